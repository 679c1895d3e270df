/*
 * Lets the user choose how long before one of seven prayer times a reminder comes: on time, or 15,
 * 20 or 30 minutes early. The "pray_index" argument sets selectedIndex, which picks the preference
 * key for both reading and writing. onViewCreated reads the saved value and highlights its card. A
 * card click goes through ReminderClickListener to saveReminderMinutes, which stores the value and
 * repaints the four cards through updateSelection. The back button and confirm text use the same
 * listener class.
 */
package app.prayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.binding.FragmentReminderBinding
import app.index.IndexViewModel
import app.prayer2.AppPreferences
import base.BaseFragment
import app.util.ResourceUtils
import com.google.android.material.card.MaterialCardView
import org.koin.android.ext.android.get

class PrayerReminderFragment : BaseFragment() {

    /**
     * Filled in onCreateView and nulled in onDestroyView; each binding!! here throws outside that
     * window.
     */
    var binding: FragmentReminderBinding? = null
    /**
     * Index 0 to 6 into the seven reminder keys, in the order imsak, fajr, sunrise, dhuhr, asr,
     * maghrib, isha. Saving and loading use the same order.
     */
    var selectedIndex : Int = 0

    
    /**
     * Built from requireActivity on first read, so it must first be used while the fragment is
     * attached. Its sharedPreferences holds the saved minutes.
     */
    val prefs by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AppPreferences(requireActivity())

    }
    /**
     * Resolved from Koin on first use; ReminderClickListener posts to its extraList.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) { get<IndexViewModel>() }

    /**
     * Writes minute under the key for selectedIndex, then repaints. With an index outside 0 to 6
     * nothing is written, but the cards still show minute as chosen.
     */
    fun saveReminderMinutes(minute: Int) {

        when (selectedIndex) {
            0 -> ResourceUtils.putInt(prefs.sharedPreferences, "com.garrilin.beforeImsakRemindMinute", minute)
            1 -> ResourceUtils.putInt(prefs.sharedPreferences, "com.garrilin.beforeFajrRemindMinute", minute)
            2 -> ResourceUtils.putInt(prefs.sharedPreferences, "com.garrilin.beforeSunriseRemindMinute", minute)
            3 -> ResourceUtils.putInt(prefs.sharedPreferences, "com.garrilin.beforeDhuhrRemindMinute", minute)
            4 -> ResourceUtils.putInt(prefs.sharedPreferences, "com.garrilin.beforeAsrRemindMinute", minute)
            5 -> ResourceUtils.putInt(prefs.sharedPreferences, "com.garrilin.beforeMaghribRemindMinute", minute)
            6 -> ResourceUtils.putInt(prefs.sharedPreferences, "com.garrilin.beforeIshaRemindMinute", minute)

        }

        updateSelection(minute)
    }

    /**
     * Resets all four cards and texts to the unselected colours first, then recolours only the
     * card matching minute, so at most one stays highlighted. A minute other than 0, 15, 20 or 30,
     * such as 10, leaves none highlighted.
     */
    fun updateSelection(minute: Int) {
        binding!!.onTimeCard.setCardBackgroundColor(
            ContextCompat.getColor(
                requireBaseActivity(), 2131034141
            )
        )
        binding!!.minutes15Card.setCardBackgroundColor(
            ContextCompat.getColor(
                requireBaseActivity(), 2131034141
            )
        )
        binding!!.minutes20Card.setCardBackgroundColor(
            ContextCompat.getColor(
                requireBaseActivity(), 2131034141
            )
        )
        binding!!.minutes30Card.setCardBackgroundColor(
            ContextCompat.getColor(
                requireBaseActivity(), 2131034141
            )
        )
        binding!!.onTimeText.setTextColor(
            ContextCompat.getColor(
                requireBaseActivity(), 2131034955
            )
        )
        binding!!.minutes15Text.setTextColor(
            ContextCompat.getColor(
                requireBaseActivity(), 2131034955
            )
        )
        binding!!.minutes20Text.setTextColor(
            ContextCompat.getColor(
                requireBaseActivity(), 2131034955
            )
        )
        binding!!.minutes30Text.setTextColor(
            ContextCompat.getColor(
                requireBaseActivity(), 2131034955
            )
        )
        // 0 means on time. 15, 20 and 30 match the other three cards and are the values
        // ReminderClickListener passes.
        when(minute) {

            0 -> {
                binding!!.onTimeCard.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireBaseActivity(), 2131034959
                    )
                )
                binding!!.onTimeText.setTextColor(
                    ContextCompat.getColor(
                        requireBaseActivity(), 2131034230
                    )
                )
            }
            15 -> {
                binding!!.minutes15Card.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireBaseActivity(), 2131034959
                    )
                )
                binding!!.minutes15Text.setTextColor(
                    ContextCompat.getColor(
                        requireBaseActivity(), 2131034230
                    )
                )
            }
            20 -> {
                binding!!.minutes20Card.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireBaseActivity(), 2131034959
                    )
                )
                binding!!.minutes20Text.setTextColor(
                    ContextCompat.getColor(
                        requireBaseActivity(), 2131034230
                    )
                )
            }
            30 -> {
                binding!!.minutes30Card.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireBaseActivity(), 2131034959
                    )
                )
                binding!!.minutes30Text.setTextColor(
                    ContextCompat.getColor(
                        requireBaseActivity(), 2131034230
                    )
                )
            }
        }




    }

    /**
     * binding is cleared after super.onDestroyView, so views are not reached through it
     * afterwards.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Everything here depends on arguments; with none, no listener is set and no card is
     * highlighted.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        if (args != null) {
            // Bundle.getInt returns 0 when the key is absent, so a missing "pray_index" falls to
            // the imsak key.
            selectedIndex = args.getInt("pray_index")
            binding!!.backButton.setOnClickListener(ReminderClickListener(this, 0))
            binding!!.confirmText.setOnClickListener(ReminderClickListener(this, 1))
            // Reads from the same key saveReminderMinutes writes. An unsaved value reads as 0, so
            // at first the on-time card is highlighted.
            updateSelection(when (selectedIndex) {

                0 -> prefs.sharedPreferences.getInt("com.garrilin.beforeImsakRemindMinute", 0)
                1 -> prefs.sharedPreferences.getInt("com.garrilin.beforeFajrRemindMinute", 0)
                2 -> prefs.sharedPreferences.getInt("com.garrilin.beforeSunriseRemindMinute", 0)
                3 -> prefs.sharedPreferences.getInt("com.garrilin.beforeDhuhrRemindMinute", 0)
                4 -> prefs.sharedPreferences.getInt("com.garrilin.beforeAsrRemindMinute", 0)
                5 -> prefs.sharedPreferences.getInt("com.garrilin.beforeMaghribRemindMinute", 0)
                6 -> prefs.sharedPreferences.getInt("com.garrilin.beforeIshaRemindMinute", 0)
                else -> 0
            })
            // Indexes 2 to 5 make ReminderClickListener save 0, 15, 20 and 30 minutes
            // respectively.
            binding!!.onTimeCard.setOnClickListener(ReminderClickListener(this, 2))
            binding!!.minutes15Card.setOnClickListener(ReminderClickListener(this, 3))
            binding!!.minutes20Card.setOnClickListener(ReminderClickListener(this, 4))
            binding!!.minutes30Card.setOnClickListener(ReminderClickListener(this, 5))


        }
    }

    /**
     * Same lookup chain as elsewhere: missingId tracks the id being looked up, so the exception
     * names the first absent child. With all ten children found, it builds FragmentReminderBinding
     * from the root and them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(2131492924, container, false)
        var missingId = 2131296380
        val minutes15Card = ViewBindings.findChildViewById<MaterialCardView>(view, 2131296380)
        if (minutes15Card != null) {
            missingId = 2131296381
            val minutes20Card = ViewBindings.findChildViewById<MaterialCardView>(view, 2131296381)
            if (minutes20Card != null) {
                missingId = 2131296382
                val minutes30Card = ViewBindings.findChildViewById<MaterialCardView>(view, 2131296382)
                if (minutes30Card != null) {
                    missingId = 2131296383
                    val onTimeCard = ViewBindings.findChildViewById<MaterialCardView>(view, 2131296383)
                    if (onTimeCard != null) {
                        missingId = 2131296532
                        val backButton = ViewBindings.findChildViewById<ImageView>(view, 2131296532)
                        if (backButton != null) {
                            missingId = 2131296970
                            val minutes15Text = ViewBindings.findChildViewById<TextView>(view, 2131296970)
                            if (minutes15Text != null) {
                                missingId = 2131296971
                                val minutes20Text = ViewBindings.findChildViewById<TextView>(view, 2131296971)
                                if (minutes20Text != null) {
                                    missingId = 2131296972
                                    val minutes30Text = ViewBindings.findChildViewById<TextView>(view, 2131296972)
                                    if (minutes30Text != null) {
                                        missingId = 2131296979
                                        val onTimeText = ViewBindings.findChildViewById<TextView>(view, 2131296979)
                                        if (onTimeText != null) {
                                            missingId = 2131296982
                                            val confirmText = ViewBindings.findChildViewById<TextView>(view, 2131296982)
                                            if (confirmText != null) {
                                                // The inflated root must be a ConstraintLayout, or
                                                // this cast throws ClassCastException.
                                                val root = view as ConstraintLayout
                                                binding = FragmentReminderBinding(root, minutes15Card, minutes20Card, minutes30Card, onTimeCard, backButton, minutes15Text, minutes20Text, minutes30Text, onTimeText, confirmText)
                                                return root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the id is turned into its resource name for
        // the message.
        val resources = view.getResources()
        val resourceName = resources.getResourceName(missingId)
        val message = "Missing required view with ID: ".plus(resourceName)
        throw NullPointerException(message)
    }

}
