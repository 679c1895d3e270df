/*
 * Opens the prayer book in MainActivity with native graphics, so page bitmaps are really drawn. It
 * checks that the first opening starts at the top with ink on page 1, and that scrolling to page 3
 * stores index 2 so the next opening starts there, also drawn. settle steps the main looper in
 * five 50 ms slices, giving the viewer several rounds of posted layout, scroll and drawing work.
 * openBook and page reach each page as an ImageView inside the viewer's ScrollView.
 */
package app.prayer

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import com.garrilin.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PrayerBookTest {

    @After
    fun stop() {
        stopKoin()
    }

    /** Lets the viewer lay out its pages, scroll to the first one shown and draw it. */
    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    private fun MainActivity.openBook(): ScrollView {
        val book = PrayerBookFragment()
        open(book)
        settle()
        // The viewer's first child is the ScrollView; its single child holds one ImageView per
        // page, which page() indexes.
        return book.binding!!.pdfView.getChildAt(0) as ScrollView
    }

    private fun ScrollView.page(index: Int) = (getChildAt(0) as ViewGroup).getChildAt(index) as ImageView

    /** Some opaque dark pixel: the page's text is drawn. */
    private fun ImageView.hasInk(): Boolean {
        val bitmap = (drawable as BitmapDrawable).bitmap
        // Every other pixel is sampled in both directions, a quarter of the bitmap, which is
        // enough to find text strokes.
        return (0 until bitmap.height step 2).any { y -> (0 until bitmap.width step 2).any { x ->
            bitmap.getPixel(x, y).let { Color.alpha(it) == 255 && Color.luminance(it) < 0.5f } } }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theBookOpensDrawnAndReopensAtTheLastPageRead() {
        val activity = startMainActivity()
        val first = activity.openBook()
        assertEquals(0, first.scrollY)
        assertTrue(first.page(0).hasInk())

        // Turning to page 3 saves it; the next opening starts there, drawn.
        first.scrollTo(0, first.page(2).top)
        settle()
        assertEquals(2, appPreferences().getInt("com.example.namazBookLastSeenPage", 0))
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        val again = activity.openBook()
        // The reopened viewer must be scrolled exactly to page 3's top, not merely near it.
        assertEquals(again.page(2).top, again.scrollY)
        assertTrue(again.page(2).hasInk())
    }
}
