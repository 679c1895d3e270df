/*
 * Runs MainActivity under Robolectric and follows the activities it hands over to. On a first run
 * it goes to the language screen, then the region screen, then back to MainActivity with the
 * choices saved and the locale applied. The other tests mark the first run as done before
 * building, so MainActivity opens straight onto the bottom tabs. They check that each tab shows
 * only its root fragment, that back pops a pushed fragment, and that destroying the activity
 * removes its update listener. Koin is stopped after every test so the next one starts from none.
 */
package com.garrilin.ui

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.prayer.MainMenuFragment
import app.prayer.TasbihFragment
import app.prayer2.AppPreferences
import app.compass.QiblaFragment
import app.tracker2.HijriCalendarFragment
import com.garrilin.R
import com.garrilin.ui.main_home.HomeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.AppUpdateManagerImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun firstStartChoosesLanguageThenRegionAndLandsOnMainActivity() {
        // With empty preferences MainActivity starts StartupLanguageActivity; the shadow records
        // that Intent instead of launching it.
        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val languageIntent = shadowOf(first).nextStartedActivity
        assertEquals(StartupLanguageActivity::class.java.name, languageIntent.component!!.className)

        // Each next screen is built with the Intent it was started with, as the system would build
        // it.
        val language = Robolectric.buildActivity(StartupLanguageActivity::class.java, languageIntent).setup().get()
        // Choosing the Russian card and confirming is expected to save language index 0 and give
        // the "ru" locale, as the assertions below check.
        language.binding.cardRussian.performClick()
        language.binding.actionButton.performClick()
        val locationIntent = shadowOf(language).nextStartedActivity
        assertEquals(StartupLocationActivity::class.java.name, locationIntent.component!!.className)

        val location = Robolectric.buildActivity(StartupLocationActivity::class.java, locationIntent).setup().get()
        // cardE is expected to save region index 1.
        location.binding.cardE.performClick()
        location.binding.actionButton.performClick()
        val mainIntent = shadowOf(location).nextStartedActivity
        assertEquals(MainActivity::class.java.name, mainIntent.component!!.className)
        // The region screen must finish so that back from MainActivity cannot return to it.
        assertTrue(location.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup().get()
        val preferences = AppPreferences(RuntimeEnvironment.getApplication())
        // The key defaults to 0 while the first run is unfinished and becomes 1 once it is done.
        assertEquals(1, preferences.preferences.getInt("com.garrilin.startupLangSelected", 0))
        assertEquals(0, preferences.getLanguageIndex())
        assertEquals(1, preferences.getRegionIndex())
        assertEquals("ru", main.resources.configuration.locales[0].language)
        assertTrue(main.fragmentNavigator.currentFragment() is HomeFragment)
    }

    @Test
    fun eachTabShowsItsRootAndBackReturnsFromAPushedFragment() {
        // Written before the activity is built, so MainActivity skips the startup screens.
        AppPreferences(RuntimeEnvironment.getApplication()).preferences.edit()
            .putInt("com.garrilin.startupLangSelected", 1).apply()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navigation = main.binding.child as BottomNavigationView
        val tabs = listOf(
            R.id.navigation_home to HomeFragment::class.java,
            R.id.navigation_tracker to HijriCalendarFragment::class.java,
            R.id.navigation_qibla to QiblaFragment::class.java,
            R.id.navigation_menu to MainMenuFragment::class.java
        )
        // The loop visits tracker, qibla, menu, home, menu: it leaves Home first, comes back to
        // check that the hidden tabs step aside, and ends on the menu tab for the push below.
        for ((item, root) in tabs.drop(1) + tabs.take(1) + tabs.drop(3)) {
            navigation.selectedItemId = item
            shadowOf(Looper.getMainLooper()).idle()
            // Exactly one visible fragment means the other tabs' roots are hidden, not merely
            // covered.
            val shown = main.supportFragmentManager.fragments.filter { it.isVisible }
            assertEquals(listOf(root), shown.map { it.javaClass })
        }

        // The fragment is pushed onto the menu tab; back must pop it and leave MainMenuFragment as
        // the only visible fragment.
        main.openFragment(TasbihFragment())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.fragmentNavigator.currentFragment() is TasbihFragment)
        main.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.fragmentNavigator.currentFragment() is MainMenuFragment)
        assertEquals(listOf(MainMenuFragment::class.java), main.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass })
    }

    @Test
    fun destroyingTheActivityUnregistersItsInstallStateListener() {
        AppPreferences(RuntimeEnvironment.getApplication()).preferences.edit()
            .putInt("com.garrilin.startupLangSelected", 1).apply()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The private appUpdateManager field is read by reflection; its listener registry should
        // hold one listener after setup and none after destroy.
        val manager = MainActivity::class.java.getDeclaredField("appUpdateManager")
            .apply { isAccessible = true }.get(controller.get()) as AppUpdateManagerImpl
        assertEquals(1, manager.listenerRegistry.listeners.size)
        // The controller is moved through pause, stop and destroy in lifecycle order.
        controller.pause().stop().destroy()
        assertTrue(manager.listenerRegistry.listeners.isEmpty())
    }
}
