/*
 * Kotlin function type with five untyped arguments and an untyped result.
 */
package functions;

import kotlin.Function;

public interface FiveArgFunction extends Function {
    Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5);
}
