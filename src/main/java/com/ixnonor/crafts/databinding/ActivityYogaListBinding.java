/*
 * Holds the activity_yoga_list layout's RelativeLayout root and a FrameLayout found inside it by
 * id. inflate creates the tree, attaches it to a parent only on request, and hands the root to
 * bind. bind either returns the binding or throws a NullPointerException naming the id it could
 * not find.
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

/**
 * A view binding class for the layout activity_yoga_list.xml.
 */
public final class ActivityYogaListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Located by id below the root in bind. An empty FrameLayout still satisfies the lookup, since
   * only its presence is checked.
   */
  @NonNull
  public final FrameLayout fragmentContainerYogaList;

  private ActivityYogaListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainerYogaList) {
    this.rootView = rootView;
    this.fragmentContainerYogaList = fragmentContainerYogaList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYogaListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is created detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYogaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_yoga_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYogaListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_container_yogaList;
      FrameLayout fragmentContainerYogaList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerYogaList == null) {
        break missingId;
      }

      return new ActivityYogaListBinding((RelativeLayout) rootView, fragmentContainerYogaList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
