package app.index

import android.content.DialogInterface

/** A dialog button that only closes its dialog; [kind] tells the callers' buttons apart. */
class DialogButtonListener(val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Every button dismisses alike; which and kind are not consulted.
        dialog.dismiss()
    }
}
