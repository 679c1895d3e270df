package app.prayer

import android.media.MediaPlayer

/** Frees the preview player of the sound picker once its sound has played to the end. */
class SoundCompletionListener(val fragment: AzanSoundFragment) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer) {
        player.release()
        // Clears the field only if a newer preview has not replaced it.
        if (fragment.player === player) {
            fragment.player = null
        }
    }
}
