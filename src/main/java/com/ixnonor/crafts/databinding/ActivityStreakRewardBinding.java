/*
 * Wraps the activity_streak_reward layout: a ConstraintLayout root and a WebView found by id.
 * Calls run from inflate to bind to the private constructor. bind can also be used on its own for
 * a tree inflated elsewhere, and the resulting binding never changes its two references.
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
 * A view binding class for the layout activity_streak_reward.xml.
 */
public final class ActivityStreakRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView rewardWebView;

  private ActivityStreakRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView rewardWebView) {
    this.rootView = rootView;
    this.rewardWebView = rewardWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStreakRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent and stays
    // detached, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreakRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_streak_reward, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreakRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.rewardWebView;
      WebView rewardWebView = ViewBindings.findChildViewById(rootView, id);
      if (rewardWebView == null) {
        break missingId;
      }

      // Returning from inside the labeled block skips the throw below. The cast requires a
      // ConstraintLayout root, or it throws ClassCastException.
      return new ActivityStreakRewardBinding((ConstraintLayout) rootView, rewardWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
