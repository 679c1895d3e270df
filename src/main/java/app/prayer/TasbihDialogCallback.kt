package app.prayer

import com.afollestad.materialdialogs.MaterialDialog

// Stores the count per stage entered in the input dialog.
class TasbihDialogCallback(private val fragment: TasbihFragment) : Function2<MaterialDialog, CharSequence, Unit> {
    override fun invoke(dialog: MaterialDialog, text: CharSequence) {
        // The dialog allows digits only, up to five. Empty text, or a value already past
        // countPerStage, is not handled here.
        fragment.prefs.sharedPreferences.edit().putInt("com.example.tasbihCountPerStage",
                text.toString().toInt()).apply()
    }
}
