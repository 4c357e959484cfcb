/*
 * Binds the diet_list_heading layout, exposing its two text views and its RelativeLayout root.
 * inflate creates the tree and passes its root to bind. bind looks up dateText and then dietPlan,
 * and throws a NullPointerException naming the first one that is absent.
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

public final class DietListHeadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dietPlan;

  private DietListHeadingBinding(@NonNull RelativeLayout rootView, @NonNull TextView dateText,
      @NonNull TextView dietPlan) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.dietPlan = dietPlan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DietListHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root keeps no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DietListHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root for bind even when a parent
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.diet_list_heading, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DietListHeadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out to the throw below, with id still holding the missing child's id.
    missingId: {
      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.dietPlan;
      TextView dietPlan = ViewBindings.findChildViewById(rootView, id);
      if (dietPlan == null) {
        break missingId;
      }

      // Casting the root throws a ClassCastException if the view passed to bind is not a
      // RelativeLayout.
      return new DietListHeadingBinding((RelativeLayout) rootView, dateText, dietPlan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
