package functions;

import core.FunctionMarker;

/**
 * Single-method call shape taking no arguments and returning an untyped result.
 */
public interface NoArgFunction extends FunctionMarker {
    Object invoke();
}
