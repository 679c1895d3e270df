/*
 * Plays one sound resource at a time through a single held MediaPlayer, with volume read from
 * preferences resolved lazily through Koin. Each playSound call tears down any previous player.
 * Then, only when the ringer is in normal mode, it builds and starts a new player tagged as a
 * notification sound, so a new sound cuts off the last one.
 */
package app.audio;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;

import org.koin.core.Koin;
import app.prayer2.AppPreferences;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

public final class AlarmPlayer implements KoinComponent {
    public final Lazy preferences$delegate;
    public final Context context;
    public final AudioManager audioManager;
    public MediaPlayer player;

    public AlarmPlayer(AudioManager audioManager, Context context) {
        super();
        this.audioManager = audioManager;
        this.context = context;
        // Synchronized lazy: preferences are resolved once, on first use, even across threads.
        this.preferences$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KotlinExtension(this, 3));
    }

    /**
     * A null sound throws NullPointerException on unboxing, but only once the ringer check passes.
     */
    public final void playSound(Integer sound) {
        MediaPlayer player = this.player;
        if (player != null) {
            player.stop();
        }
        player = this.player;
        if (player != null) {
            player.reset();
        }
        player = this.player;
        if (player != null) {
            player.release();
        }
        this.player = null;
        if (this.audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            // create returns null if the sound cannot be loaded, hence the null checks below. The
            // attributes go in before create prepares the player, the only time they take effect.
            this.player = MediaPlayer.create(this.context, sound, new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build(), this.audioManager.generateAudioSessionId());
            // Stored as a percentage that defaults to 70, giving 0.7; a stored 45 gives 0.45 on
            // both channels.
            float f = ((AppPreferences) this.preferences$delegate.getValue()).preferences.getInt("com.exampledev.musicVolume", 70) / 100.0F;
            player = this.player;
            if (player != null) {
                player.setVolume(f, f);
            }
            player = this.player;
            if (player != null) {
                player.start();
            }
        }
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
