// Part of the Play services tasks stand-in: OnSuccessListener.
package K0;

public interface OnSuccess {
    void onSuccess(Object result);
}
