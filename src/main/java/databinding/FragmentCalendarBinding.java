/*
 * Binds the prayer tracker layout. inflate inflates against the optional parent, bind casts the
 * root, and the private constructor finds 31 children by id in field order, wrapping the legend in
 * its own binding. A missing id throws from find before the constructor finishes, so every field
 * of a returned binding is a view that was present. The six prayers' fields come in parallel sets
 * of four: card, title, time and star.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrilin.R;
import com.google.android.material.card.MaterialCardView;
import com.kizitonwose.calendar.view.CalendarView;

/**
 * Views of the prayer tracker (fragment_calendar): month header, weekday legend, the month grid,
 * and per prayer, imsak to isha, a card with its title, time and star.
 */
public final class FragmentCalendarBinding implements ViewBinding {
  /**
   * The root returned by getRoot; every view looked up below lies inside this scroll view.
   */
  public final NestedScrollView rootView;

  /**
   * The month grid; calendarOne refers to this same object, so configuring either one configures
   * both.
   */
  public final CalendarView calendarView;

  /** The same calendar, under the name the click handlers read. */
  public final CalendarView calendarOne;

  public final ImageView previousMonthButton;

  public final ImageView nextMonthButton;

  public final CalendarLegendBinding layoutLegend;

  public final TextView textMonth;

  public final TextView textHijriMonth;

  public final TextView textSelectedDay;

  public final MaterialCardView cardImsak;

  public final MaterialCardView cardFajr;

  public final MaterialCardView cardDhuhr;

  public final MaterialCardView cardAsr;

  public final MaterialCardView cardMaghrib;

  public final MaterialCardView cardIsha;

  public final TextView textImsakTitle;

  public final TextView textFajrTitle;

  public final TextView textDhuhrTitle;

  public final TextView textAsrTitle;

  public final TextView textMaghribTitle;

  public final TextView textIshaTitle;

  public final TextView textImsakTime;

  public final TextView textFajrTime;

  public final TextView textDhuhrTime;

  public final TextView textAsrTime;

  public final TextView textMaghribTime;

  public final TextView textIshaTime;

  public final ImageView starImsak;

  public final ImageView starFajr;

  public final ImageView starDhuhr;

  public final ImageView starAsr;

  public final ImageView starMaghrib;

  public final ImageView starIsha;

  private FragmentCalendarBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
    this.calendarView = find(rootView, R.id.calendarView);
    // There is no second lookup: calendarOne is assigned from the field just set, so the two can
    // never refer to different views.
    this.calendarOne = calendarView;
    this.previousMonthButton = find(rootView, R.id.previousMonthButton);
    this.nextMonthButton = find(rootView, R.id.nextMonthButton);
    // The view under layoutLegend must be a LinearLayout, since CalendarLegendBinding.bind casts
    // it; the legend binding itself does no further lookups.
    this.layoutLegend = CalendarLegendBinding.bind(find(rootView, R.id.layoutLegend));
    this.textMonth = find(rootView, R.id.textMonth);
    this.textHijriMonth = find(rootView, R.id.textHijriMonth);
    this.textSelectedDay = find(rootView, R.id.textSelectedDay);
    // From here on there are six lookups per kind, in the prayer order imsak, fajr, dhuhr, asr,
    // maghrib, isha: cards, then titles, then times, then stars.
    this.cardImsak = find(rootView, R.id.cardImsak);
    this.cardFajr = find(rootView, R.id.cardFajr);
    this.cardDhuhr = find(rootView, R.id.cardDhuhr);
    this.cardAsr = find(rootView, R.id.cardAsr);
    this.cardMaghrib = find(rootView, R.id.cardMaghrib);
    this.cardIsha = find(rootView, R.id.cardIsha);
    this.textImsakTitle = find(rootView, R.id.textImsakTitle);
    this.textFajrTitle = find(rootView, R.id.textFajrTitle);
    this.textDhuhrTitle = find(rootView, R.id.textDhuhrTitle);
    this.textAsrTitle = find(rootView, R.id.textAsrTitle);
    this.textMaghribTitle = find(rootView, R.id.textMaghribTitle);
    this.textIshaTitle = find(rootView, R.id.textIshaTitle);
    this.textImsakTime = find(rootView, R.id.textImsakTime);
    this.textFajrTime = find(rootView, R.id.textFajrTime);
    this.textDhuhrTime = find(rootView, R.id.textDhuhrTime);
    this.textAsrTime = find(rootView, R.id.textAsrTime);
    this.textMaghribTime = find(rootView, R.id.textMaghribTime);
    this.textIshaTime = find(rootView, R.id.textIshaTime);
    // Stars come last; when several ids are missing, the earliest lookup in this constructor is
    // the one named.
    this.starImsak = find(rootView, R.id.starImsak);
    this.starFajr = find(rootView, R.id.starFajr);
    this.starDhuhr = find(rootView, R.id.starDhuhr);
    this.starAsr = find(rootView, R.id.starAsr);
    this.starMaghrib = find(rootView, R.id.starMaghrib);
    this.starIsha = find(rootView, R.id.starIsha);
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent lets it build the root's LayoutParams from the XML; the view is
    // added to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // A root that is not a NestedScrollView fails here with ClassCastException.
    return new FragmentCalendarBinding((NestedScrollView) rootView);
  }

  /** The view with this id below the root; a layout without it fails here, naming the id. */
  private static <T extends View> T find(View rootView, int id) {
    // T is inferred from the field being assigned, so a view of another class under the id fails
    // with ClassCastException in the constructor.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
