/*
 * Anything that can hand out a StateValue when asked for it.
 */
package transients;

import state.StateValue;

public interface TransientProvider {
  StateValue getTransientValue();
}
