package app.home.tasks

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.garrilin.ui.MainActivity

/** Action 0 goes back; any other action shares a screenshot of the calendar. */
class ActionClickListener(private val fragment: CalendarFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> (fragment.requireActivity() as MainActivity).onBackPressed()
            else -> {
                val scrollView = fragment.binding!!.scrollView
                // The bitmap is sized to the scroll view's first child, so content scrolled out of
                // view is captured too.
                val height = scrollView.getChildAt(0).height
                val bitmap = Bitmap.createBitmap(
                    scrollView.getChildAt(0).width,
                    height,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                val background = scrollView.background
                // The background's colour fills the whole bitmap first, rows below the scroll view's
                // own height included, so the JPEG shows no black where the view is transparent.
                canvas.drawColor((background as? ColorDrawable)?.color ?: Color.WHITE)
                scrollView.draw(canvas)

                fragment.bitmapScreenShot = bitmap

                try {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // The chooser target needs read permission on the MediaStore uri returned by
                    // saveBitmap.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.putExtra(Intent.EXTRA_STREAM, fragment.saveBitmap(fragment.bitmapScreenShot))
                    intent.type = "image/*"
                    fragment.requireBaseActivity().startActivity(Intent.createChooser(intent, "Share with"))
                } catch (e: Exception) {
                    // A failed save or share is only logged; the click does nothing visible.
                    e.printStackTrace()
                }
            }
        }
    }
}
