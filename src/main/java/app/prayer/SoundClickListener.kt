package app.prayer

import android.view.View
import com.garrilin.R
import com.garrilin.ui.MainActivity

/**
 * Clicks of the sound picker: 0 back and 1 confirm close it (the choice is already saved) and
 * tell the notification settings to refresh; 2 to 7 choose the prayer's own recording, the
 * default sound or one of the four azans.
 */
class SoundClickListener(val fragment: AzanSoundFragment, val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Read before the index is checked, so every click, back included, throws if the view is
        // gone.
        val binding = fragment.binding!!
        when (index) {
            0, 1 -> {
                // postValue delivers later on the main thread; NotificationCoroutine's observer
                // then reruns updateSummaries.
                fragment.viewModel.extraList.postValue(true)
                (fragment.requireHostActivity() as MainActivity).onBackPressed()
                // Runs after the back press, so the base activity learns the picker has closed.
                fragment.requireBaseActivity().onChildFragmentClosed()
            }
            // 2 and 3 pass 0 and 1 instead of a raw resource id.
            2 -> fragment.selectSound(0, binding.cardSoundTesla, binding.textSoundTesla)
            3 -> fragment.selectSound(1, binding.cardSoundDefault, binding.textSoundDefault)
            4 -> fragment.selectSound(R.raw.fajr_beliceauthentic, binding.cardSoundAzan1, binding.textSoundAzan1)
            5 -> fragment.selectSound(R.raw.fajr_cihacauthentic, binding.cardSoundAzan2, binding.textSoundAzan2)
            6 -> fragment.selectSound(R.raw.fajr_empty, binding.cardSoundAzan3, binding.textSoundAzan3)
            else -> fragment.selectSound(R.raw.fajr_kulecordoba, binding.cardSoundAzan4, binding.textSoundAzan4)
        }
    }
}
