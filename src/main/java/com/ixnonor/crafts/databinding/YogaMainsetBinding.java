/*
 * Gives typed references to the views of the yoga_mainset layout. inflate builds the view tree and
 * passes its root to bind. bind finds the heading text, the divider view, the more button, its
 * card and the list, and throws as soon as one of them is absent. The root is a LinearLayout that
 * is exposed twice: as getRoot and as mainsetRootView.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class YogaMainsetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mainSetTextView;

  @NonNull
  public final View mainSetView;

  /**
   * Same object as rootView, taken from the root by a cast in bind, never by a search.
   */
  @NonNull
  public final LinearLayout mainsetRootView;

  @NonNull
  public final TextView moreButton;

  @NonNull
  public final CardView moreCardView;

  @NonNull
  public final RecyclerView workoutRecyclerView;

  private YogaMainsetBinding(@NonNull LinearLayout rootView, @NonNull TextView mainSetTextView,
      @NonNull View mainSetView, @NonNull LinearLayout mainsetRootView,
      @NonNull TextView moreButton, @NonNull CardView moreCardView,
      @NonNull RecyclerView workoutRecyclerView) {
    this.rootView = rootView;
    this.mainSetTextView = mainSetTextView;
    this.mainSetView = mainSetView;
    this.mainsetRootView = mainsetRootView;
    this.moreButton = moreButton;
    this.moreCardView = moreCardView;
    this.workoutRecyclerView = workoutRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YogaMainsetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false leaves the root unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YogaMainsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not the parent, comes back; it is added to the
    // parent by hand just below when requested.
    View root = inflater.inflate(R.layout.yoga_mainset, parent, false);
    // If this is true while parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YogaMainsetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still naming that view; the five lookups
    // are checked in order, so the first absent one is what the exception reports.
    missingId: {
      id = R.id.mainSetTextView;
      TextView mainSetTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainSetTextView == null) {
        break missingId;
      }

      id = R.id.mainSetView;
      View mainSetView = ViewBindings.findChildViewById(rootView, id);
      if (mainSetView == null) {
        break missingId;
      }

      // The root stands in for this entry, so it needs no null check.
      LinearLayout mainsetRootView = (LinearLayout) rootView;

      id = R.id.moreButton;
      TextView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.moreCardView;
      CardView moreCardView = ViewBindings.findChildViewById(rootView, id);
      if (moreCardView == null) {
        break missingId;
      }

      id = R.id.workoutRecyclerView;
      RecyclerView workoutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (workoutRecyclerView == null) {
        break missingId;
      }

      return new YogaMainsetBinding((LinearLayout) rootView, mainSetTextView, mainSetView,
          mainsetRootView, moreButton, moreCardView, workoutRecyclerView);
    }
    // getResourceName maps the integer ID to a readable package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
