// Stand-in for PermissionX's list of special permissions (PermissionX is not served):
// permissions that a plain runtime request cannot grant.
package com.permissionx.guolindev.request;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class SpecialPermissions {
    public static final Set<String> ALL = new HashSet<>(Arrays.asList(
            "android.permission.ACCESS_BACKGROUND_LOCATION",
            "android.permission.SYSTEM_ALERT_WINDOW",
            "android.permission.WRITE_SETTINGS",
            "android.permission.MANAGE_EXTERNAL_STORAGE",
            "android.permission.REQUEST_INSTALL_PACKAGES",
            "android.permission.POST_NOTIFICATIONS",
            "android.permission.BODY_SENSORS_BACKGROUND",
            "android.permission.ACCESS_NOTIFICATION_POLICY",
            "android.permission.SCHEDULE_EXACT_ALARM"));

    private SpecialPermissions() {
    }
}
