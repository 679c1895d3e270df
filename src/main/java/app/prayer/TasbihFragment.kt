/*
 * Shows the tasbih counter and keeps it in step with the preferences that TasbihClickListener
 * changes. The bottom navigation is hidden while the screen is resumed and shown again when the
 * fragment is destroyed. Each control gets a listener with its own click id. updateViews redraws
 * the count, stage, target and sound icon from stored values, and it runs after the view is
 * created and after every change.
 */
package app.prayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.garrilin.R
import com.garrilin.databinding.TasbihBinding
import com.garrilin.ui.MainActivity
import base.BaseFragment
import extensions.hide
import extensions.show
import app.prayer2.AppPreferences

class TasbihFragment : BaseFragment() {
    var binding: TasbihBinding? = null

    /**
     * Built on first access with requireActivity(), so it must first be used while the fragment is
     * attached.
     */
    val prefs: AppPreferences by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AppPreferences(requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TasbihBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * The bottom navigation hidden in onResume comes back when the counter closes.
     */
    override fun onDestroy() {
        super.onDestroy()
        val view = (hostActivity() as MainActivity).binding.navView
        view.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is cleared here. Every binding!! after
        // this point would throw until onCreateView runs again.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        val view = (hostActivity() as MainActivity).binding.navView
        // Runs on every resume, so the navigation stays hidden even after returning from another
        // screen.
        view.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The ids passed here select the branch in TasbihClickListener.onClick.
        binding!!.backButton.setOnClickListener(TasbihClickListener(this, 0))
        binding!!.progressBar.setOnClickListener(TasbihClickListener(this, 1))
        binding!!.soundButton.setOnClickListener(TasbihClickListener(this, 2))
        binding!!.resetButton.setOnClickListener(TasbihClickListener(this, 3))
        binding!!.perStageButton.setOnClickListener(TasbihClickListener(this, 4))

        updateViews()
    }

    /**
     * Needs a live binding, so it may only be called between onCreateView and onDestroyView.
     * Dialog callbacks call it as well.
     */
    fun updateViews() {
        binding!!.countText.text = prefs.sharedPreferences.getInt("com.example.tasbihCount", 0).toString()
        binding!!.stageText.text = prefs.sharedPreferences.getInt("com.example.tasbihStage", 0).toString()
        binding!!.perStageText.text = prefs.countPerStage.toString()
        when (prefs.sharedPreferences.getInt("com.example.tasbihSound", 2)) {
            0 ->
                binding!!.soundButton.setImageDrawable(ContextCompat.getDrawable(mainActivity(), R.drawable.ic_sound_off))
            1 ->
                binding!!.soundButton.setImageDrawable(ContextCompat.getDrawable(mainActivity(), R.drawable.ic_notifications))
            2 ->
                binding!!.soundButton.setImageDrawable(ContextCompat.getDrawable(mainActivity(), R.drawable.ic_sound_on))
        }
        // The bar's progress is the count within the current stage and its maximum is the count
        // per stage, so the bar fills as the stage completes.
        binding!!.progressBar.progress = prefs.sharedPreferences.getInt("com.example.tasbihCount", 0)
        binding!!.progressBar.max = prefs.countPerStage
    }
}
