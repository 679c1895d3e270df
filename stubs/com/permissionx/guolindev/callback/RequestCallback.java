// Part of the PermissionX stand-in (not served): told the outcome once every step has run.
package com.permissionx.guolindev.callback;

import java.util.List;

public interface RequestCallback {
    void onResult(boolean allGranted, List<String> granted, List<String> denied);
}
