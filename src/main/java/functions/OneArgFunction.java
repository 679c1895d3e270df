package functions;

import core.FunctionMarker;

/**
 * Single-method call shape taking one untyped argument and returning an untyped result.
 */
public interface OneArgFunction extends FunctionMarker {
    Object invoke(Object arg);
}
