/*
 * Holds the views of the settings layout under a ScrollView root. inflate creates the layout and
 * hands it to bind. bind looks up each of thirteen ids in a fixed order and stops at the first one
 * that is missing, throwing with that view's resource name. Instances come only from bind, as the
 * constructor is private.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrilin.R;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Typed view references for the settings layout (fragment_settings): the back image, the rows
 * for region, tasks, notifications, language, imsak and theme, the imsak check box, the value texts
 * and the alarm volume bar.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ScrollView, and returned by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout regionLayout;

  @NonNull
  public final LinearLayout tasksLayout;

  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final LinearLayout languageLayout;

  /**
   * The imsak row and its check box are two distinct lookups, so a layout that has the row but not
   * the box still fails bind.
   */
  @NonNull
  public final LinearLayout imsakRow;

  @NonNull
  public final LinearLayout themeLayout;

  @NonNull
  public final MaterialCheckBox imsakCheckBox;

  @NonNull
  public final TextView languageValue;

  @NonNull
  public final TextView regionValue;

  @NonNull
  public final TextView themeValue;

  @NonNull
  public final TextView versionValue;

  /**
   * The last lookup in bind, so it is reported only when every other view was found.
   */
  @NonNull
  public final SeekBar volumeSeekBar;

  private FragmentSettingsBinding(@NonNull ScrollView rootView, @NonNull ImageView backButton,
      @NonNull LinearLayout regionLayout, @NonNull LinearLayout tasksLayout,
      @NonNull LinearLayout notificationLayout, @NonNull LinearLayout languageLayout,
      @NonNull LinearLayout imsakRow, @NonNull LinearLayout themeLayout,
      @NonNull MaterialCheckBox imsakCheckBox, @NonNull TextView languageValue,
      @NonNull TextView regionValue, @NonNull TextView themeValue, @NonNull TextView versionValue,
      @NonNull SeekBar volumeSeekBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.regionLayout = regionLayout;
    this.tasksLayout = tasksLayout;
    this.notificationLayout = notificationLayout;
    this.languageLayout = languageLayout;
    this.imsakRow = imsakRow;
    this.themeLayout = themeLayout;
    this.imsakCheckBox = imsakCheckBox;
    this.languageValue = languageValue;
    this.regionValue = regionValue;
    this.themeValue = themeValue;
    this.versionValue = versionValue;
    this.volumeSeekBar = volumeSeekBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is added to it with
   * addView; when it is false, parent may be null.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false while still passing parent lets the inflater give the
    // root layout params suited to that parent without adding it yet.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // Added before bind runs, so if bind then throws, the root stays attached to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first required view the layout lacks. */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failing lookup survives the break.
    int id;
    missingId: {
      // Lookup order sets which view is reported: with backButton absent the message names it,
      // whatever else is missing.
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.regionLayout;
      LinearLayout regionLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionLayout == null) {
        break missingId;
      }

      id = R.id.tasksLayout;
      LinearLayout tasksLayout = ViewBindings.findChildViewById(rootView, id);
      if (tasksLayout == null) {
        break missingId;
      }

      id = R.id.notificationLayout;
      LinearLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.languageLayout;
      LinearLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.imsakRow;
      LinearLayout imsakRow = ViewBindings.findChildViewById(rootView, id);
      if (imsakRow == null) {
        break missingId;
      }

      id = R.id.themeLayout;
      LinearLayout themeLayout = ViewBindings.findChildViewById(rootView, id);
      if (themeLayout == null) {
        break missingId;
      }

      id = R.id.imsakCheckBox;
      MaterialCheckBox imsakCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (imsakCheckBox == null) {
        break missingId;
      }

      id = R.id.languageValue;
      TextView languageValue = ViewBindings.findChildViewById(rootView, id);
      if (languageValue == null) {
        break missingId;
      }

      id = R.id.regionValue;
      TextView regionValue = ViewBindings.findChildViewById(rootView, id);
      if (regionValue == null) {
        break missingId;
      }

      id = R.id.themeValue;
      TextView themeValue = ViewBindings.findChildViewById(rootView, id);
      if (themeValue == null) {
        break missingId;
      }

      id = R.id.versionValue;
      TextView versionValue = ViewBindings.findChildViewById(rootView, id);
      if (versionValue == null) {
        break missingId;
      }

      id = R.id.volumeSeekBar;
      SeekBar volumeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekBar == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; a root that is not a ScrollView fails
      // this cast with ClassCastException rather than the missing-view message.
      return new FragmentSettingsBinding((ScrollView) rootView, backButton, regionLayout,
          tasksLayout, notificationLayout, languageLayout, imsakRow, themeLayout, imsakCheckBox,
          languageValue, regionValue, themeValue, versionValue, volumeSeekBar);
    }
    // getResourceName gives the package-qualified name of the id, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
