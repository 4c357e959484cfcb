/*
 * Holds typed references to the view_fragment layout: two buttons, an image and three
 * LinearLayouts under a RelativeLayout root. Callers get it from inflate, which creates the tree
 * and passes it to bind, or from bind on an existing tree. bind walks six ids in a fixed order and
 * calls the private constructor only after all have been found, so the public fields are never
 * null on a returned instance. The root is not looked up; it is cast when the object is built.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class ViewFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final LinearLayout buttonView2;

  @NonNull
  public final ImageView imageViewView;

  @NonNull
  public final LinearLayout linimageViewView;

  /**
   * Typed LinearLayout, so the view with id scrollView must be a LinearLayout or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout scrollView;

  private ViewFragmentBinding(@NonNull RelativeLayout rootView, @NonNull Button button1,
      @NonNull Button button2, @NonNull LinearLayout buttonView2, @NonNull ImageView imageViewView,
      @NonNull LinearLayout linimageViewView, @NonNull LinearLayout scrollView) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.buttonView2 = buttonView2;
    this.imageViewView = imageViewView;
    this.linimageViewView = linimageViewView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent: detached, and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attachment is done by the addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups go button1, button2, buttonView2, imageViewView, linimageViewView, scrollView.
      // With several absent, the first in this order is reported, and only views below the root
      // are searched.
      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.buttonView2;
      LinearLayout buttonView2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonView2 == null) {
        break missingId;
      }

      id = R.id.imageViewView;
      ImageView imageViewView = ViewBindings.findChildViewById(rootView, id);
      if (imageViewView == null) {
        break missingId;
      }

      id = R.id.linimageViewView;
      LinearLayout linimageViewView = ViewBindings.findChildViewById(rootView, id);
      if (linimageViewView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      LinearLayout scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout yields ClassCastException
      // only after all six children were found.
      return new ViewFragmentBinding((RelativeLayout) rootView, button1, button2, buttonView2,
          imageViewView, linimageViewView, scrollView);
    }
    // The name of the failing id goes into the message; an id these resources do not know raises
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
