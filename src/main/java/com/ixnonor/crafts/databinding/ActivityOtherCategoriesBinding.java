/*
 * Binds R.layout.activity_other_categories, a RelativeLayout root holding a required ProgressBar
 * and a required RecyclerView. Either inflate method builds the tree and passes its root to bind.
 * bind searches for the ProgressBar first and then the RecyclerView, and throws a
 * NullPointerException naming the first one missing. Only a fully found pair reaches the private
 * constructor, so both fields are non-null and final.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class ActivityOtherCategoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the resource ID catProgressBar. It is the first lookup, so if it is missing, the
   * RecyclerView is never searched.
   */
  @NonNull
  public final ProgressBar catProgressBar;

  @NonNull
  public final RecyclerView subCatDataListRV;

  private ActivityOtherCategoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar catProgressBar, @NonNull RecyclerView subCatDataListRV) {
    this.rootView = rootView;
    this.catProgressBar = catProgressBar;
    this.subCatDataListRV = subCatDataListRV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. When attachToParent is true, parent must be non-null because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.activity_other_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherCategoriesBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // Order matters for the report: if both views were absent, catProgressBar would be named,
      // not subCatDataListRV.
      id = R.id.catProgressBar;
      ProgressBar catProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (catProgressBar == null) {
        break missingId;
      }

      id = R.id.subCatDataListRV;
      RecyclerView subCatDataListRV = ViewBindings.findChildViewById(rootView, id);
      if (subCatDataListRV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, even when
      // both children were found.
      return new ActivityOtherCategoriesBinding((RelativeLayout) rootView, catProgressBar,
          subCatDataListRV);
    }
    // Maps the failed ID to its package:type/entry name to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
