package storage

import android.content.SharedPreferences

/** Writes one int and applies it at once. */
fun SharedPreferences.putInt(key: String, value: Int) = edit().putInt(key, value).apply()
