/*
 * Holds the views of the azan sound picker layout, and bind is the only way to build one because
 * the constructor is private. bind looks each child id up in a fixed order inside a labeled block.
 * The first lookup that comes back null breaks out of the block with id still naming that view,
 * and the code after the block turns that id into a resource name for the exception.
 * SoundClickListener reads the six cards and their texts from here, passing each card to
 * selectSound together with its text.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrilin.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Typed view references for the azan sound picker layout (azan_sounds): the back image, the confirm
 * text and six sound cards with their texts.
 */
public final class AzanSoundsBinding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first, so it is the view named when the layout lacks every id.
   */
  @NonNull
  public final ImageView imageAction;

  @NonNull
  public final TextView textAction;

  /**
   * SoundClickListener pairs this card with textSoundTesla for its index 2, choosing sound 0; the
   * next five cards follow with their texts for indexes 3 to 7.
   */
  @NonNull
  public final MaterialCardView cardSoundTesla;

  @NonNull
  public final MaterialCardView cardSoundDefault;

  @NonNull
  public final MaterialCardView cardSoundAzan1;

  @NonNull
  public final MaterialCardView cardSoundAzan2;

  @NonNull
  public final MaterialCardView cardSoundAzan3;

  @NonNull
  public final MaterialCardView cardSoundAzan4;

  @NonNull
  public final TextView textSoundTesla;

  @NonNull
  public final TextView textSoundDefault;

  @NonNull
  public final TextView textSoundAzan1;

  @NonNull
  public final TextView textSoundAzan2;

  @NonNull
  public final TextView textSoundAzan3;

  @NonNull
  public final TextView textSoundAzan4;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private AzanSoundsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageAction,
      @NonNull TextView textAction, @NonNull MaterialCardView cardSoundTesla,
      @NonNull MaterialCardView cardSoundDefault, @NonNull MaterialCardView cardSoundAzan1,
      @NonNull MaterialCardView cardSoundAzan2, @NonNull MaterialCardView cardSoundAzan3,
      @NonNull MaterialCardView cardSoundAzan4, @NonNull TextView textSoundTesla,
      @NonNull TextView textSoundDefault, @NonNull TextView textSoundAzan1,
      @NonNull TextView textSoundAzan2, @NonNull TextView textSoundAzan3,
      @NonNull TextView textSoundAzan4) {
    this.rootView = rootView;
    this.imageAction = imageAction;
    this.textAction = textAction;
    this.cardSoundTesla = cardSoundTesla;
    this.cardSoundDefault = cardSoundDefault;
    this.cardSoundAzan1 = cardSoundAzan1;
    this.cardSoundAzan2 = cardSoundAzan2;
    this.cardSoundAzan3 = cardSoundAzan3;
    this.cardSoundAzan4 = cardSoundAzan4;
    this.textSoundTesla = textSoundTesla;
    this.textSoundDefault = textSoundDefault;
    this.textSoundAzan1 = textSoundAzan1;
    this.textSoundAzan2 = textSoundAzan2;
    this.textSoundAzan3 = textSoundAzan3;
    this.textSoundAzan4 = textSoundAzan4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** Throws NullPointerException naming the first required view the layout lacks. */
  @NonNull
  public static AzanSoundsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the view
    // that was missing.
    int id;
    missingId: {
      // The order of these lookups decides which id the message names: with both imageAction and
      // textAction absent, the first break happens here and the message names imageAction.
      id = R.id.imageAction;
      ImageView imageAction = ViewBindings.findChildViewById(rootView, id);
      if (imageAction == null) {
        break missingId;
      }

      id = R.id.textAction;
      TextView textAction = ViewBindings.findChildViewById(rootView, id);
      if (textAction == null) {
        break missingId;
      }

      id = R.id.cardSoundTesla;
      MaterialCardView cardSoundTesla = ViewBindings.findChildViewById(rootView, id);
      if (cardSoundTesla == null) {
        break missingId;
      }

      id = R.id.cardSoundDefault;
      MaterialCardView cardSoundDefault = ViewBindings.findChildViewById(rootView, id);
      if (cardSoundDefault == null) {
        break missingId;
      }

      id = R.id.cardSoundAzan1;
      MaterialCardView cardSoundAzan1 = ViewBindings.findChildViewById(rootView, id);
      if (cardSoundAzan1 == null) {
        break missingId;
      }

      id = R.id.cardSoundAzan2;
      MaterialCardView cardSoundAzan2 = ViewBindings.findChildViewById(rootView, id);
      if (cardSoundAzan2 == null) {
        break missingId;
      }

      id = R.id.cardSoundAzan3;
      MaterialCardView cardSoundAzan3 = ViewBindings.findChildViewById(rootView, id);
      if (cardSoundAzan3 == null) {
        break missingId;
      }

      id = R.id.cardSoundAzan4;
      MaterialCardView cardSoundAzan4 = ViewBindings.findChildViewById(rootView, id);
      if (cardSoundAzan4 == null) {
        break missingId;
      }

      id = R.id.textSoundTesla;
      TextView textSoundTesla = ViewBindings.findChildViewById(rootView, id);
      if (textSoundTesla == null) {
        break missingId;
      }

      id = R.id.textSoundDefault;
      TextView textSoundDefault = ViewBindings.findChildViewById(rootView, id);
      if (textSoundDefault == null) {
        break missingId;
      }

      id = R.id.textSoundAzan1;
      TextView textSoundAzan1 = ViewBindings.findChildViewById(rootView, id);
      if (textSoundAzan1 == null) {
        break missingId;
      }

      id = R.id.textSoundAzan2;
      TextView textSoundAzan2 = ViewBindings.findChildViewById(rootView, id);
      if (textSoundAzan2 == null) {
        break missingId;
      }

      id = R.id.textSoundAzan3;
      TextView textSoundAzan3 = ViewBindings.findChildViewById(rootView, id);
      if (textSoundAzan3 == null) {
        break missingId;
      }

      id = R.id.textSoundAzan4;
      TextView textSoundAzan4 = ViewBindings.findChildViewById(rootView, id);
      if (textSoundAzan4 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found their views. The cast is unchecked, so a root
      // that is not a LinearLayout fails here with ClassCastException instead of the missing-view
      // message.
      return new AzanSoundsBinding((LinearLayout) rootView, imageAction, textAction, cardSoundTesla,
          cardSoundDefault, cardSoundAzan1, cardSoundAzan2, cardSoundAzan3, cardSoundAzan4,
          textSoundTesla, textSoundDefault, textSoundAzan1, textSoundAzan2, textSoundAzan3,
          textSoundAzan4);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
