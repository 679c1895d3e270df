package prayer2

import android.os.VibrationEffect
import androidx.annotation.RequiresApi

/** The tasbih's feedback: a short tick for each count, a long buzz when a stage is complete. */
@RequiresApi(26)
object VibrationEffects {
    fun shortVibration(): VibrationEffect = VibrationEffect.createOneShot(20L, VibrationEffect.DEFAULT_AMPLITUDE)

    /**
     * At 200 ms against the tick's 20 ms, the end of a stage lasts ten times as long.
     */
    fun longVibration(): VibrationEffect = VibrationEffect.createOneShot(200L, VibrationEffect.DEFAULT_AMPLITUDE)
}
