/*
 * Holds typed references to the courses_select_view layout: two TextViews under a RelativeLayout
 * root. inflate only creates the tree and, if asked, adds it to the parent before calling bind.
 * bind checks dateText first and dietPlan second, so if both are missing the NullPointerException
 * names dateText.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class CoursesSelectViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateText;

  /**
   * Refers to the root view itself, so this field and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout dietNameLayout;

  @NonNull
  public final TextView dietPlan;

  private CoursesSelectViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView dateText,
      @NonNull RelativeLayout dietNameLayout, @NonNull TextView dietPlan) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.dietNameLayout = dietNameLayout;
    this.dietPlan = dietPlan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursesSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursesSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; adding to it happens in the next step. A null
    // parent with attachToParent true therefore fails there with NullPointerException.
    View root = inflater.inflate(R.layout.courses_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursesSelectViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // The root is cast between the two lookups, so a root of another type throws
      // ClassCastException before dietPlan is checked.
      RelativeLayout dietNameLayout = (RelativeLayout) rootView;

      id = R.id.dietPlan;
      TextView dietPlan = ViewBindings.findChildViewById(rootView, id);
      if (dietPlan == null) {
        break missingId;
      }

      return new CoursesSelectViewBinding((RelativeLayout) rootView, dateText, dietNameLayout,
          dietPlan);
    }
    // id holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
