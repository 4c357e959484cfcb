/*
 * Pairs the activity_view_web layout's RelativeLayout root with its WebView. A single lookup
 * decides the outcome of bind. A found web view yields a new binding; a missing one jumps past the
 * return, and an error is built from the stored id. Both inflate overloads end in bind.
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
 * A view binding class for the layout activity_view_web.xml.
 */
public final class ActivityViewWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null for the binding's whole lifetime, because construction only happens after the lookup
   * has returned a view.
   */
  @NonNull
  public final WebView webView;

  private ActivityViewWebBinding(@NonNull RelativeLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing here. Attachment, when requested, is done by addView, so bind
    // always receives the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.activity_view_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewWebBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityViewWebBinding((RelativeLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
