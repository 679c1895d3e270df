/*
 * Binds the qibla layout. inflate inflates against the optional parent, bind casts the root, and
 * the private constructor looks up all five children by id in field order. A missing id throws
 * from find before the constructor returns, so a half-filled binding is never produced.
 */
package com.garrilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrilin.R;

/**
 * Views of the qibla compass (fragment_qibla): the rose, the qibla icon and the centre, the degree
 * text and the locality.
 */
public final class FragmentQiblaBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView compassRose;

  public final ImageView qiblaIcon;

  public final ImageView centerIcon;

  public final TextView degreeText;

  public final TextView localityText;

  private FragmentQiblaBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    // Lookups run in this order, so when several ids are missing, the earliest one here is named
    // in the exception.
    this.compassRose = find(rootView, R.id.compassRose);
    this.qiblaIcon = find(rootView, R.id.qiblaIcon);
    this.centerIcon = find(rootView, R.id.centerIcon);
    this.degreeText = find(rootView, R.id.degreeText);
    this.localityText = find(rootView, R.id.localityText);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQiblaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its LayoutParams be built from the XML attributes, while false
    // defers adding the view; the view is added only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_qibla, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQiblaBinding bind(@NonNull View rootView) {
    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new FragmentQiblaBinding((ConstraintLayout) rootView);
  }

  /** The view with this id below the root; a layout without it fails here, naming the id. */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
