/*
 * Inflates or wraps the fragment_workout_view_pager layout and exposes its tab strip, ViewPager2
 * and heading text as fields. Both inflate overloads end in bind. bind looks up the three children
 * in a fixed order and, through the private constructor, yields an instance only when all are
 * found; otherwise it throws, naming the first missing ID.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixnonor.crafts.R;

public final class FragmentWorkoutViewPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 workoutViewPager;

  @NonNull
  public final TextView yogaWorkoutHead;

  private FragmentWorkoutViewPagerBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 workoutViewPager,
      @NonNull TextView yogaWorkoutHead) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.workoutViewPager = workoutViewPager;
    this.yogaWorkoutHead = yogaWorkoutHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkoutViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root the parent's layout params
    // without adding it; the if below adds it on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_workout_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkoutViewPagerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Lookups run tab_layout, workoutViewPager, yogaWorkoutHead; if the first two are both
      // absent, the error names tab_layout, because the first null breaks out before later IDs are
      // assigned.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.workoutViewPager;
      ViewPager2 workoutViewPager = ViewBindings.findChildViewById(rootView, id);
      if (workoutViewPager == null) {
        break missingId;
      }

      id = R.id.yogaWorkoutHead;
      TextView yogaWorkoutHead = ViewBindings.findChildViewById(rootView, id);
      if (yogaWorkoutHead == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root view is not a LinearLayout.
      return new FragmentWorkoutViewPagerBinding((LinearLayout) rootView, tabLayout,
          workoutViewPager, yogaWorkoutHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
