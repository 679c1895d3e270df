// Part of the PermissionX stand-in (not served): told the outcome once every step has run.
package k2;

import java.util.List;

public interface ResultCallback {
    void onResult(boolean allGranted, List<String> granted, List<String> denied);
}
