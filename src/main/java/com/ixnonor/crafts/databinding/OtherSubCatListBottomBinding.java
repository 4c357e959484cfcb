/*
 * Holds typed references into the other_sub_cat_list_bottom layout: a RelativeLayout root, exposed
 * again as planCardLayout, plus nine required descendants. The fields and lookup order match
 * OtherSubCatListContentBinding; only the inflated layout differs. inflate passes the new tree to
 * bind, which resolves each id in turn and throws a NullPointerException naming the first one
 * absent, so no instance holds a null field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class OtherSubCatListBottomBinding implements ViewBinding {
  /**
   * The same object as planCardLayout; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activeButton;

  @NonNull
  public final RelativeLayout dataLayout;

  @NonNull
  public final TextView getButton;

  @NonNull
  public final CardView imageCardView;

  /**
   * Typed as plain View, so any view class under this id is accepted; only its absence fails the
   * lookup.
   */
  @NonNull
  public final View mainSetView;

  @NonNull
  public final RelativeLayout planCardLayout;

  @NonNull
  public final TextView planDesc;

  @NonNull
  public final ImageView planImageView;

  @NonNull
  public final TextView planName;

  @NonNull
  public final View selectedView;

  /**
   * Private; an instance is created only by bind, after every lookup has succeeded.
   */
  private OtherSubCatListBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activeButton, @NonNull RelativeLayout dataLayout,
      @NonNull TextView getButton, @NonNull CardView imageCardView, @NonNull View mainSetView,
      @NonNull RelativeLayout planCardLayout, @NonNull TextView planDesc,
      @NonNull ImageView planImageView, @NonNull TextView planName, @NonNull View selectedView) {
    this.rootView = rootView;
    this.activeButton = activeButton;
    this.dataLayout = dataLayout;
    this.getButton = getButton;
    this.imageCardView = imageCardView;
    this.mainSetView = mainSetView;
    this.planCardLayout = planCardLayout;
    this.planDesc = planDesc;
    this.planImageView = planImageView;
    this.planName = planName;
    this.selectedView = selectedView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherSubCatListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherSubCatListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false; a given parent only supplies layout params.
    // addView does the attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.other_sub_cat_list_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherSubCatListBottomBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break leaves it at the id that was not found.
    int id;
    missingId: {
      id = R.id.activeButton;
      TextView activeButton = ViewBindings.findChildViewById(rootView, id);
      if (activeButton == null) {
        break missingId;
      }

      id = R.id.dataLayout;
      RelativeLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.getButton;
      TextView getButton = ViewBindings.findChildViewById(rootView, id);
      if (getButton == null) {
        break missingId;
      }

      id = R.id.imageCardView;
      CardView imageCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      id = R.id.mainSetView;
      View mainSetView = ViewBindings.findChildViewById(rootView, id);
      if (mainSetView == null) {
        break missingId;
      }

      // planCardLayout is the root itself, so it is cast instead of searched for. The cast comes
      // before the planDesc lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even if later views are missing too.
      RelativeLayout planCardLayout = (RelativeLayout) rootView;

      id = R.id.planDesc;
      TextView planDesc = ViewBindings.findChildViewById(rootView, id);
      if (planDesc == null) {
        break missingId;
      }

      id = R.id.planImageView;
      ImageView planImageView = ViewBindings.findChildViewById(rootView, id);
      if (planImageView == null) {
        break missingId;
      }

      id = R.id.planName;
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.selectedView;
      // Like mainSetView this is untyped View, so no cast can fail for it.
      View selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      // The rootView and planCardLayout arguments are the same object.
      return new OtherSubCatListBottomBinding((RelativeLayout) rootView, activeButton, dataLayout,
          getButton, imageCardView, mainSetView, planCardLayout, planDesc, planImageView, planName,
          selectedView);
    }
    // Checks run from activeButton to selectedView, skipping planCardLayout; with dataLayout and
    // planName both missing, the message names dataLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
