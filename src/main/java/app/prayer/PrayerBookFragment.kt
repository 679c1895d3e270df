/*
 * Once the view exists, hands binding.pdfView and M2.z_2() to K.f, sets the options, then calls
 * a(). The options include e, read from the "com.example.namazBookLastSeenPage" preference (0 when
 * absent), and c, a GenericCallbackHolder for this fragment. Any exception in that chain shows an
 * alert with the book_error text and an OK button instead.
 */
package app.prayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import app.binding.BookBinding
import app.callbacks.GenericCallbackHolder
import app.index.DialogButtonListener
import base.BaseFragment
import R.a_2
import com.garrilin.R

class PrayerBookFragment : BaseFragment() {
	var binding: BookBinding? = null
	/**
	 * Lazily read from the hosting activity, so first use must happen while the fragment is
	 * attached.
	 */
	val preferences by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
		requireActivity().prefs
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return inflater.inflate(R.layout.book, container, false).also { rootView ->
			binding = BookBinding.bind(rootView)
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		try {
			K.f(binding!!.pdfView, M2.z_2()).apply {
				e = preferences.prefs.getInt("com.example.namazBookLastSeenPage", 0)
				c = GenericCallbackHolder(this@PrayerBookFragment, 1)
				b = true
				g = 1
				h = a_2.WIDTH
				f = true
			}.a()
		} catch (ex: Exception) {
			AlertDialog.Builder(requireContext())
				.setMessage(resources.getString(R.string.book_error))
				.setPositiveButton(R.string.ok, DialogButtonListener(1))
				.create().show()
		}
	}
}
