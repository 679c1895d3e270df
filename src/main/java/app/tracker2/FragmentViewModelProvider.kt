package app.tracker2

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.compass.LocationViewModel
import app.index.IndexViewModel
import kotlin.jvm.internal.Lambda

// Resolves the view model picked by variant against the store of the owner given by ownerProvider.
class FragmentViewModelProvider(
    val fragment: Fragment,
    ownerProvider: Lambda<*>,
    val variant: Int
) : Lambda<Any>(0), () -> Any {

    /**
     * Kept as a typed function so each invoke can call it without casting again; the cast fails on
     * the first call if the given lambda takes arguments.
     */
    @Suppress("UNCHECKED_CAST")
    val ownerProvider: () -> Any = ownerProvider as () -> Any

    override fun invoke(): Any {
        // Variants 0 and 2 through 8 all resolve IndexViewModel, 1 resolves TrackerViewModel, and
        // any other value resolves LocationViewModel.
        return when (variant) {
            0, 2, 3, 4, 5, 6, 7, 8 -> {
                // The owner is fetched again on every call, so the store follows whatever
                // ownerProvider returns at that moment.
                val owner = ownerProvider.invoke() as ViewModelStoreOwner
                // Creation extras come from the owner when it is an activity, otherwise from the
                // fragment.
                k4.a_2.a(
                    IndexViewModel::class,
                    owner.viewModelStore,
                    (owner as? ComponentActivity)?.defaultViewModelCreationExtras
                        ?: fragment.defaultViewModelCreationExtras,
                    t0.a_2.u(fragment)
                )
            }

            1 -> {
                val owner = ownerProvider.invoke() as ViewModelStoreOwner
                k4.a_2.a(
                    TrackerViewModel::class,
                    owner.viewModelStore,
                    (owner as? ComponentActivity)?.defaultViewModelCreationExtras
                        ?: fragment.defaultViewModelCreationExtras,
                    t0.a_2.u(fragment)
                )
            }

            else -> {
                val owner = ownerProvider.invoke() as ViewModelStoreOwner
                k4.a_2.a(
                    LocationViewModel::class,
                    owner.viewModelStore,
                    (owner as? ComponentActivity)?.defaultViewModelCreationExtras
                        ?: fragment.defaultViewModelCreationExtras,
                    t0.a_2.u(fragment)
                )
            }
        }
    }
}
