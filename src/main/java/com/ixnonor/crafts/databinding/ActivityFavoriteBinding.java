/*
 * Binds the activity_favorite layout, exposing its RelativeLayout root and the FrameLayout under
 * fragment_container_favs. The inflate overloads build the tree and pass its root to bind, which
 * returns the binding through the private constructor. If the container is absent, bind throws
 * NullPointerException carrying the id's resource name.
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

public final class ActivityFavoriteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainerFavs;

  private ActivityFavoriteBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainerFavs) {
    this.rootView = rootView;
    this.fragmentContainerFavs = fragmentContainerFavs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns this layout's root. attachToParent true adds it
    // to parent afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is specific to this layout; the search covers only the views below rootView.
      id = R.id.fragment_container_favs;
      FrameLayout fragmentContainerFavs = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerFavs == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException at this cast.
      return new ActivityFavoriteBinding((RelativeLayout) rootView, fragmentContainerFavs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
