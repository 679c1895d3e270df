package views

import androidx.core.content.ContextCompat
import com.garrilin.R
import com.google.android.material.card.MaterialCardView

/** Outlines the card in the accent colour; the outline stays when the card's background is repainted. */
fun MaterialCardView.highlight() {
    strokeColor = ContextCompat.getColor(context, R.color.accent)
    // Two density-independent pixels, truncated: 2 px at density 1, 3 px at 1.5, 6 px at 3.
    strokeWidth = (2 * resources.displayMetrics.density).toInt()
}
