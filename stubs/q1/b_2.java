// Stand-in for Play In-App Update's AppUpdateManager (R8 name q1.b_2). The Play Store is a host
// program that is not rebuilt here.
package q1;

public interface b_2 {
}
