/*
 * Binds the startup language layout to typed fields. inflate builds the view tree with no parent,
 * and bind looks up each child by id through find and passes the results to the private
 * constructor. Because bind is the only way to get an instance, every field refers to a view that
 * was present, and a layout lacking any of the seven ids throws before a binding exists.
 */
package calendar;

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
 * Views of the startup language screen (activity_startup_language): a card for each language with
 * its marker image and label, and the action button.
 */
public final class ActivityStartupLanguageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton actionButton;

  public final MaterialCardView cardRussian;

  public final MaterialCardView cardTurkmen;

  public final ImageView imageRussian;

  public final ImageView imageTurkmen;

  public final TextView textRussian;

  public final TextView textTurkmen;

  private ActivityStartupLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton actionButton,
      @NonNull MaterialCardView cardRussian, @NonNull MaterialCardView cardTurkmen,
      @NonNull ImageView imageRussian, @NonNull ImageView imageTurkmen,
      @NonNull TextView textRussian, @NonNull TextView textTurkmen) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.cardRussian = cardRussian;
    this.cardTurkmen = cardTurkmen;
    this.imageRussian = imageRussian;
    this.imageTurkmen = imageTurkmen;
    this.textRussian = textRussian;
    this.textTurkmen = textTurkmen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartupLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a window or
    // container itself.
    return bind(inflater.inflate(R.layout.activity_startup_language, null, false));
  }

  @NonNull
  public static ActivityStartupLanguageBinding bind(@NonNull View rootView) {
    // The root is cast, so a layout whose top element is not a ConstraintLayout throws
    // ClassCastException. The lookups run in argument order, so the first missing id is the one
    // named in the exception.
    return new ActivityStartupLanguageBinding((ConstraintLayout) rootView, find(rootView, R.id.actionButton),
        find(rootView, R.id.cardRussian), find(rootView, R.id.cardTurkmen),
        find(rootView, R.id.imageRussian), find(rootView, R.id.imageTurkmen),
        find(rootView, R.id.textRussian), find(rootView, R.id.textTurkmen));
  }

  /** The view with this id below the root; a layout without it fails here, naming the id. */
  private static <T extends View> T find(View rootView, int id) {
    // T is inferred from the constructor parameter each call fills, so a view of the wrong class
    // for its id fails with ClassCastException in bind.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
