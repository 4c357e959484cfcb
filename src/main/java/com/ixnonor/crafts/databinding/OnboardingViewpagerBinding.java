/*
 * Gives typed access to the onboarding_viewpager layout, a RelativeLayout root with five required
 * children, one of them a CustomViewPager. inflate builds the tree and passes it to bind. bind
 * checks each id in turn and throws a NullPointerException naming the first one not found, so a
 * returned binding never holds a null field.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.CustomViewPager;
import com.ixnonor.crafts.R;

public final class OnboardingViewpagerBinding implements ViewBinding {
  /**
   * The RelativeLayout passed to bind; getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final RelativeLayout tutorialOverlay;

  @NonNull
  public final CustomViewPager viewpager;

  private OnboardingViewpagerBinding(@NonNull RelativeLayout rootView, @NonNull TextView hintText,
      @NonNull TextView progressText, @NonNull RelativeLayout progressView,
      @NonNull RelativeLayout tutorialOverlay, @NonNull CustomViewPager viewpager) {
    this.rootView = rootView;
    this.hintText = hintText;
    this.progressText = progressText;
    this.progressView = progressView;
    this.tutorialOverlay = tutorialOverlay;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here whatever attachToParent says; a parent, if given, only
    // supplies layout params. attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.onboarding_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingViewpagerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which the message below reports after a break.
    int id;
    missingId: {
      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.progressView;
      RelativeLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tutorialOverlay;
      RelativeLayout tutorialOverlay = ViewBindings.findChildViewById(rootView, id);
      if (tutorialOverlay == null) {
        break missingId;
      }

      // The generic lookup result is assigned to CustomViewPager, so a view of another class under
      // this id throws ClassCastException instead of the missing-view error.
      id = R.id.viewpager;
      CustomViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the RelativeLayout cast throws if the root is
      // of another type.
      return new OnboardingViewpagerBinding((RelativeLayout) rootView, hintText, progressText,
          progressView, tutorialOverlay, viewpager);
    }
    // hintText is checked first and viewpager last, so if both are missing the message names
    // hintText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
