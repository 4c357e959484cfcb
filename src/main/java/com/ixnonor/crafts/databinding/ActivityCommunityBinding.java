/*
 * Gives typed access to the activity_community layout, whose one required child is the FrameLayout
 * fragment_container_community. The inflate overloads build the tree and pass its root to bind.
 * bind finds the container and builds the binding through the private constructor, or throws
 * NullPointerException naming the id when it is absent.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class ActivityCommunityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainerCommunity;

  private ActivityCommunityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainerCommunity) {
    this.rootView = rootView;
    this.fragmentContainerCommunity = fragmentContainerCommunity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns this layout's root. Attaching happens through
    // addView only when attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_container_community;
      FrameLayout fragmentContainerCommunity = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerCommunity == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ActivityCommunityBinding((RelativeLayout) rootView, fragmentContainerCommunity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
