package functions;

import core.FunctionMarker;

/**
 * Single-method call shape taking two untyped arguments and returning an untyped result.
 */
public interface TwoArgFunction extends FunctionMarker {
    Object invoke(Object arg1, Object arg2);
}
