/*
 * Binds R.layout.activity_new_onboarding, whose ConstraintLayout root holds one required WebView.
 * Either inflate method builds the tree and passes its root to bind. bind takes the root as the
 * main field, then requires onboardingWebview, throwing a NullPointerException with its resource
 * name if it is missing. Fields are set once and are final.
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

public final class ActivityNewOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the one getRoot returns. bind sets it by casting the root, not by searching for
   * an ID.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final WebView onboardingWebview;

  private ActivityNewOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull WebView onboardingWebview) {
    this.rootView = rootView;
    this.main = main;
    this.onboardingWebview = onboardingWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the separate addView below runs only for attachToParent true and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewOnboardingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a ConstraintLayout. It happens
      // before id is first assigned, so it never reaches the missing-view path.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.onboardingWebview;
      WebView onboardingWebview = ViewBindings.findChildViewById(rootView, id);
      if (onboardingWebview == null) {
        break missingId;
      }

      // Reached only once the WebView has been found, so both fields passed on are non-null.
      return new ActivityNewOnboardingBinding((ConstraintLayout) rootView, main, onboardingWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
