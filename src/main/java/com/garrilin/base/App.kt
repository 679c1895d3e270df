/*
 * Starts dependency injection when the app process starts, asks it for the prayer alarm scheduler
 * to schedule periodic work, then applies the stored theme as the night mode. It also gives
 * WorkManager its configuration and gives the localization base class English as its default
 * language. The order in onCreate matters: Koin must be started before the scheduler or the
 * injected preferences are resolved.
 */
package com.garrilin.base

import app.prayer2.AppPreferences

import android.content.Context

import androidx.appcompat.app.AppCompatDelegate
import androidx.work.Configuration
import app.prayer2.PrayerAlarmScheduler

import com.akexorcist.localizationactivity.ui.LocalizationApplication

import java.util.Locale

import app.di.ModuleDefinitions
import app.di.NotificationModule
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.dsl.module

/** The app's Koin modules: preferences and sound, the database, the view models, the notification. */
val appModule: List<Module> = listOf(
    module(moduleDeclaration = ModuleDefinitions.coreModule),
    module(moduleDeclaration = ModuleDefinitions.databaseModule),
    module(moduleDeclaration = ModuleDefinitions.viewModelModule),
    NotificationModule.notificationModuleScope
)

class App : LocalizationApplication(), Configuration.Provider {
    // Resolved lazily from the global Koin context on first read, so it must not be read before
    // startKoin in onCreate.
    private val preferences by inject<AppPreferences>()

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@App)
            modules(appModule)
        }.koin.get<PrayerAlarmScheduler>().schedulePeriodicWork()
        // A stored "nigh" forces dark mode and "light" forces light mode. Anything else follows
        // the system, including "auto", which is the default when the key is missing.
        AppCompatDelegate.setDefaultNightMode(
            when (preferences.sharedPreferences.getString("com.garrilin.defaultTheme", "auto").toString()) {
                "nigh" -> AppCompatDelegate.MODE_NIGHT_YES
                "light" -> AppCompatDelegate.MODE_NIGHT_NO
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }

    /** WorkManager starts on first use with its defaults (this build merges no library manifests). */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    // Fixed to English whatever the device locale is.
    override fun getDefaultLanguage(context: Context): Locale {
        return Locale.ENGLISH
    }
}
