/*
 * Gives typed, non-null access to the views of the activity_exercise_new layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate methods or pass
 * an already inflated root to bind. Both paths end in bind, which looks up each required child by
 * id and hands them to the private constructor. The resulting object keeps only final references,
 * so it holds the views found at bind time and never looks them up again. If a required child is
 * not found, binding stops with a NullPointerException naming that id.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;
import com.ixnonor.crafts.exercise_activity.CircularSeekBar;

import jp.shts.android.storiesprogressview.StoriesProgressView;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class ActivityExerciseNewBinding implements ViewBinding {
  /**
   * Top-level view of the layout, exposed only through getRoot, which returns it as a LinearLayout
   * rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is set once in the constructor from a lookup in bind that was checked
   * for null, so none of them is null after bind returns.
   */
  @NonNull
  public final LinearLayout bottomButtons;

  @NonNull
  public final LinearLayout bottomFinished;

  @NonNull
  public final CircularSeekBar circularSeekBar;

  @NonNull
  public final TextView congratsTextView;

  @NonNull
  public final TextView currentExerciseTextView;

  @NonNull
  public final LinearLayout exerciseListLayout;

  @NonNull
  public final ConstraintLayout exerciseNameLayout;

  @NonNull
  public final TextView exerciseTimeTextView;

  @NonNull
  public final LinearLayout finishedMiddle;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final LinearLayout nextExerciseLayout;

  @NonNull
  public final TextView nextExetciseTextView;

  @NonNull
  public final ImageView nextImageView;

  @NonNull
  public final TextView nextTextView;

  @NonNull
  public final ImageView packImageView;

  @NonNull
  public final TextView packTextView;

  @NonNull
  public final ImageView playPauseBackGround;

  @NonNull
  public final ImageView playPauseImageView;

  @NonNull
  public final RelativeLayout playPauseLayout;

  @NonNull
  public final StoriesProgressView storiesProgressView;

  @NonNull
  public final TextView timeLeftMin;

  @NonNull
  public final TextView timeLeftText;

  @NonNull
  public final CardView topCardView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout topTimeLeft;

  @NonNull
  public final KonfettiView viewKonfetti;

  @NonNull
  public final ImageView youtubeImageView;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the constructor itself only stores references and checks nothing.
   */
  private ActivityExerciseNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomButtons, @NonNull LinearLayout bottomFinished,
      @NonNull CircularSeekBar circularSeekBar, @NonNull TextView congratsTextView,
      @NonNull TextView currentExerciseTextView, @NonNull LinearLayout exerciseListLayout,
      @NonNull ConstraintLayout exerciseNameLayout, @NonNull TextView exerciseTimeTextView,
      @NonNull LinearLayout finishedMiddle, @NonNull ImageView infoImage,
      @NonNull LinearLayout nextExerciseLayout, @NonNull TextView nextExetciseTextView,
      @NonNull ImageView nextImageView, @NonNull TextView nextTextView,
      @NonNull ImageView packImageView, @NonNull TextView packTextView,
      @NonNull ImageView playPauseBackGround, @NonNull ImageView playPauseImageView,
      @NonNull RelativeLayout playPauseLayout, @NonNull StoriesProgressView storiesProgressView,
      @NonNull TextView timeLeftMin, @NonNull TextView timeLeftText, @NonNull CardView topCardView,
      @NonNull RelativeLayout topLayout, @NonNull RelativeLayout topTimeLeft,
      @NonNull KonfettiView viewKonfetti, @NonNull ImageView youtubeImageView) {
    this.rootView = rootView;
    this.bottomButtons = bottomButtons;
    this.bottomFinished = bottomFinished;
    this.circularSeekBar = circularSeekBar;
    this.congratsTextView = congratsTextView;
    this.currentExerciseTextView = currentExerciseTextView;
    this.exerciseListLayout = exerciseListLayout;
    this.exerciseNameLayout = exerciseNameLayout;
    this.exerciseTimeTextView = exerciseTimeTextView;
    this.finishedMiddle = finishedMiddle;
    this.infoImage = infoImage;
    this.nextExerciseLayout = nextExerciseLayout;
    this.nextExetciseTextView = nextExetciseTextView;
    this.nextImageView = nextImageView;
    this.nextTextView = nextTextView;
    this.packImageView = packImageView;
    this.packTextView = packTextView;
    this.playPauseBackGround = playPauseBackGround;
    this.playPauseImageView = playPauseImageView;
    this.playPauseLayout = playPauseLayout;
    this.storiesProgressView = storiesProgressView;
    this.timeLeftMin = timeLeftMin;
    this.timeLeftText = timeLeftText;
    this.topCardView = topCardView;
    this.topLayout = topLayout;
    this.topTimeLeft = topTimeLeft;
    this.viewKonfetti = viewKonfetti;
    this.youtubeImageView = youtubeImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExerciseNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are dropped until some later parent supplies its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root from it;
    // attach is fixed to false, so the inflater returns the root itself, and any attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_exercise_new, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the view is added before bind runs, so bind sees it already placed in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout and whose children carry every id below;
   * calling it twice gives two separate objects over the same views.
   */
  @NonNull
  public static ActivityExerciseNewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds exactly the id of the first view that was
    // not found.
    int id;
    // Every successful path returns from inside this labeled block, so reaching the code after it
    // means some lookup returned null. Lookups run in a fixed order, and the first missing view
    // ends binding; later ids are never checked.
    missingId: {
      id = R.id.bottom_buttons;
      // The lookup searches the children of rootView and returns null if rootView is not a
      // ViewGroup. The result takes the type of the variable it is assigned to, so a view with
      // this id but of another class throws ClassCastException instead of taking the missing-id
      // path.
      LinearLayout bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.bottom_finished;
      LinearLayout bottomFinished = ViewBindings.findChildViewById(rootView, id);
      if (bottomFinished == null) {
        break missingId;
      }

      id = R.id.circularSeekBar;
      // CircularSeekBar is a class of this app, so the view with this id in the layout must be
      // that class or a subclass for this assignment to succeed.
      CircularSeekBar circularSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (circularSeekBar == null) {
        break missingId;
      }

      id = R.id.congratsTextView;
      TextView congratsTextView = ViewBindings.findChildViewById(rootView, id);
      if (congratsTextView == null) {
        break missingId;
      }

      id = R.id.currentExerciseTextView;
      TextView currentExerciseTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentExerciseTextView == null) {
        break missingId;
      }

      id = R.id.exerciseListLayout;
      LinearLayout exerciseListLayout = ViewBindings.findChildViewById(rootView, id);
      if (exerciseListLayout == null) {
        break missingId;
      }

      id = R.id.exercise_name_layout;
      ConstraintLayout exerciseNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (exerciseNameLayout == null) {
        break missingId;
      }

      id = R.id.exercise_time_textView;
      TextView exerciseTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (exerciseTimeTextView == null) {
        break missingId;
      }

      id = R.id.finishedMiddle;
      LinearLayout finishedMiddle = ViewBindings.findChildViewById(rootView, id);
      if (finishedMiddle == null) {
        break missingId;
      }

      id = R.id.infoImage;
      ImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.nextExerciseLayout;
      LinearLayout nextExerciseLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextExerciseLayout == null) {
        break missingId;
      }

      id = R.id.nextExetciseTextView;
      TextView nextExetciseTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextExetciseTextView == null) {
        break missingId;
      }

      id = R.id.nextImageView;
      ImageView nextImageView = ViewBindings.findChildViewById(rootView, id);
      if (nextImageView == null) {
        break missingId;
      }

      id = R.id.nextTextView;
      TextView nextTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextTextView == null) {
        break missingId;
      }

      id = R.id.packImageView;
      ImageView packImageView = ViewBindings.findChildViewById(rootView, id);
      if (packImageView == null) {
        break missingId;
      }

      id = R.id.packTextView;
      TextView packTextView = ViewBindings.findChildViewById(rootView, id);
      if (packTextView == null) {
        break missingId;
      }

      id = R.id.play_pause_backGround;
      ImageView playPauseBackGround = ViewBindings.findChildViewById(rootView, id);
      if (playPauseBackGround == null) {
        break missingId;
      }

      id = R.id.playPauseImageView;
      ImageView playPauseImageView = ViewBindings.findChildViewById(rootView, id);
      if (playPauseImageView == null) {
        break missingId;
      }

      id = R.id.playPauseLayout;
      RelativeLayout playPauseLayout = ViewBindings.findChildViewById(rootView, id);
      if (playPauseLayout == null) {
        break missingId;
      }

      id = R.id.storiesProgressView;
      StoriesProgressView storiesProgressView = ViewBindings.findChildViewById(rootView, id);
      if (storiesProgressView == null) {
        break missingId;
      }

      id = R.id.timeLeftMin;
      TextView timeLeftMin = ViewBindings.findChildViewById(rootView, id);
      if (timeLeftMin == null) {
        break missingId;
      }

      id = R.id.timeLeftText;
      TextView timeLeftText = ViewBindings.findChildViewById(rootView, id);
      if (timeLeftText == null) {
        break missingId;
      }

      id = R.id.top_cardView;
      CardView topCardView = ViewBindings.findChildViewById(rootView, id);
      if (topCardView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.topTimeLeft;
      RelativeLayout topTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (topTimeLeft == null) {
        break missingId;
      }

      id = R.id.viewKonfetti;
      KonfettiView viewKonfetti = ViewBindings.findChildViewById(rootView, id);
      if (viewKonfetti == null) {
        break missingId;
      }

      id = R.id.youtubeImageView;
      ImageView youtubeImageView = ViewBindings.findChildViewById(rootView, id);
      if (youtubeImageView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after every lookup has succeeded, so a root of
      // another type throws ClassCastException here rather than the missing-view error. Arguments
      // are positional and many share a type, so their order must match the constructor's
      // parameters exactly; swapping two TextViews would still compile but fill the wrong fields.
      return new ActivityExerciseNewBinding((LinearLayout) rootView, bottomButtons, bottomFinished,
          circularSeekBar, congratsTextView, currentExerciseTextView, exerciseListLayout,
          exerciseNameLayout, exerciseTimeTextView, finishedMiddle, infoImage, nextExerciseLayout,
          nextExetciseTextView, nextImageView, nextTextView, packImageView, packTextView,
          playPauseBackGround, playPauseImageView, playPauseLayout, storiesProgressView,
          timeLeftMin, timeLeftText, topCardView, topLayout, topTimeLeft, viewKonfetti,
          youtubeImageView);
    }
    // getResourceName gives the full package:type/entry form. For example, if the first lookup
    // fails this is com.ixnonor.crafts:id/bottom_buttons.
    String missingId = rootView.getResources().getResourceName(id);
    // A partial binding is never returned; any missing child turns into this exception, and its
    // message is the full resource name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
