/*
 * Exercises the tasbih counter screen. Taps on its progress bar count up to a per-stage target;
 * reaching the target vibrates, the next tap starts a new stage, and the bottom navigation stays
 * hidden while the screen is open. The target can be changed in an input dialog that refuses an
 * empty value, and reset asks for confirmation before zeroing the count and the stage. Vibrations
 * are read from Robolectric's shadow vibrator, whose milliseconds holds the length of the last
 * one.
 */
package app.prayer

import android.os.Vibrator
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.garrilin.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TasbihTest {

    @After
    fun stop() {
        stopKoin()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun countingReachesTheTargetThenStartsTheNextStageWhileTheNavigationIsHidden() {
        val activity = startMainActivity()
        val tasbih = activity.open(TasbihFragment())
        val vibrator = shadowOf(activity.getSystemService(Vibrator::class.java))
        assertEquals(View.GONE, activity.binding.navView.visibility)

        // With 33 taps the target is reached: count 33 in stage 0 gives the long 200 ms vibration,
        // and the next tap wraps to count 1 in stage 1 with the short 20 ms one.
        repeat(33) { tasbih.findViewById<View>(R.id.progressBar)!!.performClick() }
        assertEquals("33", tasbih.text(R.id.countText))
        assertEquals("0", tasbih.text(R.id.stageText))
        assertEquals(200L, vibrator.milliseconds)

        tasbih.findViewById<View>(R.id.progressBar)!!.performClick()
        assertEquals("1", tasbih.text(R.id.countText))
        assertEquals("1", tasbih.text(R.id.stageText))
        assertEquals(20L, vibrator.milliseconds)

        // Leaving the screen brings the bottom navigation back.
        activity.onBackPressed()
        idle()
        assertEquals(View.VISIBLE, activity.binding.navView.visibility)
    }

    @Test
    fun aTargetEnteredInTheDialogIsSavedAndUsedAndAnEmptyOneCannotBeConfirmed() {
        val activity = startMainActivity()
        val tasbih = activity.open(TasbihFragment())
        val vibrator = shadowOf(activity.getSystemService(Vibrator::class.java))
        repeat(7) { tasbih.findViewById<View>(R.id.progressBar)!!.performClick() }

        tasbih.findViewById<View>(R.id.perStageButton)!!.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // An emptied field disables the positive button, so only a non-empty entry can be
        // confirmed.
        dialog.getInputField().setText("")
        assertFalse(dialog.getActionButton(WhichButton.POSITIVE).isEnabled)
        dialog.getInputField().setText("5")
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        idle()

        assertEquals(5, appPreferences().getInt("com.example.tasbihCountPerStage", 0))
        assertEquals("5", tasbih.text(R.id.perStageText))
        // A count of 7, already past the new target, wraps on the next tap.
        tasbih.findViewById<View>(R.id.progressBar)!!.performClick()
        assertEquals("1", tasbih.text(R.id.countText))
        assertEquals("1", tasbih.text(R.id.stageText))
        // Four more taps take the count to 5, the new target, which gives the 200 ms vibration.
        repeat(4) { tasbih.findViewById<View>(R.id.progressBar)!!.performClick() }
        assertEquals(200L, vibrator.milliseconds)
    }

    @Test
    fun resetAfterConfirmationClearsCountAndStage() {
        val activity = startMainActivity()
        // Count 7 in stage 2 is stored before the screen opens, so the screen starts from those
        // values and the reset has something to clear.
        appPreferences().edit().putInt("com.example.tasbihCount", 7).putInt("com.example.tasbihStage", 2).commit()
        val tasbih = activity.open(TasbihFragment())

        tasbih.findViewById<View>(R.id.resetButton)!!.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        idle()

        assertEquals("0", tasbih.text(R.id.countText))
        assertEquals("0", tasbih.text(R.id.stageText))
        // The stage is cleared in storage as well as on screen.
        assertEquals(0, appPreferences().getInt("com.example.tasbihStage", -1))
    }
}
