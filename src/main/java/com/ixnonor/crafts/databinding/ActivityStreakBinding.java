/*
 * Binds the activity_streak layout, whose ConstraintLayout root holds a FrameLayout found by id,
 * and exposes both as final fields. Inflation goes through the three-argument inflate. It creates
 * the tree without attaching it, optionally adds it to the given parent, and then passes the root
 * to bind for the lookup and construction.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

/**
 * A view binding class for the layout activity_streak.xml.
 */
public final class ActivityStreakBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainerStreak;

  private ActivityStreakBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainerStreak) {
    this.rootView = rootView;
    this.fragmentContainerStreak = fragmentContainerStreak;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_streak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreakBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_container_streak;
      FrameLayout fragmentContainerStreak = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerStreak == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root type throws ClassCastException
      // here, after the child lookup has already succeeded.
      return new ActivityStreakBinding((ConstraintLayout) rootView, fragmentContainerStreak);
    }
    // This line is reached only through the break, so id is the id that failed. getResourceName
    // turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
