/*
 * Kotlin function type taking three Object arguments and returning an Object.
 */
package functions;

import kotlin.Function;

public interface ThreeArgFunction extends Function {
    Object invoke(Object arg1, Object arg2, Object arg3);
}
