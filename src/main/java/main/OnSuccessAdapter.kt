package main

import com.google.android.gms.tasks.OnSuccessListener

/** Hands a task's result to the function. */
class OnSuccessAdapter(private val kind: Int, private val function: (Any?) -> Unit) : OnSuccessListener<Any?> {
    /**
     * Passes the result on unchanged, null included.
     */
    override fun onSuccess(result: Any?) {
        function(result)
    }
}
