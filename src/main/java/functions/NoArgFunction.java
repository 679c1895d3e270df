/*
 * Kotlin function type called with no arguments, returning an Object.
 */
package functions;

import kotlin.Function;

public interface NoArgFunction extends Function {
    Object invoke();
}
