/*
 * Saves SeekBar progress under the musicVolume key on every change, including changes from code.
 * SettingsFragment reads this key as the slider's starting position.
 */
package app.prayer

import android.widget.SeekBar
import app.util.ResourceUtils

class VolumeChangeListener(private val fragment: SettingsFragment) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        ResourceUtils.putInt(fragment.preferenceManager.sharedPreferences, "com.exampledev.musicVolume", progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
