/*
 * A StateValueHolder around a StateValue whose text form puts "{Transient} : " before the value.
 */
package transients;

import state.StateValue;
import state.StateValueHolder;

public final class TransientWrapper extends StateValueHolder {
  @Override
  public final String toString() {
    // String concatenation prints a null value as "null" rather than failing.
    return "{Transient} : " + getTransientValue();
  }

  public TransientWrapper(StateValue value) {
    super(value);
  }
}
