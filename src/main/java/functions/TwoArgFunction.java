/*
 * Kotlin function type taking two Object arguments and returning an Object.
 */
package functions;

import kotlin.Function;

public interface TwoArgFunction extends Function {
    Object invoke(Object arg1, Object arg2);
}
