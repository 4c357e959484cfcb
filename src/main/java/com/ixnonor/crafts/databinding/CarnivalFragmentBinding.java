/*
 * Binds the carnival_fragment layout: a RelativeLayout root holding a single WebView with the id
 * newHome_webView. inflate creates the tree and bind resolves the WebView, throwing a
 * NullPointerException that names the id if the WebView is absent. The root must be a
 * RelativeLayout, since bind casts it to that type.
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

public final class CarnivalFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView newHomeWebView;

  private CarnivalFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView newHomeWebView) {
    this.rootView = rootView;
    this.newHomeWebView = newHomeWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarnivalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout detached, leaving the caller to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarnivalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. That keeps bind's input as the layout root whatever value
    // attachToParent has.
    View root = inflater.inflate(R.layout.carnival_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarnivalFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // With only one lookup, any failure here always reports newHome_webView.
    missingId: {
      id = R.id.newHome_webView;
      WebView newHomeWebView = ViewBindings.findChildViewById(rootView, id);
      if (newHomeWebView == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after the WebView is found.
      return new CarnivalFragmentBinding((RelativeLayout) rootView, newHomeWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
