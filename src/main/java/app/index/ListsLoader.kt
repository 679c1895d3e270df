/*
 * Fetches five region lists one after another on the IO dispatcher, turns each record into a
 * PrayerTimes, and posts each list to the matching LiveData on IndexViewModel. Each fetch starts
 * only after the list before it has been posted, so observers can see the first lists before the
 * later ones arrive.
 */
package app.index

import app.tracker.FetchFifthList
import app.tracker.FetchFirstList
import app.tracker.FetchFourthList
import app.tracker.FetchSecondList
import app.tracker.FetchThirdList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import prayer.times.PrayerTimes

class ListsLoader(private val viewModel: IndexViewModel) {
    suspend fun load() {
        // Only the fetch runs on IO. The map step runs on the caller's dispatcher. The constructor
        // takes the fields by position, so their order here must match PrayerTimes.
        val firstList =
            withContext(Dispatchers.IO) {FetchFirstList(viewModel.indexRepository)}.map {
                PrayerTimes(it.recordId, it.month, it.dayOfMonth,
                    it.imsakTime, it.fajrTime, it.sunriseTime, it.dhuhrTime, it.asrTime, it.maghribTime, it.ishaTime, it.qiyamTime, it.gunyasmaTime, it.dayEndTime)}
        // postValue lets this run off the main thread. If a later fetch throws, lists already
        // posted stay in place and the rest are not loaded.
        viewModel.firstList.postValue(firstList)

        val secondList =
            withContext(Dispatchers.IO) {FetchSecondList(viewModel.indexRepository)}.map {
                PrayerTimes(it.recordId, it.month, it.dayOfMonth,
                    it.imsakTime, it.fajrTime, it.sunriseTime, it.dhuhrTime, it.asrTime, it.maghribTime, it.ishaTime, it.qiyamTime, it.gunyasmaTime, it.dayEndTime)}
        viewModel.secondList.postValue(secondList)

        val thirdList =
            withContext(Dispatchers.IO) {FetchThirdList(viewModel.indexRepository)}.map {
                PrayerTimes(it.recordId, it.month, it.dayOfMonth,
                    it.imsakTime, it.fajrTime, it.sunriseTime, it.dhuhrTime, it.asrTime, it.maghribTime, it.ishaTime, it.qiyamTime, it.gunyasmaTime, it.dayEndTime)}
        viewModel.thirdList.postValue(thirdList)

        val fourthList =
            withContext(Dispatchers.IO) {FetchFourthList(viewModel.indexRepository)}.map {
                PrayerTimes(it.recordId, it.month, it.dayOfMonth,
                    it.imsakTime, it.fajrTime, it.sunriseTime, it.dhuhrTime, it.asrTime, it.maghribTime, it.ishaTime, it.qiyamTime, it.gunyasmaTime, it.dayEndTime)}
        viewModel.fourthList.postValue(fourthList)

        val fifthList =
            withContext(Dispatchers.IO) {FetchFifthList(viewModel.indexRepository)}.map {
                PrayerTimes(it.recordId, it.month, it.dayOfMonth,
                    it.imsakTime, it.fajrTime, it.sunriseTime, it.dhuhrTime, it.asrTime, it.maghribTime, it.ishaTime, it.qiyamTime, it.gunyasmaTime, it.dayEndTime)}
        // The fifth list is posted last, so its observers fire only after the other four have been
        // posted.
        viewModel.fifthList.postValue(fifthList)
    }

}
