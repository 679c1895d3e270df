/*
 * Shows the main menu: onCreateView checks each required child view by hand before building the
 * binding, then onViewCreated wires four views to MenuClickListener by index and shows the Ramadan
 * card only if its preference is on. The binding exists only between onCreateView and
 * onDestroyView.
 */
package app.prayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.prayer2.AppPreferences
import com.garrilin.R
import base.BaseFragment
import com.google.android.material.card.MaterialCardView
import databinding.MenuBinding
import util.ViewUtils

class MainMenuFragment : BaseFragment() {

    /**
     * Null outside the view lifetime; every binding!! below assumes onCreateView succeeded.
     */
    private var binding: MenuBinding? = null
    /**
     * Built on first use, which must happen while attached because requireContext throws
     * otherwise.
     */
    private val prefs by lazy { AppPreferences(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_menu, container, false)
        // Required child views are looked up in turn; the first missing id is reported
        var id = R.id.cardPrayerBook
        val firstCard = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.cardPrayerBook)
        if (firstCard != null) {
            // id is advanced before each lookup, so a failure reports the view that was missing;
            // for example, a missing cardRamadan leaves id at R.id.cardRamadan in the message.
            id = R.id.cardMenuExtra
            // cardMenuExtra must exist but is not kept in the binding.
            if (ViewBindings.findChildViewById<MaterialCardView>(view, R.id.cardMenuExtra) != null) {
                id = R.id.cardRamadan
                val secondCard = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.cardRamadan)
                if (secondCard != null) {
                    id = R.id.cardTasbih
                    val thirdCard = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.cardTasbih)
                    if (thirdCard != null) {
                        id = R.id.imageSettings
                        val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.imageSettings)
                        if (imageView != null) {
                            val root = view as ConstraintLayout
                            binding = MenuBinding(root, firstCard, secondCard, thirdCard, imageView)
                            return root
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.imageSettings.setOnClickListener(MenuClickListener(this, 0))
        binding!!.cardTasbih.setOnClickListener(MenuClickListener(this, 1))
        binding!!.cardPrayerBook.setOnClickListener(MenuClickListener(this, 2))
        // These indexes must agree with MenuClickListener's branches: 0 settings, 1 tasbih, 2
        // prayer book, and 3 reaching its else branch for the countdown.
        binding!!.cardRamadan.setOnClickListener(MenuClickListener(this, 3))

        // A missing key reads as false, so the Ramadan card stays hidden until the preference is
        // saved as true.
        if (prefs.preferences.getBoolean("com.garrilin.ramadanEnabled", false)) ViewUtils.show(binding!!.cardRamadan)
        else ViewUtils.hide(binding!!.cardRamadan)
    }
}
