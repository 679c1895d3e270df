package binding.dua

import android.view.View

/**
 * Views of the Ramadan layout (fragment_dua), filled in by CountdownFragment from its own lookups.
 * The countdown and remaining lines are what HomeCountdownTimer calls the title and subtitle, and
 * the caption and detail texts are the fasting and iftar duas the cards show and hide.
 */
class DuaBinding(@Suppress("UNUSED_PARAMETER") variant: Int) {
    lateinit var root: View
    lateinit var firstCard: View
    lateinit var secondCard: View
    lateinit var backButton: View
    lateinit var regionLayout: View
    lateinit var regionText: View
    lateinit var maghribText: View
    lateinit var imsakText: View

    /** textCountdown. */
    @JvmField
    var titleText: View? = null

    /** textRemaining. */
    @JvmField
    var subtitleText: View? = null

    /** The fasting dua (textCaption), in the first card. */
    lateinit var textRamadanClosedDua: View

    /** The iftar dua (textDetail), in the second card. */
    lateinit var textRamadanOpenDua: View

    var countdownText: View?
        get() = titleText
        set(value) { titleText = value }

    var remainingText: View?
        get() = subtitleText
        set(value) { subtitleText = value }

    var captionText: View
        get() = textRamadanClosedDua
        set(value) { textRamadanClosedDua = value }

    var detailText: View
        get() = textRamadanOpenDua
        set(value) { textRamadanOpenDua = value }
}
