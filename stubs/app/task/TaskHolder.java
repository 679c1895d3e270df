// Stand-in for Material's Snackbar as its action click reaches it: apply(event) dismisses with that event (1 = action).
package app.task;

public class TaskHolder {
    public boolean shown = true;
    public int dismissEvent = -1;

    public void apply(int event) {
        if (shown) {
            shown = false;
            dismissEvent = event;
        }
    }
}
