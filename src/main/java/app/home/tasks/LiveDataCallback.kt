/*
 * Receives observed values for the home screen and routes them by the callbackType fixed at
 * construction. Type 5 shows or hides the loading indicator. Types 0 through 4 each store a
 * non-empty prayer time list on the fragment and redraw the banner. Any other type rebuilds the
 * views. Because it extends Lambda and the one-argument function type, an instance can be passed
 * wherever a (Any?) -> Unit observer is expected.
 */
package app.home.tasks

import android.view.View
import com.garrilin.ui.main_home.HomeFragment
import kotlin.jvm.internal.Lambda
import prayer.times.PrayerTimes

class LiveDataCallback(val homeFragment: HomeFragment, val callbackType: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (callbackType) {
            5 -> {
                // A null or non-Boolean value throws ClassCastException here.
                val isVisible = value as Boolean
                val binding = homeFragment.binding!!.layoutHomeTimes
                binding.loadingIndicator.visibility = if (isVisible) View.VISIBLE else View.GONE
            }
            4 -> {
                // The cast is unchecked: only the List type is verified at runtime, and a wrong
                // element type fails later, when an element is read.
                val prayerList = value as List<PrayerTimes>
                // An empty list is ignored, so the times already shown stay on screen instead of
                // being cleared.
                if (prayerList.isNotEmpty()) {
                    homeFragment.prayerTimes = prayerList
                    homeFragment.updatePrayerBanner()
                }
            }
            3 -> {
                val prayerList = value as List<PrayerTimes>
                if (prayerList.isNotEmpty()) {
                    homeFragment.prayerTimes = prayerList
                    homeFragment.updatePrayerBanner()
                }
            }
            2 -> {
                val prayerList = value as List<PrayerTimes>
                if (prayerList.isNotEmpty()) {
                    homeFragment.prayerTimes = prayerList
                    homeFragment.updatePrayerBanner()
                }
            }
            1 -> {
                val prayerList = value as List<PrayerTimes>
                if (prayerList.isNotEmpty()) {
                    homeFragment.prayerTimes = prayerList
                    homeFragment.updatePrayerBanner()
                }
            }
            0 -> {
                val prayerList = value as List<PrayerTimes>
                if (prayerList.isNotEmpty()) {
                    homeFragment.prayerTimes = prayerList
                    homeFragment.updatePrayerBanner()
                }
            }
            else -> {
                // The cast only checks the type and its value is discarded; a non-Boolean still
                // throws before setupViews runs.
                value as Boolean
                homeFragment.setupViews()
            }
        }
        return Unit
    }
}
