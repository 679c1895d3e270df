// Stand-in for PermissionX's request steps, merged into one class by kind (PermissionX is not served). Kind 4 asks
// the activity for the runtime permissions; kind 0 sorts the special permissions into granted or
// denied as the system has them, since no runtime request grants them; the other kinds pass on.
package com.permissionx.guolindev.request;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;

public class RequestPermissionTask extends BaseTask {
    private final PermissionBuilder builder;
    private final int kind;

    public RequestPermissionTask(PermissionBuilder builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public void request() {
        if (kind == 4) {
            requestRuntime();
            return;
        }
        if (kind == 0) {
            // Only reads the current grant, whereas PermissionX asks for each special permission
            // through its own request or settings screen.
            for (String permission : builder.f) {
                sort(permission, ContextCompat.checkSelfPermission(builder.a(), permission) == PackageManager.PERMISSION_GRANTED);
            }
        }
        proceed();
    }

    private void requestRuntime() {
        String[] permissions = builder.e.toArray(new String[0]);
        if (permissions.length == 0) {
            proceed();
            return;
        }
        ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
        holder[0] = builder.a().getActivityResultRegistry().register("k2.i_2." + System.identityHashCode(this),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    holder[0].unregister();
                    for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                        sort(entry.getKey(), Boolean.TRUE.equals(entry.getValue()));
                        if (!Boolean.TRUE.equals(entry.getValue()) && !builder.a().shouldShowRequestPermissionRationale(entry.getKey())) {
                            builder.k_2.add(entry.getKey());
                        }
                    }
                    proceed();
                });
        holder[0].launch(permissions);
    }

    private void sort(String permission, boolean granted) {
        (granted ? builder.i : builder.j).add(permission);
        (granted ? builder.j : builder.i).remove(permission);
    }

    @Override
    protected void done() {
        builder.finish();
    }
}
