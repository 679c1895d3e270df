// Stand-in for Play services' pending-result checks: a pending result must be present.
package results;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static void checkResult(Object result) {
        if (result == null) {
            throw new NullPointerException("Pending result is null");
        }
    }
}
