package com.garrilin.base

import app.prayer2.AppPreferences

import android.content.Context

import androidx.appcompat.app.AppCompatDelegate

import com.akexorcist.localizationactivity.ui.LocalizationApplication

import java.util.Locale

import org.koin.android.ext.android.inject
import org.koin.core.context.startKoin

class App : LocalizationApplication() {
    private val preferences by inject<AppPreferences>()

    override fun onCreate() {
        super.onCreate()
        // The preferences delegate resolves lazily through Koin, so it must not be read before
        // startKoin has registered appModule.
        startKoin {
            modules(appModule)
        }
        // The stored value defaults to "auto", and any unmatched value follows the system night
        // mode.
        AppCompatDelegate.setDefaultNightMode(
            when (preferences.sharedPreferences.getString("com.sampleapp.defaultTheme", "auto").toString()) {
                "nigh" -> AppCompatDelegate.MODE_NIGHT_YES
                "light" -> AppCompatDelegate.MODE_NIGHT_NO
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }

    /**
     * English is used until another language is chosen.
     */
    override fun getDefaultLanguage(context: Context): Locale {
        return Locale.ENGLISH
    }
}
