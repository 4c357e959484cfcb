/*
 * Gives typed access to the views of super_cat_home_layout: a RelativeLayout root holding a
 * category label and a RecyclerView. inflate builds the tree and delegates to bind, which checks
 * that both children exist before the private constructor runs, so every field of a returned
 * instance refers to a real view. superCatLayout and the value of getRoot are the same root
 * object.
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

public final class SuperCatHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final RelativeLayout superCatLayout;

  @NonNull
  public final RecyclerView superCatRV;

  private SuperCatHomeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView categoryName, @NonNull RelativeLayout superCatLayout,
      @NonNull RecyclerView superCatRV) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.superCatLayout = superCatLayout;
    this.superCatRV = superCatRV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperCatHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperCatHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply, while the attach itself is left to addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.super_cat_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperCatHomeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The layout id is category_name while the field is categoryName; renaming either side
      // breaks this lookup.
      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      // The cast happens between the two lookups, so a root of the wrong type fails with
      // ClassCastException before superCatRV is ever searched.
      RelativeLayout superCatLayout = (RelativeLayout) rootView;

      id = R.id.superCatRV;
      RecyclerView superCatRV = ViewBindings.findChildViewById(rootView, id);
      if (superCatRV == null) {
        break missingId;
      }

      return new SuperCatHomeLayoutBinding((RelativeLayout) rootView, categoryName, superCatLayout,
          superCatRV);
    }
    // Reached only through a break, with id naming the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
