package binding.dua

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView

/**
 * Views of the Ramadan layout (fragment_dua), filled in by CountdownFragment from its own lookups.
 * The countdown and remaining lines are what HomeCountdownTimer calls the title and subtitle, and
 * the caption and detail texts are the fasting and iftar duas the cards show and hide.
 */
class DuaBinding(@Suppress("UNUSED_PARAMETER") variant: Int) {
    /**
     * lateinit: reading any of these before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var root: ConstraintLayout
    lateinit var firstCard: MaterialCardView
    lateinit var secondCard: MaterialCardView
    lateinit var backButton: ImageView
    lateinit var regionLayout: ConstraintLayout
    lateinit var regionText: TextView
    lateinit var maghribText: TextView
    lateinit var imsakText: TextView

    /** textCountdown. */
    @JvmField
    var titleText: TextView? = null

    /** textRemaining. */
    @JvmField
    var subtitleText: TextView? = null

    /** The fasting dua (textCaption), in the first card. */
    lateinit var textRamadanClosedDua: TextView

    /** The iftar dua (textDetail), in the second card. */
    lateinit var textRamadanOpenDua: TextView

    /**
     * Aliases of one field each, so a view set through either name is seen through both.
     */
    var countdownText: TextView?
        get() = titleText
        set(value) { titleText = value }

    var remainingText: TextView?
        get() = subtitleText
        set(value) { subtitleText = value }

    /**
     * Non-null unlike the countdown pair; reading it before assignment throws.
     */
    var captionText: TextView
        get() = textRamadanClosedDua
        set(value) { textRamadanClosedDua = value }

    var detailText: TextView
        get() = textRamadanOpenDua
        set(value) { textRamadanOpenDua = value }
}
