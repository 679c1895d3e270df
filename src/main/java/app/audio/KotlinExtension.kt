package app.audio

import app.prayer2.AppPreferences
import org.koin.core.component.KoinComponent

/** Koin lookup run lazily for a component: the app's preferences (index 3, AlarmPlayer's). */
class KotlinExtension(val component: KoinComponent, val index: Int) : () -> Any {
    /**
     * Resolved on each call rather than at construction, so Koin must define AppPreferences before
     * the first invoke, or get throws.
     */
    override fun invoke(): Any = component.getKoin().get<AppPreferences>()
}
