/*
 * Binds the streak_sample_dialog_layout layout, whose CardView root holds three TextViews and an
 * ImageView found by id. inflate produces the tree and hands it to bind, which requires every id
 * to resolve before calling the private constructor. The root is cast to CardView only at that
 * final step.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class StreakSampleDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView contentTextView;

  /**
   * Declared as a TextView, so bind accepts any TextView subclass under goBackButton, including a
   * Button, and throws ClassCastException for a view of an unrelated class.
   */
  @NonNull
  public final TextView goBackButton;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView titleTextView;

  private StreakSampleDialogLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView contentTextView, @NonNull TextView goBackButton,
      @NonNull ImageView iconImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.goBackButton = goBackButton;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StreakSampleDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreakSampleDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's CardView; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.streak_sample_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreakSampleDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      TextView goBackButton = ViewBindings.findChildViewById(rootView, id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast runs after all four lookups, so a root that is not a CardView surfaces as
      // ClassCastException only when every id was found.
      return new StreakSampleDialogLayoutBinding((CardView) rootView, contentTextView, goBackButton,
          iconImageView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
