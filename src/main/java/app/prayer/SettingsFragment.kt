/*
 * A fragment that shows the settings screen. It fills each row from stored preferences and wires
 * every row to a SettingsClickListener with its own code. AppPreferences is created lazily on
 * first use, so it needs the fragment to be attached. binding only exists between onCreateView and
 * onDestroyView, and the listeners, ChoiceDialogCallback and updateThemeLabel all dereference it
 * with !!. Because of that, they must run while the view is alive.
 */
package app.prayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.FragmentSettingsBinding
import app.errors.InvalidIndexException
import app.index.IndexViewModel
import app.prayer2.AppPreferences
import app.prayer2.LanguageIndex
import base.BaseFragment
import com.garrilin.R
import org.koin.android.ext.android.inject

class SettingsFragment : BaseFragment() {

    /**
     * Cleared in onDestroyView so the fragment holds no views after they are destroyed; it is null
     * outside that window.
     */
    var binding: FragmentSettingsBinding? = null

    val viewModel: IndexViewModel by inject()
    /**
     * lazy is used because requireContext throws if it is called before the fragment is attached.
     */
    val preferenceManager: AppPreferences by lazy {
        AppPreferences(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflate = FragmentSettingsBinding.inflate(inflater, container, false)
        binding = inflate
        return inflate.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bindings = binding!!

        // Defaults to true when never saved; SettingsClickListener action 6 writes the same key.
        val getBooleanImsakEnabled: Boolean = preferenceManager.sharedPreferences.getBoolean("com.garrilin.imsakEnabled", true)
        bindings.imsakCheckBox.isChecked = getBooleanImsakEnabled

        val language = localization().languageType()
        // languageType 1 shows Russian; every other value shows Turkmen.
        val languageIndex = if (language == 1) R.string.lang_russian else R.string.lang_turkmen
        bindings.languageValue.text = getString(languageIndex)

        // The index must be in 0..4 to index the five-entry arrays below, and ChoiceDialogCallback
        // only stores values in that range.
        val regionIndex = preferenceManager.getRegionIndex()
        val turkmenRegions = arrayOf("Aşgabat/Ahal", "Mary", "Balkan", "Daşoguz", "Lebap")
        val russianRegions = arrayOf("Ашхабад/Ахал", "Мары", "Балкан", "Дашогуз", "Лебап")
        // A LanguageIndex of 0 selects Turkmen names and 1 selects Russian; any other result
        // throws InvalidIndexException(0) and stops the rest of the view setup.
        val languageIndex2: Int = LanguageIndex.fromLanguage(language)
        val regionName = if (languageIndex2 == 0) {
            turkmenRegions[regionIndex]
        } else if (languageIndex2 == 1) {
            russianRegions[regionIndex]
        } else {
            throw InvalidIndexException(0)
        }
        bindings.regionValue.text = regionName

        // These codes must match the when branches in SettingsClickListener; themeLayout's 7 falls
        // through to that class's else branch.
        bindings.backButton.setOnClickListener(SettingsClickListener(this, 0))
        bindings.regionLayout.setOnClickListener(SettingsClickListener(this, 1))
        bindings.tasksLayout.setOnClickListener(SettingsClickListener(this, 2))
        bindings.notificationLayout.setOnClickListener(SettingsClickListener(this, 3))
        bindings.languageLayout.setOnClickListener(SettingsClickListener(this, 4))

        bindings.imsakRow.setOnClickListener(SettingsClickListener(this, 5))
        bindings.imsakCheckBox.setOnClickListener(SettingsClickListener(this, 6))
        bindings.themeLayout.setOnClickListener(SettingsClickListener(this, 7))

        // The version text is the literal "2.5" after the translated label, for example "Version:
        // 2.5".
        bindings.versionValue.text = String.format("%s: %s", getString(R.string.app_version_label), "2.5")

        // Defaults to 70 when unset, and the value is set before the listener is attached so the
        // initial assignment does not trigger a save.
        val getIntMusicVolume = preferenceManager.sharedPreferences.getInt("com.exampledev.musicVolume", 70)
        bindings.volumeSeekBar.progress = getIntMusicVolume
        bindings.volumeSeekBar.setOnSeekBarChangeListener(VolumeChangeListener(this))

        // Also called by ChoiceDialogCallback after a new theme is stored.
        updateThemeLabel()
    }

    /**
     * Stored values other than the three known keys return early and leave the label unchanged.
     */
    fun updateThemeLabel() {
        val defaultTheme = preferenceManager.sharedPreferences.getString("com.garrilin.defaultTheme", "auto")
        val nightModeLabelResId = when (defaultTheme) {
            "light" -> R.string.theme_light
            "nigh" -> R.string.theme_dark
            "auto" -> R.string.theme_auto
            else -> return
        }
        binding!!.themeValue.text = getString(nightModeLabelResId)
    }
}
