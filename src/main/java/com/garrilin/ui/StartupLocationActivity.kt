/*
 * Shows five location cards, keeps one highlighted and stores its position as a location index in
 * AppPreferences. onCreate restores the saved index. Each card tap runs a select method that
 * clears every card with resetCardBackgrounds and resetTextColors, highlights its own card and
 * writes its index at once. The cards map to indexes in the order A 0, E 1, B 2, C 3, D 4, and
 * restoreSelectedOption must keep that order. The action button then hands off to
 * StartupLocationClickListener.
 */
package com.garrilin.ui

import android.os.Bundle
import androidx.core.content.ContextCompat
import app.index.StartupLocationClickListener
import base.BaseActivity
import app.binding.ActivityStartupLocationBinding
import com.garrilin.R
import app.prayer2.AppPreferences

class StartupLocationActivity : BaseActivity() {

    companion object {
        const val DEFAULT_LOCATION = 0
    }

    /**
     * Created on first access with applicationContext; the preferences getter and every select
     * method share this single instance.
     */
    val lazyPreferences = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppPreferences(applicationContext) }

    lateinit var binding: ActivityStartupLocationBinding
    /**
     * Shorthand for the lazy value. The first read, in restoreSelectedOption during onCreate, is
     * what constructs AppPreferences.
     */
    val preferences: AppPreferences
        get() = lazyPreferences.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStartupLocationBinding.inflate(layoutInflater)
        setContentView(binding.root) // Set the root view from ActivityStartupLocationBinding

        // Must run after binding is assigned, since the select methods write into the inflated
        // views.
        restoreSelectedOption() // Restore the saved selection

        // Handle clicks on the option cards
        binding.cardA.setOnClickListener {
            selectFirstOption()
        }
        binding.cardE.setOnClickListener {
            selectSecondOption()
        }
        binding.cardB.setOnClickListener {
            selectThirdOption()
        }
        binding.cardC.setOnClickListener {
            selectFourthOption()
        }
        binding.cardD.setOnClickListener {
            selectFifthOption()
        }

        // Handle click for the action button
        binding.actionButton.setOnClickListener {
            // Each card tap has already saved its index, so this reads the last stored value and
            // saves it again before navigation.
            val selectedRadioButtonIndex = preferences.getLocationIndex()
            // Save the selected index
            preferences.setLocationIndex(selectedRadioButtonIndex)
            StartupLocationClickListener(this, 5).onClick(it)
        }
    }

    /**
     * Selects card A as index 0. Cards are reset before highlighting, and text colors are reset
     * before textA gets colorS, so the chosen text is not turned back to colorO. The next four
     * methods follow the same order for their own card and index.
     */
    fun selectFirstOption() {
        resetCardBackgrounds()
        val turkeyWhit = ContextCompat.getColor(application, R.color.turkeyWhit)
        binding.cardA.setCardBackgroundColor(turkeyWhit)
        val turkeyFlag = ContextCompat.getDrawable(application, R.drawable.turkey_flag)
        binding.imageA.setImageDrawable(turkeyFlag)
        binding.cardA.cardElevation = 10f
        // Saving here means a tap is stored at once, even if the action button is never pressed.
        preferences.setLocationIndex(0)
        resetTextColors()
        val turkeyBlack = ContextCompat.getColor(application, R.color.colorS)
        binding.textA.setTextColor(turkeyBlack)
    }

    /**
     * Card E, not B, is the second option and stores index 1.
     */
    fun selectSecondOption() {
        resetCardBackgrounds()
        val turkeyWhit = ContextCompat.getColor(application, R.color.turkeyWhit)
        binding.cardE.setCardBackgroundColor(turkeyWhit)
        val turkeyFlag = ContextCompat.getDrawable(application, R.drawable.turkey_flag)
        binding.imageE.setImageDrawable(turkeyFlag)
        binding.cardE.cardElevation = 10f
        preferences.setLocationIndex(1)
        resetTextColors()
        val turkeyBlack = ContextCompat.getColor(application, R.color.colorS)
        binding.textE.setTextColor(turkeyBlack)
    }

    fun selectThirdOption() {
        resetCardBackgrounds()
        val turkeyWhit = ContextCompat.getColor(application, R.color.turkeyWhit)
        binding.cardB.setCardBackgroundColor(turkeyWhit)
        val turkeyFlag = ContextCompat.getDrawable(application, R.drawable.turkey_flag)
        binding.imageB.setImageDrawable(turkeyFlag)
        binding.cardB.cardElevation = 10f
        preferences.setLocationIndex(2)
        resetTextColors()
        val turkeyBlack = ContextCompat.getColor(application, R.color.colorS)
        binding.textB.setTextColor(turkeyBlack)
    }

    fun selectFourthOption() {
        resetCardBackgrounds()
        val turkeyWhit = ContextCompat.getColor(application, R.color.turkeyWhit)
        binding.cardC.setCardBackgroundColor(turkeyWhit)
        val turkeyFlag = ContextCompat.getDrawable(application, R.drawable.turkey_flag)
        binding.imageC.setImageDrawable(turkeyFlag)
        binding.cardC.cardElevation = 10f
        preferences.setLocationIndex(3)
        resetTextColors()
        val turkeyBlack = ContextCompat.getColor(application, R.color.colorS)
        binding.textC.setTextColor(turkeyBlack)
    }

    fun selectFifthOption() {
        resetCardBackgrounds()
        val turkeyWhit = ContextCompat.getColor(application, R.color.turkeyWhit)
        binding.cardD.setCardBackgroundColor(turkeyWhit)
        val turkeyFlag = ContextCompat.getDrawable(application, R.drawable.turkey_flag)
        binding.imageD.setImageDrawable(turkeyFlag)
        binding.cardD.cardElevation = 10f
        preferences.setLocationIndex(4)
        resetTextColors()
        val turkeyBlack = ContextCompat.getColor(application, R.color.colorS)
        binding.textD.setTextColor(turkeyBlack)
    }

    /**
     * Returns all five cards to the unselected look: transparent background, oval_black image and
     * zero elevation. Text colors are handled separately by resetTextColors.
     */
    fun resetCardBackgrounds() {
        // Set the original background colors (transparent in this case)
        binding.cardA.setCardBackgroundColor(ContextCompat.getColor(application, android.R.color.transparent))
        binding.cardB.setCardBackgroundColor(ContextCompat.getColor(application, android.R.color.transparent))
        binding.cardE.setCardBackgroundColor(ContextCompat.getColor(application, android.R.color.transparent))
        binding.cardC.setCardBackgroundColor(ContextCompat.getColor(application, android.R.color.transparent))
        binding.cardD.setCardBackgroundColor(ContextCompat.getColor(application, android.R.color.transparent))
        binding.imageA.setImageDrawable(ContextCompat.getDrawable(application, R.drawable.oval_black))
        binding.imageB.setImageDrawable(ContextCompat.getDrawable(application, R.drawable.oval_black))
        binding.imageE.setImageDrawable(ContextCompat.getDrawable(application, R.drawable.oval_black))
        binding.imageC.setImageDrawable(ContextCompat.getDrawable(application, R.drawable.oval_black))
        binding.imageD.setImageDrawable(ContextCompat.getDrawable(application, R.drawable.oval_black))
        binding.cardA.cardElevation = 0f
        binding.cardB.cardElevation = 0f
        binding.cardE.cardElevation = 0f
        binding.cardC.cardElevation = 0f
        binding.cardD.cardElevation = 0f
    }

    /**
     * Every option text gets colorO; callers then recolor only the selected one.
     */
    fun resetTextColors() {
        val unselectedColor = ContextCompat.getColor(application, R.color.colorO)
        binding.textA.setTextColor(unselectedColor)
        binding.textE.setTextColor(unselectedColor)
        binding.textB.setTextColor(unselectedColor)
        binding.textC.setTextColor(unselectedColor)
        binding.textD.setTextColor(unselectedColor)
    }

    /**
     * For example, a stored 3 resets the cards and then calls selectFourthOption, which highlights
     * card C and saves 3 again. A value outside 0 to 4 matches no branch, so all cards stay
     * unselected and the texts keep their layout colors, since resetTextColors is never reached.
     */
    fun restoreSelectedOption() {
        resetCardBackgrounds()
        val selectedRadioButtonIndex = preferences.getLocationIndex()
        when (selectedRadioButtonIndex) {
            0 -> selectFirstOption()
            1 -> selectSecondOption()
            2 -> selectThirdOption()
            3 -> selectFourthOption()
            4 -> selectFifthOption()
        }
    }
}
