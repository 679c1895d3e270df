package app.index

import android.content.DialogInterface

/** A dialog button that only closes its dialog; kind tells the callers apart and changes nothing. */
class DialogButtonListener(val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
