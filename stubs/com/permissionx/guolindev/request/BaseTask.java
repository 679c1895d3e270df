// Stand-in for PermissionX's BaseTask, a request step (PermissionX is not served): runs its own
// part, then the next step, and the last one reports.
package com.permissionx.guolindev.request;

public abstract class BaseTask {
    public BaseTask next;

    public abstract void request();

    protected void proceed() {
        if (next != null) {
            next.request();
        } else {
            done();
        }
    }

    protected abstract void done();
}
