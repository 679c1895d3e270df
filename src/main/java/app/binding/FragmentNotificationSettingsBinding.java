/*
 * Holds typed, final references to the notification settings screen, from its ConstraintLayout
 * root down to every card, check box, button, row and label. Apart from the three tracker cards
 * and check boxes, each of seven names (Imsak, Fajr, Sunrise, Dhuhr, Asr, Maghrib, Isha) gets the
 * same set: an Azan, a Mute and a Notification button, a sound row, a remind label and a sound
 * label. The constructor stores each view in its same-named field, and nothing changes afterwards.
 * Callers read the public fields directly and use getRoot to reach the whole tree.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Typed view references for the notification settings layout (fragment_notification_settings):
 * three cards, three check boxes, twenty-one image buttons, one image view, seven rows and fourteen
 * labels.
 */
public final class FragmentNotificationSettingsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Three cards and three check boxes share the suffixes ImsakTracker, Notifications and
   * PrayTracker, one card and one check box for each suffix.
   */
  public final MaterialCardView cardImsakTracker;

  public final MaterialCardView cardNotifications;

  public final MaterialCardView cardPrayTracker;

  public final MaterialCheckBox checkImsakTracker;

  public final MaterialCheckBox checkNotifications;

  public final MaterialCheckBox checkPrayTracker;

  /**
   * The per-name buttons are listed alphabetically by name (Asr, Dhuhr, Fajr, Imsak, Isha,
   * Maghrib, Sunrise), and within a name in the order Azan, Mute, Notification. Code that walks
   * them in time order must map the names itself.
   */
  public final ImageButton buttonAsrAzan;

  public final ImageButton buttonAsrMute;

  public final ImageButton buttonAsrNotification;

  /**
   * Unlike the other button fields, buttonBack is typed as ImageView, not ImageButton, so code
   * that expects an ImageButton cannot take it without a cast.
   */
  public final ImageView buttonBack;

  public final ImageButton buttonDhuhrAzan;

  public final ImageButton buttonDhuhrMute;

  public final ImageButton buttonDhuhrNotification;

  public final ImageButton buttonFajrAzan;

  public final ImageButton buttonFajrMute;

  public final ImageButton buttonFajrNotification;

  public final ImageButton buttonImsakAzan;

  public final ImageButton buttonImsakMute;

  public final ImageButton buttonImsakNotification;

  public final ImageButton buttonIshaAzan;

  public final ImageButton buttonIshaMute;

  public final ImageButton buttonIshaNotification;

  public final ImageButton buttonMaghribAzan;

  public final ImageButton buttonMaghribMute;

  public final ImageButton buttonMaghribNotification;

  public final ImageButton buttonSunriseAzan;

  public final ImageButton buttonSunriseMute;

  public final ImageButton buttonSunriseNotification;

  /**
   * There is one LinearLayout sound row per name, in the same alphabetical order as the buttons.
   */
  public final LinearLayout layoutAsrSound;

  public final LinearLayout layoutDhuhrSound;

  public final LinearLayout layoutFajrSound;

  public final LinearLayout layoutImsakSound;

  public final LinearLayout layoutIshaSound;

  public final LinearLayout layoutMaghribSound;

  public final LinearLayout layoutSunriseSound;

  /**
   * There is one remind label per name, alphabetical. The matching sound labels follow in the same
   * order, so a label's name suffix ties it to its row and buttons.
   */
  public final TextView textRemindAsr;

  public final TextView textRemindDhuhr;

  public final TextView textRemindFajr;

  public final TextView textRemindImsak;

  public final TextView textRemindIsha;

  public final TextView textRemindMaghrib;

  public final TextView textRemindSunrise;

  /**
   * Sound labels are the second TextView group. Because they share a type with the remind labels,
   * a swapped argument between the two groups would compile unnoticed.
   */
  public final TextView textSoundAsr;

  public final TextView textSoundDhuhr;

  public final TextView textSoundFajr;

  public final TextView textSoundImsak;

  public final TextView textSoundIsha;

  public final TextView textSoundMaghrib;

  public final TextView textSoundSunrise;

  /**
   * The parameter order matches the field order, with buttonBack between buttonAsrNotification and
   * buttonDhuhrAzan, so a caller that builds this from a layout must pass views in exactly this
   * sequence. Because many
   * parameters share a type, swapping two of the same type still compiles and only shows up as
   * wrong views at run time.
   */
  public FragmentNotificationSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardImsakTracker,
      @NonNull MaterialCardView cardNotifications, @NonNull MaterialCardView cardPrayTracker,
      @NonNull MaterialCheckBox checkImsakTracker, @NonNull MaterialCheckBox checkNotifications,
      @NonNull MaterialCheckBox checkPrayTracker, @NonNull ImageButton buttonAsrAzan, @NonNull ImageButton buttonAsrMute,
      @NonNull ImageButton buttonAsrNotification, @NonNull ImageView buttonBack, @NonNull ImageButton buttonDhuhrAzan,
      @NonNull ImageButton buttonDhuhrMute, @NonNull ImageButton buttonDhuhrNotification, @NonNull ImageButton buttonFajrAzan,
      @NonNull ImageButton buttonFajrMute, @NonNull ImageButton buttonFajrNotification, @NonNull ImageButton buttonImsakAzan,
      @NonNull ImageButton buttonImsakMute, @NonNull ImageButton buttonImsakNotification, @NonNull ImageButton buttonIshaAzan,
      @NonNull ImageButton buttonIshaMute, @NonNull ImageButton buttonIshaNotification, @NonNull ImageButton buttonMaghribAzan,
      @NonNull ImageButton buttonMaghribMute, @NonNull ImageButton buttonMaghribNotification, @NonNull ImageButton buttonSunriseAzan,
      @NonNull ImageButton buttonSunriseMute, @NonNull ImageButton buttonSunriseNotification, @NonNull LinearLayout layoutAsrSound,
      @NonNull LinearLayout layoutDhuhrSound, @NonNull LinearLayout layoutFajrSound, @NonNull LinearLayout layoutImsakSound,
      @NonNull LinearLayout layoutIshaSound, @NonNull LinearLayout layoutMaghribSound, @NonNull LinearLayout layoutSunriseSound,
      @NonNull TextView textRemindAsr, @NonNull TextView textRemindDhuhr, @NonNull TextView textRemindFajr,
      @NonNull TextView textRemindImsak, @NonNull TextView textRemindIsha, @NonNull TextView textRemindMaghrib,
      @NonNull TextView textRemindSunrise, @NonNull TextView textSoundAsr, @NonNull TextView textSoundDhuhr,
      @NonNull TextView textSoundFajr, @NonNull TextView textSoundImsak, @NonNull TextView textSoundIsha,
      @NonNull TextView textSoundMaghrib, @NonNull TextView textSoundSunrise) {
    // Each assignment copies its parameter with no check. @NonNull is an annotation for tools and
    // is not enforced at run time, so a null argument lands in the field as is.
    this.rootView = rootView;
    this.cardImsakTracker = cardImsakTracker;
    this.cardNotifications = cardNotifications;
    this.cardPrayTracker = cardPrayTracker;
    this.checkImsakTracker = checkImsakTracker;
    this.checkNotifications = checkNotifications;
    this.checkPrayTracker = checkPrayTracker;
    this.buttonAsrAzan = buttonAsrAzan;
    this.buttonAsrMute = buttonAsrMute;
    this.buttonAsrNotification = buttonAsrNotification;
    this.buttonBack = buttonBack;
    this.buttonDhuhrAzan = buttonDhuhrAzan;
    this.buttonDhuhrMute = buttonDhuhrMute;
    this.buttonDhuhrNotification = buttonDhuhrNotification;
    this.buttonFajrAzan = buttonFajrAzan;
    this.buttonFajrMute = buttonFajrMute;
    this.buttonFajrNotification = buttonFajrNotification;
    this.buttonImsakAzan = buttonImsakAzan;
    this.buttonImsakMute = buttonImsakMute;
    this.buttonImsakNotification = buttonImsakNotification;
    this.buttonIshaAzan = buttonIshaAzan;
    this.buttonIshaMute = buttonIshaMute;
    this.buttonIshaNotification = buttonIshaNotification;
    this.buttonMaghribAzan = buttonMaghribAzan;
    this.buttonMaghribMute = buttonMaghribMute;
    this.buttonMaghribNotification = buttonMaghribNotification;
    this.buttonSunriseAzan = buttonSunriseAzan;
    this.buttonSunriseMute = buttonSunriseMute;
    this.buttonSunriseNotification = buttonSunriseNotification;
    this.layoutAsrSound = layoutAsrSound;
    this.layoutDhuhrSound = layoutDhuhrSound;
    this.layoutFajrSound = layoutFajrSound;
    this.layoutImsakSound = layoutImsakSound;
    this.layoutIshaSound = layoutIshaSound;
    this.layoutMaghribSound = layoutMaghribSound;
    this.layoutSunriseSound = layoutSunriseSound;
    this.textRemindAsr = textRemindAsr;
    this.textRemindDhuhr = textRemindDhuhr;
    this.textRemindFajr = textRemindFajr;
    this.textRemindImsak = textRemindImsak;
    this.textRemindIsha = textRemindIsha;
    this.textRemindMaghrib = textRemindMaghrib;
    this.textRemindSunrise = textRemindSunrise;
    this.textSoundAsr = textSoundAsr;
    this.textSoundDhuhr = textSoundDhuhr;
    this.textSoundFajr = textSoundFajr;
    this.textSoundImsak = textSoundImsak;
    this.textSoundIsha = textSoundIsha;
    this.textSoundMaghrib = textSoundMaghrib;
    this.textSoundSunrise = textSoundSunrise;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This returns the same root passed to the constructor, so every other field sits somewhere in
    // the tree below it.
    return rootView;
  }
}
