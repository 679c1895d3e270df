// Stand-in for PermissionX's PermissionBuilder (PermissionX is not served): what to ask
// for, the results gathered by the steps, and who is told.
package com.permissionx.guolindev.request;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.ArrayList;
import java.util.Set;

public class PermissionBuilder {
    public FragmentActivity a;
    public Fragment b;
    /** The requested orientation to put back when the request ends. */
    public int c;
    /** Permissions asked for at runtime, and the special ones. */
    public Set<String> e;
    public Set<String> f;
    public boolean g;
    /** Granted, denied, denied for good, and three sets the steps may fill. */
    public Set<String> i;
    public Set<String> j;
    public Set<String> k_2;
    public Set<String> l;
    public Set<String> m;
    public Set<String> n;
    public ForwardToSettingsCallback o;
    public RequestCallback p;

    public FragmentActivity a() {
        return a != null ? a : b.requireActivity();
    }

    /** Called by the last step: restores the orientation and reports. */
    void finish() {
        a().setRequestedOrientation(c);
        if (o != null && !k_2.isEmpty()) {
            o.onForwardToSettings(new ArrayList<>(k_2));
        }
        if (p != null) {
            p.onResult(j.isEmpty(), new ArrayList<>(i), new ArrayList<>(j));
        }
    }
}
