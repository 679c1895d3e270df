// Stand-in for com.akexorcist:localization's LocalizationActivity (not served): an AppCompatActivity
// whose resources use the chosen Locale; changing the language saves it and recreates the activity.
package com.akexorcist.localizationactivity.ui

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale

abstract class LocalizationActivity : AppCompatActivity() {
    private var createdWith: Locale? = null

    override fun attachBaseContext(newBase: Context) {
        createdWith = LanguageStore.get(newBase)
        super.attachBaseContext(LanguageStore.wrap(newBase))
    }

    override fun onResume() {
        super.onResume()
        if (createdWith != null && createdWith != LanguageStore.get(this)) {
            recreate()
        }
    }

    fun getCurrentLanguage(): Locale = LanguageStore.get(this)

    fun setLanguage(locale: Locale) {
        if (locale == getCurrentLanguage()) {
            return
        }
        LanguageStore.set(this, locale)
        recreate()
    }
}
