// Stand-in for the library holder of a state value that transients.TransientWrapper extends.
package state;

import transients.TransientProvider;

public class StateValueHolder implements TransientProvider {
    private final StateValue value;

    public StateValueHolder(StateValue value) {
        this.value = value;
    }

    @Override
    public StateValue getTransientValue() {
        return value;
    }
}
