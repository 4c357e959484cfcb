/*
 * Gives typed access to the descriptiondialog layout, a RelativeLayout root holding an ImageView
 * and two TextViews. inflate produces the tree and passes it to bind. bind looks up the three
 * children in order and throws a NullPointerException naming the first one not found. Only when
 * all are present does it build the object.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class DescriptiondialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeDesc;

  @NonNull
  public final TextView workoutDesc;

  @NonNull
  public final TextView workoutName;

  private DescriptiondialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeDesc, @NonNull TextView workoutDesc, @NonNull TextView workoutName) {
    this.rootView = rootView;
    this.closeDesc = closeDesc;
    this.workoutDesc = workoutDesc;
    this.workoutName = workoutName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DescriptiondialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DescriptiondialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build LayoutParams and never attaches; with attachToParent
    // true the view is added by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.descriptiondialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DescriptiondialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error below can name it.
    int id;
    missingId: {
      id = R.id.closeDesc;
      ImageView closeDesc = ViewBindings.findChildViewById(rootView, id);
      if (closeDesc == null) {
        break missingId;
      }

      id = R.id.workoutDesc;
      TextView workoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (workoutDesc == null) {
        break missingId;
      }

      id = R.id.workoutName;
      TextView workoutName = ViewBindings.findChildViewById(rootView, id);
      if (workoutName == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root that is not a
      // RelativeLayout throws ClassCastException rather than the missing-view error.
      return new DescriptiondialogBinding((RelativeLayout) rootView, closeDesc, workoutDesc,
          workoutName);
    }
    // Reached only after a break; for example, if workoutDesc is missing this names workoutDesc,
    // and workoutName is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
