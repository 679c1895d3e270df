package main

/** Hands a task's result to the function. */
class OnSuccessAdapter(private val kind: Int, private val function: (Any?) -> Unit) : K0.OnSuccess {
    override fun onSuccess(result: Any?) {
        function(result)
    }
}
