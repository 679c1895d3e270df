/*
 * Wraps only the weekday legend's root and holds no fields for its labels; bind fails with
 * ClassCastException unless the view is a LinearLayout.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The tracker's weekday legend (calendar_legend): a row of seven labels. */
public final class CalendarLegendBinding implements ViewBinding {
  public final LinearLayout rootView;

  private CalendarLegendBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * FragmentCalendarBinding passes the view it found under layoutLegend.
   */
  @NonNull
  public static CalendarLegendBinding bind(@NonNull View rootView) {
    return new CalendarLegendBinding((LinearLayout) rootView);
  }
}
