/*
 * Binds the onboarding screen in R.layout.activity_main_onboarding, which holds a WebView, a
 * content container, and a check-internet button with its text. Either inflate method builds the
 * tree and passes its root to bind. bind requires all four children, and stops at the first
 * missing one with a NullPointerException naming its resource. The RelativeLayout root is exposed
 * both through getRoot and as onboardingLayout, and every field is set once and is final.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class ActivityMainOnboardingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button checkInternetButton;

  @NonNull
  public final TextView checkInternetText;

  @NonNull
  public final LinearLayout contentLayoutView;

  /**
   * Not looked up by ID. bind fills it with the root view, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout onboardingLayout;

  @NonNull
  public final WebView webView;

  private ActivityMainOnboardingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button checkInternetButton, @NonNull TextView checkInternetText,
      @NonNull LinearLayout contentLayoutView, @NonNull RelativeLayout onboardingLayout,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.checkInternetButton = checkInternetButton;
    this.checkInternetText = checkInternetText;
    this.contentLayoutView = contentLayoutView;
    this.onboardingLayout = onboardingLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches manually only when asked. This keeps parent
    // available for building LayoutParams either way.
    View root = inflater.inflate(R.layout.activity_main_onboarding, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainOnboardingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // The checks run in a fixed order: button, text, container, then webView. Any one missing
      // stops the rest, so with both checkInternetText and webView absent, only checkInternetText
      // is reported.
      id = R.id.checkInternetButton;
      Button checkInternetButton = ViewBindings.findChildViewById(rootView, id);
      if (checkInternetButton == null) {
        break missingId;
      }

      id = R.id.checkInternetText;
      TextView checkInternetText = ViewBindings.findChildViewById(rootView, id);
      if (checkInternetText == null) {
        break missingId;
      }

      id = R.id.contentLayoutView;
      LinearLayout contentLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (contentLayoutView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so id keeps the previous lookup's value. A
      // non-RelativeLayout root throws ClassCastException here.
      RelativeLayout onboardingLayout = (RelativeLayout) rootView;

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityMainOnboardingBinding((RelativeLayout) rootView, checkInternetButton,
          checkInternetText, contentLayoutView, onboardingLayout, webView);
    }
    // Converts the failed ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
