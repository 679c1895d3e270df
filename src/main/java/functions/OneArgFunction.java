/*
 * Kotlin function type taking one Object, as SwitchingFunction implements it.
 */
package functions;

import kotlin.Function;

public interface OneArgFunction extends Function {
    Object invoke(Object arg);
}
