/*
 * Wraps a function as a LiveData Observer that passes each value to it; equality and hash follow
 * the wrapped function, so adapters around the same function match.
 */
package app.tracker2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(
    val type: Int,
    val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?) =
        if (other is Observer<*> && other is FunctionAdapter) function == other.getFunctionDelegate()
        else false

    override fun hashCode() = function.hashCode()

}
