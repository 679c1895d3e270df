/*
 * Binds the tasbih layout to typed fields. inflate inflates against the optional parent and
 * attaches only on request, then bind looks up the eight required children and hands them to the
 * private constructor. bind checks each lookup inline and records which id failed, so the
 * exception is built in one place after the labelled block.
 */
package com.garrilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrilin.R;

/**
 * Typed view references for the tasbih layout (tasbih): the back, sound and reset images, the
 * progress bar that counts a tap, the per-stage row and the count, stage and per-stage texts.
 */
public final class TasbihBinding implements ViewBinding {
  /**
   * Kept private, so callers reach the root only through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView soundButton;

  @NonNull
  public final ImageView resetButton;

  @NonNull
  public final LinearLayout perStageButton;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView stageText;

  @NonNull
  public final TextView perStageText;

  private TasbihBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull ProgressBar progressBar, @NonNull ImageView soundButton,
      @NonNull ImageView resetButton, @NonNull LinearLayout perStageButton,
      @NonNull TextView countText, @NonNull TextView stageText, @NonNull TextView perStageText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.progressBar = progressBar;
    this.soundButton = soundButton;
    this.resetButton = resetButton;
    this.perStageButton = perStageButton;
    this.countText = countText;
    this.stageText = stageText;
    this.perStageText = perStageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TasbihBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent gives the root LayoutParams from the XML; addView runs only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.tasbih, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first required view the layout lacks. */
  @NonNull
  public static TasbihBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so when the block is left early it names the view
    // that was not found.
    int id;
    // Each break skips the constructor call and falls through to the throw below. For example, if
    // soundButton is absent, backButton and progressBar are found and then dropped, id is
    // R.id.soundButton, and that name goes into the message.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.soundButton;
      ImageView soundButton = ViewBindings.findChildViewById(rootView, id);
      if (soundButton == null) {
        break missingId;
      }

      id = R.id.resetButton;
      ImageView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.perStageButton;
      LinearLayout perStageButton = ViewBindings.findChildViewById(rootView, id);
      if (perStageButton == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.stageText;
      TextView stageText = ViewBindings.findChildViewById(rootView, id);
      if (stageText == null) {
        break missingId;
      }

      id = R.id.perStageText;
      TextView perStageText = ViewBindings.findChildViewById(rootView, id);
      if (perStageText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast makes a root other than a
      // LinearLayout fail with ClassCastException.
      return new TasbihBinding((LinearLayout) rootView, backButton, progressBar, soundButton,
          resetButton, perStageButton, countText, stageText, perStageText);
    }
    // getResourceName turns the numeric id back into its resource name, so the message shows the
    // layout's id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
