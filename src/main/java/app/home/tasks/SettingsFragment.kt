package app.home.tasks

import android.content.Context
import android.os.Bundle
import android.os.PowerManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import java.util.Locale
import app.base.BaseFragment
import app.binding.SettingsBinding
import app.extensions.hide
import app.extensions.show
import com.garrilin.R

class SettingsFragment : BaseFragment() {
    private var binding: SettingsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        val view = inflater.inflate(R.layout.settings, container, false)

        // Builds the exception naming the resource id, so a layout mismatch fails at inflation
        // instead of later.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val xiaomiButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.veritasi)
            ?: throw missingView(R.id.veritasi)
        val dozeButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.pizza)
            ?: throw missingView(R.id.pizza)
        val backButton = ViewBindings.findChildViewById<ImageView>(view, R.id.geri)
            ?: throw missingView(R.id.geri)
        // Required by the layout, but not kept in the binding
        ViewBindings.findChildViewById<ImageView>(view, R.id.img)
            ?: throw missingView(R.id.img)
        ViewBindings.findChildViewById<TextView>(view, R.id.app_name)
            ?: throw missingView(R.id.app_name)

        val rootView = view as NestedScrollView


        binding = SettingsBinding(
            buttonAutostart = xiaomiButton,
            buttonDozeMode = dozeButton,
            geri = backButton,
            rootView = rootView,
        )

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding!!.run {
            geri.setOnClickListener(SettingsClickListener(this@SettingsFragment, 0))


            // Lower-case manufacturer names that get the autostart button; the list is compared
            // after lowercasing with the default locale.
            val autostartManufacturers = listOf("xiaomi", "oppo", "vivo", "letv", "honor", "asus", "nokia", "huawei")

            val lowerCaseManufacturer = android.os.Build.MANUFACTURER.lowercase(Locale.getDefault())

            // Show or hide the autostart button based on manufacturer
            if (autostartManufacturers.contains(lowerCaseManufacturer)) {
                show(buttonAutostart)
            }
            else {
                hide(buttonAutostart)
            }



            // Read through requireBaseActivity, so this throws if the fragment is detached.
            val powerManager = requireBaseActivity().getSystemService(Context.POWER_SERVICE) as PowerManager


            // Doze exemption exists only from API 23 (M); older devices, or an app already exempt,
            // hide the button.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && !powerManager.isIgnoringBatteryOptimizations(requireBaseActivity().packageName))
            {
                show(buttonDozeMode)
            }
            else
            {
                hide(buttonDozeMode)
            }


            // Action codes 1 and 2 must match what SettingsClickListener expects for doze and
            // autostart.
            buttonDozeMode.setOnClickListener(SettingsClickListener(this@SettingsFragment, 1))
            buttonAutostart.setOnClickListener(SettingsClickListener(this@SettingsFragment, 2))
        }
    }
}
