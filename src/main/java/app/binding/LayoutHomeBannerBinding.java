/*
 * Holds the home banner's views as public fields that the caller fills through the public
 * constructor. Nothing here looks views up or checks them, and getRoot returns the root passed in.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of the home banner (layout_home_banner): the date row and the card naming the current
 * period, whose pray-time text is also the countdown the timer writes.
 */
public final class LayoutHomeBannerBinding implements ViewBinding {
  /**
   * Public, unlike the private root of the bind-based bindings, so callers can reach it directly
   * as well as through getRoot.
   */
  public final ConstraintLayout rootView;

  public final ImageView dateIcon;

  public final ImageView bannerIcon;

  public final ImageView hijriIcon;

  public final MaterialCardView bannerCard;

  public final TextView textPrayTime;

  public final TextView bannerTitle;

  public final TextView textPrayTimeRemains;

  public final TextView textFullDate;

  public final TextView textHijriDate;

  /**
   * Stores each argument as given; the NonNull marks are not enforced at run time.
   */
  public LayoutHomeBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dateIcon,
      @NonNull ImageView bannerIcon, @NonNull ImageView hijriIcon,
      @NonNull MaterialCardView bannerCard, @NonNull TextView textPrayTime,
      @NonNull TextView bannerTitle, @NonNull TextView textPrayTimeRemains,
      @NonNull TextView textFullDate, @NonNull TextView textHijriDate) {
    this.rootView = rootView;
    this.dateIcon = dateIcon;
    this.bannerIcon = bannerIcon;
    this.hijriIcon = hijriIcon;
    this.bannerCard = bannerCard;
    this.textPrayTime = textPrayTime;
    this.bannerTitle = bannerTitle;
    this.textPrayTimeRemains = textPrayTimeRemains;
    this.textFullDate = textFullDate;
    this.textHijriDate = textHijriDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
