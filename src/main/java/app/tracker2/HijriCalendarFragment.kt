/*
 * Shows a scrollable month calendar with Gregorian and Hijri month headers, plus the prayer times
 * and tracked-prayer stars for the selected date. Two flows feed the view. The indexViewModel
 * calendar flow fills dayDetails, which updateSelectedDay uses to show times and enable cards.
 * Tracker records reach days through SecondStateCollector, and refreshHeader matches them to the
 * selection to draw stars, then calls updateSelectedDay. The binding exists only between
 * onCreateView and onDestroyView, so every UI update runs in coroutines scoped to the view
 * lifecycle.
 */
package app.tracker2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import base.BaseFragment
import binders.CalendarDayBinder
import databinding.FragmentCalendarBinding
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.chrono.HijrahDate
import java.time.temporal.ChronoField
import java.time.temporal.TemporalAccessor
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import prayer.times.PrayerRecord
import prayer.times.PrayerTimes
import app.prayer2.AppPreferences as AppSettings
import app.prayer2.DateFormats
import app.prayer2.LanguageIndex
import app.util.DateFormatter.monthName
import com.garrilin.R
import app.index.IndexViewModel

class HijriCalendarFragment : BaseFragment() {

    /**
     * Injected preferences; only the region is read here, to choose which prayer-time calendar
     * indexViewModel loads.
     */
    private val settings: AppSettings by inject()
    val indexViewModel: IndexViewModel by inject()
    val trackerViewModel: TrackerViewModel by viewModel()

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentCalendarBinding? = null
    val binding get() = _binding!!

    /**
     * Nullable so updateSelectedDay and refreshHeader can return early when nothing is selected;
     * it starts on today's date.
     */
    var selectedDate: LocalDate? = LocalDate.now()
    private val today = LocalDate.now()
    /**
     * Tracker records searched by refreshHeader, matched by formatted date string.
     */
    var days: List<PrayerRecord> = emptyList()
    /**
     * Prayer times from indexViewModel.calendar, matched by day-of-month and month only, not year.
     */
    var dayDetails: List<PrayerTimes> = emptyList()

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts loading prayer times for the saved region and refreshing tracker records; the
        // collectors below receive the results.
        indexViewModel.loadItem(settings.getRegion())
        trackerViewModel.refresh()
        // Week starts on Monday
        val firstDayOfWeek = DayOfWeek.MONDAY
        // Rotates DayOfWeek.values() so the week begins on firstDayOfWeek. With MONDAY, ordinal 0
        // gives pivot 7: takeLast(7) is the whole array and dropLast(7) is empty, so the order is
        // MONDAY..SUNDAY. With SUNDAY, ordinal 6 gives pivot 1, producing [SUNDAY,
        // MONDAY..SATURDAY].
        val pivot = 7 - firstDayOfWeek.ordinal
        val weekDays = DayOfWeek.values()
        val daysOfWeek = weekDays.takeLast(pivot) + weekDays.dropLast(pivot)
        val currentMonth = YearMonth.now()
        // The calendar can scroll 200 months either side of the current month, 401 months in all.
        val startMonth = currentMonth.minusMonths(200)
        val endMonth = currentMonth.plusMonths(200)
        // The day binder is assigned before setup so day cells can be bound during the first
        // layout.
        binding.calendarView.dayBinder = CalendarDayBinder(this, 5)
        // Fills both headers at once, because monthScrollListener only fires when the calendar
        // scrolls.
        updateMonthHeader(currentMonth)
        binding.calendarView.monthScrollListener = { month -> updateMonthHeader(month.yearMonth) }
        binding.calendarView.setup(startMonth, endMonth, daysOfWeek.first())
        binding.calendarView.scrollToMonth(currentMonth)
        binding.previousMonthButton.setOnClickListener(CalendarClickListener(this, 7))
        binding.nextMonthButton.setOnClickListener(CalendarClickListener(this, 6))

        // Localize weekday headers
        val headers = binding.layoutLegend.root
        // Each legend child is cast to TextView and labelled by its position. The arrays hold
        // seven entries ordered to match the Monday-first daysOfWeek, so the legend must have at
        // most seven children.
        headers.children.map { it as TextView }.forEachIndexed { index, textView ->
            val language = hostActivity().language
            val turkmenDays = arrayOf("D", "S", "Ç", "P", "A", "Ş", "Ý")
            val russianDays = arrayOf("П", "В", "С", "Ч", "П", "С", "В")
            // The when covers the two language values used here; each picks a letter from the
            // matching array.
            textView.text = when (language) {
                LanguageIndex.latin -> turkmenDays[index]
                LanguageIndex.cyrillic -> russianDays[index]
            }
        }

        // Launched in viewLifecycleOwner.lifecycleScope, so collection stops when the view is
        // destroyed, before _binding is cleared.
        viewLifecycleOwner.lifecycleScope.launch {
            // New records redraw the selected day and its stars and, through refreshHeader, the
            // prayer times for the current selection.
            SecondStateCollector(this@HijriCalendarFragment, null).invoke(this, null)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each new list of prayer times replaces dayDetails and redraws the selected day's
            // cards.
            indexViewModel.calendar.collect { times ->
                dayDetails = times
                updateSelectedDay()
            }
        }

        // Each card gets a CalendarClickListener; the second argument is the card's position, from
        // 0 for imsak to 5 for isha.
        binding.cardImsak.setOnClickListener(CalendarClickListener(this, 0))
        binding.cardFajr.setOnClickListener(CalendarClickListener(this, 1))
        binding.cardDhuhr.setOnClickListener(CalendarClickListener(this, 2))
        binding.cardAsr.setOnClickListener(CalendarClickListener(this, 3))
        binding.cardMaghrib.setOnClickListener(CalendarClickListener(this, 4))
        binding.cardIsha.setOnClickListener(CalendarClickListener(this, 5))
    }

    /**
     * Shows the selected day's six prayer times and enables the cards that may be tapped. It
     * returns without changes if no times are loaded, nothing is selected, or no entry matches the
     * selected day and month. All cards are first reset to disabled, then re-enabled case by case,
     * so each call starts from a known state.
     */
    fun updateSelectedDay() {
        if (dayDetails.isEmpty()) return
        val selectedDate = selectedDate ?: return
        val day: PrayerTimes = dayDetails.firstOrNull { it.dayOfMonth == selectedDate.dayOfMonth.toInt() && it.month == selectedDate.monthValue.toInt() } ?: return

        binding.textImsakTime.text = day.imsakTime
        binding.textFajrTime.text = day.fajrTime
        binding.textDhuhrTime.text = day.dhuhrTime
        binding.textAsrTime.text = day.asrTime
        binding.textMaghribTime.text = day.maghribTime
        binding.textIshaTime.text = day.ishaTime
        // Read on every call rather than using the field, so a selection made before midnight is
        // judged against the new date afterwards.
        val today = LocalDate.now()
        binding.cardImsak.isEnabled = false
        binding.cardImsak.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.disabled_main))
        binding.textImsakTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_main))
        binding.textImsakTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_main))
        binding.cardFajr.isEnabled = false
        binding.cardFajr.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.disabled_main))
        binding.textFajrTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_main))
        binding.textFajrTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_main))

        binding.cardDhuhr.isEnabled = false
        binding.cardDhuhr.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.disabled_main))
        binding.textDhuhrTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_main))
        binding.textDhuhrTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_main))
        binding.cardAsr.isEnabled = false
        binding.cardAsr.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.disabled_main))
        binding.textAsrTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_main))
        binding.textAsrTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_main))
        binding.cardMaghrib.isEnabled = false
        binding.cardMaghrib.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.disabled_main))
        binding.textMaghribTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_main))
        binding.textMaghribTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_main))
        binding.cardIsha.isEnabled = false
        binding.cardIsha.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.disabled_main))
        binding.textIshaTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_main))
        binding.textIshaTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_main))

        // The current wall-clock time in the device's default time zone, the same zone
        // LocalDate.now() uses.
        val now = Calendar.getInstance(TimeZone.getDefault())
        val currentHour24 = now.get(Calendar.HOUR_OF_DAY)
        val currentMinute = now.get(Calendar.MINUTE)

        // Enable buttons based on the time and selected day
        val currentTimeInMinutes = currentHour24 * 60 + currentMinute

        val imsakTimeInMinutes = day.imsakHour() * 60 + day.imsakMinute()
        val fajrTimeInMinutes = day.fajrHour() * 60 + day.fajrMinute()
        val dhuhrTimeInMinutes = day.dhuhrHour() * 60 + day.dhuhrMinute()
        val maghribTimeInMinutes = day.maghribHour() * 60 + day.maghribMinute()
        val asrTimeInMinutes = day.asrHour() * 60 + day.asrMinute()
        val ishaTimeInMinutes = day.ishaHour() * 60 + day.ishaMinute()

        // && binds tighter than ||, so a card is enabled for any past date, or for today once the
        // current minute is strictly after the prayer time. Using the figures above, 785 > 750
        // enables dhuhr; at exactly 12:30, 750 > 750 is false and the card stays disabled. Future
        // dates keep every card disabled.
        if (currentTimeInMinutes > imsakTimeInMinutes && selectedDate == today || selectedDate < today) {
            binding.cardImsak.isEnabled = true
            binding.cardImsak.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.enabled_main))
            binding.textImsakTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.textImsakTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
        if (currentTimeInMinutes > fajrTimeInMinutes && selectedDate == today || selectedDate < today) {
            binding.cardFajr.isEnabled = true
            binding.cardFajr.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.enabled_main))
            binding.textFajrTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.textFajrTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
        if (currentTimeInMinutes > dhuhrTimeInMinutes && selectedDate == today || selectedDate < today) {
            binding.cardDhuhr.isEnabled = true
            binding.cardDhuhr.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.enabled_main))
            binding.textDhuhrTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.textDhuhrTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
        if (currentTimeInMinutes > maghribTimeInMinutes && selectedDate == today || selectedDate < today) {
            binding.cardMaghrib.isEnabled = true
            binding.cardMaghrib.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.enabled_main))
            binding.textMaghribTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.textMaghribTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
        if (currentTimeInMinutes > asrTimeInMinutes && selectedDate == today || selectedDate < today) {
            binding.cardAsr.isEnabled = true
            binding.cardAsr.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.enabled_main))
            binding.textAsrTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.textAsrTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
        if (currentTimeInMinutes > ishaTimeInMinutes && selectedDate == today || selectedDate < today) {
            binding.cardIsha.isEnabled = true
            binding.cardIsha.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.enabled_main))
            binding.textIshaTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.textIshaTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
    }

    /**
     * Sets the Gregorian header to "monthName year" and the Hijri header to the Hijri month and
     * year that contain the first day of the given Gregorian month.
     */
    fun updateMonthHeader(month: YearMonth) {
        val monthName = monthName(hostActivity().language, month.monthValue)
        // Calendar keeps the current time of day. Only the date fields are overwritten, and they
        // are resolved together when toInstant is called.
        val instance = Calendar.getInstance(TimeZone.getDefault())
        // Calendar.MONTH is zero-based
        val localDate = instance.apply {
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.YEAR, month.year)
            set(Calendar.MONTH, month.monthValue - 1)
        }.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        // HijrahDate.from converts the ISO date into the Hijrah chronology. For a date outside the
        // range that chronology supports, it throws a DateTimeException.
        val chronoHijri: TemporalAccessor = HijrahDate.from(localDate)
        val hMonth: Int = chronoHijri.get(ChronoField.MONTH_OF_YEAR)
        val hYear: Int = chronoHijri.get(ChronoField.YEAR)
        val hijri = "${hMonth.toHijriM()} (${hijriM(hMonth)}) $hYear"
        binding.textMonth.text = "$monthName ${month.year}"
        binding.textHijriMonth.text = hijri
    }

    /**
     * Redraws the tracking stars and the "day (dd-month)" label for the selected date, then
     * refreshes the prayer-time cards through updateSelectedDay.
     */
    fun refreshHeader() {
        val selectedDate = selectedDate ?: return
        // Records are matched by their date string, so it must be produced with the same
        // DateFormats.dateFormatter pattern.
        val day = days.firstOrNull { dayData -> dayData.date == selectedDate.format(DateFormats.dateFormatter) }
        // Every star is reset to outline first, so a date with no matching record, or one whose
        // flags are false, shows no filled stars.
        binding.starImsak.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_star_outline))
        binding.starFajr.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_star_outline))
        binding.starDhuhr.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_star_outline))
        binding.starAsr.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_star_outline))
        binding.starMaghrib.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_star_outline))
        binding.starIsha.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_star_outline))
        if (day != null) {
            // Each true flag in the matching record fills its prayer's star.
            if (day.imsak) binding.starImsak.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_star_filled))
            if (day.fajr) binding.starFajr.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_star_filled))
            if (day.dhuhr) binding.starDhuhr.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_star_filled))
            if (day.asr) binding.starAsr.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_star_filled))
            if (day.maghrib) binding.starMaghrib.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_star_filled))
            if (day.isha) binding.starIsha.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_star_filled))
        }
        val monthName = monthName(hostActivity().language, selectedDate.monthValue)
        // Formats the label text, the day number and the localized month name. For example, day 14
        // gives "<label> (14-<month>)".
        val monthLabel = String.format("%s (%s-%s)", resources.getString(R.string.fc_day_label), selectedDate.dayOfMonth, monthName)
        binding.textSelectedDay.text = monthLabel
        // Called last, so the cards always follow the date chosen here, even when the tracker
        // records change.
        updateSelectedDay()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentCalendarBinding.inflate(inflater, container, false)
        return binding.root
    }
}
