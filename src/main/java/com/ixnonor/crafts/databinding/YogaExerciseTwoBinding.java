/*
 * Gives typed references to the views of the yoga_exercise_two layout, so callers read fields
 * instead of making repeated ID lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required view in a fixed order and throws at the first one that
 * is absent; if all are found, it hands them to the private constructor. A binding therefore
 * exists only when every referenced view was found, and its fields never change after
 * construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class YogaExerciseTwoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout before any field is set, so a
   * root of another type fails with ClassCastException instead.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomDescText;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView dietBottomImage;

  @NonNull
  public final ImageView dietTopImage;

  @NonNull
  public final TextView durationOneTextView;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final ImageView expandCollapseIconImageView;

  @NonNull
  public final TextView imageBottomText;

  @NonNull
  public final TextView mainSetTextViewHead;

  @NonNull
  public final View mainSetView;

  /**
   * Same object as rootView: bind fills it by casting the root rather than searching for a child,
   * so it always refers to the root itself.
   */
  @NonNull
  public final LinearLayout mainsetRootView;

  @NonNull
  public final TextView secTopDescText;

  @NonNull
  public final TextView secimageTopText;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ConstraintLayout topBarLayout;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Private, so bind is the only way to obtain an instance, and each argument has already passed
   * its null check there.
   */
  private YogaExerciseTwoBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomDescText,
      @NonNull TextView descriptionTextView, @NonNull ImageView dietBottomImage,
      @NonNull ImageView dietTopImage, @NonNull TextView durationOneTextView,
      @NonNull TextView durationTextView, @NonNull ImageView expandCollapseIconImageView,
      @NonNull TextView imageBottomText, @NonNull TextView mainSetTextViewHead,
      @NonNull View mainSetView, @NonNull LinearLayout mainsetRootView,
      @NonNull TextView secTopDescText, @NonNull TextView secimageTopText,
      @NonNull TextView titleTextView, @NonNull ConstraintLayout topBarLayout,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.bottomDescText = bottomDescText;
    this.descriptionTextView = descriptionTextView;
    this.dietBottomImage = dietBottomImage;
    this.dietTopImage = dietTopImage;
    this.durationOneTextView = durationOneTextView;
    this.durationTextView = durationTextView;
    this.expandCollapseIconImageView = expandCollapseIconImageView;
    this.imageBottomText = imageBottomText;
    this.mainSetTextViewHead = mainSetTextViewHead;
    this.mainSetView = mainSetView;
    this.mainsetRootView = mainsetRootView;
    this.secTopDescText = secTopDescText;
    this.secimageTopText = secimageTopText;
    this.titleTextView = titleTextView;
    this.topBarLayout = topBarLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YogaExerciseTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YogaExerciseTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it; attaching is left to
    // the next step, so inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.yoga_exercise_two, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YogaExerciseTwoBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after an early exit from the block it still holds the ID of
    // the view that was not found.
    int id;
    // Every break out of this labeled block means a lookup returned null, and only a fall-through
    // to the return builds a binding. When several views are absent, the one reported is the first
    // in this order; for example, if both dietTopImage and topLayout are missing, the exception
    // names dietTopImage.
    missingId: {
      id = R.id.bottom_desc_text;
      TextView bottomDescText = ViewBindings.findChildViewById(rootView, id);
      if (bottomDescText == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.dietBottomImage;
      ImageView dietBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (dietBottomImage == null) {
        break missingId;
      }

      id = R.id.dietTopImage;
      ImageView dietTopImage = ViewBindings.findChildViewById(rootView, id);
      if (dietTopImage == null) {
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

      id = R.id.imageBottomText;
      TextView imageBottomText = ViewBindings.findChildViewById(rootView, id);
      if (imageBottomText == null) {
        break missingId;
      }

      id = R.id.mainSetTextViewHead;
      TextView mainSetTextViewHead = ViewBindings.findChildViewById(rootView, id);
      if (mainSetTextViewHead == null) {
        break missingId;
      }

      id = R.id.mainSetView;
      View mainSetView = ViewBindings.findChildViewById(rootView, id);
      if (mainSetView == null) {
        break missingId;
      }

      // No lookup is needed because this entry is the root itself, so it can never be the missing
      // view.
      LinearLayout mainsetRootView = (LinearLayout) rootView;

      id = R.id.sec_top_desc_text;
      TextView secTopDescText = ViewBindings.findChildViewById(rootView, id);
      if (secTopDescText == null) {
        break missingId;
      }

      id = R.id.secimageTopText;
      TextView secimageTopText = ViewBindings.findChildViewById(rootView, id);
      if (secimageTopText == null) {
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

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only after all 15 lookups returned non-null views, which keeps every @NonNull
      // field filled.
      return new YogaExerciseTwoBinding((LinearLayout) rootView, bottomDescText, descriptionTextView,
          dietBottomImage, dietTopImage, durationOneTextView, durationTextView,
          expandCollapseIconImageView, imageBottomText, mainSetTextViewHead, mainSetView,
          mainsetRootView, secTopDescText, secimageTopText, titleTextView, topBarLayout, topLayout);
    }
    // Converts the numeric ID into its full resource name, of the form package:id/entry, so the
    // message names the view that is missing instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException instead of returning a partial binding, so no caller ever
    // sees a null in one of the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
