/*
 * Constructs every object the Koin modules declare, choosing what to build by the index each
 * companion instance was created with. Koin calls an instance with the resolving scope, and
 * scope.get pulls dependencies from other definitions, so each index needs the types it requests
 * to be registered. The DAOs all come from the single AppDatabase, and the repositories and view
 * models are built on those DAOs, giving the chain database, DAO, repository, view model.
 */
package app.di

import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import androidx.room.Room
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
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Returning Any lets one class serve all seventeen indices; callers cast the result to the type
 * they registered.
 */
class ServiceDefinitions(val index: Int) : Function2<Scope, ParametersHolder, Any> {

    companion object {
        val appPreferences = ServiceDefinitions(0)
        val preferencesStore = ServiceDefinitions(1)
        val settingsStore = ServiceDefinitions(2)
        val audioManager = ServiceDefinitions(3)
        val audioController = ServiceDefinitions(4)
        val appDatabase = ServiceDefinitions(5)
        val prayerTimesDao = ServiceDefinitions(6)
        val prayerCacheDao = ServiceDefinitions(7)
        val locationDao = ServiceDefinitions(8)
        val settingsDao = ServiceDefinitions(9)
        val calendarDao = ServiceDefinitions(10)
        val notesDao = ServiceDefinitions(11)
        val prayerTimesRepository = ServiceDefinitions(12)
        val reminderRepository = ServiceDefinitions(13)
        val dataSourceDefinition = ServiceDefinitions(14)
        val settingsViewModel = ServiceDefinitions(15)
        val settingsViewModelDefinition = ServiceDefinitions(16)
    }

    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        when (index) {
            // MODE_PRIVATE keeps the preferences file readable only by this app; index 1 wraps
            // this same instance through scope.get.
            0 -> scope.androidApplication().getSharedPreferences("com.garrilin.APP_PREFERENCES", Context.MODE_PRIVATE) as Any
            1 -> AppPreferences(scope.get<SharedPreferences>()) as Any
            2 -> PrayerAlarmScheduler(scope.androidContext()) as Any
            3 -> scope.androidApplication().getSystemService(Context.AUDIO_SERVICE) as AudioManager
            4 -> AlarmPlayer(scope.get<AudioManager>(), scope.androidContext()) as Any
            // Room copies the asset named manage into a new file called database only when that
            // file does not yet exist, so later launches keep their own data; build() does not
            // open the database until first use.
            5 -> Room.databaseBuilder(scope.androidApplication(), AppDatabase::class.java, "database").createFromAsset("manage").build() as Any
            6 -> scope.get<AppDatabase>().getPrayerTimeDao() as Any
            7 -> scope.get<AppDatabase>().getLocationDao() as Any
            8 -> scope.get<AppDatabase>().getCityDao() as Any
            9 -> scope.get<AppDatabase>().getSettingsDao() as Any
            10 -> scope.get<AppDatabase>().getAlarmDao() as Any
            11 -> scope.get<AppDatabase>().getDayDao() as Any
            // Takes the five DAOs from indices 6 to 10, in that order, through the interface types
            // they are registered under.
            12 -> IndexRepository(scope.get<DatabaseWrapper>(), scope.get<DatabaseHandle>(), scope.get<DatabaseBinding>(), scope.get<DatabaseAccess>(), scope.get<DatabaseLink>()) as Any
            13 -> TrackerRepository(scope.get<TrackerDao>()) as Any
            14 -> IndexViewModel(scope.get<IndexRepository>(), scope.get<TrackerRepository>()) as Any
            15 -> TrackerViewModel(scope.get<TrackerRepository>()) as Any
            else -> LocationViewModel() as Any
        }
}
