/*
 * Each call asks ownerProvider for a store owner and returns a Koin-managed view model for the
 * fragment, scoped to that owner. The variant fixed at construction chooses among three view model
 * types. A new owner lookup happens on every invoke.
 */
package app.tracker2

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.compass.LocationViewModel
import app.index.IndexViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

// Resolves the view model picked by variant against the store of the owner given by ownerProvider.
class FragmentViewModelProvider(
    val fragment: Fragment,
    ownerProvider: Lambda<*>,
    val variant: Int
) : Lambda<Any>(0), () -> Any {

    /**
     * The untyped lambda is cast once to a no-argument function so that invoke can call it.
     */
    @Suppress("UNCHECKED_CAST")
    val ownerProvider: () -> Any = ownerProvider as () -> Any

    override fun invoke(): Any {
        // For example, variant 1 gives TrackerViewModel, 0 and 2 to 8 give IndexViewModel, and any
        // other value, such as 9 or -1, gives LocationViewModel.
        return when (variant) {
            0, 2, 3, 4, 5, 6, 7, 8 -> {
                // The cast throws ClassCastException if ownerProvider returns something that is
                // not a ViewModelStoreOwner.
                val owner = ownerProvider.invoke() as ViewModelStoreOwner
                // Saved state comes from the owner when it is an activity, otherwise from the
                // fragment.
                fragment.getViewModel<IndexViewModel>(owner = {
                    ViewModelOwner.from(owner, (owner as? ComponentActivity) ?: fragment)
                })
            }

            1 -> {
                val owner = ownerProvider.invoke() as ViewModelStoreOwner
                fragment.getViewModel<TrackerViewModel>(owner = {
                    ViewModelOwner.from(owner, (owner as? ComponentActivity) ?: fragment)
                })
            }

            else -> {
                val owner = ownerProvider.invoke() as ViewModelStoreOwner
                fragment.getViewModel<LocationViewModel>(owner = {
                    ViewModelOwner.from(owner, (owner as? ComponentActivity) ?: fragment)
                })
            }
        }
    }
}
