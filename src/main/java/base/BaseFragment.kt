/*
 * Gives each screen fragment its host activity in typed form. Every accessor calls
 * requireActivity(), which throws IllegalStateException while the fragment is not attached, so
 * none may run before onAttach or after onDetach.
 */
package base

import android.content.Context
import androidx.fragment.app.Fragment
import app.prayer2.AppPreferences
import com.garrilin.ui.MainActivity

/** A fragment shown inside MainActivity's tabs. */
abstract class BaseFragment : Fragment() {

    /**
     * Casts on each read, so a host that is not a BaseActivity fails with ClassCastException.
     */
    val hostActivity: BaseActivity
        get() = requireActivity() as BaseActivity

    fun hostActivity(): BaseActivity = hostActivity

    fun requireHostActivity(): BaseActivity = hostActivity

    fun requireBaseActivity(): BaseActivity = hostActivity

    fun host(): BaseActivity = hostActivity

    fun navigator(): BaseActivity = hostActivity

    fun localization(): BaseActivity = hostActivity

    fun mainActivity(): MainActivity = requireActivity() as MainActivity

    fun getMainActivity(): MainActivity = mainActivity()

    fun fragmentContext(): Context = requireContext()

    fun appPreferences(): AppPreferences = AppPreferences(requireContext())
}
