/*
 * Maps taps on the tasbih screen to actions, chosen by the clickId that TasbihFragment assigns to
 * each control. All counter state lives in the fragment's SharedPreferences under the tasbihCount,
 * tasbihStage and tasbihSound keys. Each branch reads those keys, changes them, writes them back
 * and then calls fragment.updateViews(), which redraws the screen from the same keys. Tapping the
 * progress bar advances the count, and the sound mode decides whether each tap gives a short
 * vibration. The reset and per-stage dialogs change the stored values only when their positive
 * button is pressed.
 */
package app.prayer

import android.app.NotificationManager
import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.os.Vibrator
import android.text.InputType
import android.view.View
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import com.garrilin.R
import com.garrilin.ui.MainActivity
import prayer2.VibrationEffects

// Handles the clicks on the tasbih screen; clickId tells which view was clicked.
class TasbihClickListener(private val fragment: TasbihFragment, private val clickId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickId) {
            // Id 0 is the back button, which hands control to the host activity's back handling.
            0 -> {
                (fragment.hostActivity() as MainActivity).onBackPressed()
            }
            1 -> {
                // Sound mode defaults to 2 when nothing is stored yet. Modes 2 and 1 both give a
                // short vibration on each tap, and mode 0 gives none.
                val sound = fragment.prefs.sharedPreferences.getInt("com.example.tasbihSound", 2)
                if (sound == 2) {
                    val context: Context = fragment.mainActivity()
                    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // The SDK check comes first, so currentInterruptionFilter, which needs API 23,
                    // is only read on API 23 and later.
                    if (Build.VERSION.SDK_INT < 23 ||
                            notificationManager.currentInterruptionFilter != NotificationManager.INTERRUPTION_FILTER_NONE) {
                        // the ringer mode is queried, its value is not used
                        (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).ringerMode
                    }
                    val vibrator = ContextCompat.getSystemService(fragment.mainActivity(), Vibrator::class.java)
                    // Below API 26 the vibrator takes a length in milliseconds, here 20. From API
                    // 26 on it takes an effect object, which VibrationEffects supplies.
                    if (Build.VERSION.SDK_INT < 26) {
                        vibrator?.vibrate(20L)
                    } else {
                        vibrator?.vibrate(VibrationEffects.shortVibration())
                    }
                } else if (fragment.prefs.sharedPreferences.getInt("com.example.tasbihSound", 2) == 1) {
                    val vibrator = ContextCompat.getSystemService(fragment.mainActivity(), Vibrator::class.java)
                    if (Build.VERSION.SDK_INT < 26) {
                        vibrator?.vibrate(20L)
                    } else {
                        vibrator?.vibrate(VibrationEffects.shortVibration())
                    }
                }
                // Count and stage start at 0 when nothing is stored yet.
                val count = fragment.prefs.sharedPreferences.getInt("com.example.tasbihCount", 0)
                var stage = fragment.prefs.sharedPreferences.getInt("com.example.tasbihStage", 0)
                // The count wraps when a full stage was reached on the previous tap: with 33 per
                // stage, tapping at 33 gives count 1 and stage + 1, so a finished stage stays
                // visible until the next tap. A count already past a lowered target wraps the same way.
                val newCount = if (count >= fragment.prefs.countPerStage) {
                    stage++
                    1
                }
                else
                    count + 1
                // With 33 per stage, the tap that moves the count from 32 to 33 gives the long
                // vibration, 200 ms below API 26. The next tap then wraps the count back to 1.
                if (newCount == fragment.prefs.countPerStage) {
                    val vibrator = ContextCompat.getSystemService(fragment.mainActivity(), Vibrator::class.java)
                    if (Build.VERSION.SDK_INT >= 26) {
                        vibrator?.vibrate(VibrationEffects.longVibration())
                    } else {
                        vibrator?.vibrate(200L)
                    }
                }
                // apply() updates the in-memory preferences at once and writes to disk later, so
                // updateViews below already reads the new count and stage.
                fragment.prefs.sharedPreferences.edit().putInt("com.example.tasbihCount", newCount).apply()
                fragment.prefs.sharedPreferences.edit().putInt("com.example.tasbihStage", stage).apply()
                fragment.updateViews()
            }
            2 -> {
                val soundPrefs = fragment.prefs.sharedPreferences
                // Each tap cycles the sound mode 2 → 1 → 0 → 2, and updateViews shows the matching
                // icon. A value outside 0 to 2 is left unchanged.
                when (soundPrefs.getInt("com.example.tasbihSound", 2)) {
                    0 -> {
                        fragment.prefs.sharedPreferences.edit().putInt("com.example.tasbihSound", 2).apply()
                    }
                    1 -> {
                        fragment.prefs.sharedPreferences.edit().putInt("com.example.tasbihSound", 0).apply()
                    }
                    2 -> {
                        fragment.prefs.sharedPreferences.edit().putInt("com.example.tasbihSound", 1).apply()
                    }
                }
                fragment.updateViews()
            }
            3 -> {
                // Reset asks for confirmation first. Cancel only closes the dialog, so the count
                // and stage are kept.
                MaterialDialog(fragment.requireContext()).show {
                    message(R.string.confirm_restart_tasbih)
                    positiveButton(R.string.ok) { dialog ->
                        fragment.prefs.sharedPreferences.edit().putInt("com.example.tasbihCount", 0).apply()
                        // Count and stage go back to 0, and the current count per stage is written
                        // under tasbihCountPerStage.
                        fragment.prefs.sharedPreferences.edit().putInt("com.example.tasbihCountPerStage", fragment.prefs.countPerStage).apply()
                        fragment.prefs.sharedPreferences.edit().putInt("com.example.tasbihStage", 0).apply()
                        fragment.updateViews()
                        dialog.dismiss()
                    }
                    negativeButton(R.string.cancel) {
                        dismiss()
                    }
                }
            }
            else -> {
                MaterialDialog(fragment.requireContext()).show {
                    // Any clickId other than 0 to 3 opens this per-stage dialog, which accepts
                    // digits only, at most five. It is prefilled with the current target.
                    // TasbihDialogCallback stores the entered value.
                    input(inputType = InputType.TYPE_CLASS_NUMBER, prefill = fragment.prefs.countPerStage.toString(),
                            maxLength = 5, callback = TasbihDialogCallback(fragment))
                    // OK only redraws the screen and closes the dialog, because storing the value
                    // is left to the input callback.
                    positiveButton(R.string.ok) { materialDialog ->
                        fragment.updateViews()
                        materialDialog.dismiss()
                    }
                    negativeButton(R.string.cancel) {
                        dismiss()
                    }
                }
            }
        }
    }
}
