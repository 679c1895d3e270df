package functions;

import core.FunctionMarker;

/**
 * Single-method call shape taking four untyped arguments and returning an untyped result.
 */
public interface FourArgFunction extends FunctionMarker {
    Object invoke(Object arg1, Object arg2, Object arg3, Object arg4);
}
