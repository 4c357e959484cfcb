/*
 * Gives typed references to the views of the yoga_sub_exercise layout. Unlike the
 * LinearLayout-rooted bindings here, its root is a CardView. inflate builds the view tree and
 * passes its root to bind. bind looks up six child views in a fixed order and throws on the first
 * one that is missing; only when all are present does it construct the binding, so the fields are
 * never null.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class YogaSubExerciseBinding implements ViewBinding {
  /**
   * Typed as CardView; bind performs the cast only after all lookups succeed, so a root of another
   * type fails there with ClassCastException rather than with the missing-view message.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView durationOneTextView;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final ImageView expandCollapseIconImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ConstraintLayout topBarLayout;

  /**
   * Reachable only through bind, which has checked each argument for null first.
   */
  private YogaSubExerciseBinding(@NonNull CardView rootView,
      @NonNull TextView descriptionTextView, @NonNull TextView durationOneTextView,
      @NonNull TextView durationTextView, @NonNull ImageView expandCollapseIconImageView,
      @NonNull TextView titleTextView, @NonNull ConstraintLayout topBarLayout) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.durationOneTextView = durationOneTextView;
    this.durationTextView = durationTextView;
    this.expandCollapseIconImageView = expandCollapseIconImageView;
    this.titleTextView = titleTextView;
    this.topBarLayout = topBarLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static YogaSubExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the root unattached and gives it no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YogaSubExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so that the returned view is the card root itself; if attachment is
    // wanted, it happens on the next step.
    View root = inflater.inflate(R.layout.yoga_sub_exercise, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YogaSubExerciseBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and drops to the exception below; id is set
    // before each lookup, so it identifies the view that was not found.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.durationOneTextView;
      TextView durationOneTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationOneTextView == null) {
        break missingId;
      }

      id = R.id.durationTextView;
      TextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.expandCollapseIconImageView;
      ImageView expandCollapseIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseIconImageView == null) {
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

      // Every lookup has succeeded at this point, and the root is cast to CardView only here.
      return new YogaSubExerciseBinding((CardView) rootView, descriptionTextView,
          durationOneTextView, durationTextView, expandCollapseIconImageView, titleTextView,
          topBarLayout);
    }
    // The integer ID becomes a package:id/entry resource name so the error message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
