/*
 * Holds views of the home layout that have already been found. It has no inflate or bind, so
 * whoever calls the constructor must look up each view and pass it in. The two include bindings
 * carry their own views, which are reached through them rather than from this root.
 */
package binding.calendar;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.binding.LayoutHomeBannerBinding;
import app.binding.LayoutHomeTimesBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of the home screen (fragment_home): day navigation, the battery card, the banner and times
 * includes, and the region row.
 */
public final class FragmentHomeBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final ImageView previousButton;

  public final ImageView nextButton;

  public final MaterialCardView layoutAutostartDevices;

  public final LayoutHomeBannerBinding layoutHomeBanner;

  public final LayoutHomeTimesBinding layoutHomeTimes;

  public final ConstraintLayout reminderLayout;

  public final TextView regionText;

  /** The last argument (HomeFragment passes 3) selects nothing here. */
  public FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull ImageView previousButton,
      @NonNull ImageView nextButton, @NonNull MaterialCardView layoutAutostartDevices,
      @NonNull LayoutHomeBannerBinding layoutHomeBanner, @NonNull LayoutHomeTimesBinding layoutHomeTimes,
      @NonNull ConstraintLayout reminderLayout, @NonNull TextView regionText, int kind) {
    // Each field is final and set once here, so the binding keeps pointing at the same views for
    // its whole life.
    this.rootView = rootView;
    this.previousButton = previousButton;
    this.nextButton = nextButton;
    this.layoutAutostartDevices = layoutAutostartDevices;
    this.layoutHomeBanner = layoutHomeBanner;
    this.layoutHomeTimes = layoutHomeTimes;
    this.reminderLayout = reminderLayout;
    this.regionText = regionText;
  }

  /**
   * The NestedScrollView passed first is the view the ViewBinding contract hands out as the
   * layout's root.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
