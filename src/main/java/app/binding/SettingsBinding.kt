package app.binding

import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import com.google.android.material.button.MaterialButton

/**
 * Views of the reliable-alarm layout (settings); app.home.tasks.SettingsFragment looks them up
 * itself: buttonAutostart is the veritasi button, buttonDozeMode the pizza button.
 */
class SettingsBinding(
    val buttonAutostart: MaterialButton,
    val buttonDozeMode: MaterialButton,
    val geri: ImageView,
    val rootView: NestedScrollView,
)
