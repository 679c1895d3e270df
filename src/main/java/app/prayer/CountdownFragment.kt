/*
 * Shows a live countdown to today's imsak or maghrib time for the region saved in preferences.
 * Each onResume reads the clock again, labels the region, sets click listeners and subscribes to
 * that region's timetable list in the view model. updateCountdown looks up today's row, picks the
 * next target and sets phase and remainingMillis. A coroutine loop, also started in onResume,
 * takes one second off per tick, redraws both timer texts and calls updateCountdown again once the
 * time is used up. The loop and updateCountdown share currentTime, month, dayOfMonth, phase and
 * remainingMillis, and both run on the main thread.
 */
package app.prayer

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.home.tasks.HomeCountdownTimer
import app.index.IndexViewModel
import app.prayer2.AppPreferences
import app.prayer2.LanguageIndex
import base.BaseFragment
import binding.dua.DuaBinding
import prayer.times.PrayerTimes
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import java.util.Calendar
import java.util.TimeZone

class CountdownFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every binding!! below throws if it runs
     * outside that window.
     */
    @JvmField
    var binding: DuaBinding? = null
    /**
     * Kept 1-based, so January is 1. It is matched with dayOfMonth against a PrayerTimes row's
     * month and dayOfMonth to find today's row.
     */
    var month: Int = 0
    var dayOfMonth: Int = 0

    /**
     * Replaced only by updateCountdown, which cancels the previous timer first. It is also
     * cancelled in onPause and onDestroyView.
     */
    @JvmField
    var countDownTimer: CountDownTimer? = null
    /**
     * Milliseconds left to the current target. updateCountdown sets it as target minus
     * currentTime, and the loop lowers it by 1000 on each tick.
     */
    var remainingMillis: Long = 0
    /**
     * The per-second coroutine started in onResume, kept so the next resume can cancel it before
     * starting another.
     */
    var countdownLoop: Job? = null

    // 1 while waiting for imsak, 0 while waiting for maghrib
    @JvmField
    var phase = 0

    /**
     * Built from requireActivity on first read, so that first read must happen while the fragment
     * is attached. SYNCHRONIZED gives one instance even if two threads read it first at the same
     * time.
     */
    val prefs by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppPreferences(requireActivity()) }
    /**
     * Resolved from Koin on first use; NONE means that first read is not guarded against other
     * threads.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) { get<IndexViewModel>() }

    /**
     * A snapshot of the clock, not a live time. onResume and the loop replace it before each
     * updateCountdown, which measures every target from it.
     */
    var currentTime: Calendar = Calendar.getInstance(TimeZone.getDefault())
    /**
     * Empty until the region's list delivers rows; while it is empty, updateCountdown finds no row
     * and changes nothing.
     */
    var prayerTimes: List<PrayerTimes> = emptyList()

    // Shows today's imsak and maghrib times and starts the timer towards whichever of them comes next.
    fun updateCountdown(fragment: CountdownFragment) {
        // find returns the first row for that day and month. With no match the whole body is
        // skipped, so the texts, phase and remainingMillis keep their old values.
        val prayerTimesForToday = fragment.prayerTimes.find { it.dayOfMonth == fragment.dayOfMonth && it.month == fragment.month }
        if (prayerTimesForToday != null) {

            fragment.binding!!.imsakText.text =
                prayerTimesForToday.imsakTime
            fragment.binding!!.maghribText.text =
                prayerTimesForToday.maghribTime
            // The three calendars start as copies of this instant, so they share its date and its
            // milliseconds; only hour, minute and second are overwritten. Because MILLISECOND is
            // left as copied, it cancels out in the subtraction and remainingMillis is a whole
            // number of seconds. E.g. a time of 12:00:25.340 and maghrib at 19:50 give
            // 19:50:00.340 minus 12:00:25.340 = 28,175,000 ms.
            val nowMillis = fragment.currentTime.timeInMillis

            val imsakCal = Calendar.getInstance().apply {
                timeInMillis = nowMillis
            }

            val imsak2Cal = Calendar.getInstance().apply {
                timeInMillis = nowMillis
            }
            val maghribCal = Calendar.getInstance().apply {
                timeInMillis = nowMillis
            }

            imsakCal.set(
                Calendar.HOUR_OF_DAY, prayerTimesForToday.imsakHour()
            )
            imsakCal.set(
                Calendar.MINUTE, prayerTimesForToday.imsakMinute()
            )
            imsakCal.set(Calendar.SECOND, 0)


            imsak2Cal.set(
                Calendar.HOUR_OF_DAY, prayerTimesForToday.imsakHour()
            )
            imsak2Cal.set(
                Calendar.MINUTE, prayerTimesForToday.imsakMinute()
            )
            imsak2Cal.set(Calendar.SECOND, 0)
            // Moves this copy to the next day, and Calendar rolls the month and year over, so 31
            // December becomes 1 January. The hour and minute still come from today's row's imsak.
            imsak2Cal.add(Calendar.DATE, 1);


            maghribCal.set(
                Calendar.HOUR_OF_DAY, prayerTimesForToday.maghribHour()
            )
            maghribCal.set(
                Calendar.MINUTE, prayerTimesForToday.maghribMinute()
            )
            maghribCal.set(Calendar.SECOND, 0)

            // Targets are tried in order with a strict before, so a moment exactly at imsak falls
            // to maghrib. With imsak at 04:30 and maghrib at 19:50: at 03:00 phase is 1 with
            // 5,400,000 ms to imsak; at 12:00 phase is 0 with 28,200,000 ms to maghrib; at 21:00
            // phase is 1 with 27,000,000 ms to tomorrow's imsak.
            val diff = if (fragment.currentTime.time.before(imsakCal.time)) {
                fragment.phase = 1
                imsakCal.timeInMillis
            } else if (fragment.currentTime.time.before(maghribCal.time)) {
                fragment.phase = 0
                maghribCal.timeInMillis
            } else {
                fragment.phase = 1
                imsak2Cal.timeInMillis
            }
            fragment.remainingMillis =
                diff - fragment.currentTime.timeInMillis
            // Cancelling before replacing leaves at most one timer from this fragment running.
            fragment.countDownTimer?.cancel()
            // The new timer gets the same remainingMillis that the loop counts down from.
            fragment.countDownTimer = HomeCountdownTimer(
                fragment, fragment.remainingMillis, 1
            ).start()
        }

    }

    /**
     * Looks up each required child by id in a fixed order. missingId is set just before each
     * lookup, so if one comes back null the nesting falls through and the exception names the
     * first absent view. Once all are found, it fills a DuaBinding, stores it in binding and
     * returns the root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(2131492923, container, false)
        var missingId = 2131296378
        val firstCard = ViewBindings.findChildViewById<MaterialCardView>(view, 2131296378)
        if (firstCard != null) {
            missingId = 2131296379
            val secondCard = ViewBindings.findChildViewById<MaterialCardView>(view, 2131296379)
            if (secondCard != null) {
                missingId = 2131296532
                val backButton = ViewBindings.findChildViewById<ImageView>(view, 2131296532)
                if (backButton != null) {
                    missingId = 2131296558
                    if (ViewBindings.findChildViewById<ImageView>(view, 2131296558) != null) {
                        missingId = 2131296569
                        if (ViewBindings.findChildViewById<ImageView>(view, 2131296569) != null) {
                            missingId = 2131296570
                            if (ViewBindings.findChildViewById<ImageView>(view, 2131296570) != null) {
                                missingId = 2131296571
                                if (ViewBindings.findChildViewById<ImageView>(view, 2131296571) != null) {
                                    missingId = 2131296572
                                    if (ViewBindings.findChildViewById<ImageView>(view, 2131296572) != null) {
                                        missingId = 2131296526
                                        if (ViewBindings.findChildViewById<ImageView>(view, 2131296526) != null) {
                                            missingId = 2131296633
                                            val regionLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131296633)
                                            if (regionLayout != null) {
                                                missingId = 2131296949
                                                val regionText = ViewBindings.findChildViewById<TextView>(view, 2131296949)
                                                if (regionText != null) {
                                                    missingId = 2131296964
                                                    val countdownText = ViewBindings.findChildViewById<TextView>(view, 2131296964)
                                                    if (countdownText != null) {
                                                        missingId = 2131296965
                                                        val remainingText = ViewBindings.findChildViewById<TextView>(view, 2131296965)
                                                        if (remainingText != null) {
                                                            missingId = 2131296966
                                                            val maghribText = ViewBindings.findChildViewById<TextView>(view, 2131296966)
                                                            if (maghribText != null) {
                                                                missingId = 2131296967
                                                                val captionText = ViewBindings.findChildViewById<TextView>(view, 2131296967)
                                                                if (captionText != null) {
                                                                    missingId = 2131296968
                                                                    val detailText = ViewBindings.findChildViewById<TextView>(view, 2131296968)
                                                                    if (detailText != null) {
                                                                        missingId = 2131296969
                                                                        val imsakText = ViewBindings.findChildViewById<TextView>(view, 2131296969)
                                                                        if (imsakText != null) {
                                                                            // The inflated root itself must be a
                                                                            // ConstraintLayout, or this cast throws
                                                                            // ClassCastException.
                                                                            val root = view as ConstraintLayout
                                                                            val holder = DuaBinding(0)
                                                                            holder.root = root
                                                                            holder.firstCard = firstCard
                                                                            holder.secondCard = secondCard
                                                                            holder.backButton = backButton
                                                                            holder.regionLayout = regionLayout
                                                                            holder.regionText = regionText
                                                                            holder.countdownText = countdownText
                                                                            holder.remainingText = remainingText
                                                                            holder.maghribText = maghribText
                                                                            holder.captionText = captionText
                                                                            holder.detailText = detailText
                                                                            holder.imsakText = imsakText
                                                                            binding = holder
                                                                            return root
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the id into its
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Stops the timer, then clears binding only after super.onDestroyView. The loop from onResume
     * is bound to the view lifecycle scope rather than cancelled here.
     */
    override fun onDestroyView() {
        countDownTimer?.let { it.cancel() }
        super.onDestroyView()
        binding = null
    }

    /**
     * Only the timer is stopped here. The loop from onResume keeps running until the next resume
     * replaces it or the view is destroyed.
     */
    override fun onPause() {
        super.onPause()
        countDownTimer?.cancel()
    }

    /**
     * Rebuilds the screen's state on every return to the foreground, so a changed date, region or
     * language is picked up.
     */
    override fun onResume() {
        super.onResume()

        binding!!.backButton.setOnClickListener(DuaToggleClickListener(this, 0))
        currentTime = Calendar.getInstance(TimeZone.getDefault())
        dayOfMonth = currentTime.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12; March reads as 2 and is stored
        // as 3.
        month = currentTime.get(Calendar.MONTH) + 1

        // regionIndex picks the same position in whichever name array applies, so it must lie from
        // 0 to 4.
        val language = requireBaseActivity().language()
        val regionIndex = prefs.regionIndex()
        binding!!.regionText.text = when (language) {

            LanguageIndex.latin ->
                arrayOf( "Aşgabat/Ahal", "Mary", "Balkan", "Daşoguz", "Lebap")[regionIndex]
            LanguageIndex.cyrillic ->
                arrayOf( "Ашхабад/Ахал", "Мары", "Балкан", "Дашогуз", "Лебап")[regionIndex]
        }

        binding!!.regionLayout.setOnClickListener(DuaToggleClickListener(this, 1))
        binding!!.secondCard.setOnClickListener(DuaToggleClickListener(this, 2))
        binding!!.firstCard.setOnClickListener(DuaToggleClickListener(this, 3))

        // The saved region's list, picked as the home tab picks it, sets prayerTimes and starts the
        // countdown. The last resume's observer is dropped first, so one observer is left.
        val regionList = arrayOf(viewModel.firstList, viewModel.thirdList, viewModel.secondList, viewModel.fifthList, viewModel.fourthList)[regionIndex]
        regionList.removeObservers(viewLifecycleOwner)
        regionList.observe(viewLifecycleOwner, Observer { ItemListUpdateHandler(this, regionIndex).invoke(it) })

        // Tied to the view lifecycle, so the loop stops when the view is destroyed; each resume
        // replaces the last resume's loop with a new one.
        countdownLoop?.cancel()
        countdownLoop = viewLifecycleOwner.lifecycleScope.launch {
            while (true) {

                // The delay comes before the first subtraction, so the first redraw happens one
                // second after resume.
                delay(1000)
                // One second is taken from the remaining time. When it is used up (in the imsak
                // phase one second early), the clock is read again and updateCountdown chooses the
                // next target and works out a new remainingMillis.
                remainingMillis -= 1000
                // While no row has been found, remainingMillis stays at or below the threshold
                // after each subtraction. So the clock is read and updateCountdown retried on
                // every tick until a row turns up.
                if (remainingMillis <= (if (phase == 0) 0 else 1000)) {
                    currentTime = Calendar.getInstance(TimeZone.getDefault())
                    dayOfMonth = currentTime.get(Calendar.DAY_OF_MONTH)
                    month = currentTime.get(Calendar.MONTH) + 1
                    updateCountdown(this@CountdownFragment)
                }
                // Until a timetable row is found nothing is left to count: 00:00:00.
                val diff = remainingMillis.coerceAtLeast(0)
                // Both texts get the same hours, minutes and seconds, each padded to two digits,
                // with a leading minus on remainingText. E.g. 3,723,000 ms is 1 h, 2 min and 3 s:
                // countdownText shows 01:02:03 and remainingText shows -01:02:03.
                if (phase == 0) {
                    // Hours are whole 3,600,000 ms units, minutes are what is left in 60,000 ms
                    // units, and seconds are the rest in 1000 ms units; anything under a second is
                    // dropped.
                    val hour =
                        diff / (1000 * 60 * 60)
                    val minutes =
                        (diff % (1000 * 60 * 60)) / (1000 * 60)
                    val seconds = diff % (1000 * 60) / 1000;
                    (binding!!.countdownText as TextView)
                        .text = "${if (hour < 10) "0${hour}" else "$hour"}:${if (minutes < 10) "0${minutes}" else "$minutes"}:${if (seconds < 10) "0${seconds}" else "$seconds"}"
                    (binding!!.remainingText as TextView).text = "-${
                        if (hour < 10) {
                            "0${hour}"
                        } else {
                            "$hour"
                        }
                    }:${if (minutes < 10) "0${minutes}" else "$minutes"}:${
                        if (seconds < 10) {
                            "0${seconds}"
                        } else {
                            "$seconds"
                        }
                    }"
                } else {
                    // Same arithmetic and the same value in both texts, but remainingText has no
                    // minus sign.
                    val hour =
                        diff / (1000 * 60 * 60)
                    val minutes =
                        (diff % (1000 * 60 * 60)) / (1000 * 60)
                    val seconds = diff % (1000 * 60) / 1000;
                    (binding!!.countdownText as TextView)
                        .text = "${if (hour < 10) "0${hour}" else "$hour"}:${if (minutes < 10) "0${minutes}" else "$minutes"}:${if (seconds < 10) "0${seconds}" else "$seconds"}"
                    (binding!!.remainingText as TextView).text = "${if (hour < 10)  {
                        "0${hour}"
                    } else {
                        "$hour"
                    }}:${if (minutes < 10) "0${minutes}" else "$minutes"}:${if (seconds < 10) {
                        "0${seconds}"
                    } else {
                        "$seconds"
                    }}"
                }
            }

        }
    }
}
