// Stand-in for PermissionX's ChainTask as its explain dialog's positive button runs it: the next request step.
package app.permission;

public interface ChainTask {
    void run();
}
