package app.prayer2

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings in the SharedPreferences file "com.garrilin.APP_PREFERENCES": region, language,
 * theme, per-prayer sound modes and the tasbih stage size. Callers name the same file
 * sharedPreferences, preferences or prefs.
 */
class AppPreferences(@JvmField val preferences: SharedPreferences) {
    /**
     * Every instance opens the same private file, so writes through one are seen by all.
     */
    constructor(context: Context) : this(context.getSharedPreferences("com.garrilin.APP_PREFERENCES", Context.MODE_PRIVATE))

    /**
     * Both are aliases of preferences, not separate files.
     */
    val sharedPreferences: SharedPreferences get() = preferences
    val prefs: SharedPreferences get() = preferences

    /** Tasbih count that completes one stage; TasbihClickListener writes it. */
    val countPerStage: Int get() = preferences.getInt("com.example.tasbihCountPerStage", 33)

    /**
     * 0 Turkmen, 1 Russian; Turkmen when the key was never written.
     */
    fun getLanguageIndex(): Int = preferences.getInt("com.garrilin.languageIndex", 0)
    /**
     * apply writes to disk asynchronously, but a read right after already sees the new value.
     */
    fun setLanguageIndex(index: Int) = preferences.edit().putInt("com.garrilin.languageIndex", index).apply()

    /** Region index 0 Aşgabat, 1 Mary, 2 Balkan, 3 Daşoguz, 4 Lebap; every getter below reads it. */
    fun getRegionIndex(): Int = preferences.getInt("com.garrilin.regionIndex", 0)
    fun setRegionIndex(index: Int) = preferences.edit().putInt("com.garrilin.regionIndex", index).apply()
    /**
     * These aliases all read and write the one regionIndex key.
     */
    fun getLocationIndex(): Int = getRegionIndex()
    fun setLocationIndex(index: Int) = setRegionIndex(index)
    fun regionIndex(): Int = getRegionIndex()
    fun getRegion(): Int = getRegionIndex()
    fun getLocationId(): Int = getRegionIndex()

    fun setDefaultTheme(theme: String) = preferences.edit().putString("com.garrilin.defaultTheme", theme).apply()

    /**
     * Modes: 2 sound, 1 notification only, 0 off, as NotificationSettingsClickListener saves them;
     * no getters exist here.
     */
    fun setImsakSound(mode: Int) = preferences.edit().putInt("com.garrilin.soundImsak", mode).apply()
    fun setFajrSound(mode: Int) = preferences.edit().putInt("com.garrilin.soundFajr", mode).apply()
    fun setSunriseSound(mode: Int) = preferences.edit().putInt("com.garrilin.soundSunrise", mode).apply()
    fun setDhuhrSound(mode: Int) = preferences.edit().putInt("com.garrilin.soundDhuhr", mode).apply()
    fun setAsrSound(mode: Int) = preferences.edit().putInt("com.garrilin.soundAsr", mode).apply()
    fun setMaghribSound(mode: Int) = preferences.edit().putInt("com.garrilin.soundMaghrib", mode).apply()
    fun setIshaSound(mode: Int) = preferences.edit().putInt("com.garrilin.soundIsha", mode).apply()
}
