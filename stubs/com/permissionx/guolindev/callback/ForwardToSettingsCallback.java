// Part of the PermissionX stand-in (not served): told which permissions only the settings screen can grant.
package com.permissionx.guolindev.callback;

import java.util.List;

public interface ForwardToSettingsCallback {
    void onForwardToSettings(List<String> permissions);
}
