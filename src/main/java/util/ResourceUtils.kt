package util

import android.content.SharedPreferences

/** Writes one int to the given preferences and applies it at once. */
object ResourceUtils {
    @JvmStatic
    fun putInt(preferences: SharedPreferences, key: String, value: Int) = preferences.edit().putInt(key, value).apply()
}
