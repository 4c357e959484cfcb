/*
 * Binds the exercise_item_layout view tree to typed final fields. inflate builds the tree from the
 * layout and passes its root to bind. bind looks up each required child by id and hands them all
 * to the private constructor, so a caller holding an already inflated root can call bind directly.
 * Every field is set once, so the binding reflects the tree as it was when bound. A missing child
 * stops bind with an exception that names the first id not found.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class ExerciseItemLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; exercisesCardMain refers to this same object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView ImageNameTextView;

  @NonNull
  public final TextView calorieTextView;

  @NonNull
  public final TextView carbTextView;

  @NonNull
  public final TextView durationTextView;

  /**
   * Not found by a child lookup: bind fills it with the root view cast to CardView, so it and
   * getRoot() are one view.
   */
  @NonNull
  public final CardView exercisesCardMain;

  @NonNull
  public final ImageView expandCollapseIconImageView;

  @NonNull
  public final ImageView ketoDietImageview;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ConstraintLayout topBarLayout;

  private ExerciseItemLayoutBinding(@NonNull CardView rootView, @NonNull TextView ImageNameTextView,
      @NonNull TextView calorieTextView, @NonNull TextView carbTextView,
      @NonNull TextView durationTextView, @NonNull CardView exercisesCardMain,
      @NonNull ImageView expandCollapseIconImageView, @NonNull ImageView ketoDietImageview,
      @NonNull LinearLayout titleLayout, @NonNull TextView titleTextView,
      @NonNull ConstraintLayout topBarLayout) {
    this.rootView = rootView;
    this.ImageNameTextView = ImageNameTextView;
    this.calorieTextView = calorieTextView;
    this.carbTextView = carbTextView;
    this.durationTextView = durationTextView;
    this.exercisesCardMain = exercisesCardMain;
    this.expandCollapseIconImageView = expandCollapseIconImageView;
    this.ketoDietImageview = ketoDietImageview;
    this.titleLayout = titleLayout;
    this.titleTextView = titleTextView;
    this.topBarLayout = topBarLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent, if
    // any, only supplies layout params here, and the next step does the attaching. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.exercise_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    // Each lookup sets id before searching, so after a break id still holds the view that failed.
    // Lookups run in a fixed order and only the first miss is reported: if carbTextView and
    // titleTextView are both absent, the message names carbTextView.
    missingId: {
      id = R.id.ImageNameTextView;
      TextView ImageNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (ImageNameTextView == null) {
        break missingId;
      }

      id = R.id.calorieTextView;
      TextView calorieTextView = ViewBindings.findChildViewById(rootView, id);
      if (calorieTextView == null) {
        break missingId;
      }

      id = R.id.carbTextView;
      TextView carbTextView = ViewBindings.findChildViewById(rootView, id);
      if (carbTextView == null) {
        break missingId;
      }

      id = R.id.durationTextView;
      TextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      // findChildViewById searches only descendants of the root, so the root card is taken by a
      // cast. A root that is not a CardView fails here with a ClassCastException rather than the
      // missing-view message.
      CardView exercisesCardMain = (CardView) rootView;

      id = R.id.expandCollapseIconImageView;
      ImageView expandCollapseIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseIconImageView == null) {
        break missingId;
      }

      id = R.id.keto_diet_imageview;
      ImageView ketoDietImageview = ViewBindings.findChildViewById(rootView, id);
      if (ketoDietImageview == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topBarLayout;
      ConstraintLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root is passed twice, as rootView and as
      // exercisesCardMain.
      return new ExerciseItemLayoutBinding((CardView) rootView, ImageNameTextView, calorieTextView,
          carbTextView, durationTextView, exercisesCardMain, expandCollapseIconImageView,
          ketoDietImageview, titleLayout, titleTextView, topBarLayout);
    }
    // getResourceName turns the numeric id into a readable package:type/name string, so a missing
    // carbTextView gives a name ending in id/carbTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
