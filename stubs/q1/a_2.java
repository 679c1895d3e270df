// Stand-in for Play's SplitInstallManager (R8 name q1.a_2); nothing implements it here.
package q1;

public interface a_2 {
}
