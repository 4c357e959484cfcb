/*
 * Gives typed access to the views of the activity_stories layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and hands it to bind. bind fetches nine children
 * by id in a fixed order and passes them, with the root, to the private constructor; if a child is
 * missing, it stops there with a NullPointerException naming it. The parent field is not looked up
 * but is the root itself, so the object holds the root under two names.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

import jp.shts.android.storiesprogressview.StoriesProgressView;

public final class ActivityStoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStories;

  @NonNull
  public final ImageView ivStoriesTop;

  /**
   * Same object as rootView; bind sets it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Typed as plain View, as is skip below, so bind accepts a view of any class with these ids.
   */
  @NonNull
  public final View reverse;

  @NonNull
  public final View skip;

  @NonNull
  public final StoriesProgressView stories;

  @NonNull
  public final TextView tvStories;

  @NonNull
  public final TextView tvStories2;

  @NonNull
  public final TextView tvStories3;

  private ActivityStoriesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStories,
      @NonNull ImageView ivStoriesTop, @NonNull ConstraintLayout parent,
      @NonNull ProgressBar progressbar, @NonNull View reverse, @NonNull View skip,
      @NonNull StoriesProgressView stories, @NonNull TextView tvStories, @NonNull TextView tvStories2,
      @NonNull TextView tvStories3) {
    this.rootView = rootView;
    this.ivStories = ivStories;
    this.ivStoriesTop = ivStoriesTop;
    this.parent = parent;
    this.progressbar = progressbar;
    this.reverse = reverse;
    this.skip = skip;
    this.stories = stories;
    this.tvStories = tvStories;
    this.tvStories2 = tvStories2;
    this.tvStories3 = tvStories3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it directly after
    // inflation.
    View root = inflater.inflate(R.layout.activity_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoriesBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.ivStories;
      ImageView ivStories = ViewBindings.findChildViewById(rootView, id);
      if (ivStories == null) {
        break missingId;
      }

      id = R.id.ivStoriesTop;
      ImageView ivStoriesTop = ViewBindings.findChildViewById(rootView, id);
      if (ivStoriesTop == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, so it can never end binding through
      // the missing-id path. A root that is not a ConstraintLayout throws ClassCastException here,
      // after the two image lookups have already succeeded.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.reverse;
      View reverse = ViewBindings.findChildViewById(rootView, id);
      if (reverse == null) {
        break missingId;
      }

      id = R.id.skip;
      View skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.stories;
      StoriesProgressView stories = ViewBindings.findChildViewById(rootView, id);
      if (stories == null) {
        break missingId;
      }

      id = R.id.tvStories;
      TextView tvStories = ViewBindings.findChildViewById(rootView, id);
      if (tvStories == null) {
        break missingId;
      }

      id = R.id.tvStories2;
      TextView tvStories2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStories2 == null) {
        break missingId;
      }

      id = R.id.tvStories3;
      TextView tvStories3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStories3 == null) {
        break missingId;
      }

      // The same cast as above is repeated here; it cannot fail at this point because it already
      // succeeded before the remaining lookups.
      return new ActivityStoriesBinding((ConstraintLayout) rootView, ivStories, ivStoriesTop,
          parent, progressbar, reverse, skip, stories, tvStories, tvStories2, tvStories3);
    }
    // For example, if tvStories2 is absent this is com.ixnonor.crafts:id/tvStories2, and
    // tvStories3 was never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
