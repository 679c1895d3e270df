/*
 * Holds the home timetable's views under a NestedScrollView root. The caller supplies twenty-two
 * of them through the public constructor, while the constructor finds the loading indicator itself
 * by id on the root. Each prayer has a highlight row and a time text, and imsak also has a
 * container.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.garrilin.R;

/**
 * Views of the home times list (layout_home_times): per prayer, imsak to isha, its sound icon,
 * highlighted row and time text, plus the loading indicator.
 */
public final class LayoutHomeTimesBinding implements ViewBinding {
  /**
   * Public, so callers can use it directly; getRoot returns the same view.
   */
  public final NestedScrollView rootView;

  /**
   * Seven numbered sound icons, matching the count of the seven highlight rows and seven time
   * texts below.
   */
  public final ImageView imageSound1;

  public final ImageView imageSound2;

  public final ImageView imageSound3;

  public final ImageView imageSound4;

  public final ImageView imageSound5;

  public final ImageView imageSound6;

  public final ImageView imageSound7;

  public final LinearLayout imsakHighlight;

  /**
   * The only prayer with a container in addition to its highlight row; it is a ConstraintLayout
   * while the highlights are LinearLayouts.
   */
  public final ConstraintLayout imsakContainer;

  public final LinearLayout fajrHighlight;

  public final LinearLayout sunriseHighlight;

  public final LinearLayout dhuhrHighlight;

  public final LinearLayout asrHighlight;

  public final LinearLayout maghribHighlight;

  public final LinearLayout ishaHighlight;

  public final TextView imsakTimeText;

  public final TextView fajrTimeText;

  public final TextView sunriseTimeText;

  public final TextView dhuhrTimeText;

  public final TextView asrTimeText;

  public final TextView maghribTimeText;

  public final TextView ishaTimeText;

  /**
   * The one field not passed in; it is set from a lookup in the constructor.
   */
  public final ProgressBar loadingIndicator;

  /**
   * Takes the root first and then the views in field order; none of them is checked for null.
   */
  public LayoutHomeTimesBinding(@NonNull NestedScrollView rootView, @NonNull ImageView imageSound1,
      @NonNull ImageView imageSound2, @NonNull ImageView imageSound3,
      @NonNull ImageView imageSound4, @NonNull ImageView imageSound5,
      @NonNull ImageView imageSound6, @NonNull ImageView imageSound7,
      @NonNull LinearLayout imsakHighlight, @NonNull ConstraintLayout imsakContainer,
      @NonNull LinearLayout fajrHighlight, @NonNull LinearLayout sunriseHighlight,
      @NonNull LinearLayout dhuhrHighlight, @NonNull LinearLayout asrHighlight,
      @NonNull LinearLayout maghribHighlight, @NonNull LinearLayout ishaHighlight,
      @NonNull TextView imsakTimeText, @NonNull TextView fajrTimeText,
      @NonNull TextView sunriseTimeText, @NonNull TextView dhuhrTimeText,
      @NonNull TextView asrTimeText, @NonNull TextView maghribTimeText,
      @NonNull TextView ishaTimeText) {
    this.rootView = rootView;
    this.imageSound1 = imageSound1;
    this.imageSound2 = imageSound2;
    this.imageSound3 = imageSound3;
    this.imageSound4 = imageSound4;
    this.imageSound5 = imageSound5;
    this.imageSound6 = imageSound6;
    this.imageSound7 = imageSound7;
    this.imsakHighlight = imsakHighlight;
    this.imsakContainer = imsakContainer;
    this.fajrHighlight = fajrHighlight;
    this.sunriseHighlight = sunriseHighlight;
    this.dhuhrHighlight = dhuhrHighlight;
    this.asrHighlight = asrHighlight;
    this.maghribHighlight = maghribHighlight;
    this.ishaHighlight = ishaHighlight;
    this.imsakTimeText = imsakTimeText;
    this.fajrTimeText = fajrTimeText;
    this.sunriseTimeText = sunriseTimeText;
    this.dhuhrTimeText = dhuhrTimeText;
    this.asrTimeText = asrTimeText;
    this.maghribTimeText = maghribTimeText;
    this.ishaTimeText = ishaTimeText;
    // findViewById searches the root and its descendants. If the layout has no view with this id,
    // the field is null and the annotations do not stop that, so code using it must handle the
    // missing case.
    this.loadingIndicator = rootView.findViewById(R.id.loadingIndicator);
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
