/*
 * Shows one day's prayer times for a saved region, marks the window that the selected moment falls
 * in, and counts down to that window's target. onResume drives it: setupViews resets the selected
 * day to now, wires every listener, fills the labels and starts viewModel.load(), then observeData
 * hooks the view model's lists, and a true isDone makes updatePrayerBanner look up the day in
 * prayerTimes, pick a window and restart countdownTimer with remainingMillis. The previous and
 * next arrows move selectedCalendar by one day and rerun updateDate before updatePrayerBanner,
 * because the lookup uses the month and dayOfMonth that updateDate writes. All methods share the
 * binding built in onCreateView, which is null after onDestroyView, and onPause and onDestroyView
 * cancel the timer.
 */
package com.garrilin.ui.main_home

import prayer.times.PrayerTimes
import app.errors.InvalidIndexException
import extensions.hide
import extensions.show
import app.index.IndexViewModel
import app.home.tasks.ClickListener
import com.garrilin.R
import app.home.tasks.HomeCountdownTimer
import app.home.tasks.HomeTabObserver
import app.home.tasks.LiveDataCallback
import app.audio.AlarmPlayer
import app.prayer2.AppPreferences
import app.prayer2.LanguageIndex
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import java.time.ZoneId
import java.time.chrono.HijrahDate
import java.time.temporal.ChronoField
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.launch
import binding.calendar.FragmentHomeBinding
import app.util.DateFormatter
import base.BaseFragment
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import app.binding.LayoutHomeBannerBinding
import app.binding.LayoutHomeTimesBinding
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.PowerManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Every view access goes through binding!!, so each method here must run between onCreateView and
 * onDestroyView.
 */
class HomeFragment : BaseFragment() {

    /**
     * Built by hand in onCreateView and cleared in onDestroyView; any binding!! outside that span
     * throws NullPointerException.
     */
    @JvmField
    var binding: FragmentHomeBinding? = null

    /**
     * The 1-based month of selectedCalendar, written by updateDate. Together with dayOfMonth it
     * forms the key that updatePrayerBanner searches prayerTimes for. setupViews zeroes it before
     * updateDate writes it again.
     */
    var month: Int = 0

    /**
     * Paired with month as the lookup key. The year plays no part, so the same day and month in
     * another year finds the same entry.
     */
    var dayOfMonth: Int = 0

    /**
     * updatePrayerBanner cancels the previous timer before storing the new one, and onPause and
     * onDestroyView cancel it too.
     */
    @JvmField
    var countDownTimer: CountDownTimer? = null

    /**
     * Milliseconds from selectedCalendar to the target of its current window. updatePrayerBanner
     * sets it and hands it to HomeCountdownTimer.
     */
    var remainingMillis: Long = 0

    /**
     * Created on first access with hostActivity and then kept for the life of the fragment.
     */
    val preferences by lazy { AppPreferences(hostActivity) }
    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first access must come from a single
     * thread. The reads shown here come from lifecycle callbacks and click listeners on the main
     * thread.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Resolved from Koin with get(), once, on first use.
        get<IndexViewModel>()
    }
    /** The player of the prayer sounds; a sound-mode change stops what it plays. */
    val soundPlayer: AlarmPlayer by inject()

    /**
     * The day and time of day that the banner is judged against. setupViews resets it to now. The
     * arrows shift it by a whole day and keep the clock time, so another day shows the window for
     * the same clock time.
     */
    var selectedCalendar: Calendar = Calendar.getInstance(TimeZone.getDefault())
    /**
     * Empty until the region's list arrives. updatePrayerBanner finds nothing in an empty list and
     * leaves every view untouched.
     */
    var prayerTimes: List<PrayerTimes> = emptyList()

    /**
     * Runs on every onResume, so it registers each listener again and restarts viewModel.load()
     * each time the fragment returns. It writes through binding!!, so it needs the view from
     * onCreateView.
     */
    fun setupViews() {
        // Both keys are cleared here, and updateDate below sets them again from the fresh
        // calendar.
        dayOfMonth = 0
        month = 0
        selectedCalendar = Calendar.getInstance(TimeZone.getDefault())

        // regionIndex picks one of the five names in each array. A value outside 0..4 throws
        // ArrayIndexOutOfBoundsException at the lookup below.
        val regionIndex = preferences.regionIndex()
        val regionsTk = arrayOf("A\u015fgabat/Ahal", "Mary", "Balkan", "Da\u015foguz", "Lebap")
        val regionsRu = arrayOf(
            "\u0410\u0448\u0445\u0430\u0431\u0430\u0434/\u0410\u0445\u0430\u043b",
            "\u041c\u0430\u0440\u044b", "\u0411\u0430\u043b\u043a\u0430\u043d",
            "\u0414\u0430\u0448\u043e\u0433\u0443\u0437", "\u041b\u0435\u0431\u0430\u043f"
        )
        // LanguageIndex turns the language code into 0 or 1, which chooses the Tk or Ru array. Any
        // other index throws InvalidIndexException, and every banner title below follows the same
        // rule.
        binding!!.regionText.text = when(LanguageIndex.index(hostActivity.languageCode())) {
            0 -> regionsTk[regionIndex]
            1 -> regionsRu[regionIndex]
            else -> throw InvalidIndexException(0)
        }

        // load() runs in the view model's own scope, not in viewLifecycleOwner's, so leaving the
        // view does not cancel it. Its results reach this fragment only through the LiveData
        // hooked up in observeData.
        viewModel.viewModelScope.launch { viewModel.load() }

        // onResume shows this card only while the app is still under battery optimisation.
        binding!!.layoutAutostartDevices.setOnClickListener { hostActivity.reminderWizardStep1() }
        // These three views are found through the root view because they are not fields of the
        // binding. The !! turns a missing id into a NullPointerException.
        binding!!.root.findViewById<View>(R.id.homeSettings)!!.setOnClickListener(ClickListener(this, 0))
        binding!!.root.findViewById<View>(R.id.homeCalendar)!!.setOnClickListener(ClickListener(this, 8))
        binding!!.root.findViewById<View>(R.id.homeInfo)!!.setOnClickListener(ClickListener(this, 9))
        binding!!.reminderLayout.setOnClickListener { reminderLayout(it) }

        // Each arrow moves one day and must call updateDate before updatePrayerBanner, since only
        // updateDate refreshes month and dayOfMonth. Calendar.add rolls over months and years, so
        // one day back from 1 March gives the last day of February.
        binding!!.previousButton.setOnClickListener {
            selectedCalendar.add(Calendar.DAY_OF_MONTH, -1)
            updateDate()
            updatePrayerBanner()
        }
        binding!!.nextButton.setOnClickListener {
            selectedCalendar.add(Calendar.DAY_OF_MONTH, 1)
            updateDate()
            updatePrayerBanner()
        }

        binding!!.layoutHomeBanner.hijriIcon.setOnClickListener { nextHijriDate(it) }
        binding!!.layoutHomeBanner.dateIcon.setOnClickListener { nextGregorianDate(it) }
        // A missing key counts as enabled, so the imsak row shows by default. GONE also frees the
        // row's space in the layout.
        if (preferences.sharedPreferences.getBoolean("com.garrilin.imsakEnabled", true)) {
            binding!!.layoutHomeTimes.imsakContainer.visibility = View.VISIBLE
        } else {
            binding!!.layoutHomeTimes.imsakContainer.visibility = View.GONE
        }
        // imageSound1 to imageSound7 follow imsak, fajr, sunrise, dhuhr, asr, maghrib and isha,
        // and this order must match the preference keys read below.
        binding!!.layoutHomeTimes.imageSound1.setOnClickListener { imsakSound(it) }
        binding!!.layoutHomeTimes.imageSound2.setOnClickListener { fajrSound(it) }
        binding!!.layoutHomeTimes.imageSound3.setOnClickListener { sunriseSound(it) }
        binding!!.layoutHomeTimes.imageSound4.setOnClickListener { dhuhrSound(it) }
        binding!!.layoutHomeTimes.imageSound5.setOnClickListener { asrSound(it) }
        binding!!.layoutHomeTimes.imageSound6.setOnClickListener { maghribSound(it) }
        binding!!.layoutHomeTimes.imageSound7.setOnClickListener { ishaSound(it) }
        // set icons
        setSoundIcon(binding!!.layoutHomeTimes.imageSound1, preferences.sharedPreferences.getInt("com.garrilin.soundImsak", 2))
        // Each icon mirrors its saved mode, which is 2 when the key is missing. setSoundIcon
        // leaves the icon as laid out for any mode other than 0, 1 or 2.
        setSoundIcon(binding!!.layoutHomeTimes.imageSound2, preferences.sharedPreferences.getInt("com.garrilin.soundFajr", 2))
        setSoundIcon(binding!!.layoutHomeTimes.imageSound3, preferences.sharedPreferences.getInt("com.garrilin.soundSunrise", 2))
        setSoundIcon(binding!!.layoutHomeTimes.imageSound4, preferences.sharedPreferences.getInt("com.garrilin.soundDhuhr", 2))
        setSoundIcon(binding!!.layoutHomeTimes.imageSound5, preferences.sharedPreferences.getInt("com.garrilin.soundAsr", 2))
        setSoundIcon(binding!!.layoutHomeTimes.imageSound6, preferences.sharedPreferences.getInt("com.garrilin.soundMaghrib", 2))
        setSoundIcon(binding!!.layoutHomeTimes.imageSound7, preferences.sharedPreferences.getInt("com.garrilin.soundIsha", 2))

        // localize banner dates
        updateDate()

        // detect Ramadan
        val currentCalendar = Calendar.getInstance(TimeZone.getDefault())
        // Today comes from a new calendar, not from selectedCalendar, so stepping through days
        // never changes the stored flag. The system zone turns the instant into a local date.
        val date = currentCalendar.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        // HijrahDate.from converts to java.time's Hijrah chronology and throws DateTimeException
        // for a date outside the range that chronology supports.
        val hijrahDate = HijrahDate.from(date)
        // Month 9 of the Hijrah year sets com.garrilin.ramadanEnabled and any other month clears
        // it, so the stored value follows today's date on each resume.
        if (hijrahDate.get(ChronoField.MONTH_OF_YEAR) == 9) {
            // apply() writes to disk in the background, and readers of the same SharedPreferences
            // see the new value in memory at once.
            preferences.sharedPreferences.edit().putBoolean("com.garrilin.ramadanEnabled", true).apply()
        } else {
            preferences.sharedPreferences.edit().putBoolean("com.garrilin.ramadanEnabled", false).apply()
        }
    }

    /**
     * Ties the observers to viewLifecycleOwner, so they stop when the view is destroyed. The
     * region's list (observeHomeTab) replaces prayerTimes and redraws the banner; items carries the
     * imsak setting's change, which rebuilds the views. An earlier call's observers are dropped
     * first, so each list keeps one observer.
     */
    fun observeData() {
        // The five numbered lists are cleared here too, although this method itself observes only
        // items and isDone. removeObservers drops only observers tied to the current
        // viewLifecycleOwner.
        arrayOf(viewModel.items, viewModel.isDone, viewModel.firstList, viewModel.secondList, viewModel.thirdList, viewModel.fourthList, viewModel.fifthList).forEach { it.removeObservers(viewLifecycleOwner) }
        // Launched in the view lifecycle's scope, which is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { observeHomeTab() }

        // LiveDataCallback receives this fragment and each new items value.
        viewModel.items.observe(viewLifecycleOwner, Observer { LiveDataCallback(this, 6).invoke(it) })
        // Only a true isDone redraws, and a false value leaves the banner as it is.
        // updatePrayerBanner changes nothing until prayerTimes holds an entry for the selected
        // day.
        viewModel.isDone.observe(viewLifecycleOwner, Observer {
            if (it) {
                updatePrayerBanner()
            }
        })
    }

    /**
     * Fills both banner date lines from selectedCalendar and stores month and dayOfMonth for
     * updatePrayerBanner. It therefore has to run first whenever the calendar moves.
     */
    fun updateDate() {
        // localize banner text items
        dayOfMonth = selectedCalendar.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH counts from 0, so March reads as 2 and is stored as 3.
        // DateFormatter.monthName and the prayerTimes lookup both get this 1-based value.
        month = selectedCalendar.get(Calendar.MONTH) + 1
        val year = selectedCalendar.get(Calendar.YEAR)
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday) and is passed to DateFormatter.dayName
        // unchanged.
        val dayOfWeek = selectedCalendar.get(Calendar.DAY_OF_WEEK)
        val monthName = DateFormatter.monthName(hostActivity.languageCode(), month)
        val dayName = DateFormatter.dayName(hostActivity.languageCode(), dayOfWeek)
        // The Hijri line is formatted from the same selectedCalendar, so both lines describe the
        // same day.
        val hijriDate = DateFormatter.formatDate(selectedCalendar)
        binding!!.layoutHomeBanner.textHijriDate.text = hijriDate
        // The order of day, month name, year and weekday is fixed here for both languages; only
        // the month and weekday names are localized.
        binding!!.layoutHomeBanner.textFullDate.text = "$dayOfMonth $monthName $year, $dayName"
    }

    /**
     * Redraws the time list, the banner and the countdown for selectedCalendar. It looks up the
     * entry whose dayOfMonth and month match, and with no match it returns without touching any
     * view or the running timer. Otherwise it builds each boundary as a Calendar on the selected
     * date and tests the windows in clock order, and the first true branch wins.
     */
    fun updatePrayerBanner() {
        // find returns the first match, so when two entries share a day and month, the later one
        // is never shown.
        val prayTimes = prayerTimes.find { it.dayOfMonth == dayOfMonth && it.month == month }
        if (prayTimes != null) {
            // update text
            binding!!.layoutHomeTimes.imsakTimeText.text = prayTimes.imsakTime
            // The rows show the time strings as PrayerTimes stores them. The comparisons below use
            // the separate hour and minute accessors instead.
            binding!!.layoutHomeTimes.fajrTimeText.text = prayTimes.fajrTime
            binding!!.layoutHomeTimes.sunriseTimeText.text = prayTimes.sunriseTime
            binding!!.layoutHomeTimes.dhuhrTimeText.text = prayTimes.dhuhrTime
            binding!!.layoutHomeTimes.asrTimeText.text = prayTimes.asrTime
            binding!!.layoutHomeTimes.maghribTimeText.text = prayTimes.maghribTime
            binding!!.layoutHomeTimes.ishaTimeText.text = prayTimes.ishaTime
            // time remaining text reset
            binding!!.layoutHomeBanner.textPrayTimeRemains.hide()
            // pray time text reset
            binding!!.layoutHomeBanner.textPrayTime.hide()
            // highlights reset
            binding!!.layoutHomeTimes.imsakHighlight.background = null
            // Clearing every row before the branch runs stops the previous window's highlight from
            // staying on when the window changes.
            binding!!.layoutHomeTimes.fajrHighlight.background = null
            binding!!.layoutHomeTimes.sunriseHighlight.background = null
            binding!!.layoutHomeTimes.dhuhrHighlight.background = null
            binding!!.layoutHomeTimes.asrHighlight.background = null
            binding!!.layoutHomeTimes.maghribHighlight.background = null
            binding!!.layoutHomeTimes.ishaHighlight.background = null
            // time compare
            val currentTime = selectedCalendar.timeInMillis
            val imsakTime = Calendar.getInstance()
            val fajrTime = Calendar.getInstance()
            val sunriseTime = Calendar.getInstance()
            val nafilahTime = Calendar.getInstance()
            val duhaTime = Calendar.getInstance()
            val dhuhrTime = Calendar.getInstance()
            val asrStartTime = Calendar.getInstance()
            val asrEndTime = Calendar.getInstance()
            val maghribTime = Calendar.getInstance()
            val ishaTime = Calendar.getInstance()

            // Copying the selected instant keeps its year, month and day. Only hour, minute and
            // second are overwritten below.
            imsakTime.timeInMillis = currentTime
            fajrTime.timeInMillis = currentTime
            sunriseTime.timeInMillis = currentTime
            nafilahTime.timeInMillis = currentTime
            dhuhrTime.timeInMillis = currentTime
            duhaTime.timeInMillis = currentTime
            asrStartTime.timeInMillis = currentTime
            asrEndTime.timeInMillis = currentTime
            maghribTime.timeInMillis = currentTime
            ishaTime.timeInMillis = currentTime

            // HOUR_OF_DAY is Calendar's 0 to 23 field. Calendar is lenient by default, so an
            // out-of-range hour rolls into another day instead of failing.
            imsakTime.set(Calendar.HOUR_OF_DAY, prayTimes.imsakHour())
            imsakTime.set(Calendar.MINUTE, prayTimes.imsakMinute())
            imsakTime.set(Calendar.SECOND, 0)

            fajrTime.set(Calendar.HOUR_OF_DAY, prayTimes.fajrHour())
            fajrTime.set(Calendar.MINUTE, prayTimes.fajrMinute())
            fajrTime.set(Calendar.SECOND, 0)

            sunriseTime.set(Calendar.HOUR_OF_DAY, prayTimes.sunriseHour())
            sunriseTime.set(Calendar.MINUTE, prayTimes.sunriseMinute())
            sunriseTime.set(Calendar.SECOND, 0)

            // nafilahTime is sunrise plus 45 minutes, so sunrise at 06:10 gives 06:55. It ends the
            // first window after sunrise.
            nafilahTime.set(Calendar.HOUR_OF_DAY, prayTimes.sunriseHour())
            nafilahTime.set(Calendar.MINUTE, prayTimes.sunriseMinute())
            nafilahTime.set(Calendar.SECOND, 0)
            nafilahTime.add(Calendar.MINUTE, 45)

            // dhuhrTime ends up 45 minutes before the dhuhr time in prayTimes, so 12:30 gives
            // 11:45. duhaTime below keeps the listed dhuhr time.
            dhuhrTime.set(Calendar.HOUR_OF_DAY, prayTimes.dhuhrHour())
            dhuhrTime.set(Calendar.MINUTE, prayTimes.dhuhrMinute())
            dhuhrTime.set(Calendar.SECOND, 0)
            dhuhrTime.add(Calendar.MINUTE, -45)

            duhaTime.set(Calendar.HOUR_OF_DAY, prayTimes.dhuhrHour())
            duhaTime.set(Calendar.MINUTE, prayTimes.dhuhrMinute())
            duhaTime.set(Calendar.SECOND, 0)

            asrStartTime.set(Calendar.HOUR_OF_DAY, prayTimes.asrHour())
            asrStartTime.set(Calendar.MINUTE, prayTimes.asrMinute())
            asrStartTime.set(Calendar.SECOND, 0)

            maghribTime.set(Calendar.HOUR_OF_DAY, prayTimes.maghribHour())
            maghribTime.set(Calendar.MINUTE, prayTimes.maghribMinute())
            maghribTime.set(Calendar.SECOND, 0)

            // asrEndTime is maghrib minus 45 minutes, so 18:20 gives 17:35. It splits the
            // afternoon into asr and a window just before maghrib.
            asrEndTime.set(Calendar.HOUR_OF_DAY, prayTimes.maghribHour())
            asrEndTime.set(Calendar.MINUTE, prayTimes.maghribMinute())
            asrEndTime.set(Calendar.SECOND, 0)
            asrEndTime.add(Calendar.MINUTE, -45)

            ishaTime.set(Calendar.HOUR_OF_DAY, prayTimes.ishaHour())
            ishaTime.set(Calendar.MINUTE, prayTimes.ishaMinute())
            ishaTime.set(Calendar.SECOND, 0)

            // defaults
            binding!!.layoutHomeBanner.bannerTitle.text = ""
            // These defaults stay when no branch below matches. They use the same color and icon
            // ids as the branches after isha and before imsak.
            binding!!.layoutHomeBanner.bannerCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), 2131034911))
            binding!!.layoutHomeBanner.bannerIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), 2131165441))

            // Both arrays keep the same order, and each banner branch takes one index from
            // whichever array LanguageIndex selects. Index 7 serves three separate windows.
            val promptsTk = arrayOf(
                "Agyz beklemek", "Ertir", "G\u00fcn", "\u00d6\u00fdle", "Ikindi", "Ag\u015fam",
                "\u00ddassy", "Mekruh wagty"
            )
            val promptsRu = arrayOf(
                "\u0418\u043c\u0441\u0430\u043a", "\u0424\u0430\u0434\u0436\u0440",
                "\u0428\u0443\u0440\u0443\u043a", "\u0417\u0443\u0445\u0440", "\u0410\u0441\u0440",
                "\u041c\u0430\u0433\u0440\u0438\u0431", "\u0418\u0448\u0430",
                "\u0412\u0440\u0435\u043c\u044f \u043c\u0430\u043a\u0440\u0443\u0445\u0430"
            )

            // Banner:
            when {
                // Windows run in clock order, and each test is a strict after and before. Example
                // with imsak 04:30, fajr 04:40, sunrise 06:10, dhuhr 12:30, asr 16:00, maghrib
                // 18:20 and isha 19:50: at 11:50 every test fails until dhuhrTime 11:45 < 11:50 <
                // duhaTime 12:30. That branch sets remainingMillis to 40 minutes, or 2,400,000 ms.
                selectedCalendar.time.after(imsakTime.time) &&
                        selectedCalendar.time.before(fajrTime.time) -> {
                    // Each branch sets the icon, the title, the card color, one row highlight,
                    // both banner texts and remainingMillis. A new window must set all of them, or
                    // the defaults and resets above remain.
                    binding!!.layoutHomeBanner.bannerIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), 2131165435))
                    binding!!.layoutHomeBanner.bannerTitle.text = when(LanguageIndex.index(hostActivity.languageCode())) {
                        0 -> promptsTk[1]
                        1 -> promptsRu[1]
                        else -> throw InvalidIndexException(0)
                    }
                    binding!!.layoutHomeBanner.bannerCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), 2131034905))
                    binding!!.layoutHomeTimes.imsakHighlight.background = ContextCompat.getDrawable(requireContext(), 2131165468)
                    // Both banner texts are hidden at the top and shown again only inside a
                    // matching branch, so with no match they stay hidden.
                    binding!!.layoutHomeBanner.textPrayTimeRemains.show()
                    binding!!.layoutHomeBanner.textPrayTime.show()
                    // count remaining imsak time
                    remainingMillis = fajrTime.timeInMillis - selectedCalendar.timeInMillis
                }
                selectedCalendar.time.after(fajrTime.time) &&
                        selectedCalendar.time.before(sunriseTime.time) -> {
                    binding!!.layoutHomeBanner.bannerIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), 2131165436))
                    binding!!.layoutHomeBanner.bannerTitle.text = when(LanguageIndex.index(hostActivity.languageCode())) {
                        0 -> promptsTk[2]
                        1 -> promptsRu[2]
                        else -> throw InvalidIndexException(0)
                    }
                    binding!!.layoutHomeBanner.bannerCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), 2131034906))
                    binding!!.layoutHomeTimes.fajrHighlight.background = ContextCompat.getDrawable(requireContext(), 2131165469)
                    binding!!.layoutHomeBanner.textPrayTimeRemains.show()
                    binding!!.layoutHomeBanner.textPrayTime.show()
                    // count remaining fajr time
                    remainingMillis = sunriseTime.timeInMillis - selectedCalendar.timeInMillis
                }
                // Covers sunrise up to 45 minutes after it, titled with index 7. The countdown
                // runs to duhaTime, the listed dhuhr, so at 06:30 with dhuhr at 12:30 it is 6
                // hours.
                selectedCalendar.time.after(sunriseTime.time) &&
                        selectedCalendar.time.before(nafilahTime.time) -> {
                    binding!!.layoutHomeBanner.bannerIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), 2131165442))
                    binding!!.layoutHomeBanner.bannerTitle.text = when(LanguageIndex.index(hostActivity.languageCode())) {
                        0 -> promptsTk[7]
                        1 -> promptsRu[7]
                        else -> throw InvalidIndexException(0)
                    }
                    binding!!.layoutHomeBanner.bannerCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), 2131034922))
                    binding!!.layoutHomeTimes.sunriseHighlight.background = ContextCompat.getDrawable(requireContext(), 2131165475)
                    binding!!.layoutHomeBanner.textPrayTimeRemains.show()
                    binding!!.layoutHomeBanner.textPrayTime.show()
                    remainingMillis = duhaTime.timeInMillis - selectedCalendar.timeInMillis
                }
                // Covers 45 minutes after sunrise up to 45 minutes before dhuhr. It counts to the
                // same duhaTime as its neighbours, so the target stays fixed across all three
                // windows from sunrise to dhuhr.
                selectedCalendar.time.after(nafilahTime.time) &&
                        selectedCalendar.time.before(dhuhrTime.time) -> {
                    binding!!.layoutHomeBanner.bannerIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), 2131165437))
                    binding!!.layoutHomeBanner.bannerTitle.text = when(LanguageIndex.index(hostActivity.languageCode())) {
                        0 -> promptsTk[3]
                        1 -> promptsRu[3]
                        else -> throw InvalidIndexException(0)
                    }
                    binding!!.layoutHomeBanner.bannerCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), 2131034907))
                    binding!!.layoutHomeTimes.sunriseHighlight.background = ContextCompat.getDrawable(requireContext(), 2131165470)
                    binding!!.layoutHomeBanner.textPrayTimeRemains.show()
                    binding!!.layoutHomeBanner.textPrayTime.show()
                    remainingMillis = duhaTime.timeInMillis - selectedCalendar.timeInMillis
                }
                // Covers the 45 minutes before the listed dhuhr, again titled with index 7 and
                // counting to duhaTime.
                selectedCalendar.time.after(dhuhrTime.time) &&
                        selectedCalendar.time.before(duhaTime.time) -> {
                    binding!!.layoutHomeBanner.bannerIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), 2131165442))
                    binding!!.layoutHomeBanner.bannerTitle.text = when(LanguageIndex.index(hostActivity.languageCode())) {
                        0 -> promptsTk[7]
                        1 -> promptsRu[7]
                        else -> throw InvalidIndexException(0)
                    }
                    binding!!.layoutHomeBanner.bannerCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), 2131034922))
                    binding!!.layoutHomeTimes.sunriseHighlight.background = ContextCompat.getDrawable(requireContext(), 2131165475)
                    binding!!.layoutHomeBanner.textPrayTimeRemains.show()
                    binding!!.layoutHomeBanner.textPrayTime.show()
                    remainingMillis = duhaTime.timeInMillis - selectedCalendar.timeInMillis
                }
                // Covers the listed dhuhr up to asr.
                selectedCalendar.time.after(duhaTime.time) &&
                        selectedCalendar.time.before(asrStartTime.time) -> {
                    binding!!.layoutHomeBanner.bannerIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), 2131165438))
                    binding!!.layoutHomeBanner.bannerTitle.text = when(LanguageIndex.index(hostActivity.languageCode())) {
                        0 -> promptsTk[4]
                        1 -> promptsRu[4]
                        else -> throw InvalidIndexException(0)
                    }
                    binding!!.layoutHomeBanner.bannerCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), 2131034908))
                    binding!!.layoutHomeTimes.dhuhrHighlight.background = ContextCompat.getDrawable(requireContext(), 2131165471)
                    binding!!.layoutHomeBanner.textPrayTimeRemains.show()
                    binding!!.layoutHomeBanner.textPrayTime.show()
                    // count remaining dhuhr time
                    remainingMillis = asrStartTime.timeInMillis - selectedCalendar.timeInMillis
                }
                // Covers asr up to 45 minutes before maghrib. The countdown runs to maghrib
                // itself, which is also the next branch's target.
                selectedCalendar.time.after(asrStartTime.time) &&
                        selectedCalendar.time.before(asrEndTime.time) -> {
                    binding!!.layoutHomeBanner.bannerIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), 2131165439))
                    binding!!.layoutHomeBanner.bannerTitle.text = when(LanguageIndex.index(hostActivity.languageCode())) {
                        0 -> promptsTk[5]
                        1 -> promptsRu[5]
                        else -> throw InvalidIndexException(0)
                    }
                    binding!!.layoutHomeBanner.bannerCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), 2131034909))
                    binding!!.layoutHomeTimes.asrHighlight.background = ContextCompat.getDrawable(requireContext(), 2131165472)
                    binding!!.layoutHomeBanner.textPrayTimeRemains.show()
                    binding!!.layoutHomeBanner.textPrayTime.show()
                    remainingMillis = maghribTime.timeInMillis - selectedCalendar.timeInMillis
                }
                // Covers the last 45 minutes before maghrib, titled with index 7.
                selectedCalendar.time.after(asrEndTime.time) &&
                        selectedCalendar.time.before(maghribTime.time) -> {
                    binding!!.layoutHomeBanner.bannerIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), 2131165442))
                    binding!!.layoutHomeBanner.bannerTitle.text = when(LanguageIndex.index(hostActivity.languageCode())) {
                        0 -> promptsTk[7]
                        1 -> promptsRu[7]
                        else -> throw InvalidIndexException(0)
                    }
                    binding!!.layoutHomeBanner.bannerCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), 2131034922))
                    binding!!.layoutHomeTimes.asrHighlight.background = ContextCompat.getDrawable(requireContext(), 2131165475)
                    binding!!.layoutHomeBanner.textPrayTimeRemains.show()
                    binding!!.layoutHomeBanner.textPrayTime.show()
                    // count remaining maghrib time
                    remainingMillis = maghribTime.timeInMillis - selectedCalendar.timeInMillis
                }
                // Covers maghrib up to isha and counts to isha.
                selectedCalendar.time.after(maghribTime.time) &&
                        selectedCalendar.time.before(ishaTime.time) -> {
                    binding!!.layoutHomeBanner.bannerIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), 2131165440))
                    binding!!.layoutHomeBanner.bannerTitle.text = when(LanguageIndex.index(hostActivity.languageCode())) {
                        0 -> promptsTk[6]
                        1 -> promptsRu[6]
                        else -> throw InvalidIndexException(0)
                    }
                    binding!!.layoutHomeBanner.bannerCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), 2131034910))
                    binding!!.layoutHomeTimes.maghribHighlight.background = ContextCompat.getDrawable(requireContext(), 2131165473)
                    binding!!.layoutHomeBanner.textPrayTimeRemains.show()
                    binding!!.layoutHomeBanner.textPrayTime.show()
                    // count remaining maghrib time
                    remainingMillis = ishaTime.timeInMillis - selectedCalendar.timeInMillis
                }
                // After isha there is no later boundary on this date, so the target is the next
                // day's imsak: imsakTime plus 86,400,000 ms (24 × 60 × 60 × 1000). With imsak at
                // 04:30 and the time at 22:00, that gives 6.5 hours, or 23,400,000 ms.
                selectedCalendar.time.after(ishaTime.time) -> {
                    binding!!.layoutHomeBanner.bannerIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), 2131165441))
                    binding!!.layoutHomeBanner.bannerTitle.text = when(LanguageIndex.index(hostActivity.languageCode())) {
                        0 -> promptsTk[0]
                        1 -> promptsRu[0]
                        else -> throw InvalidIndexException(0)
                    }
                    binding!!.layoutHomeBanner.bannerCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), 2131034911))
                    binding!!.layoutHomeTimes.ishaHighlight.background = ContextCompat.getDrawable(requireContext(), 2131165474)
                    binding!!.layoutHomeBanner.textPrayTimeRemains.show()
                    binding!!.layoutHomeBanner.textPrayTime.show()
                    // count remaining isha time
                    remainingMillis = imsakTime.timeInMillis + 86_400_000 - selectedCalendar.timeInMillis
                }
                // Covers the time before imsak on the selected date. It looks the same as the
                // branch after isha, but the target is today's imsak, so 03:00 with imsak at 04:30
                // gives 5,400,000 ms.
                selectedCalendar.time.before(imsakTime.time) -> {
                    binding!!.layoutHomeBanner.bannerIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), 2131165441))
                    binding!!.layoutHomeBanner.bannerTitle.text = when(LanguageIndex.index(hostActivity.languageCode())) {
                        0 -> promptsTk[0]
                        1 -> promptsRu[0]
                        else -> throw InvalidIndexException(0)
                    }
                    binding!!.layoutHomeBanner.bannerCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), 2131034911))
                    binding!!.layoutHomeTimes.ishaHighlight.background = ContextCompat.getDrawable(requireContext(), 2131165474)
                    binding!!.layoutHomeBanner.textPrayTimeRemains.show()
                    binding!!.layoutHomeBanner.textPrayTime.show()
                    // count remaining isha time
                    remainingMillis = imsakTime.timeInMillis - selectedCalendar.timeInMillis
                }
            }
            // count down
            countDownTimer?.cancel()
            // The old timer is cancelled just above, so the old and new timers do not both run.
            // HomeCountdownTimer receives this fragment and the freshly computed remainingMillis.
            countDownTimer = HomeCountdownTimer(this, remainingMillis, 0).start()
        }
    }

    // shows the icon of the next sound mode (0 -> 2 -> 1 -> 0) and returns that mode
    fun cycleSoundIcon(iconSound: ImageView, saved: Int): Int {
        var sound = saved
        // For a known mode, the icon shown and the mode returned agree with setSoundIcon's
        // mapping, so saved 1 shows the mode-0 icon and returns 0. An unknown saved value returns
        // 0 and leaves the icon unchanged.
        when (saved) {
            0 -> {
                iconSound.setImageDrawable(ContextCompat.getDrawable(requireContext(), 2131165458))
                sound = 2
            }
            1 -> {
                iconSound.setImageDrawable(ContextCompat.getDrawable(requireContext(), 2131165457))
                sound = 0
            }
            2 -> {
                iconSound.setImageDrawable(ContextCompat.getDrawable(requireContext(), 2131165459))
                sound = 1
            }
            else -> sound = 0
        }
        return sound
    }

    /**
     * Shows the icon for a stored mode without changing the mode. Values other than 0, 1 and 2
     * keep the current image. Its id for each mode matches cycleSoundIcon, so the icon is the same
     * after a cycle as after a later reload.
     */
    fun setSoundIcon(iconSound: ImageView, sound: Int) {
        when(sound) {
            0 -> {
                iconSound.setImageDrawable(ContextCompat.getDrawable(requireContext(), 2131165457))
            }
            1 -> {
                iconSound.setImageDrawable(ContextCompat.getDrawable(requireContext(), 2131165459))
            }
            2 -> {
                iconSound.setImageDrawable(ContextCompat.getDrawable(requireContext(), 2131165458))
            }
        }
    }

    /** Observes the list of the saved region (HomeTabObserver). */
    fun observeHomeTab() {
        // Runs inside the coroutine that observeData launches on viewLifecycleOwner's scope.
        HomeTabObserver(this, null).invokeSuspend(Unit)
    }

    /** The region row opens the region dialog. */
    fun reminderLayout(view: View) = ClickListener(this, 7).onClick(view)

    /** One day back. */
    fun nextHijriDate(view: View) = ClickListener(this, 10).onClick(view)

    /** One day on. */
    fun nextGregorianDate(view: View) = ClickListener(this, 11).onClick(view)

    // Each cycles its prayer's sound mode and saves it.
    fun imsakSound(view: View) = ClickListener(this, 12).onClick(view)
    /**
     * Codes 1 to 6 here and 12 for imsak are each used once in this class, alongside 0 and 7 to 11
     * for the other controls.
     */
    fun fajrSound(view: View) = ClickListener(this, 1).onClick(view)
    fun sunriseSound(view: View) = ClickListener(this, 2).onClick(view)
    fun dhuhrSound(view: View) = ClickListener(this, 3).onClick(view)
    fun asrSound(view: View) = ClickListener(this, 4).onClick(view)
    fun maghribSound(view: View) = ClickListener(this, 5).onClick(view)
    fun ishaSound(view: View) = ClickListener(this, 6).onClick(view)

    /**
     * Builds FragmentHomeBinding by hand. It inflates the layout and finds each required child by
     * id, throwing a NullPointerException that names the resource if any lookup fails. It then
     * wraps the banner and time groups in LayoutHomeBannerBinding and LayoutHomeTimesBinding.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(2131492919, container, false)

        // Each lookup fails at once, so a layout that lacks an id breaks here, at inflation,
        // rather than at first use.
        val previousButton: ImageView = ViewBindings.findChildViewById<ImageView>(view, 2131296534)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296534))
        val nextButton: ImageView = ViewBindings.findChildViewById<ImageView>(view, 2131296553)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296553))
        // required by the layout, not kept in the binding
        ViewBindings.findChildViewById<ImageView>(view, 2131296558)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296558))
        val layoutAutostartDevices: MaterialCardView = ViewBindings.findChildViewById<MaterialCardView>(view, 2131296605)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296605))

        // Banner children are searched inside layoutBanner, not the whole tree, so each of their
        // ids must sit under that view.
        val layoutBanner: View = ViewBindings.findChildViewById<View>(view, 2131296612)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296612))
        val dateIcon: ImageView = ViewBindings.findChildViewById<ImageView>(layoutBanner, 2131296563)
            ?: throw NullPointerException("Missing required view with ID: " + layoutBanner.resources.getResourceName(2131296563))
        val bannerIcon: ImageView = ViewBindings.findChildViewById<ImageView>(layoutBanner, 2131296565)
            ?: throw NullPointerException("Missing required view with ID: " + layoutBanner.resources.getResourceName(2131296565))
        val hijriIcon: ImageView = ViewBindings.findChildViewById<ImageView>(layoutBanner, 2131296566)
            ?: throw NullPointerException("Missing required view with ID: " + layoutBanner.resources.getResourceName(2131296566))
        // required by the layout, not kept in the binding
        ViewBindings.findChildViewById<MaterialCardView>(layoutBanner, 2131296606)
            ?: throw NullPointerException("Missing required view with ID: " + layoutBanner.resources.getResourceName(2131296606))
        val bannerCard: MaterialCardView = ViewBindings.findChildViewById<MaterialCardView>(layoutBanner, 2131296641)
            ?: throw NullPointerException("Missing required view with ID: " + layoutBanner.resources.getResourceName(2131296641))
        val tvPrayTime: TextView = ViewBindings.findChildViewById<TextView>(layoutBanner, 2131296953)
            ?: throw NullPointerException("Missing required view with ID: " + layoutBanner.resources.getResourceName(2131296953))
        val bannerTitle: TextView = ViewBindings.findChildViewById<TextView>(layoutBanner, 2131296961)
            ?: throw NullPointerException("Missing required view with ID: " + layoutBanner.resources.getResourceName(2131296961))
        val tvPrayTimeRemains: TextView = ViewBindings.findChildViewById<TextView>(layoutBanner, 2131296962)
            ?: throw NullPointerException("Missing required view with ID: " + layoutBanner.resources.getResourceName(2131296962))
        val tvToday: TextView = ViewBindings.findChildViewById<TextView>(layoutBanner, 2131296983)
            ?: throw NullPointerException("Missing required view with ID: " + layoutBanner.resources.getResourceName(2131296983))
        val tvHijriText: TextView = ViewBindings.findChildViewById<TextView>(layoutBanner, 2131296984)
            ?: throw NullPointerException("Missing required view with ID: " + layoutBanner.resources.getResourceName(2131296984))
        // layoutBanner is cast to ConstraintLayout, so a banner with a different root type throws
        // ClassCastException here.
        val banner = LayoutHomeBannerBinding(layoutBanner as ConstraintLayout, dateIcon, bannerIcon, hijriIcon, bannerCard, tvPrayTime, bannerTitle, tvPrayTimeRemains, tvToday, tvHijriText)

        // Sound icons, highlights and time texts are searched only inside layoutTimes.
        val layoutTimes: View = ViewBindings.findChildViewById<View>(view, 2131296613)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296613))
        // sound icons
        val imageSound1: ImageView = ViewBindings.findChildViewById<ImageView>(layoutTimes, 2131296578)
            ?: throw NullPointerException("Missing required view with ID: " + layoutTimes.resources.getResourceName(2131296578))
        val imageSound2: ImageView = ViewBindings.findChildViewById<ImageView>(layoutTimes, 2131296579)
            ?: throw NullPointerException("Missing required view with ID: " + layoutTimes.resources.getResourceName(2131296579))
        val imageSound3: ImageView = ViewBindings.findChildViewById<ImageView>(layoutTimes, 2131296580)
            ?: throw NullPointerException("Missing required view with ID: " + layoutTimes.resources.getResourceName(2131296580))
        val imageSound4: ImageView = ViewBindings.findChildViewById<ImageView>(layoutTimes, 2131296581)
            ?: throw NullPointerException("Missing required view with ID: " + layoutTimes.resources.getResourceName(2131296581))
        val imageSound5: ImageView = ViewBindings.findChildViewById<ImageView>(layoutTimes, 2131296582)
            ?: throw NullPointerException("Missing required view with ID: " + layoutTimes.resources.getResourceName(2131296582))
        val imageSound6: ImageView = ViewBindings.findChildViewById<ImageView>(layoutTimes, 2131296583)
            ?: throw NullPointerException("Missing required view with ID: " + layoutTimes.resources.getResourceName(2131296583))
        val imageSound7: ImageView = ViewBindings.findChildViewById<ImageView>(layoutTimes, 2131296584)
            ?: throw NullPointerException("Missing required view with ID: " + layoutTimes.resources.getResourceName(2131296584))
        // highlights
        val imsakHighlight: LinearLayout = ViewBindings.findChildViewById<LinearLayout>(layoutTimes, 2131296625)
            ?: throw NullPointerException("Missing required view with ID: " + layoutTimes.resources.getResourceName(2131296625))
        val imsakContainer: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(layoutTimes, 2131296626)
            ?: throw NullPointerException("Missing required view with ID: " + layoutTimes.resources.getResourceName(2131296626))
        val fajrHighlight: LinearLayout = ViewBindings.findChildViewById<LinearLayout>(layoutTimes, 2131296627)
            ?: throw NullPointerException("Missing required view with ID: " + layoutTimes.resources.getResourceName(2131296627))
        val sunriseHighlight: LinearLayout = ViewBindings.findChildViewById<LinearLayout>(layoutTimes, 2131296628)
            ?: throw NullPointerException("Missing required view with ID: " + layoutTimes.resources.getResourceName(2131296628))
        val dhuhrHighlight: LinearLayout = ViewBindings.findChildViewById<LinearLayout>(layoutTimes, 2131296629)
            ?: throw NullPointerException("Missing required view with ID: " + layoutTimes.resources.getResourceName(2131296629))
        val asrHighlight: LinearLayout = ViewBindings.findChildViewById<LinearLayout>(layoutTimes, 2131296630)
            ?: throw NullPointerException("Missing required view with ID: " + layoutTimes.resources.getResourceName(2131296630))
        val maghribHighlight: LinearLayout = ViewBindings.findChildViewById<LinearLayout>(layoutTimes, 2131296631)
            ?: throw NullPointerException("Missing required view with ID: " + layoutTimes.resources.getResourceName(2131296631))
        val ishaHighlight: LinearLayout = ViewBindings.findChildViewById<LinearLayout>(layoutTimes, 2131296632)
            ?: throw NullPointerException("Missing required view with ID: " + layoutTimes.resources.getResourceName(2131296632))

        val imsakTime: TextView = ViewBindings.findChildViewById<TextView>(layoutTimes, 2131296954)
            ?: throw NullPointerException("Missing required view with ID: " + layoutTimes.resources.getResourceName(2131296954))
        val fajrTime: TextView = ViewBindings.findChildViewById<TextView>(layoutTimes, 2131296955)
            ?: throw NullPointerException("Missing required view with ID: " + layoutTimes.resources.getResourceName(2131296955))
        val sunriseTime: TextView = ViewBindings.findChildViewById<TextView>(layoutTimes, 2131296956)
            ?: throw NullPointerException("Missing required view with ID: " + layoutTimes.resources.getResourceName(2131296956))
        val dhuhrTime: TextView = ViewBindings.findChildViewById<TextView>(layoutTimes, 2131296957)
            ?: throw NullPointerException("Missing required view with ID: " + layoutTimes.resources.getResourceName(2131296957))
        val asrTime: TextView = ViewBindings.findChildViewById<TextView>(layoutTimes, 2131296958)
            ?: throw NullPointerException("Missing required view with ID: " + layoutTimes.resources.getResourceName(2131296958))
        val maghribTime: TextView = ViewBindings.findChildViewById<TextView>(layoutTimes, 2131296959)
            ?: throw NullPointerException("Missing required view with ID: " + layoutTimes.resources.getResourceName(2131296959))
        val ishaTime: TextView = ViewBindings.findChildViewById<TextView>(layoutTimes, 2131296960)
            ?: throw NullPointerException("Missing required view with ID: " + layoutTimes.resources.getResourceName(2131296960))
        // The arguments are positional and must follow the LayoutHomeTimesBinding constructor's
        // order. layoutTimes must be a NestedScrollView, or the cast throws.
        val times = LayoutHomeTimesBinding(
            layoutTimes as NestedScrollView,
            imageSound1,
            imageSound2,
            imageSound3,
            imageSound4,
            imageSound5,
            imageSound6,
            imageSound7,
            imsakHighlight,
            imsakContainer,
            fajrHighlight,
            sunriseHighlight,
            dhuhrHighlight,
            asrHighlight,
            maghribHighlight,
            ishaHighlight,
            imsakTime,
            fajrTime,
            sunriseTime,
            dhuhrTime,
            asrTime,
            maghribTime,
            ishaTime
        )

        val reminderLayout: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131296620)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296620))
        val regionText: TextView = ViewBindings.findChildViewById<TextView>(view, 2131296949)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296949))

        // The inflated root must itself be a NestedScrollView. It serves as the binding's root and
        // as the returned view.
        val layoutHome = view as NestedScrollView

        // From here on, binding stays non-null until onDestroyView.
        binding = FragmentHomeBinding(layoutHome, previousButton, nextButton, layoutAutostartDevices, banner, times, reminderLayout, regionText, 3)

        return layoutHome
    }

    /**
     * Everything is rebuilt on each resume: views, listeners and the load in setupViews, then the
     * observers in observeData. observeData needs viewLifecycleOwner, so it works only once the
     * view exists.
     */
    override fun onResume() {
        super.onResume()
        setupViews()
        observeData()
        // The autostart card shows only on API 23 (M) or later, and only while the app is still
        // under battery optimisation. isIgnoringBatteryOptimizations does not exist before M,
        // hence the version check.
        val pm = hostActivity.getSystemService(Context.POWER_SERVICE) as PowerManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val isIgnoringBatteryOptimizations = pm.isIgnoringBatteryOptimizations(hostActivity.packageName)
            if (!isIgnoringBatteryOptimizations) {
                binding!!.layoutAutostartDevices.show()
            } else {
                binding!!.layoutAutostartDevices.hide()
            }
        } else {
            binding!!.layoutAutostartDevices.hide()
        }
    }

    /**
     * The timer is cancelled while binding is still set, and then the binding is dropped so that
     * the old view tree can be released. Later binding!! calls throw until the next onCreateView.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        super.onDestroyView()
        binding = null
    }

    /**
     * Pausing stops the countdown. On resume it comes back only through the isDone observer that
     * observeData adds again, which LiveData calls with the current value once the view is active.
     */
    override fun onPause() {
        super.onPause()
        countDownTimer?.cancel()
    }
}
