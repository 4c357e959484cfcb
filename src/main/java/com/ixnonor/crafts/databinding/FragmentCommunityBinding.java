/*
 * Binds the fragment_community layout, rooted at a RelativeLayout, to its single WebView. inflate
 * builds the tree from the resource and passes it to bind, which looks up community_webView and
 * throws a NullPointerException naming that id if it is absent.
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

public final class FragmentCommunityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView communityWebView;

  private FragmentCommunityBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView communityWebView) {
    this.rootView = rootView;
    this.communityWebView = communityWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters; attaching happens via
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.community_webView;
      WebView communityWebView = ViewBindings.findChildViewById(rootView, id);
      if (communityWebView == null) {
        break missingId;
      }

      // Reached only when the WebView exists; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FragmentCommunityBinding((RelativeLayout) rootView, communityWebView);
    }
    // With a single lookup, id here is always R.id.community_webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
