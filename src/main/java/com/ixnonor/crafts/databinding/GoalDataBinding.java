/*
 * Inflates or wraps the goal_data layout and exposes its goal text and root as fields. bind checks
 * for the one required child and then builds the binding, throwing with the resource name if that
 * child is absent.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class GoalDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goalTextView;

  /**
   * Holds the same LinearLayout object as rootView; bind assigns both from the one cast root.
   */
  @NonNull
  public final LinearLayout mainsetRootView;

  private GoalDataBinding(@NonNull LinearLayout rootView, @NonNull TextView goalTextView,
      @NonNull LinearLayout mainsetRootView) {
    this.rootView = rootView;
    this.goalTextView = goalTextView;
    this.mainsetRootView = mainsetRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attachToParent true calls addView on it below,
    // so it must then be non-null.
    View root = inflater.inflate(R.layout.goal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoalDataBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.goalTextView;
      TextView goalTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalTextView == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root itself; the cast fails if the root is
      // not a LinearLayout.
      LinearLayout mainsetRootView = (LinearLayout) rootView;

      return new GoalDataBinding((LinearLayout) rootView, goalTextView, mainsetRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
