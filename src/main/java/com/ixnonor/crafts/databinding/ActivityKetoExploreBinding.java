/*
 * Holds typed references to the three views of the activity_keto_explore layout, whose root is a
 * FrameLayout. inflate builds the tree and passes its root to bind, which finds a heading
 * TextView, a plain View and a RecyclerView by id. bind throws if any of the three is absent, so
 * an instance only exists with all three set.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class ActivityKetoExploreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mainSetTextViewHead;

  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View mainSetView;

  @NonNull
  public final RecyclerView youRecyclerView;

  private ActivityKetoExploreBinding(@NonNull FrameLayout rootView,
      @NonNull TextView mainSetTextViewHead, @NonNull View mainSetView,
      @NonNull RecyclerView youRecyclerView) {
    this.rootView = rootView;
    this.mainSetTextViewHead = mainSetTextViewHead;
    this.mainSetView = mainSetView;
    this.youRecyclerView = youRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKetoExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKetoExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind receives the inflated root and not the parent; any
    // attachment happens just below.
    View root = inflater.inflate(R.layout.activity_keto_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKetoExploreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // The layout id you_recycler_view maps to the camel-case field youRecyclerView; search the
      // layout for the snake-case name.
      id = R.id.you_recycler_view;
      RecyclerView youRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (youRecyclerView == null) {
        break missingId;
      }

      // The cast runs after the lookups; a root that is not a FrameLayout throws
      // ClassCastException.
      return new ActivityKetoExploreBinding((FrameLayout) rootView, mainSetTextViewHead, mainSetView,
          youRecyclerView);
    }
    // id still holds the lookup that failed, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
