/*
 * Registers the app's Koin definitions in three groups picked by the companion instance's index: 0
 * for preferences and audio, 1 for the Room database, its DAOs and repositories, and any other
 * value for view models. Each entry delegates to a ServiceDefinitions instance and casts the
 * returned Any to the declared type, so a wrong pairing fails only when that type is first
 * resolved. The view model group resolves only if the database group is loaded in the same
 * container.
 */
package app.di

import android.content.SharedPreferences
import android.media.AudioManager
import app.audio.AlarmPlayer
import app.compass.LocationViewModel
import app.database.DatabaseAccess
import app.database.DatabaseBinding
import app.database.DatabaseHandle
import app.database.DatabaseLink
import app.database.DatabaseWrapper
import app.database.TrackerDao
import app.index.IndexViewModel
import app.prayer2.AppPreferences
import app.prayer2.PrayerAlarmScheduler
import app.tracker.IndexRepository
import app.tracker.TrackerRepository
import app.tracker2.TrackerViewModel
import com.garrilin.db.AppDatabase
import org.koin.core.module.Module

/**
 * As a Function1<Module, Unit>, an instance can be passed where Koin expects a module block, and
 * invoking it adds the definitions for its index to that module.
 */
class ModuleDefinitions(val index: Int) : Function1<Module, Unit> {

    companion object {
        val coreModule = ModuleDefinitions(0)
        val databaseModule = ModuleDefinitions(1)
        val viewModelModule = ModuleDefinitions(2)
    }

    override fun invoke(module: Module) {
        module.apply {
            when (index) {
                0 -> {
                    single<SharedPreferences> { ServiceDefinitions.appPreferences(this, it) as SharedPreferences }
                    single<AppPreferences> { ServiceDefinitions.preferencesStore(this, it) as AppPreferences }
                    single<PrayerAlarmScheduler> { ServiceDefinitions.settingsStore(this, it) as PrayerAlarmScheduler }
                    single<AudioManager> { ServiceDefinitions.audioManager(this, it) as AudioManager }
                    single<AlarmPlayer> { ServiceDefinitions.audioController(this, it) as AlarmPlayer }
                }
                1 -> {
                    single<AppDatabase> { ServiceDefinitions.appDatabase(this, it) as AppDatabase }
                    single<DatabaseWrapper> { ServiceDefinitions.prayerTimesDao(this, it) as DatabaseWrapper }
                    single<DatabaseHandle> { ServiceDefinitions.prayerCacheDao(this, it) as DatabaseHandle }
                    single<DatabaseBinding> { ServiceDefinitions.locationDao(this, it) as DatabaseBinding }
                    single<DatabaseAccess> { ServiceDefinitions.settingsDao(this, it) as DatabaseAccess }
                    single<DatabaseLink> { ServiceDefinitions.calendarDao(this, it) as DatabaseLink }
                    single<TrackerDao> { ServiceDefinitions.notesDao(this, it) as TrackerDao }
                    // factory builds a new repository on every resolution, while the singles above
                    // return one cached instance per container.
                    factory<IndexRepository> { ServiceDefinitions.prayerTimesRepository(this, it) as IndexRepository }
                    factory<TrackerRepository> { ServiceDefinitions.reminderRepository(this, it) as TrackerRepository }
                }
                else -> {
                    // As a single, one IndexViewModel, and the factory-made repositories it
                    // received, last as long as the container; the two factories below give a
                    // fresh view model per request.
                    single<IndexViewModel> { ServiceDefinitions.dataSourceDefinition(this, it) as IndexViewModel }
                    factory<TrackerViewModel> { ServiceDefinitions.settingsViewModel(this, it) as TrackerViewModel }
                    factory<LocationViewModel> { ServiceDefinitions.settingsViewModelDefinition(this, it) as LocationViewModel }
                }
            }
        }
    }
}
