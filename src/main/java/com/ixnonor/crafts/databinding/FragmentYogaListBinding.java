/*
 * Inflates or wraps the fragment_yoga_list layout and exposes its progress bar, pack RecyclerView
 * and heading text as fields. The inflate overloads both end in bind, which is the only path to
 * the private constructor, so a returned binding always holds all three non-null views.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class FragmentYogaListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar packListProgress;

  @NonNull
  public final RecyclerView packRecyclerView;

  @NonNull
  public final TextView yogaWorkoutHead;

  private FragmentYogaListBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar packListProgress, @NonNull RecyclerView packRecyclerView,
      @NonNull TextView yogaWorkoutHead) {
    this.rootView = rootView;
    this.packListProgress = packListProgress;
    this.packRecyclerView = packRecyclerView;
    this.yogaWorkoutHead = yogaWorkoutHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYogaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYogaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout params; adding to parent
    // happens in the next step and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_yoga_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYogaListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id still holds the ID that came back
      // null; checks run packListProgress, pack_recycler_view, yogaWorkoutHead and stop at the
      // first miss.
      id = R.id.packListProgress;
      ProgressBar packListProgress = ViewBindings.findChildViewById(rootView, id);
      if (packListProgress == null) {
        break missingId;
      }

      id = R.id.pack_recycler_view;
      RecyclerView packRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (packRecyclerView == null) {
        break missingId;
      }

      id = R.id.yogaWorkoutHead;
      TextView yogaWorkoutHead = ViewBindings.findChildViewById(rootView, id);
      if (yogaWorkoutHead == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a top view that is not a RelativeLayout throws
      // ClassCastException here.
      return new FragmentYogaListBinding((RelativeLayout) rootView, packListProgress,
          packRecyclerView, yogaWorkoutHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
