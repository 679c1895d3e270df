// Stand-in for the PDF viewer's configurator (R8 name K.f): renders the document with pdfbox-android into the given frame and reports the page shown.
package K

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.rendering.PDFRenderer
import java.io.IOException

/**
 * Set the members, then a() opens the document: the pages stand in a scrolling column inside
 * view, each as wide as the view. Only the pages on screen and their neighbours hold a bitmap.
 */
class f(val view: ViewGroup, val source: M2.z_2) {
    /** Page shown first, counted from 0. */
    @JvmField var e: Int = 0
    /** Told the page and the page count each time the page at the top of the view changes. */
    @JvmField var c: PageListener? = null
    /** Whether the user may scroll through the pages. */
    @JvmField var b: Boolean = true
    /** Space between two pages, in dp. */
    @JvmField var g: Int = 0
    /** How a page is scaled into the view. */
    @JvmField var h: R.a_2 = R.a_2.WIDTH
    /** Whether the page images are smoothed when scaled. */
    @JvmField var f: Boolean = false

    private lateinit var document: PDDocument
    private lateinit var renderer: PDFRenderer
    private val pages = ArrayList<ImageView>()
    private var shown = -1

    /** Opens the document; throws IOException when it is missing or is not a readable PDF. */
    fun a() {
        PDFBoxResourceLoader.init(view.context)
        document = source.a(view.context).use { PDDocument.load(it) }
        if (document.numberOfPages == 0) {
            document.close()
            throw IOException("The document has no pages")
        }
        renderer = PDFRenderer(document)
        val spacing = (g * view.resources.displayMetrics.density).toInt()
        val column = LinearLayout(view.context)
        column.orientation = LinearLayout.VERTICAL
        for (index in 0 until document.numberOfPages) {
            val page = ImageView(view.context)
            page.setBackgroundColor(Color.WHITE)
            page.scaleType = ImageView.ScaleType.FIT_XY
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
            params.topMargin = if (index == 0) 0 else spacing
            column.addView(page, params)
            pages.add(page)
        }
        val scroller = object : ScrollView(view.context) {
            override fun onScrollChanged(left: Int, top: Int, oldLeft: Int, oldTop: Int) {
                super.onScrollChanged(left, top, oldLeft, oldTop)
                update(this)
            }
        }
        scroller.addView(column, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        if (!b) {
            scroller.setOnTouchListener { _, _ -> true }
        }
        view.removeAllViews()
        view.addView(scroller, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        var opened = false
        column.addOnLayoutChangeListener { _, left, _, right, _, oldLeft, _, oldRight, _ ->
            if (right - left != oldRight - oldLeft) {
                // A new width: the pages take their heights, and the next layout places them.
                column.post { fit(right - left) }
            } else if (!opened) {
                // The first layout with the pages' heights: the book opens at page e.
                opened = true
                scroller.post {
                    scroller.scrollTo(0, pages[e.coerceIn(0, pages.size - 1)].top)
                    update(scroller)
                }
            } else {
                update(scroller)
            }
        }
        scroller.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                document.close()
            }
        })
    }

    /** Gives every page the height its proportions take at the fit policy's width. */
    private fun fit(width: Int) {
        for (index in pages.indices) {
            val box = document.getPage(index).cropBox
            val height = if (box.width > 0) (width * box.height / box.width).toInt() else width
            val params = pages[index].layoutParams
            params.height = height
            pages[index].layoutParams = params
            release(index)
        }
    }

    /** Renders the pages near the one at the top, frees the others, and reports a new page. */
    private fun update(scroller: ScrollView) {
        if (pages.isEmpty() || pages[0].width == 0) return
        var current = 0
        while (current < pages.size - 1 && pages[current + 1].top <= scroller.scrollY) {
            current++
        }
        for (index in pages.indices) {
            if (index in current - 1..current + 2) render(index) else release(index)
        }
        if (current != shown) {
            shown = current
            c?.onPageChanged(current, pages.size)
        }
    }

    private fun render(index: Int) {
        val image = pages[index]
        if (image.drawable != null || image.layoutParams.height <= 0) return
        val bitmap = renderer.renderImage(index, image.width / document.getPage(index).cropBox.width)
        val drawable = BitmapDrawable(view.resources, bitmap)
        drawable.isFilterBitmap = f
        image.setImageDrawable(drawable)
    }

    private fun release(index: Int) {
        val drawable = pages[index].drawable as BitmapDrawable? ?: return
        pages[index].setImageDrawable(null)
        drawable.bitmap.recycle()
    }
}
