/*
 * Inflates or wraps the activity_stories_new layout and keeps typed references to its
 * ConstraintLayout root and its WebView. Both inflate overloads create the view tree and pass it
 * to bind. bind casts the root, looks up the web view by id, and then either builds an immutable
 * binding or throws an exception that names the absent view.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

/**
 * A view binding class for the layout activity_stories_new.xml.
 */
public final class ActivityStoriesNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not an enclosing container: bind assigns the cast root itself, so this field and
   * rootView hold the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final WebView storiesWebView;

  private ActivityStoriesNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parent, @NonNull WebView storiesWebView) {
    this.rootView = rootView;
    this.parent = parent;
    this.storiesWebView = storiesWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoriesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoriesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching nothing lets the inflater derive layout params from it. The
    // actual attach is the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_stories_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoriesNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      // The root is cast before the lookup, so a root of another type fails with
      // ClassCastException before the web view is searched for.
      ConstraintLayout parent = (ConstraintLayout) rootView;
      id = R.id.storiesWebView;
      WebView storiesWebView = ViewBindings.findChildViewById(rootView, id);
      if (storiesWebView == null) {
        break missingId;
      }

      return new ActivityStoriesNewBinding((ConstraintLayout) rootView, parent, storiesWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
