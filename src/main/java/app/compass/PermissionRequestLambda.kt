/*
 * Kind 0 asks for fine and coarse location through the fragment's launcher; any other kind sets a
 * false state, which the fragment's state observer answers with the denial toast.
 */
package app.compass

import android.Manifest

class PermissionRequestLambda(
    private val fragment: QiblaFragment,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 ->
                fragment.permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            else -> fragment.viewModel.state.value = Pair(false, "")
        }
    }
}
