package app.index

import android.content.DialogInterface

<<<<<<< HEAD
/** A dialog button that only closes its dialog; [kind] tells the callers' buttons apart. */
=======
/** A dialog button that only closes its dialog; kind tells the callers apart and changes nothing. */
>>>>>>> notif
class DialogButtonListener(val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
