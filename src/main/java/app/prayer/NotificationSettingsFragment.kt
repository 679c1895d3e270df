/*
 * Shows and edits notification settings for seven prayer times, Imsak, Fajr, Sunrise, Dhuhr, Asr,
 * Maghrib and Isha. For each one it shows a reminder-minutes summary, a sound name and three mode
 * buttons, all read from AppPreferences' shared preferences. onCreateView looks up every child
 * view by id, stops on the first one that is missing, and builds the binding by hand;
 * onViewCreated then fills in the texts through updateSummaries and gives every clickable view a
 * listener built from this fragment and a numeric code. The binding exists only between
 * onCreateView and onDestroyView, and every method here that dereferences it needs that window.
 * openSoundPicker and openReminderMinutes push further screens through MainActivity, keyed by a
 * "pray_index" argument.
 */
package app.prayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.binding.FragmentNotificationSettingsBinding
import app.index.IndexViewModel
import app.prayer.NotificationSettingsClickListener as ClickListener
import app.prayer.NotificationSettingsNavClickListener as ItemClickListener
import app.prayer2.AppPreferences
import base.BaseFragment
import app.view.fadeIn
import app.view.fadeOut
import com.garrilin.R
import com.garrilin.ui.MainActivity
import com.google.android.material.card.MaterialCardView
import com.google.android.material.checkbox.MaterialCheckBox
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

class NotificationSettingsFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every binding!! in this class throws
     * NullPointerException if it runs outside that window, for example from a listener or
     * coroutine that fires after the view is gone.
     */
    var binding: FragmentNotificationSettingsBinding? = null
    /**
     * NONE skips locking, so the first access must not race between threads.
     * The app's single IndexViewModel, shared with the sound and reminder screens that post
     * extraList when they close.
     */
    val soundViewModel: IndexViewModel by lazy(LazyThreadSafetyMode.NONE) {
        get<IndexViewModel>()
    }
    /**
     * Built on the first getPreferences call, not when the fragment is constructed, because
     * requireContext throws IllegalStateException before the fragment is attached. The application
     * context keeps the instance from holding on to an activity, and SYNCHRONIZED ensures only one
     * instance is ever built.
     */
    private val preferences = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AppPreferences(requireContext().applicationContext)
    }

    // Highlights the chosen sound mode; mode 2 hides the sound selection row
    fun updateAsrSound(soundIndex: Int) {
        // All three buttons are reset to flat and grey first, so that after the branches exactly
        // one is highlighted for 0, 1 or 2 and none for any other value.
        binding!!.buttonAsrAzan.elevation = 0f
        binding!!.buttonAsrAzan.setColorFilter(resources.getColor(R.color.ui_grey700))
        binding!!.buttonAsrNotification.elevation = 0f
        binding!!.buttonAsrNotification.setColorFilter(resources.getColor(R.color.ui_grey700))
        binding!!.buttonAsrMute.elevation = 0f
        binding!!.buttonAsrMute.setColorFilter(resources.getColor(R.color.ui_grey700))


        // 0 selects the azan button and 1 the notification button. Both fall through to the fadeIn
        // at the end, so a row hidden earlier by mute comes back.
        if (soundIndex == 0) {
            binding!!.buttonAsrAzan.elevation = resources.getDimension(R.dimen.ui_card1dp)
            binding!!.buttonAsrAzan.setColorFilter(resources.getColor(R.color.ui_accent))
        } else if (soundIndex == 1) {
            binding!!.buttonAsrNotification.elevation = resources.getDimension(R.dimen.ui_card1dp)
            binding!!.buttonAsrNotification.setColorFilter(resources.getColor(R.color.ui_accent))
        } else if (soundIndex == 2) {
            binding!!.buttonAsrMute.elevation = resources.getDimension(R.dimen.ui_card1dp)
            binding!!.buttonAsrMute.setColorFilter(resources.getColor(R.color.ui_accent))

            // Mute returns straight after hiding the row, so the fadeIn at the end never runs for
            // 2.
            binding!!.layoutAsrSound.fadeOut()
            return
        } else {
            // Any value outside 0..2, such as -1, leaves all buttons grey and the row in whatever
            // visibility it already had.
            return
        }
        binding!!.layoutAsrSound.fadeIn()
    }
    /**
     * Same steps as updateAsrSound, applied to the Dhuhr buttons and row. For example, 1 raises
     * buttonDhuhrNotification to ui_card1dp with the accent tint and fades layoutDhuhrSound in.
     */
    fun updateDhuhrSound(soundIndex: Int) {
        binding!!.buttonDhuhrAzan.elevation = 0f
        binding!!.buttonDhuhrAzan.setColorFilter(resources.getColor(R.color.ui_grey700))
        binding!!.buttonDhuhrNotification.elevation = 0f
        binding!!.buttonDhuhrNotification.setColorFilter(resources.getColor(R.color.ui_grey700))
        binding!!.buttonDhuhrMute.elevation = 0f
        binding!!.buttonDhuhrMute.setColorFilter(resources.getColor(R.color.ui_grey700))


        if (soundIndex == 0) {
            binding!!.buttonDhuhrAzan.elevation = resources.getDimension(R.dimen.ui_card1dp)
            binding!!.buttonDhuhrAzan.setColorFilter(resources.getColor(R.color.ui_accent))
        } else if (soundIndex == 1) {
            binding!!.buttonDhuhrNotification.elevation = resources.getDimension(R.dimen.ui_card1dp)
            binding!!.buttonDhuhrNotification.setColorFilter(resources.getColor(R.color.ui_accent))
        } else if (soundIndex == 2) {
            binding!!.buttonDhuhrMute.elevation = resources.getDimension(R.dimen.ui_card1dp)
            binding!!.buttonDhuhrMute.setColorFilter(resources.getColor(R.color.ui_accent))

            binding!!.layoutDhuhrSound.fadeOut()
            return
        } else {
            return
        }
        binding!!.layoutDhuhrSound.fadeIn()
    }

    /**
     * Same steps as updateAsrSound for the Fajr views. For example, 2 highlights buttonFajrMute
     * and fades layoutFajrSound out, while 5 only greys all three buttons.
     */
    fun updateFajrSound(soundIndex: Int) {
        binding!!.buttonFajrAzan.elevation = 0f
        binding!!.buttonFajrAzan.setColorFilter(resources.getColor(R.color.ui_grey700))
        binding!!.buttonFajrNotification.elevation = 0f
        binding!!.buttonFajrNotification.setColorFilter(resources.getColor(R.color.ui_grey700))
        binding!!.buttonFajrMute.elevation = 0f
        binding!!.buttonFajrMute.setColorFilter(resources.getColor(R.color.ui_grey700))


        if (soundIndex == 0) {
            binding!!.buttonFajrAzan.elevation = resources.getDimension(R.dimen.ui_card1dp)
            binding!!.buttonFajrAzan.setColorFilter(resources.getColor(R.color.ui_accent))
        } else if (soundIndex == 1) {
            binding!!.buttonFajrNotification.elevation = resources.getDimension(R.dimen.ui_card1dp)
            binding!!.buttonFajrNotification.setColorFilter(resources.getColor(R.color.ui_accent))
        } else if (soundIndex == 2) {
            binding!!.buttonFajrMute.elevation = resources.getDimension(R.dimen.ui_card1dp)
            binding!!.buttonFajrMute.setColorFilter(resources.getColor(R.color.ui_accent))

            binding!!.layoutFajrSound.fadeOut()
            return
        } else {
            return
        }
        binding!!.layoutFajrSound.fadeIn()
    }

    /**
     * Same steps as updateAsrSound for the Imsak views. updateSummaries calls this one first.
     */
    fun updateImsakSound(soundIndex: Int) {
        binding!!.buttonImsakAzan.elevation = 0f
        binding!!.buttonImsakAzan.setColorFilter(resources.getColor(R.color.ui_grey700))
        binding!!.buttonImsakNotification.elevation = 0f
        binding!!.buttonImsakNotification.setColorFilter(resources.getColor(R.color.ui_grey700))
        binding!!.buttonImsakMute.elevation = 0f
        binding!!.buttonImsakMute.setColorFilter(resources.getColor(R.color.ui_grey700))


        if (soundIndex == 0) {
            binding!!.buttonImsakAzan.elevation = resources.getDimension(R.dimen.ui_card1dp)
            binding!!.buttonImsakAzan.setColorFilter(resources.getColor(R.color.ui_accent))
        } else if (soundIndex == 1) {
            binding!!.buttonImsakNotification.elevation = resources.getDimension(R.dimen.ui_card1dp)
            binding!!.buttonImsakNotification.setColorFilter(resources.getColor(R.color.ui_accent))
        } else if (soundIndex == 2) {
            binding!!.buttonImsakMute.elevation = resources.getDimension(R.dimen.ui_card1dp)
            binding!!.buttonImsakMute.setColorFilter(resources.getColor(R.color.ui_accent))

            binding!!.layoutImsakSound.fadeOut()
            return
        } else {
            return
        }
        binding!!.layoutImsakSound.fadeIn()
    }

    /**
     * Same steps as updateAsrSound for the Isha views.
     */
    fun updateIshaSound(soundIndex: Int) {
        binding!!.buttonIshaAzan.elevation = 0f
        binding!!.buttonIshaAzan.setColorFilter(resources.getColor(R.color.ui_grey700))
        binding!!.buttonIshaNotification.elevation = 0f
        binding!!.buttonIshaNotification.setColorFilter(resources.getColor(R.color.ui_grey700))
        binding!!.buttonIshaMute.elevation = 0f
        binding!!.buttonIshaMute.setColorFilter(resources.getColor(R.color.ui_grey700))


        if (soundIndex == 0) {
            binding!!.buttonIshaAzan.elevation = resources.getDimension(R.dimen.ui_card1dp)
            binding!!.buttonIshaAzan.setColorFilter(resources.getColor(R.color.ui_accent))
        } else if (soundIndex == 1) {
            binding!!.buttonIshaNotification.elevation = resources.getDimension(R.dimen.ui_card1dp)
            binding!!.buttonIshaNotification.setColorFilter(resources.getColor(R.color.ui_accent))
        } else if (soundIndex == 2) {
            binding!!.buttonIshaMute.elevation = resources.getDimension(R.dimen.ui_card1dp)
            binding!!.buttonIshaMute.setColorFilter(resources.getColor(R.color.ui_accent))

            binding!!.layoutIshaSound.fadeOut()
            return
        } else {
            return
        }
        binding!!.layoutIshaSound.fadeIn()
    }

    /**
     * Same steps as updateAsrSound for the Maghrib views.
     */
    fun updateMaghribSound(soundIndex: Int) {
        binding!!.buttonMaghribAzan.elevation = 0f
        binding!!.buttonMaghribAzan.setColorFilter(resources.getColor(R.color.ui_grey700))
        binding!!.buttonMaghribNotification.elevation = 0f
        binding!!.buttonMaghribNotification.setColorFilter(resources.getColor(R.color.ui_grey700))
        binding!!.buttonMaghribMute.elevation = 0f
        binding!!.buttonMaghribMute.setColorFilter(resources.getColor(R.color.ui_grey700))


        if (soundIndex == 0) {
            binding!!.buttonMaghribAzan.elevation = resources.getDimension(R.dimen.ui_card1dp)
            binding!!.buttonMaghribAzan.setColorFilter(resources.getColor(R.color.ui_accent))
        } else if (soundIndex == 1) {
            binding!!.buttonMaghribNotification.elevation = resources.getDimension(R.dimen.ui_card1dp)
            binding!!.buttonMaghribNotification.setColorFilter(resources.getColor(R.color.ui_accent))
        } else if (soundIndex == 2) {
            binding!!.buttonMaghribMute.elevation = resources.getDimension(R.dimen.ui_card1dp)
            binding!!.buttonMaghribMute.setColorFilter(resources.getColor(R.color.ui_accent))

            binding!!.layoutMaghribSound.fadeOut()
            return
        } else {
            return
        }
        binding!!.layoutMaghribSound.fadeIn()
    }

    /**
     * Same steps as updateAsrSound for the Sunrise views.
     */
    fun updateSunriseSound(soundIndex: Int) {
        binding!!.buttonSunriseAzan.elevation = 0f
        binding!!.buttonSunriseAzan.setColorFilter(resources.getColor(R.color.ui_grey700))
        binding!!.buttonSunriseNotification.elevation = 0f
        binding!!.buttonSunriseNotification.setColorFilter(resources.getColor(R.color.ui_grey700))
        binding!!.buttonSunriseMute.elevation = 0f
        binding!!.buttonSunriseMute.setColorFilter(resources.getColor(R.color.ui_grey700))


        if (soundIndex == 0) {
            binding!!.buttonSunriseAzan.elevation = resources.getDimension(R.dimen.ui_card1dp)
            binding!!.buttonSunriseAzan.setColorFilter(resources.getColor(R.color.ui_accent))
        } else if (soundIndex == 1) {
            binding!!.buttonSunriseNotification.elevation = resources.getDimension(R.dimen.ui_card1dp)
            binding!!.buttonSunriseNotification.setColorFilter(resources.getColor(R.color.ui_accent))
        } else if (soundIndex == 2) {
            binding!!.buttonSunriseMute.elevation = resources.getDimension(R.dimen.ui_card1dp)
            binding!!.buttonSunriseMute.setColorFilter(resources.getColor(R.color.ui_accent))

            binding!!.layoutSunriseSound.fadeOut()
            return
        } else {
            return
        }
        binding!!.layoutSunriseSound.fadeIn()
    }

    // selected is 0, 1 or the raw resource id of an azan sound, as AzanSoundFragment saves it
    fun getMusicName(selected: Int, prayIndex: Int): String {
        // Any nonzero selection is named from selected alone, and prayIndex is then ignored.
        if (selected != 0) {
            return when (selected) {
                1 -> resources.getString(R.string.music_default)
                // The raw ids are compared as plain Int constants. A stored value equal to none of
                // them and not 1, for example -1, falls to the music_tesla string.
                R.raw.fajr_beliceauthentic -> resources.getString(R.string.music_azan_1)
                R.raw.fajr_cihacauthentic -> resources.getString(R.string.music_azan_2)
                R.raw.fajr_empty -> resources.getString(R.string.music_azan_3)
                R.raw.fajr_kulecordoba -> resources.getString(R.string.music_azan_4)
                else -> resources.getString(R.string.music_tesla)
            }
        }
        // With selected 0, the prayer's own title is shown instead. For example, (0, 3) gives
        // pray_time_4_title; prayIndex 2, and any value outside 0..6, match no branch and give an
        // empty string.
        return when (prayIndex) {
            0 -> resources.getString(R.string.pray_time_1_title)
            1 -> resources.getString(R.string.pray_time_2_title)
            3 -> resources.getString(R.string.pray_time_4_title)
            4 -> resources.getString(R.string.pray_time_5_title)
            5 -> resources.getString(R.string.pray_time_6_title)
            6 -> resources.getString(R.string.pray_time_7_title)
            else -> ""
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View {

        // attachToRoot is false: container only supplies layout parameters, and the fragment
        // machinery adds the returned root itself.
        val view = inflater.inflate(R.layout.fragment_notification_settings, container, false)
        // id of the view looked up last, reported when it is missing
        var id = R.id.cardImsakTracker
        // Each lookup that finds nothing leaves this block through return@run before the binding
        // is built, and control drops to the throw below with id still naming the view that
        // failed.
        run {
            // id is updated before each lookup. If a new lookup is added without updating id
            // first, the exception would name the previous view instead of the missing one.
            val cardImsakTracker = ViewBindings.findChildViewById<MaterialCardView>(view, id) ?: return@run
            id = R.id.cardNotifications
            val cardNotifications = ViewBindings.findChildViewById<MaterialCardView>(view, id) ?: return@run
            id = R.id.cardPrayTracker
            val cardPrayTracker = ViewBindings.findChildViewById<MaterialCardView>(view, id) ?: return@run
            id = R.id.checkImsakTracker
            val checkImsakTracker = ViewBindings.findChildViewById<MaterialCheckBox>(view, id) ?: return@run
            id = R.id.checkNotifications
            val checkNotifications = ViewBindings.findChildViewById<MaterialCheckBox>(view, id) ?: return@run
            id = R.id.checkPrayTracker
            val checkPrayTracker = ViewBindings.findChildViewById<MaterialCheckBox>(view, id) ?: return@run
            id = R.id.buttonAsrAzan
            val buttonAsrAzan = ViewBindings.findChildViewById<ImageButton>(view, id) ?: return@run
            id = R.id.buttonAsrMute
            val buttonAsrMute = ViewBindings.findChildViewById<ImageButton>(view, id) ?: return@run
            id = R.id.buttonAsrNotification
            val buttonAsrNotification = ViewBindings.findChildViewById<ImageButton>(view, id) ?: return@run
            id = R.id.buttonBack
            val buttonBack = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.buttonDhuhrAzan
            val buttonDhuhrAzan = ViewBindings.findChildViewById<ImageButton>(view, id) ?: return@run
            id = R.id.buttonDhuhrMute
            val buttonDhuhrMute = ViewBindings.findChildViewById<ImageButton>(view, id) ?: return@run
            id = R.id.buttonDhuhrNotification
            val buttonDhuhrNotification = ViewBindings.findChildViewById<ImageButton>(view, id) ?: return@run
            id = R.id.buttonFajrAzan
            val buttonFajrAzan = ViewBindings.findChildViewById<ImageButton>(view, id) ?: return@run
            id = R.id.buttonFajrMute
            val buttonFajrMute = ViewBindings.findChildViewById<ImageButton>(view, id) ?: return@run
            id = R.id.buttonFajrNotification
            val buttonFajrNotification = ViewBindings.findChildViewById<ImageButton>(view, id) ?: return@run
            id = R.id.buttonImsakAzan
            val buttonImsakAzan = ViewBindings.findChildViewById<ImageButton>(view, id) ?: return@run
            id = R.id.buttonImsakMute
            val buttonImsakMute = ViewBindings.findChildViewById<ImageButton>(view, id) ?: return@run
            id = R.id.buttonImsakNotification
            val buttonImsakNotification = ViewBindings.findChildViewById<ImageButton>(view, id) ?: return@run
            id = R.id.buttonIshaAzan
            val buttonIshaAzan = ViewBindings.findChildViewById<ImageButton>(view, id) ?: return@run
            id = R.id.buttonIshaMute
            val buttonIshaMute = ViewBindings.findChildViewById<ImageButton>(view, id) ?: return@run
            id = R.id.buttonIshaNotification
            val buttonIshaNotification = ViewBindings.findChildViewById<ImageButton>(view, id) ?: return@run
            id = R.id.buttonMaghribAzan
            val buttonMaghribAzan = ViewBindings.findChildViewById<ImageButton>(view, id) ?: return@run
            id = R.id.buttonMaghribMute
            val buttonMaghribMute = ViewBindings.findChildViewById<ImageButton>(view, id) ?: return@run
            id = R.id.buttonMaghribNotification
            val buttonMaghribNotification = ViewBindings.findChildViewById<ImageButton>(view, id) ?: return@run
            id = R.id.buttonSunriseAzan
            val buttonSunriseAzan = ViewBindings.findChildViewById<ImageButton>(view, id) ?: return@run
            id = R.id.buttonSunriseMute
            val buttonSunriseMute = ViewBindings.findChildViewById<ImageButton>(view, id) ?: return@run
            id = R.id.buttonSunriseNotification
            val buttonSunriseNotification = ViewBindings.findChildViewById<ImageButton>(view, id) ?: return@run
            id = R.id.layoutAsrSound
            val layoutAsrSound = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.layoutDhuhrSound
            val layoutDhuhrSound = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.layoutFajrSound
            val layoutFajrSound = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.layoutImsakSound
            val layoutImsakSound = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.layoutIshaSound
            val layoutIshaSound = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.layoutMaghribSound
            val layoutMaghribSound = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.layoutSunriseSound
            val layoutSunriseSound = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.textAsr
            // The plain prayer-name TextViews are only checked for presence; none of them is
            // passed to the binding.
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textDhuhr
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textFajr
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textImsak
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textIsha
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textMaghrib
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textRemindAsr
            val textRemindAsr = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textRemindDhuhr
            val textRemindDhuhr = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textRemindFajr
            val textRemindFajr = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textRemindImsak
            val textRemindImsak = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textRemindIsha
            val textRemindIsha = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textRemindMaghrib
            val textRemindMaghrib = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textRemindSunrise
            val textRemindSunrise = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textSoundAsr
            val textSoundAsr = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textSoundDhuhr
            val textSoundDhuhr = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textSoundFajr
            val textSoundFajr = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textSoundImsak
            val textSoundImsak = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textSoundIsha
            val textSoundIsha = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textSoundMaghrib
            val textSoundMaghrib = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textSoundSunrise
            val textSoundSunrise = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textSunrise
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run

            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException
            // even after every child was found.
            val root = view as ConstraintLayout
            // The arguments are positional and must follow the binding constructor's parameter
            // order. Two views of the same type in swapped places would compile and wire the wrong
            // view.
            binding = FragmentNotificationSettingsBinding(
                root,
                cardImsakTracker, cardNotifications, cardPrayTracker,
                checkImsakTracker, checkNotifications, checkPrayTracker,
                buttonAsrAzan, buttonAsrMute, buttonAsrNotification, buttonBack,
                buttonDhuhrAzan, buttonDhuhrMute, buttonDhuhrNotification,
                buttonFajrAzan, buttonFajrMute, buttonFajrNotification,
                buttonImsakAzan, buttonImsakMute, buttonImsakNotification,
                buttonIshaAzan, buttonIshaMute, buttonIshaNotification,
                buttonMaghribAzan, buttonMaghribMute, buttonMaghribNotification,
                buttonSunriseAzan, buttonSunriseMute, buttonSunriseNotification,
                layoutAsrSound, layoutDhuhrSound, layoutFajrSound, layoutImsakSound,
                layoutIshaSound, layoutMaghribSound, layoutSunriseSound,
                textRemindAsr, textRemindDhuhr, textRemindFajr, textRemindImsak,
                textRemindIsha, textRemindMaghrib, textRemindSunrise,
                textSoundAsr, textSoundDhuhr, textSoundFajr, textSoundImsak,
                textSoundIsha, textSoundMaghrib, textSoundSunrise
            )
            // Reached only when every lookup above succeeded, so binding is non-null from here
            // until onDestroyView.
            return root
        }
        // getResourceName yields the full "package:type/entry" form of the id, which makes the
        // failing view easy to find in the layout.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    /**
     * The fragment can outlive its view, for example on the back stack, so the binding is dropped
     * here to release the old views. Any later update call then fails on binding!!.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    /**
     * Runs after onCreateView has returned, so binding is set for the whole method.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The texts and button states are filled in from preferences before any listener is
        // attached.
        updateSummaries()
        // Each ClickListener gets a code. Across this method the codes 0 to 29 are each used
        // exactly once, so the code alone tells which view was tapped.
        binding!!.buttonBack.setOnClickListener(ClickListener(this, 20))
        binding!!.cardNotifications.fadeIn()
        binding!!.cardPrayTracker.fadeIn()
        binding!!.cardImsakTracker.fadeIn()

        // The three cards use ClickListener codes 3, 14 and 25, which lie between the codes given
        // to the per-prayer buttons below.
        binding!!.cardNotifications.setOnClickListener(ClickListener(this, 3))
        binding!!.cardPrayTracker.setOnClickListener(ClickListener(this, 14))
        binding!!.cardImsakTracker.setOnClickListener(ClickListener(this, 25))

        // Reminder texts for Imsak to Dhuhr take ClickListener codes 26 to 29 in prayer order,
        // while the last three use ItemClickListener below.
        binding!!.textRemindImsak.setOnClickListener(ClickListener(this, 26))
        binding!!.textRemindFajr.setOnClickListener(ClickListener(this, 27))
        binding!!.textRemindSunrise.setOnClickListener(ClickListener(this, 28))
        binding!!.textRemindDhuhr.setOnClickListener(ClickListener(this, 29))
        // ItemClickListener codes 0 to 8 are each used once. The reminder codes are not in prayer
        // order: Asr is 0, Isha 1 and Maghrib 2.
        binding!!.textRemindAsr.setOnClickListener(ItemClickListener(this, 0))
        binding!!.textRemindMaghrib.setOnClickListener(ItemClickListener(this, 2))
        binding!!.textRemindIsha.setOnClickListener(ItemClickListener(this, 1))

        // Sound texts for Imsak to Maghrib take ItemClickListener codes 3 to 8 in prayer order.
        binding!!.textSoundImsak.setOnClickListener(ItemClickListener(this, 3))
        binding!!.textSoundFajr.setOnClickListener(ItemClickListener(this, 4))
        binding!!.textSoundSunrise.setOnClickListener(ItemClickListener(this, 5))
        binding!!.textSoundDhuhr.setOnClickListener(ItemClickListener(this, 6))
        binding!!.textSoundAsr.setOnClickListener(ItemClickListener(this, 7))
        binding!!.textSoundMaghrib.setOnClickListener(ItemClickListener(this, 8))
        // The Isha sound text alone goes through ClickListener, with code 0, not
        // ItemClickListener.
        binding!!.textSoundIsha.setOnClickListener(ClickListener(this, 0))

        // Mode buttons take ClickListener codes 1 to 24 in prayer order, azan, notification and
        // mute for each prayer, skipping 3, 14 and 20, which belong to the cards and the back
        // button.
        binding!!.buttonImsakAzan.setOnClickListener(ClickListener(this, 1))

        binding!!.buttonImsakNotification.setOnClickListener(ClickListener(this, 2))

        binding!!.buttonImsakMute.setOnClickListener(ClickListener(this, 4))


        binding!!.buttonFajrAzan.setOnClickListener(ClickListener(this, 5))

        binding!!.buttonFajrNotification.setOnClickListener(ClickListener(this, 6))

        binding!!.buttonFajrMute.setOnClickListener(ClickListener(this, 7))

        binding!!.buttonSunriseAzan.setOnClickListener(ClickListener(this, 8))

        binding!!.buttonSunriseNotification.setOnClickListener(ClickListener(this, 9))

        binding!!.buttonSunriseMute.setOnClickListener(ClickListener(this, 10))


        binding!!.buttonDhuhrAzan.setOnClickListener(ClickListener(this, 11))

        binding!!.buttonDhuhrNotification.setOnClickListener(ClickListener(this, 12))

        binding!!.buttonDhuhrMute.setOnClickListener(ClickListener(this, 13))


        binding!!.buttonAsrAzan.setOnClickListener(ClickListener(this, 15))

        binding!!.buttonAsrNotification.setOnClickListener(ClickListener(this, 16))

        binding!!.buttonAsrMute.setOnClickListener(ClickListener(this, 17))


        binding!!.buttonMaghribAzan.setOnClickListener(ClickListener(this, 18))

        binding!!.buttonMaghribNotification.setOnClickListener(ClickListener(this, 19))

        // Maghrib mute is 21, not 20, because 20 is already the back button's code.
        binding!!.buttonMaghribMute.setOnClickListener(ClickListener(this, 21))


        binding!!.buttonIshaAzan.setOnClickListener(ClickListener(this, 22))

        binding!!.buttonIshaNotification.setOnClickListener(ClickListener(this, 23))

        binding!!.buttonIshaMute.setOnClickListener(ClickListener(this, 24))

        // Launched on the view's lifecycle scope, so the coroutine is cancelled when the view
        // lifecycle is destroyed, not when the fragment is.
        viewLifecycleOwner.lifecycleScope.launch(block = NotificationCoroutine(this))
    }

    /**
     * Each call returns the same AppPreferences instance; the first call creates it.
     */
    fun getPreferences(): AppPreferences {
        return preferences.value
    }

    /**
     * Rereads every value from shared preferences on each call, so calling it again refreshes the
     * screen after a setting changes. Needs binding to be set.
     */
    fun updateSummaries() {
        // Each reminder text is the stored minute count, then a space, then the summary string. A
        // missing key reads as 0, so it shows "0" followed by the summary.
        binding!!.textRemindImsak.text = String.format(
            "%s %s",
            getPreferences().sharedPreferences.getInt("com.garrilin.beforeImsakRemindMinute", 0),
            getString(R.string.pref_title_reminder_minutes_summary)
        )


        binding!!.textRemindFajr.text = String.format(
            "%s %s",
            getPreferences().sharedPreferences.getInt("com.garrilin.beforeFajrRemindMinute", 0),
            getString(R.string.pref_title_reminder_minutes_summary)
        )

        binding!!.textRemindSunrise.text = String.format(
            "%s %s",
            getPreferences().sharedPreferences.getInt("com.garrilin.beforeSunriseRemindMinute", 0),
            getString(R.string.pref_title_reminder_minutes_summary)
        )

        binding!!.textRemindDhuhr.text = String.format(
            "%s %s",
            getPreferences().sharedPreferences.getInt("com.garrilin.beforeDhuhrRemindMinute", 0),
            getString(R.string.pref_title_reminder_minutes_summary)
        )

        binding!!.textRemindAsr.text = String.format(
            "%s %s",
            getPreferences().sharedPreferences.getInt("com.garrilin.beforeAsrRemindMinute", 0),
            getString(R.string.pref_title_reminder_minutes_summary)
        )

        binding!!.textRemindMaghrib.text = String.format(
            "%s %s",
            getPreferences().sharedPreferences.getInt("com.garrilin.beforeMaghribRemindMinute", 0),
            getString(R.string.pref_title_reminder_minutes_summary)
        )

        binding!!.textRemindIsha.text = String.format(
            "%s %s",
            getPreferences().sharedPreferences.getInt("com.garrilin.beforeIshaRemindMinute", 0),
            getString(R.string.pref_title_reminder_minutes_summary)
        )

        // The second argument to getMusicName is the prayer's position, from 0 for Imsak to 6 for
        // Isha. It only matters when the stored selection is 0.
        binding!!.textSoundImsak.text = getMusicName(
            getPreferences().sharedPreferences.getInt(
                "com.garrilin.selectedMusicImsak",
                0
            ), 0
        )
        binding!!.textSoundFajr.text = getMusicName(
            getPreferences().sharedPreferences.getInt(
                "com.garrilin.selectedMusicFajr",
                0
            ), 1
        )
        // Sunrise alone defaults to 1, so a missing key shows the music_default name. A stored 0
        // reaches getMusicName with prayIndex 2, which has no title branch and gives an empty
        // string.
        binding!!.textSoundSunrise.text = getMusicName(
            getPreferences().sharedPreferences.getInt(
                "com.garrilin.selectedMusicSunrise",
                1
            ), 2
        )
        binding!!.textSoundDhuhr.text = getMusicName(
            getPreferences().sharedPreferences.getInt(
                "com.garrilin.selectedMusicDhuhr",
                0
            ), 3
        )
        binding!!.textSoundAsr.text = getMusicName(
            getPreferences().sharedPreferences.getInt(
                "com.garrilin.selectedMusicAsr",
                0
            ), 4
        )
        binding!!.textSoundMaghrib.text = getMusicName(
            getPreferences().sharedPreferences.getInt(
                "com.garrilin.selectedMusicMaghrib",
                0
            ), 5
        )
        binding!!.textSoundIsha.text = getMusicName(
            getPreferences().sharedPreferences.getInt(
                "com.garrilin.selectedMusicIsha",
                0
            ), 6
        )

        // The stored mode is 2 sound, 1 notification only, 0 off (as Home and AlarmReceiver read
        // it); the buttons run azan, notification, mute, so 2 - mode is the button to highlight. A
        // missing key reads as 2, sound, as it does on Home.
        updateImsakSound(2 - getPreferences().sharedPreferences.getInt("com.garrilin.soundImsak", 2))
        // Values outside the range also pass straight through. For example, a stored 1 gives index
        // 1, the notification button, and the row fades in; a stored 0 gives index 2, mute, and
        // the row fades out; a stored 3 gives -1, so all buttons go grey and the row is left as it
        // was.
        updateFajrSound(2 - getPreferences().sharedPreferences.getInt("com.garrilin.soundFajr", 2))
        updateSunriseSound(2 - getPreferences().sharedPreferences.getInt("com.garrilin.soundSunrise", 2))
        updateDhuhrSound(2 - getPreferences().sharedPreferences.getInt("com.garrilin.soundDhuhr", 2))
        updateAsrSound(2 - getPreferences().sharedPreferences.getInt("com.garrilin.soundAsr", 2))
        updateMaghribSound(2 - getPreferences().sharedPreferences.getInt("com.garrilin.soundMaghrib", 2))
        updateIshaSound(2 - getPreferences().sharedPreferences.getInt("com.garrilin.soundIsha", 2))

    }

    /**
     * The sound picker reads which prayer it edits from the "pray_index" argument. The arguments
     * are attached before the push, so they are in place when the new fragment starts. The host
     * must be a MainActivity, or the "as" cast throws ClassCastException.
     */
    fun openSoundPicker(prayIndex: Int) {
        val args = Bundle()
        args.putInt("pray_index", prayIndex)
        val soundFragment = AzanSoundFragment()
        soundFragment.arguments = args
        (hostActivity() as MainActivity).pushFragment(soundFragment)

    }
    /**
     * This builds the same "pray_index" argument and has the same MainActivity host requirement as
     * openSoundPicker.
     */
    fun openReminderMinutes(prayIndex: Int) {
        val args = Bundle()
        args.putInt("pray_index", prayIndex)
        // As in openSoundPicker, a new fragment instance is made on each call, with its own
        // arguments Bundle.
        val reminderFragment = PrayerReminderFragment()
        reminderFragment.arguments = args
        (hostActivity() as MainActivity).pushFragment(reminderFragment)


    }
}
