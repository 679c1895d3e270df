/*
 * Accepts a loaded list typed as Any? and, if it is not empty, stores it as the owner's prayer
 * times and recomputes the countdown; all five branches do the same thing, so the index has no
 * effect.
 */
package app.prayer

import prayer.times.PrayerTimes as PrayerTime

class ItemListUpdateHandler(val owner: CountdownFragment, val index: Int) : (Any?) -> Unit {

    override fun invoke(list: Any?): Unit {
        // A null or non-list argument throws here.
        val list = list as List<*>
        when (index) {
            0 -> { if (list.isNotEmpty()) { owner.prayerTimes = list as List<PrayerTime>; owner.updateCountdown(owner) }; }
            1 -> { if (list.isNotEmpty()) { owner.prayerTimes = list as List<PrayerTime>; owner.updateCountdown(owner) }; }
            2 -> { if (list.isNotEmpty()) { owner.prayerTimes = list as List<PrayerTime>; owner.updateCountdown(owner) }; }
            3 -> { if (list.isNotEmpty()) { owner.prayerTimes = list as List<PrayerTime>; owner.updateCountdown(owner) }; }
            else -> { if (list.isNotEmpty()) { owner.prayerTimes = list as List<PrayerTime>; owner.updateCountdown(owner) }; }
        }
    }
}
