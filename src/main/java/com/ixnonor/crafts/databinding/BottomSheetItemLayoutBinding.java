/*
 * Gives typed access to bottom_sheet_item_layout, a CardView root holding two TextViews, an
 * ImageView and a ConstraintLayout. inflate builds the tree and hands it to bind. bind finds four
 * children by id in order and takes exerciseCardView from the root itself, then passes all of them
 * to the private constructor. The first missing child ends binding with a NullPointerException
 * naming its id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class BottomSheetItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView durationTextView;

  /**
   * Same object as rootView; bind takes it by casting the root instead of looking it up.
   */
  @NonNull
  public final CardView exerciseCardView;

  @NonNull
  public final ImageView expandCollapseIconImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ConstraintLayout topBarLayout;

  private BottomSheetItemLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView durationTextView, @NonNull CardView exerciseCardView,
      @NonNull ImageView expandCollapseIconImageView, @NonNull TextView titleTextView,
      @NonNull ConstraintLayout topBarLayout) {
    this.rootView = rootView;
    this.durationTextView = durationTextView;
    this.exerciseCardView = exerciseCardView;
    this.expandCollapseIconImageView = expandCollapseIconImageView;
    this.titleTextView = titleTextView;
    this.topBarLayout = topBarLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached by the inflater; attaching, when asked,
    // is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.durationTextView;
      TextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      // The cast comes after the durationTextView lookup, so a missing durationTextView is
      // reported before a wrong root type would be; a root that is not a CardView then throws
      // ClassCastException here.
      CardView exerciseCardView = (CardView) rootView;

      id = R.id.expandCollapseIconImageView;
      ImageView expandCollapseIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseIconImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topBarLayout;
      ConstraintLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; durationTextView and titleTextView
      // share a type, so swapping them would still compile.
      return new BottomSheetItemLayoutBinding((CardView) rootView, durationTextView, exerciseCardView,
          expandCollapseIconImageView, titleTextView, topBarLayout);
    }
    // For example, with durationTextView, expandCollapseIconImageView and titleTextView present
    // but topBarLayout absent, this names topBarLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
