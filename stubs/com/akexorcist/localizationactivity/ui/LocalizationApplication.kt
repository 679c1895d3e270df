// Stand-in for com.akexorcist:localization's LocalizationApplication (not served): applies the saved
// language, or the application's default one, to the application's resources.
package com.akexorcist.localizationactivity.ui

import android.app.Application
import android.content.Context
import java.util.Locale

abstract class LocalizationApplication : Application() {
    abstract fun getDefaultLanguage(context: Context): Locale

    override fun attachBaseContext(base: Context) {
        LanguageStore.defaultLanguage = getDefaultLanguage(base)
        super.attachBaseContext(LanguageStore.wrap(base))
    }
}
