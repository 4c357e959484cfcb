/*
 * Holds typed references to the courses_home_layout layout: a TextView and a RecyclerView under a
 * RelativeLayout root. inflate builds the tree and hands it to bind. bind finds both children by
 * id and returns the holder, or throws NullPointerException naming the first id it could not find.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class CoursesHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView recentPlanName;

  @NonNull
  public final RecyclerView recentPlanRv;

  /**
   * Same object as rootView and getRoot; bind assigns it from the root rather than from an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout recentPlansLayout;

  private CoursesHomeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView recentPlanName, @NonNull RecyclerView recentPlanRv,
      @NonNull RelativeLayout recentPlansLayout) {
    this.rootView = rootView;
    this.recentPlanName = recentPlanName;
    this.recentPlanRv = recentPlanRv;
    this.recentPlansLayout = recentPlansLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursesHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursesHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, not by the inflater, so bind always gets the
    // layout root. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.courses_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursesHomeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.recentPlanName;
      // Checked before recentPlanRv, so when both are missing the error names recentPlanName.
      TextView recentPlanName = ViewBindings.findChildViewById(rootView, id);
      if (recentPlanName == null) {
        break missingId;
      }

      id = R.id.recentPlanRv;
      RecyclerView recentPlanRv = ViewBindings.findChildViewById(rootView, id);
      if (recentPlanRv == null) {
        break missingId;
      }

      // Cast of the root itself, so a root of another type throws ClassCastException rather than
      // the missing-view error.
      RelativeLayout recentPlansLayout = (RelativeLayout) rootView;

      return new CoursesHomeLayoutBinding((RelativeLayout) rootView, recentPlanName, recentPlanRv,
          recentPlansLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
