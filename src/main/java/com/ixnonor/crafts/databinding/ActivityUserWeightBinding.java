/*
 * Gives typed access to the activity_user_weight layout, a RelativeLayout root that contains a
 * WebView. bind does the work for both inflate paths. It searches the tree for the web view id and
 * throws a NullPointerException naming the id if the search fails; otherwise it casts the root and
 * stores both views in final fields.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

/**
 * A view binding class for the layout activity_user_weight.xml.
 */
public final class ActivityUserWeightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView weightWebview;

  private ActivityUserWeightBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView weightWebview) {
    this.rootView = rootView;
    this.weightWebview = weightWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns RelativeLayout rather than View, narrowing the ViewBinding return type so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityUserWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserWeightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.weightWebview;
      WebView weightWebview = ViewBindings.findChildViewById(rootView, id);
      if (weightWebview == null) {
        break missingId;
      }

      // If the layout root were not a RelativeLayout, this cast would throw ClassCastException
      // rather than the missing-view error below.
      return new ActivityUserWeightBinding((RelativeLayout) rootView, weightWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
