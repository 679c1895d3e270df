package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Typed view references for the menu tab layout (fragment_menu): the prayer book, Ramadan and
 * tasbih cards and the settings image. MainMenuFragment looks the views up itself.
 */
public final class MenuBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardPrayerBook;

  @NonNull
  public final MaterialCardView cardRamadan;

  @NonNull
  public final MaterialCardView cardTasbih;

  @NonNull
  public final ImageView imageSettings;

  /**
   * Public and with no bind method: the caller must pass views from one fragment_menu, as nothing
   * here looks them up.
   */
  public MenuBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardPrayerBook,
      @NonNull MaterialCardView cardRamadan, @NonNull MaterialCardView cardTasbih,
      @NonNull ImageView imageSettings) {
    this.rootView = rootView;
    this.cardPrayerBook = cardPrayerBook;
    this.cardRamadan = cardRamadan;
    this.cardTasbih = cardTasbih;
    this.imageSettings = imageSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
