/*
 * Binds the views of the activity_exercise_finish layout to typed fields so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up each required child by id in a fixed order. The first child it cannot find aborts the whole
 * binding with a NullPointerException that names that id. On success every field is final and
 * non-null, so the object is a fixed snapshot of one inflated view tree.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * Only bind can create an instance, because the constructor is private, and both inflate methods
 * also go through bind.
 */
public final class ActivityExerciseFinishBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind stores this same RelativeLayout object here
   * and in finishLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView caloriesBurned;

  @NonNull
  public final LinearLayout dataLayout;

  /**
   * The day fields come in pairs of text and tick, one TextView and one ImageView for each of
   * seven days, and are declared in alphabetical order rather than day order.
   */
  @NonNull
  public final TextView dayFiveText;

  @NonNull
  public final ImageView dayFiveTick;

  @NonNull
  public final TextView dayFourText;

  @NonNull
  public final ImageView dayFourTick;

  @NonNull
  public final TextView dayOneText;

  @NonNull
  public final ImageView dayOneTick;

  @NonNull
  public final TextView daySevenText;

  @NonNull
  public final ImageView daySevenTick;

  @NonNull
  public final TextView daySixText;

  @NonNull
  public final ImageView daySixTick;

  @NonNull
  public final TextView dayThreeText;

  @NonNull
  public final ImageView dayThreeTick;

  @NonNull
  public final TextView dayTwoText;

  @NonNull
  public final ImageView dayTwoTick;

  @NonNull
  public final CardView doneCardView;

  /**
   * Not a looked-up child: bind assigns the root view itself here, so this field and rootView
   * refer to one object.
   */
  @NonNull
  public final RelativeLayout finishLayout;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView minTotal;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final CardView shareCardView;

  @NonNull
  public final Button startWorkoutButton;

  @NonNull
  public final LinearLayout streakLayout;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textViewPack;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout totalCalorieLayout;

  @NonNull
  public final LinearLayout totalTimeLayout;

  @NonNull
  public final TextView totalWorkoutTime;

  /**
   * Typed as the konfetti library's KonfettiView, so bind's lookup hands it back already cast to
   * that class.
   */
  @NonNull
  public final KonfettiView viewKonfetti;

  /**
   * Stores each argument unchanged; bind has already checked every one for null, so the
   * constructor runs no checks of its own.
   */
  private ActivityExerciseFinishBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull TextView caloriesBurned,
      @NonNull LinearLayout dataLayout, @NonNull TextView dayFiveText,
      @NonNull ImageView dayFiveTick, @NonNull TextView dayFourText, @NonNull ImageView dayFourTick,
      @NonNull TextView dayOneText, @NonNull ImageView dayOneTick, @NonNull TextView daySevenText,
      @NonNull ImageView daySevenTick, @NonNull TextView daySixText, @NonNull ImageView daySixTick,
      @NonNull TextView dayThreeText, @NonNull ImageView dayThreeTick,
      @NonNull TextView dayTwoText, @NonNull ImageView dayTwoTick, @NonNull CardView doneCardView,
      @NonNull RelativeLayout finishLayout, @NonNull ImageView imageView2,
      @NonNull TextView minTotal, @NonNull Button shareButton, @NonNull CardView shareCardView,
      @NonNull Button startWorkoutButton, @NonNull LinearLayout streakLayout,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textViewPack,
      @NonNull LinearLayout topLayout, @NonNull LinearLayout totalCalorieLayout,
      @NonNull LinearLayout totalTimeLayout, @NonNull TextView totalWorkoutTime,
      @NonNull KonfettiView viewKonfetti) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.caloriesBurned = caloriesBurned;
    this.dataLayout = dataLayout;
    this.dayFiveText = dayFiveText;
    this.dayFiveTick = dayFiveTick;
    this.dayFourText = dayFourText;
    this.dayFourTick = dayFourTick;
    this.dayOneText = dayOneText;
    this.dayOneTick = dayOneTick;
    this.daySevenText = daySevenText;
    this.daySevenTick = daySevenTick;
    this.daySixText = daySixText;
    this.daySixTick = daySixTick;
    this.dayThreeText = dayThreeText;
    this.dayThreeTick = dayThreeTick;
    this.dayTwoText = dayTwoText;
    this.dayTwoTick = dayTwoTick;
    this.doneCardView = doneCardView;
    this.finishLayout = finishLayout;
    this.imageView2 = imageView2;
    this.minTotal = minTotal;
    this.shareButton = shareButton;
    this.shareCardView = shareCardView;
    this.startWorkoutButton = startWorkoutButton;
    this.streakLayout = streakLayout;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textViewPack = textViewPack;
    this.topLayout = topLayout;
    this.totalCalorieLayout = totalCalorieLayout;
    this.totalTimeLayout = totalTimeLayout;
    this.totalWorkoutTime = totalWorkoutTime;
    this.viewKonfetti = viewKonfetti;
  }

  /**
   * Returns the root that bind received; when the binding is built through inflate, this is the
   * freshly inflated top view of the layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the inflated root gets no layout parameters from
   * a container and stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityExerciseFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and then binds; setting attachToParent to true needs a non-null parent, because the
   * root is then added with parent.addView.
   */
  @NonNull
  public static ActivityExerciseFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters that match
    // the parent's type while leaving the view unattached. The returned View is therefore the
    // layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_exercise_finish, parent, false);
    // Attaching is done here by hand after inflation, so bind always receives the layout root and
    // never the parent container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in a fixed sequence and stops at the first one that is missing; when several are
   * absent, this order decides which id the exception reports.
   */
  @NonNull
  public static ActivityExerciseFinishBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that
    // failed.
    int id;
    // Any break leaves this block and falls through to the throw below; only a full run of
    // successful lookups reaches the return inside it. Example: if buttonLayout through
    // doneCardView are all found but imageView2 is not, id equals R.id.imageView2 at the break,
    // the remaining lookups never run, and the exception names imageView2.
    missingId: {
      id = R.id.buttonLayout;
      // findChildViewById searches beneath rootView rather than matching rootView itself, and
      // returns null when nothing carries the id. Its generic result is cast to the declared local
      // type, so a view with the right id but another class throws ClassCastException.
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.caloriesBurned;
      TextView caloriesBurned = ViewBindings.findChildViewById(rootView, id);
      if (caloriesBurned == null) {
        break missingId;
      }

      id = R.id.dataLayout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.dayFiveText;
      TextView dayFiveText = ViewBindings.findChildViewById(rootView, id);
      if (dayFiveText == null) {
        break missingId;
      }

      id = R.id.dayFiveTick;
      ImageView dayFiveTick = ViewBindings.findChildViewById(rootView, id);
      if (dayFiveTick == null) {
        break missingId;
      }

      id = R.id.dayFourText;
      TextView dayFourText = ViewBindings.findChildViewById(rootView, id);
      if (dayFourText == null) {
        break missingId;
      }

      id = R.id.dayFourTick;
      ImageView dayFourTick = ViewBindings.findChildViewById(rootView, id);
      if (dayFourTick == null) {
        break missingId;
      }

      id = R.id.dayOneText;
      TextView dayOneText = ViewBindings.findChildViewById(rootView, id);
      if (dayOneText == null) {
        break missingId;
      }

      id = R.id.dayOneTick;
      ImageView dayOneTick = ViewBindings.findChildViewById(rootView, id);
      if (dayOneTick == null) {
        break missingId;
      }

      id = R.id.daySevenText;
      TextView daySevenText = ViewBindings.findChildViewById(rootView, id);
      if (daySevenText == null) {
        break missingId;
      }

      id = R.id.daySevenTick;
      ImageView daySevenTick = ViewBindings.findChildViewById(rootView, id);
      if (daySevenTick == null) {
        break missingId;
      }

      id = R.id.daySixText;
      TextView daySixText = ViewBindings.findChildViewById(rootView, id);
      if (daySixText == null) {
        break missingId;
      }

      id = R.id.daySixTick;
      ImageView daySixTick = ViewBindings.findChildViewById(rootView, id);
      if (daySixTick == null) {
        break missingId;
      }

      id = R.id.dayThreeText;
      TextView dayThreeText = ViewBindings.findChildViewById(rootView, id);
      if (dayThreeText == null) {
        break missingId;
      }

      id = R.id.dayThreeTick;
      ImageView dayThreeTick = ViewBindings.findChildViewById(rootView, id);
      if (dayThreeTick == null) {
        break missingId;
      }

      id = R.id.dayTwoText;
      TextView dayTwoText = ViewBindings.findChildViewById(rootView, id);
      if (dayTwoText == null) {
        break missingId;
      }

      id = R.id.dayTwoTick;
      ImageView dayTwoTick = ViewBindings.findChildViewById(rootView, id);
      if (dayTwoTick == null) {
        break missingId;
      }

      id = R.id.doneCardView;
      CardView doneCardView = ViewBindings.findChildViewById(rootView, id);
      if (doneCardView == null) {
        break missingId;
      }

      // The root is used as finishLayout directly instead of being searched for, since the child
      // search never returns the root itself; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      RelativeLayout finishLayout = (RelativeLayout) rootView;

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.minTotal;
      TextView minTotal = ViewBindings.findChildViewById(rootView, id);
      if (minTotal == null) {
        break missingId;
      }

      id = R.id.shareButton;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.shareCardView;
      CardView shareCardView = ViewBindings.findChildViewById(rootView, id);
      if (shareCardView == null) {
        break missingId;
      }

      id = R.id.startWorkoutButton;
      Button startWorkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (startWorkoutButton == null) {
        break missingId;
      }

      id = R.id.streakLayout;
      LinearLayout streakLayout = ViewBindings.findChildViewById(rootView, id);
      if (streakLayout == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textViewPack;
      TextView textViewPack = ViewBindings.findChildViewById(rootView, id);
      if (textViewPack == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.totalCalorieLayout;
      LinearLayout totalCalorieLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalCalorieLayout == null) {
        break missingId;
      }

      id = R.id.totalTimeLayout;
      LinearLayout totalTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeLayout == null) {
        break missingId;
      }

      id = R.id.totalWorkoutTime;
      TextView totalWorkoutTime = ViewBindings.findChildViewById(rootView, id);
      if (totalWorkoutTime == null) {
        break missingId;
      }

      id = R.id.viewKonfetti;
      KonfettiView viewKonfetti = ViewBindings.findChildViewById(rootView, id);
      if (viewKonfetti == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; rootView is cast again to match the
      // RelativeLayout type of the rootView field.
      return new ActivityExerciseFinishBinding((RelativeLayout) rootView, buttonLayout,
          caloriesBurned, dataLayout, dayFiveText, dayFiveTick, dayFourText, dayFourTick,
          dayOneText, dayOneTick, daySevenText, daySevenTick, daySixText, daySixTick, dayThreeText,
          dayThreeTick, dayTwoText, dayTwoTick, doneCardView, finishLayout, imageView2, minTotal,
          shareButton, shareCardView, startWorkoutButton, streakLayout, textView5, textView6,
          textViewPack, topLayout, totalCalorieLayout, totalTimeLayout, totalWorkoutTime,
          viewKonfetti);
    }
    // Turns the numeric id into its full name, e.g. "com.ixnonor.crafts:id/minTotal", so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller can ever receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
