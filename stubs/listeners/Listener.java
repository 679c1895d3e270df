// Stand-in for Play core's state-update listener.
package listeners;

public interface Listener {
    void onEvent(Object state);
}
