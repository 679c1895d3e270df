/*
 * Pair of hooks, start and stop, taking and returning nothing.
 */
package util.recursion;

public interface Callbacks {

    void start();

    void stop();
}
