// Part of the com.akexorcist:localization stand-in: keeps the chosen Locale in a preferences file
// and makes a Context whose resources use it.
package com.akexorcist.localizationactivity.ui

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LanguageStore {
    private const val FILE = "localization"
    private const val KEY = "language"

    var defaultLanguage: Locale = Locale.ENGLISH

    fun get(context: Context): Locale {
        val tag = context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(KEY, null)
        return if (tag == null) defaultLanguage else Locale.forLanguageTag(tag)
    }

    fun set(context: Context, locale: Locale) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(KEY, locale.toLanguageTag()).apply()
    }

    fun wrap(base: Context): Context {
        val locale = get(base)
        Locale.setDefault(locale)
        val configuration = Configuration(base.resources.configuration)
        configuration.setLocale(locale)
        return base.createConfigurationContext(configuration)
    }
}
