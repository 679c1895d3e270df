package app.prayer

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.callbacks.GenericCallbackHolder
import com.garrilin.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PrayerBookTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun aDocumentThatCannotBeOpenedShowsTheErrorDialog() {
        // Under the JVM, PdfRenderer cannot read a file descriptor (it needs the platform's), so
        // the book cannot be opened here and the screen takes its error path.
        val activity = startMainActivity()
        activity.open(PrayerBookFragment())

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.book_error), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun thePageTheViewerReportsIsSavedForTheNextOpening() {
        val activity = startMainActivity()
        val book = PrayerBookFragment()
        activity.open(book)

        // The viewer's page listener, as PrayerBookFragment hands it to the viewer.
        GenericCallbackHolder(book, 1).onPageChanged(3, 4)

        assertEquals(3, appPreferences().getInt("com.example.namazBookLastSeenPage", 0))
    }
}
