/*
 * Binds the splash layout: a RelativeLayout root, two ImageViews and two TextViews found by id.
 * inflate builds the tree and passes its root to bind, which finds the four ids and fills
 * mainLayout from the root itself, so mainLayout and getRoot give the same object. Any absent id
 * stops bind with an exception naming it.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView4;

  /**
   * Alias of the private root rather than a separate child view.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  private SplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView imageView4, @NonNull RelativeLayout mainLayout,
      @NonNull TextView textView, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView4 = imageView4;
    this.mainLayout = mainLayout;
    this.textView = textView;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the returned view is the splash root, not the parent; attaching, if
    // requested, happens through addView with a non-null parent.
    View root = inflater.inflate(R.layout.splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so mainLayout is the cast root; this
      // runs after the two image lookups, so a missing image is reported before a wrong root type.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      // Example: with textView missing, id is R.id.textView at the break and textView3 is never
      // looked up.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new SplashBinding((RelativeLayout) rootView, imageView, imageView4, mainLayout,
          textView, textView3);
    }
    // The message carries the full resource name, for example com.ixnonor.crafts:id/textView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
