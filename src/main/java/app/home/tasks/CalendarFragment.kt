/*
 * Shows this month's prayer-times table for the saved region, under a header with the region name
 * and today's date. onCreateView looks up every required view, throwing a NullPointerException
 * that names any missing ID, and wraps them in CalendarBinding. onViewCreated wires the two
 * ActionClickListener buttons, asks the view model to load the region, fills the header and starts
 * two coroutines on the view lifecycle scope, one of which collects the view model's calendar into
 * the table. saveBitmap stores the screenshot that ActionClickListener captures in MediaStore and
 * returns its URI for sharing. binding is non-null only from onCreateView until onDestroyView.
 */
package app.home.tasks

import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import base.BaseFragment
import app.index.IndexViewModel
import app.layout.CalendarBinding
import app.prayer2.AppPreferences
import app.util.DateFormatter
import com.garrilin.R
import org.koin.android.ext.android.inject

class CalendarFragment : BaseFragment() {
    val repository: IndexViewModel by inject()
    private val settings: AppPreferences by inject()
    var binding: CalendarBinding? = null
    lateinit var bitmapScreenShot: Bitmap

    /** Fills the table with this month's days of the entries the view model loads. */
    private suspend fun loadCalendarData() {
        // Each value collected rebuilds the whole table. Collection lasts as long as the coroutine
        // launched in onViewCreated, which the view lifecycle scope cancels when the view is
        // destroyed.
        repository.calendar.collect { rows ->
            val table = binding?.table ?: return@collect
            table.removeAllViews()
            // Calendar.MONTH counts from zero, so March gives 2 and is compared as 3 against
            // row.month.
            val month = Calendar.getInstance()[Calendar.MONTH] + 1
            // An empty corner cell plus seven prayer names makes eight header cells, one for each
            // cell of a day row.
            table.addView(tableRow(listOf("") + listOf(R.string.prayer_imsak, R.string.prayer_fajr, R.string.prayer_sunrise,
                R.string.prayer_dhuhr, R.string.prayer_asr, R.string.prayer_maghrib, R.string.prayer_isha).map { getString(it) }))
            // Rows of other months are dropped on every rebuild; if none match, the table holds
            // only the header.
            rows.filter { it.month == month }.forEach { row ->
                table.addView(tableRow(listOf(row.dayOfMonth.toString(), row.imsak, row.fajr, row.sunrise, row.dhuhr, row.asr, row.magrhrib, row.isha)))
            }
        }
    }

    /** One table row with a cell for each text. */
    private fun tableRow(cells: List<String>) = TableRow(requireContext()).apply {
        cells.forEach { cell ->
            addView(TextView(context).apply {
                text = cell
                // The colour is resolved against the current theme.
                setTextColor(resources.getColor(R.color.text, context.theme))
                // Small enough that the eight columns fit a 360dp-wide screen.
                textSize = 12f
                // setPadding takes pixels, not dp.
                setPadding(4, 6, 4, 6)
            })
        }
    }
    /**
     * The display name comes from the current millisecond, so two saves within the same
     * millisecond get the same name.
     */
    fun saveBitmap(bitmap: Bitmap): Uri {
        val filename = "IMG_${System.currentTimeMillis()}.jpg"
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, filename)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg") // Set MIME type
            // On Q and later the image goes under DCIM and stays pending, hidden from other apps,
            // until the update after the write clears the flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }
        }

        val contentResolver = requireBaseActivity().contentResolver
        // The JPEG is written into the row this insert makes, which on Q and later is published
        // once written. A failed insert or open throws.
        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)!!
        // use closes the stream even if compress throws.
        contentResolver.openOutputStream(uri)!!.use { outputStream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentResolver.update(uri, ContentValues().apply { put(MediaStore.Images.Media.IS_PENDING, 0) }, null, null)
        }
        return uri
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        // Not attached to the container here, because the fragment manager adds the returned view
        // itself.
        val view = inflater.inflate(R.layout.calendar, container, false)

        // Builds the exception with the resource entry name of the missing ID, so the message
        // shows which view is absent.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val backButton = ViewBindings.findChildViewById<ImageView>(view, R.id.geri)
            ?: throw missingView(R.id.geri)
        val shareButton = ViewBindings.findChildViewById<ImageView>(view, R.id.paylas)
            ?: throw missingView(R.id.paylas)
        val scrollView = ViewBindings.findChildViewById<ScrollView>(view, R.id.scrollView)
            ?: throw missingView(R.id.scrollView)
        val table = ViewBindings.findChildViewById<TableLayout>(view, R.id.table)
            ?: throw missingView(R.id.table)
        val dateText = ViewBindings.findChildViewById<TextView>(view, R.id.gunler_icin)
            ?: throw missingView(R.id.gunler_icin)
        val weekdayText = ViewBindings.findChildViewById<TextView>(view, R.id.cuma)
            ?: throw missingView(R.id.cuma)
        // The view with ID date becomes the binding's region field, while gunler_icin becomes its
        // date field.
        val regionText = ViewBindings.findChildViewById<TextView>(view, R.id.date)
            ?: throw missingView(R.id.date)

        // Throws ClassCastException if the layout's root is not a LinearLayout.
        val rootView = view as LinearLayout


        binding = CalendarBinding(
            geri = backButton,
            paylas = shareButton,
            scrollView = scrollView,
            table = table,
            date = dateText,
            cuma = weekdayText,
            region = regionText,
            root = rootView
        )

        return rootView
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Once it is cleared, the table collector skips any further values instead of touching
        // views that are gone.
        binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! holds because onCreateView sets binding just before this call.
        binding!!.run{
            geri.setOnClickListener(ActionClickListener(this@CalendarFragment, 0))
            paylas.setOnClickListener(ActionClickListener(this@CalendarFragment, 1))

            this@CalendarFragment.repository.loadItem(settings.getRegion())
            val fullLocale = requireBaseActivity().language
            val regionIndex = settings.getRegion()
            // Only ordinals 0 and 1 have names; any other language throws
            // NoWhenBranchMatchedException.
            val regionNames = when (fullLocale.ordinal) {
                0 -> arrayOf(
                    "Aşgabat/Ahal",
                    "Mary",
                    "Balkan",
                    "Daşoguz",
                    "Lebap"
                )

                1 -> arrayOf(
                    "Ашхабад/Ахал",
                    "Мары",
                    "Балкан",
                    "Дашогуз",
                    "Лебап"
                )

                else -> throw NoWhenBranchMatchedException()
            }

            // The saved region is used directly as an index, so a value outside 0 to 4 throws
            // ArrayIndexOutOfBoundsException.
            region.text = regionNames[regionIndex]


            val take = Calendar.getInstance()
            val day = take[Calendar.DAY_OF_MONTH]
            val month = take[Calendar.MONTH] + 1
            val year = take[Calendar.YEAR]
            val dayOfWeek = take[Calendar.DAY_OF_WEEK]
            val monthName = DateFormatter.monthName(requireBaseActivity().language, month)
            val dayName = DateFormatter.dayName(requireBaseActivity().language, dayOfWeek)
            val weekday = DateFormatter.format(take)


            cuma.text = weekday
            date.text = "${day}\u0020${monthName}\u0020${year},\u0020${dayName}"



            // The unchecked cast lets ListStateCollector be passed as the block that launch
            // expects; a type mismatch would show up only when the coroutine runs.
            @Suppress("UNCHECKED_CAST")
            viewLifecycleOwner.lifecycleScope.launch(block = ListStateCollector(this@CalendarFragment, null) as suspend CoroutineScope.() -> Unit)
            viewLifecycleOwner.lifecycleScope.launch {
                loadCalendarData()
            }
        }
    }
}
