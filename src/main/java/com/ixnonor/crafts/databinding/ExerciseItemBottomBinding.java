/*
 * Gives typed access to the exercise_item_bottom layout, whose root is a CardView holding a title
 * row, a top bar, several text views and two images. inflate builds the tree and passes the root
 * to bind. bind resolves nine children by id in order and reuses the root as exercisesCardMain. A
 * missing child ends bind with a NullPointerException that names its resource.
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

public final class ExerciseItemBottomBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied root to CardView, so a root of any other type
   * throws a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The field name matches its layout id exactly, capital first letter included.
   */
  @NonNull
  public final TextView ImageNameTextView;

  @NonNull
  public final TextView calorieTextView;

  @NonNull
  public final TextView carbTextView;

  @NonNull
  public final TextView durationTextView;

  /**
   * Not a separate child: bind assigns the root card itself, so this field and getRoot return the
   * same object.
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

  private ExerciseItemBottomBinding(@NonNull CardView rootView,
      @NonNull TextView ImageNameTextView, @NonNull TextView calorieTextView,
      @NonNull TextView carbTextView, @NonNull TextView durationTextView,
      @NonNull CardView exercisesCardMain, @NonNull ImageView expandCollapseIconImageView,
      @NonNull ImageView ketoDietImageview, @NonNull LinearLayout titleLayout,
      @NonNull TextView titleTextView, @NonNull ConstraintLayout topBarLayout) {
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
  public static ExerciseItemBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card is left unattached and its XML layout parameters are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Passing false keeps the returned view as
    // the card root that bind casts, rather than the parent.
    View root = inflater.inflate(R.layout.exercise_item_bottom, parent, false);
    if (attachToParent) {
      // Manual attachment, which requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItemBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null result from any lookup breaks out of this block to the throw below, with id naming
    // that lookup.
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

      // The root is this card, so a cast replaces the lookup and no null check is needed.
      CardView exercisesCardMain = (CardView) rootView;

      id = R.id.expandCollapseIconImageView;
      ImageView expandCollapseIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseIconImageView == null) {
        break missingId;
      }

      // Unlike the other ids in this binding, this one uses underscores. Searching the layout for
      // the field name ketoDietImageview will therefore not find it.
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

      // Runs only after all nine lookups have succeeded, so every @NonNull field is non-null.
      return new ExerciseItemBottomBinding((CardView) rootView, ImageNameTextView, calorieTextView,
          carbTextView, durationTextView, exercisesCardMain, expandCollapseIconImageView,
          ketoDietImageview, titleLayout, titleTextView, topBarLayout);
    }
    // Resolves the failing numeric id to its resource name so the error identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
