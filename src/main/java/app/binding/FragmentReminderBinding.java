/*
 * Holds ten views of the reminder layout under a ConstraintLayout root. There is no bind or
 * inflate here: a caller builds it through the public constructor with views it has found itself,
 * and getRoot returns the root it passed.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Typed view references for the reminder minutes layout (fragment_reminder): four option cards
 * with their texts, the back image and the confirm text. PrayerReminderFragment looks the views
 * up itself.
 */
public final class FragmentReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three minute cards and onTimeCard each have a matching text field below, in the same
   * order.
   */
  @NonNull
  public final MaterialCardView minutes15Card;

  @NonNull
  public final MaterialCardView minutes20Card;

  @NonNull
  public final MaterialCardView minutes30Card;

  @NonNull
  public final MaterialCardView onTimeCard;

  /**
   * backButton and confirmText are the only views here not paired with a card.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView minutes15Text;

  @NonNull
  public final TextView minutes20Text;

  @NonNull
  public final TextView minutes30Text;

  @NonNull
  public final TextView onTimeText;

  @NonNull
  public final TextView confirmText;

  /**
   * Does no checks of its own; the NonNull annotations are hints for callers and tools, so a null
   * argument is stored as given.
   */
  public FragmentReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView minutes15Card, @NonNull MaterialCardView minutes20Card,
      @NonNull MaterialCardView minutes30Card, @NonNull MaterialCardView onTimeCard,
      @NonNull ImageView backButton, @NonNull TextView minutes15Text,
      @NonNull TextView minutes20Text, @NonNull TextView minutes30Text,
      @NonNull TextView onTimeText, @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.minutes15Card = minutes15Card;
    this.minutes20Card = minutes20Card;
    this.minutes30Card = minutes30Card;
    this.onTimeCard = onTimeCard;
    this.backButton = backButton;
    this.minutes15Text = minutes15Text;
    this.minutes20Text = minutes20Text;
    this.minutes30Text = minutes30Text;
    this.onTimeText = onTimeText;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
