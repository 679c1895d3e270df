/*
 * Lets the user pick a Turkmen or a Russian card at first launch and stores the choice as a
 * numeric language index. onCreate highlights the card matching the saved index. Each card tap
 * runs one of two mirror-image style methods that restyle both cards and set the locale field. The
 * action button turns that locale into an index, saves it through AppPreferences, and then hands
 * off to StartupLanguageClickListener.
 */
package com.garrilin.ui

import android.os.Bundle
import androidx.core.content.ContextCompat
import app.index.StartupLanguageClickListener
import base.BaseActivity
import calendar.ActivityStartupLanguageBinding
import com.garrilin.R
import app.prayer2.AppPreferences
import java.util.Locale

class StartupLanguageActivity : BaseActivity() {

    /**
     * Holds the language of the highlighted card. onCreate always overwrites this default through
     * one of the style methods.
     */
    var locale: Locale = Locale("tk")

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * AppPreferences is built once, on first access, with the application context, and that
     * instance is reused for later saves.
     */
    val lazyPreferences = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppPreferences(applicationContext) }

    lateinit var binding: ActivityStartupLanguageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStartupLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val currentIndex = getLanguageIndex()
        // Index 1 shows Turkmen; 0 and any other stored value fall back to Russian, so an unknown
        // index still leaves one card highlighted.
        when (currentIndex) {
            0 -> applyRussianStyle()
            1 -> applyTurkmenStyle()
            else -> applyRussianStyle()
        }
        binding.cardTurkmen.setOnClickListener {
            applyTurkmenStyle()
        }
        binding.cardRussian.setOnClickListener {
            applyRussianStyle()
        }
        binding.actionButton.setOnClickListener {
            // For example, after a tap on the Russian card the locale is ru, so 0 is saved; the
            // save happens before the listener runs.
            lazyPreferences.value.setLanguageIndex(if (locale.language == "tk") 1 else 0)
            StartupLanguageClickListener(this, 2).onClick(it)
        }
    }

    /**
     * Gives the Turkmen card the selected look (turkeyWhit background, turkey_flag image,
     * elevation 10, colorS text) and the Russian card the unselected one, then records tk.
     */
    fun applyTurkmenStyle() {
        val turkeyWhit = ContextCompat.getColor(application, R.color.turkeyWhit)
        binding.cardTurkmen.setCardBackgroundColor(turkeyWhit)
        val transparent = ContextCompat.getColor(application, android.R.color.transparent)
        binding.cardRussian.setCardBackgroundColor(transparent)
        val turkeyFlag = ContextCompat.getDrawable(application, R.drawable.turkey_flag)
        binding.imageTurkmen.setImageDrawable(turkeyFlag)
        val blackOval = ContextCompat.getDrawable(application, R.drawable.oval_black)
        binding.imageRussian.setImageDrawable(blackOval)
        binding.cardTurkmen.cardElevation = 10f
        binding.cardRussian.cardElevation = 0f
        val colorO = ContextCompat.getColor(application, R.color.colorO)
        binding.textRussian.setTextColor(colorO)
        val colorS = ContextCompat.getColor(application, R.color.colorS)
        binding.textTurkmen.setTextColor(colorS)
        locale = Locale("tk")
    }

    /**
     * Mirror of applyTurkmenStyle with the two cards swapped; both must change together.
     */
    fun applyRussianStyle() {
        val turkeyWhit = ContextCompat.getColor(application, R.color.turkeyWhit)
        binding.cardRussian.setCardBackgroundColor(turkeyWhit)
        val transparent = ContextCompat.getColor(application, android.R.color.transparent)
        binding.cardTurkmen.setCardBackgroundColor(transparent)
        val turkeyFlag = ContextCompat.getDrawable(application, R.drawable.turkey_flag)
        binding.imageRussian.setImageDrawable(turkeyFlag)
        val blackOval = ContextCompat.getDrawable(application, R.drawable.oval_black)
        binding.imageTurkmen.setImageDrawable(blackOval)
        binding.cardRussian.cardElevation = 10f
        binding.cardTurkmen.cardElevation = 0f
        val colorS = ContextCompat.getColor(application, R.color.colorS)
        binding.textRussian.setTextColor(colorS)
        val colorO = ContextCompat.getColor(application, R.color.colorO)
        binding.textTurkmen.setTextColor(colorO)
        locale = Locale("ru")
    }
}
