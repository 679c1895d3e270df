/*
 * Drives MainActivity under Robolectric through the menu tab and the settings screen, checking
 * that each menu card opens its screen and that settings choices are stored in the app's
 * preferences and reach the activity, the theme and Home. Before each test, launch marks the
 * first-run language as chosen and sets region index 1, then builds the activity. Navigation goes
 * through the bottom navigation and view clicks, and every step drains the main looper with idle
 * before the top fragment is read. After each test, stop puts the night mode back to follow-system
 * and stops Koin, so neither carries into the next test.
 */
package app.prayer

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import app.prayer2.AppPreferences
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.checkItem
import com.garrilin.R
import com.garrilin.ui.MainActivity
import com.garrilin.ui.main_home.HomeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

// The menu tab and the settings screen as MainActivity shows them (first run done, region Mary).
@RunWith(RobolectricTestRunner::class)
class MenuSettingsTest {
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * A getter, so each read builds a new AppPreferences on the application; it still reads the
     * same shared preferences file the activity writes to.
     */
    private val preferences get() = AppPreferences(RuntimeEnvironment.getApplication())

    @Before
    fun launch() {
        // Written before buildActivity, so the activity starts past its first-run screens.
        preferences.preferences.edit().putInt("com.garrilin.startupLangSelected", 1).commit()
        // Region 1 is the one the settings screen labels "Mary".
        preferences.setRegionIndex(1)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // setup() takes the activity through create, start and resume; idle then runs the work it
        // posted, such as fragment transactions, before any test acts.
        idle()
    }

    @After
    fun stop() {
        // The theme test changes the process-wide default night mode, so it is reset here.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Read through the controller each time, because the region test expects a different instance
     * here after the activity is recreated.
     */
    private val activity get() = controller.get()

    /**
     * Tests read the top fragment only after idle, once the last click or tab switch has taken
     * effect.
     */
    private fun top() = activity.fragmentNavigator.currentFragment()

    /**
     * The cast throws if the tab switch left anything but the menu on top, so a failed switch
     * fails the test at this point.
     */
    private fun openMenu(): MainMenuFragment {
        activity.findViewById<BottomNavigationView>(2131296737)!!.selectedItemId = R.id.navigation_menu
        idle()
        return top() as MainMenuFragment
    }

    private fun openSettings(): SettingsFragment {
        // Settings opens from the menu's settings image, so every settings test passes through the
        // menu tab first.
        openMenu().requireView().findViewById<View>(R.id.imageSettings)!!.performClick()
        idle()
        return top() as SettingsFragment
    }

    /** Picks [index] in the dialog the click opened and confirms it. */
    private fun choose(index: Int) {
        // The latest dialog Robolectric recorded is the one opened by the click just before this
        // call; the cast fails if it is not a MaterialDialog.
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // checkItem selects the single-choice row by index; the positive button then confirms that
        // choice.
        dialog.checkItem(index)
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        idle()
    }

    @Test
    fun eachMenuCardOpensItsScreen() {
        // Card view id mapped to the fragment class its click must put on top, checked in
        // insertion order.
        val cards = mapOf(
            R.id.imageSettings to SettingsFragment::class.java,
            R.id.cardTasbih to TasbihFragment::class.java,
            R.id.cardPrayerBook to PrayerBookFragment::class.java,
            R.id.cardRamadan to CountdownFragment::class.java
        )
        for ((id, screen) in cards) {
            openMenu().requireView().findViewById<View>(id)!!.performClick()
            idle()
            assertEquals(screen, top()!!.javaClass)
            // Back returns to the menu, so the next round's openMenu finds MainMenuFragment on top
            // again.
            activity.onBackPressedDispatcher.onBackPressed()
            idle()
        }
    }

    @Test
    fun ramadanCardFollowsTheFlagHomeWrites() {
        // Both values run in one activity: for each one, the flag is committed first and then a
        // new MainMenuFragment is pushed, so the card reflects the flag as it stood when that
        // fragment was built.
        for (ramadan in listOf(true, false)) {
            preferences.preferences.edit().putBoolean("com.garrilin.ramadanEnabled", ramadan).commit()
            activity.pushFragment(MainMenuFragment())
            idle()
            val card = top()!!.requireView().findViewById<View>(R.id.cardRamadan)!!
            // true shows the card; false removes it from the layout (GONE, not INVISIBLE).
            assertEquals(if (ramadan) View.VISIBLE else View.GONE, card.visibility)
        }
    }

    @Test
    fun regionChoiceIsSavedAndRecreatesTheActivity() {
        val settings = openSettings()
        val before = activity
        assertEquals("Mary", settings.binding!!.regionValue.text.toString())
        settings.binding!!.regionLayout.performClick()
        // Row 4 must be saved as the region index and must cause the activity to be recreated,
        // which is why activity no longer equals before.
        choose(4)
        assertEquals(4, preferences.getRegionIndex())
        assertNotSame(before, activity)
    }

    @Test
    fun languageChoiceIsAppliedAndLabelled() {
        val settings = openSettings()
        assertEquals(settings.getString(R.string.lang_turkmen), settings.binding!!.languageValue.text.toString())
        settings.binding!!.languageLayout.performClick()
        choose(1)
        assertEquals("ru", activity.getCurrentLanguage().language)
        assertEquals(1, activity.languageType())
        // Settings is opened again after the change; the new fragment shows the Russian label, and
        // the region name now comes out in Cyrillic.
        val again = openSettings()
        assertEquals(again.getString(R.string.lang_russian), again.binding!!.languageValue.text.toString())
        assertEquals("Мары", again.binding!!.regionValue.text.toString())
    }

    @Test
    fun themeChoiceIsSavedAppliedAndLabelled() {
        val settings = openSettings()
        // Background colour under the default light theme, kept for comparison after the switch.
        val light = (settings.requireView().background as ColorDrawable).color
        settings.binding!!.themeLayout.performClick()
        // Row 1 in the theme dialog is dark: it stores the theme value and sets MODE_NIGHT_YES for
        // the whole process.
        choose(1)
        assertEquals("nigh", preferences.preferences.getString("com.garrilin.defaultTheme", null))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        val again = openSettings()
        assertEquals(again.getString(R.string.theme_dark), again.binding!!.themeValue.text.toString())
        // The screens take the night colours: a dark background in place of the light one.
        val dark = (again.requireView().background as ColorDrawable).color
        assertNotEquals(light, dark)
        // Color.luminance runs from 0 to 1, so below 0.1 means close to black.
        assertTrue(Color.luminance(dark) < 0.1f)
    }

    @Test
    fun volumeAndImsakAreSavedWhereTheirReadersLook() {
        val settings = openSettings()
        // Setting progress in code fires the seek bar's listener, so the value is already stored
        // when it is read straight after; the default of 70 would only show if nothing was
        // written.
        settings.binding!!.volumeSeekBar.progress = 40
        // AlarmPlayer reads the volume from the Koin AppPreferences under this key.
        assertEquals(40, GlobalContext.get().get<AppPreferences>().preferences.getInt("com.exampledev.musicVolume", 70))
        // The switch starts checked; a click on the whole row toggles the box and the saved flag
        // together.
        assertTrue(settings.binding!!.imsakCheckBox.isChecked)
        settings.binding!!.imsakRow.performClick()
        assertFalse(settings.binding!!.imsakCheckBox.isChecked)
        // HomeFragment (and the reminder scheduler) read the imsak switch under this key.
        assertFalse(preferences.preferences.getBoolean("com.garrilin.imsakEnabled", true))
        // Home, which observes the shared view model, drops its imsak row on the tab switch.
        activity.findViewById<BottomNavigationView>(2131296737)!!.selectedItemId = R.id.navigation_home
        idle()
        val home = top() as HomeFragment
        // The tab switch alone must be enough; the activity is not restarted.
        assertEquals(View.GONE, home.binding!!.layoutHomeTimes.imsakContainer.visibility)
    }
}
