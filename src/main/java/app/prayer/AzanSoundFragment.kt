/*
 * Stores and previews the sound for one of seven prayer slots, picked by the "pray_index" argument
 * (0 to 6). onViewCreated reads the stored choice for that slot and passes it to selectSound.
 * selectSound writes the choice back under the slot's preference key, recolours the six cards so
 * only the chosen one is accented, and plays the matching audio through the single player field.
 * Card clicks go to SoundClickListener with codes 2 to 7. The player and binding live only between
 * onCreateView and onDestroyView, which releases and clears both.
 */
package app.prayer

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import app.binding.AzanSoundsBinding
import app.index.IndexViewModel
import base.BaseFragment
import com.garrilin.R
import org.koin.android.ext.android.get
import storage.putInt
import views.highlight

class AzanSoundFragment : BaseFragment() {
	/**
	 * Set in onCreateView and cleared in onDestroyView; every binding!! use assumes the view
	 * currently exists.
	 */
	var binding: AzanSoundsBinding? = null
	/**
	 * The one preview player; each new selection releases the previous player before creating
	 * another, so this fragment plays at most one sound at a time.
	 */
	var player: MediaPlayer? = null
	/**
	 * Prayer slot from the "pray_index" argument, 0 to 6; it picks both the preference key and the
	 * built-in recording. Stays 0 when no arguments were passed.
	 */
	var prayIndex = 0

	/** The app's single IndexViewModel: closing this screen posts extraList to the notification settings. */
	val viewModel by lazy(LazyThreadSafetyMode.NONE) { get<IndexViewModel>() }

	/**
	 * Built on first use from the hosting activity, so first access must happen while the fragment
	 * is attached, or requireActivity throws.
	 */
	val preferences by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
		requireActivity().prefs
	}

	/**
	 * Persists id as the current slot's sound, then updates the cards and plays a preview; id is
	 * 0, 1 or one of the four fajr_* raw resource ids, and c and t are the card and label to
	 * accent. A prayIndex outside 0 to 6 writes nothing.
	 */
	fun selectSound(id: Int, c: MaterialCardView, t: TextView) {
		val editor = preferences.prefs
		when (prayIndex) {
			0 -> editor.putInt("com.garrilin.selectedMusicImsak", id)
			1 -> editor.putInt("com.garrilin.selectedMusicFajr", id)
			2 -> editor.putInt("com.garrilin.selectedMusicSunrise", id)
			3 -> editor.putInt("com.garrilin.selectedMusicDhuhr", id)
			4 -> editor.putInt("com.garrilin.selectedMusicAsr", id)
			5 -> editor.putInt("com.garrilin.selectedMusicMaghrib", id)
			6 -> editor.putInt("com.garrilin.selectedMusicIsha", id)
		}
		// Every card and label goes back to the plain colours first, so only the one accented
		// below stays marked; an id outside the handled set leaves all six plain.
		binding!!.cardSoundTesla.setCardBackgroundColor(ContextCompat.getColor(fragmentContext(), R.color.cardv))
		binding!!.cardSoundAzan1.setCardBackgroundColor(ContextCompat.getColor(fragmentContext(), R.color.cardv))
		binding!!.cardSoundAzan2.setCardBackgroundColor(ContextCompat.getColor(fragmentContext(), R.color.cardv))
		binding!!.cardSoundAzan3.setCardBackgroundColor(ContextCompat.getColor(fragmentContext(), R.color.cardv))
		binding!!.cardSoundAzan4.setCardBackgroundColor(ContextCompat.getColor(fragmentContext(), R.color.cardv))
		binding!!.cardSoundDefault.setCardBackgroundColor(ContextCompat.getColor(fragmentContext(), R.color.cardv))
		binding!!.textSoundTesla.setTextColor(ContextCompat.getColor(fragmentContext(), R.color.text))
		binding!!.textSoundAzan1.setTextColor(ContextCompat.getColor(fragmentContext(), R.color.text))
		binding!!.textSoundAzan2.setTextColor(ContextCompat.getColor(fragmentContext(), R.color.text))
		binding!!.textSoundAzan3.setTextColor(ContextCompat.getColor(fragmentContext(), R.color.text))
		binding!!.textSoundAzan4.setTextColor(ContextCompat.getColor(fragmentContext(), R.color.text))
		binding!!.textSoundDefault.setTextColor(ContextCompat.getColor(fragmentContext(), R.color.text))
		when (id) {
			0, 1 -> {
				c.setCardBackgroundColor(ContextCompat.getColor(fragmentContext(), R.color.accent))
				t.setTextColor(ContextCompat.getColor(fragmentContext(), R.color.invertedText))
			}

			R.raw.fajr_beliceauthentic, R.raw.fajr_cihacauthentic, R.raw.fajr_empty, R.raw.fajr_kulecordoba -> {
				c.setCardBackgroundColor(ContextCompat.getColor(fragmentContext(), R.color.accent))
				t.setTextColor(ContextCompat.getColor(fragmentContext(), R.color.invertedText))
			}
		}
		// Stops any preview already playing before a new one starts; for id 1 nothing replaces it,
		// so choosing silence just stops sound.
		player?.release()
		// 0 plays the prayer's own recording, 1 plays nothing
		if (id != 1) {
			val sound = when (id) {
				// Sunrise (prayIndex 2) has no recording of its own and maps to 0, so selecting 0
				// for sunrise passes resource 0 to MediaPlayer.create.
				0 -> when (prayIndex) {
					0 -> R.raw.im_pha_mobile
					1 -> R.raw.sabah_beyaz_cuma_mobile
					3 -> R.raw.ogle_fazilet_mobile
					4 -> R.raw.ikindi_fazilet_mobile
					5 -> R.raw.aksam_fazilet_mobile
					6 -> R.raw.yatsi_fazilet_mobile
					else -> 0
				}

				else -> id
			}
			// Any failure creating or starting the player is swallowed, so the choice stays saved
			// and coloured; the player?. calls also tolerate create returning null.
			try {
				player = MediaPlayer.create(fragmentContext(), sound)
				player?.start()
				player?.setOnCompletionListener(SoundCompletionListener(this))
			} catch (ignored: Exception) {}
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return inflater.inflate(R.layout.azan_sounds, container, false).also { view ->
			binding = AzanSoundsBinding.bind(view)
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Releasing here stops a preview that would otherwise keep playing after the screen is
		// gone; nulling binding makes later binding!! calls throw.
		player?.release()
		player = null
		binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// All setup, including the click listeners, runs only when arguments exist; without them
		// the cards get no click handlers.
		arguments?.let { args ->
			prayIndex = args.getInt("pray_index")
			binding!!.imageAction.setOnClickListener(SoundClickListener(this, 0))
			binding!!.textAction.setOnClickListener(SoundClickListener(this, 1))
			if (prayIndex == 2) {
				binding!!.cardSoundTesla.highlight()
			}
			// The inner when labels the first card with the prayer's name and yields the stored
			// id; sunrise defaults to 1 (silence), the others to 0. Example: prayIndex 1 with
			// nothing stored yields 0, so the first card is accented and the fajr recording plays
			// as the screen opens.
			when (when (prayIndex) {
				0 -> {
					binding!!.textSoundTesla.text = resources.getString(R.string.im_pha_name)
					preferences.prefs.getInt("com.garrilin.selectedMusicImsak", 0)
				}

				1 -> {
					binding!!.textSoundTesla.text = resources.getString(R.string.sabah_name)
					preferences.prefs.getInt("com.garrilin.selectedMusicFajr", 0)
				}

				2 -> {
					binding!!.textSoundTesla.text = resources.getString(R.string.gunes_name)
					preferences.prefs.getInt("com.garrilin.selectedMusicSunrise", 1)
				}

				3 -> {
					binding!!.textSoundTesla.text = resources.getString(R.string.ogle_name)
					preferences.prefs.getInt("com.garrilin.selectedMusicDhuhr", 0)
				}

				4 -> {
					binding!!.textSoundTesla.text = resources.getString(R.string.ikindi_name)
					preferences.prefs.getInt("com.garrilin.selectedMusicAsr", 0)
				}

				5 -> {
					binding!!.textSoundTesla.text = resources.getString(R.string.aksam_name)
					preferences.prefs.getInt("com.garrilin.selectedMusicMaghrib", 0)
				}

				6 -> {
					binding!!.textSoundTesla.text = resources.getString(R.string.yatsi_name)
					preferences.prefs.getInt("com.garrilin.selectedMusicIsha", 0)
				}

				else -> 0
			}) {
				// Each branch calls selectSound, which also rewrites the same value and starts
				// playback; a stored value matching no branch leaves every card unaccented and
				// plays nothing.
				0 -> selectSound(0, binding!!.cardSoundTesla, binding!!.textSoundTesla)
				1 -> selectSound(1, binding!!.cardSoundDefault, binding!!.textSoundDefault)
				R.raw.fajr_beliceauthentic -> selectSound(R.raw.fajr_beliceauthentic, binding!!.cardSoundAzan1, binding!!.textSoundAzan1)
				R.raw.fajr_cihacauthentic -> selectSound(R.raw.fajr_cihacauthentic, binding!!.cardSoundAzan2, binding!!.textSoundAzan2)
				R.raw.fajr_empty -> selectSound(R.raw.fajr_empty, binding!!.cardSoundAzan3, binding!!.textSoundAzan3)
				R.raw.fajr_kulecordoba -> selectSound(R.raw.fajr_kulecordoba, binding!!.cardSoundAzan4, binding!!.textSoundAzan4)
			}
			binding!!.cardSoundTesla.setOnClickListener(SoundClickListener(this, 2))
			binding!!.cardSoundDefault.setOnClickListener(SoundClickListener(this, 3))
			binding!!.cardSoundAzan1.setOnClickListener(SoundClickListener(this, 4))
			binding!!.cardSoundAzan2.setOnClickListener(SoundClickListener(this, 5))
			binding!!.cardSoundAzan3.setOnClickListener(SoundClickListener(this, 6))
			binding!!.cardSoundAzan4.setOnClickListener(SoundClickListener(this, 7))
		}
	}
}
