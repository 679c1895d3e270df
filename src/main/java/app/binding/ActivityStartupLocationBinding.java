/*
 * Wraps the inflated startup location layout in typed, final references to its ConstraintLayout
 * root, one action button and five groups of card, image and text. inflate builds the view tree
 * and hands its root to bind. bind looks up each id below that root through find and passes the
 * results to the constructor. getRoot gives the root back to whoever shows the layout. If any of
 * the sixteen ids is missing from the layout, bind throws a NullPointerException that names the
 * id, so bind never returns an object holding a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrilin.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Typed view references for the startup location layout (activity_startup_location): one action
 * button and five cards, each with an image and a text view.
 */
public final class ActivityStartupLocationBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton actionButton;

  public final MaterialCardView cardA;

  public final MaterialCardView cardB;

  public final MaterialCardView cardC;

  public final MaterialCardView cardD;

  public final MaterialCardView cardE;

  public final ImageView imageA;

  public final ImageView imageB;

  public final ImageView imageC;

  public final ImageView imageD;

  public final ImageView imageE;

  public final TextView textA;

  public final TextView textB;

  public final TextView textC;

  public final TextView textD;

  public final TextView textE;

  public ActivityStartupLocationBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton actionButton,
      @NonNull MaterialCardView cardA, @NonNull MaterialCardView cardB,
      @NonNull MaterialCardView cardC, @NonNull MaterialCardView cardD,
      @NonNull MaterialCardView cardE, @NonNull ImageView imageA, @NonNull ImageView imageB,
      @NonNull ImageView imageC, @NonNull ImageView imageD, @NonNull ImageView imageE,
      @NonNull TextView textA, @NonNull TextView textB, @NonNull TextView textC,
      @NonNull TextView textD, @NonNull TextView textE) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.cardA = cardA;
    this.cardB = cardB;
    this.cardC = cardC;
    this.cardD = cardD;
    this.cardE = cardE;
    this.imageA = imageA;
    this.imageB = imageB;
    this.imageC = imageC;
    this.imageD = imageD;
    this.imageE = imageE;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
    this.textE = textE;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartupLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated with a null parent and attachToRoot false, so it is not attached
    // anywhere and the caller decides where the root goes.
    return bind(inflater.inflate(R.layout.activity_startup_location, null, false));
  }

  @NonNull
  public static ActivityStartupLocationBinding bind(@NonNull View rootView) {
    // The cast needs the layout root to be a ConstraintLayout, and any other root type fails here
    // with a ClassCastException before any lookup. The arguments must follow the constructor's
    // order (button, then cards, images and texts each from A to E), because swapping two views of
    // the same type still compiles.
    return new ActivityStartupLocationBinding((ConstraintLayout) rootView, find(rootView, R.id.actionButton),
        find(rootView, R.id.cardA), find(rootView, R.id.cardB), find(rootView, R.id.cardC),
        find(rootView, R.id.cardD), find(rootView, R.id.cardE), find(rootView, R.id.imageA),
        find(rootView, R.id.imageB), find(rootView, R.id.imageC), find(rootView, R.id.imageD),
        find(rootView, R.id.imageE), find(rootView, R.id.textA), find(rootView, R.id.textB),
        find(rootView, R.id.textC), find(rootView, R.id.textD), find(rootView, R.id.textE));
  }

  /** The view with this id below the root; a layout without it fails here, naming the id. */
  private static <T extends View> T find(View rootView, int id) {
    // findChildViewById returns null when no view below the root has this id, and that null case
    // is the only path to the exception.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName turns the numeric id into its resource name, so the message shows which id
      // is missing instead of a bare integer.
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
