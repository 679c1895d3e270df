// Stand-in for the state listener measurement's component keeps; holds its owner.
package app.measurement.internal;

public class StateListener {
    public final ServiceComponent2 owner;

    public StateListener(ServiceComponent2 owner) {
        this.owner = owner;
    }
}
