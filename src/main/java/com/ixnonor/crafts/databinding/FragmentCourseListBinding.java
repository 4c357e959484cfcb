/*
 * Binds the fragment_course_list layout, rooted at a RelativeLayout, to a ProgressBar, a
 * RecyclerView, a TextView and a nested RelativeLayout. inflate builds the tree from the resource
 * and hands it to bind; bind can also be given a tree inflated elsewhere. bind resolves the four
 * children by id in field order and throws a NullPointerException naming the first missing id, so
 * a returned instance has no null field.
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

public final class FragmentCourseListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar dietListProgress;

  @NonNull
  public final RecyclerView dietListRv;

  @NonNull
  public final TextView mainSetTextView;

  @NonNull
  public final RelativeLayout topBarLayout;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private FragmentCourseListBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar dietListProgress, @NonNull RecyclerView dietListRv,
      @NonNull TextView mainSetTextView, @NonNull RelativeLayout topBarLayout) {
    this.rootView = rootView;
    this.dietListProgress = dietListProgress;
    this.dietListRv = dietListRv;
    this.mainSetTextView = mainSetTextView;
    this.topBarLayout = topBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break reports exactly the view that was absent and
    // skips the rest.
    missingId: {
      id = R.id.dietListProgress;
      ProgressBar dietListProgress = ViewBindings.findChildViewById(rootView, id);
      if (dietListProgress == null) {
        break missingId;
      }

      id = R.id.dietListRv;
      RecyclerView dietListRv = ViewBindings.findChildViewById(rootView, id);
      if (dietListRv == null) {
        break missingId;
      }

      id = R.id.mainSetTextView;
      TextView mainSetTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainSetTextView == null) {
        break missingId;
      }

      id = R.id.topBarLayout;
      RelativeLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      // Only reached once all four children are found; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FragmentCourseListBinding((RelativeLayout) rootView, dietListProgress, dietListRv,
          mainSetTextView, topBarLayout);
    }
    // For example, a missing topBarLayout gives "Missing required view with ID:
    // <package>:id/topBarLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
