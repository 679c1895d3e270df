package app.audio

import app.prayer2.AppPreferences
import app.prayer2.PrayerAlarmScheduler
import app.tracker.IndexRepository
import org.koin.core.component.KoinComponent

/**
 * Koin lookup run lazily for a component: 8 the alarm scheduler, 9 the app's preferences, any other
 * index the timetable repository.
 */
class LazyInitializer(val component: KoinComponent, val index: Int) : () -> Any {
    /**
     * Any index other than 8 or 9 falls to IndexRepository, so an unexpected index returns that
     * type rather than failing.
     */
    override fun invoke(): Any = when (index) {
        8 -> component.getKoin().get<PrayerAlarmScheduler>()
        9 -> component.getKoin().get<AppPreferences>()
        else -> component.getKoin().get<IndexRepository>()
    }
}
