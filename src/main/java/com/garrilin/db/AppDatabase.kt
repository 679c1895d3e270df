/*
 * Declares the Room database with six entity tables and one abstract getter per data access
 * object, which Room's generated subclass implements. The ViewUtils converters handle column types
 * that Room cannot store directly.
 */
package com.garrilin.db

import converter.ViewUtils
import app.database.DatabaseAccess
import app.database.DatabaseBinding
import app.database.DatabaseHandle
import app.database.DatabaseLink
import app.database.DatabaseWrapper
import app.database.TrackerDao
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import prayer.times.PrayerDayA
import prayer.times.PrayerDayB
import prayer.times.PrayerDayC
import prayer.times.PrayerDayD
import prayer.times.PrayerDayE
import prayer.times.PrayerRecord

/**
 * Changing any listed entity requires raising version; exportSchema false means no schema file is
 * written for checking migrations.
 */
@Database(
    entities = [PrayerDayA::class, PrayerDayE::class, PrayerDayD::class, PrayerDayB::class, PrayerDayC::class, PrayerRecord::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(ViewUtils::class)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Each getter returns the database's instance of its access object.
     */
    abstract fun getPrayerTimeDao(): DatabaseWrapper
    abstract fun getLocationDao(): DatabaseHandle
    abstract fun getAlarmDao(): DatabaseLink
    abstract fun getSettingsDao(): DatabaseAccess
    abstract fun getCityDao(): DatabaseBinding
    abstract fun getDayDao(): TrackerDao
}
