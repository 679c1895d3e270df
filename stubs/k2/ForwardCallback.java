// Part of the PermissionX stand-in (not served): told which permissions only the settings screen can grant.
package k2;

import java.util.List;

public interface ForwardCallback {
    void onForwardToSettings(List<String> permissions);
}
