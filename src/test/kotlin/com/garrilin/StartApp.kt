package com.garrilin

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garrilin.ui.MainActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * Starts the app as Android would, under Robolectric: the Application from the manifest, then the
 * launcher activity, following each activity it hands over to; renders the screen to a PNG and
 * prints the texts shown. Run: mvn -q test-compile exec:java -Dstart.png=target/start.png
 * (Surefire's default includes don't match this class; main() runs it through JUnitCore.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class StartApp {
    @Test
    fun start() {
        // setup() drives create, start, resume and visible, so this first activity may already
        // have handed over to another one before the loop runs.
        var activity: Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // nextStartedActivity takes the intent off the shadow's queue; null means this activity
        // started nothing.
        var next: Intent? = shadowOf(activity).nextStartedActivity
        // An implicit intent has no component, so there is no class to build and the chain stops
        // there.
        while (next != null && next.component != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<out Activity>
            activity = Robolectric.buildActivity(type, next).setup().get()
            next = shadowOf(activity).nextStartedActivity
        }
        // Runs the work still posted to the main looper, so that late layout and UI updates are in
        // place before drawing.
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        // createBitmap throws on a zero width or height, so the root must already be laid out
        // under the qualifiers in @Config.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File(System.getProperty("start.png", "target/start.png"))
        // outputStream() fails when the folder is missing, so the parent folder is created first.
        out.absoluteFile.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("${activity.javaClass.name} -> ${out.absolutePath}")
        printTexts(root)
    }

    private fun printTexts(view: View) {
        // A hidden view (INVISIBLE or GONE) is skipped together with all its children.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            // Robolectric leaves a non-daemon looper thread running: leave explicitly.
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
