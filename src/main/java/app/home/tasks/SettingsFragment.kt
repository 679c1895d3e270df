/*
 * Shows a settings screen with two buttons that open system or device-maker screens, plus a back
 * button. onCreateView checks that every required view exists, throwing a NullPointerException
 * that names any missing ID, and builds SettingsBinding from three of them. onViewCreated then
 * shows or hides each button depending on the device and attaches the click handlers. binding is
 * non-null only from onCreateView until onDestroyView.
 */
package app.home.tasks

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import java.util.Locale
import app.binding.SettingsBinding
import base.BaseFragment
import com.garrilin.R
import util.ViewUtils.hide
import util.ViewUtils.show

class SettingsFragment : BaseFragment() {
    private var binding: SettingsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        // Not attached to the container here, because the fragment manager adds the returned view
        // itself.
        val view = inflater.inflate(R.layout.settings, container, false)

        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Despite the variable's name, this button becomes buttonAutostart and serves every maker
        // in the autostart map.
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

        // Throws ClassCastException if the layout's root is not a NestedScrollView.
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
        // Clearing binding drops the references to the destroyed view.
        binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The !! holds because onCreateView sets binding just before this call.
        binding!!.run {
            geri.setOnClickListener { requireBaseActivity().onBackPressed() }


            // Lower-case manufacturer names that get the autostart button, with the maker's
            // autostart screen; the names are compared after lowercasing with the root locale, so a
            // Turkish locale does not turn the I of XIAOMI into a dotless ı.
            val autostartScreens = mapOf(
                "xiaomi" to ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
                "oppo" to ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
                "vivo" to ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
                "letv" to ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"),
                "honor" to ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"),
                "asus" to ComponentName("com.asus.mobilemanager", "com.asus.mobilemanager.autostart.AutoStartActivity"),
                "nokia" to ComponentName("com.evenwell.powersaving.g3", "com.evenwell.powersaving.g3.exception.PowerSaverExceptionActivity"),
                "huawei" to ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity")
            )

            // For example, "Xiaomi" becomes "xiaomi" and matches a key, so the button is shown,
            // while "Samsung" matches none and the button is hidden.
            val lowerCaseManufacturer = android.os.Build.MANUFACTURER.lowercase(Locale.ROOT)

            // Show or hide the autostart button based on manufacturer
            if (autostartScreens.containsKey(lowerCaseManufacturer)) {
                show(buttonAutostart)
            }
            else {
                hide(buttonAutostart)
            }



            val powerManager = requireBaseActivity().getSystemService(Context.POWER_SERVICE) as PowerManager


            // isIgnoringBatteryOptimizations exists only from API 23 (M), and the SDK check
            // short-circuits before the call, so older devices simply hide the button. The state
            // is read only here, so after an exemption is granted the button stays visible until
            // the view is created again.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && !powerManager.isIgnoringBatteryOptimizations(requireBaseActivity().packageName))
            {
                show(buttonDozeMode)
            }
            else
            {
                hide(buttonDozeMode)
            }


            // The doze button asks for the same battery exemption as Home's battery card; the
            // autostart button opens the maker's screen, or the app's details where it is missing.
            buttonDozeMode.setOnClickListener { requireBaseActivity().reminderWizardStep1() }
            // The button is visible only when the manufacturer is a key of the map, so the lookup
            // normally finds a component.
            buttonAutostart.setOnClickListener {
                try {
                    // The Intent names only a component, making it explicit. If that maker's
                    // activity is not installed, startActivity throws ActivityNotFoundException.
                    startActivity(Intent().setComponent(autostartScreens[lowerCaseManufacturer]))
                } catch (e: ActivityNotFoundException) {
                    // The fallback opens the system details page for this app, addressed by a
                    // "package:" URI built from the app's package name.
                    startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + requireContext().packageName)))
                }
            }
        }
    }
}
