/*
 * Gives typed field access to the views of the subset_end layout, using the same thirteen child
 * ids and the same LinearLayout root type as the subset binding. inflate creates the tree and
 * passes it to bind, or a caller binds an existing tree directly. bind confirms each child in a
 * fixed order before the private constructor runs, so all public fields of a returned instance
 * refer to real views. The root is held twice: privately for getRoot and publicly as
 * subsetLinearLayout.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class SubsetEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomCardData;

  @NonNull
  public final TextView calorieCardTextView;

  @NonNull
  public final TextView calorieTextView;

  @NonNull
  public final TextView carbsCardTextView;

  @NonNull
  public final TextView carbsTextView;

  @NonNull
  public final View purchaseBackground;

  @NonNull
  public final LinearLayout subCardData;

  @NonNull
  public final TextView subImageCardNameText;

  @NonNull
  public final TextView subImageNameText;

  @NonNull
  public final ImageView subImageView;

  @NonNull
  public final ImageView subPurchaseImageView;

  @NonNull
  public final CardView subSetCardView;

  @NonNull
  public final TextView subTextView;

  /**
   * Assigned the root itself in bind, not found by id.
   */
  @NonNull
  public final LinearLayout subsetLinearLayout;

  /**
   * Reachable only through bind, after every argument has been confirmed non-null.
   */
  private SubsetEndBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomCardData,
      @NonNull TextView calorieCardTextView, @NonNull TextView calorieTextView,
      @NonNull TextView carbsCardTextView, @NonNull TextView carbsTextView,
      @NonNull View purchaseBackground, @NonNull LinearLayout subCardData,
      @NonNull TextView subImageCardNameText, @NonNull TextView subImageNameText,
      @NonNull ImageView subImageView, @NonNull ImageView subPurchaseImageView,
      @NonNull CardView subSetCardView, @NonNull TextView subTextView,
      @NonNull LinearLayout subsetLinearLayout) {
    this.rootView = rootView;
    this.bottomCardData = bottomCardData;
    this.calorieCardTextView = calorieCardTextView;
    this.calorieTextView = calorieTextView;
    this.carbsCardTextView = carbsCardTextView;
    this.carbsTextView = carbsTextView;
    this.purchaseBackground = purchaseBackground;
    this.subCardData = subCardData;
    this.subImageCardNameText = subImageCardNameText;
    this.subImageNameText = subImageNameText;
    this.subImageView = subImageView;
    this.subPurchaseImageView = subPurchaseImageView;
    this.subSetCardView = subSetCardView;
    this.subTextView = subTextView;
    this.subsetLinearLayout = subsetLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubsetEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so it is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubsetEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching happens through addView, which
    // fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.subset_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubsetEndBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each null result jumps past the return with id naming that view. Later ids are never
    // checked, so the error reports only the first one absent in this order.
    missingId: {
      id = R.id.bottomCardData;
      // Only views beneath the root are searched; an id placed on the root itself would not be
      // found.
      LinearLayout bottomCardData = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardData == null) {
        break missingId;
      }

      id = R.id.calorieCardTextView;
      TextView calorieCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (calorieCardTextView == null) {
        break missingId;
      }

      id = R.id.calorieTextView;
      TextView calorieTextView = ViewBindings.findChildViewById(rootView, id);
      if (calorieTextView == null) {
        break missingId;
      }

      id = R.id.carbsCardTextView;
      TextView carbsCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (carbsCardTextView == null) {
        break missingId;
      }

      id = R.id.carbsTextView;
      TextView carbsTextView = ViewBindings.findChildViewById(rootView, id);
      if (carbsTextView == null) {
        break missingId;
      }

      id = R.id.purchaseBackground;
      View purchaseBackground = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBackground == null) {
        break missingId;
      }

      id = R.id.subCardData;
      LinearLayout subCardData = ViewBindings.findChildViewById(rootView, id);
      if (subCardData == null) {
        break missingId;
      }

      id = R.id.subImageCardNameText;
      TextView subImageCardNameText = ViewBindings.findChildViewById(rootView, id);
      if (subImageCardNameText == null) {
        break missingId;
      }

      id = R.id.subImageNameText;
      TextView subImageNameText = ViewBindings.findChildViewById(rootView, id);
      if (subImageNameText == null) {
        break missingId;
      }

      id = R.id.subImageView;
      ImageView subImageView = ViewBindings.findChildViewById(rootView, id);
      if (subImageView == null) {
        break missingId;
      }

      id = R.id.subPurchaseImageView;
      ImageView subPurchaseImageView = ViewBindings.findChildViewById(rootView, id);
      if (subPurchaseImageView == null) {
        break missingId;
      }

      id = R.id.subSetCardView;
      CardView subSetCardView = ViewBindings.findChildViewById(rootView, id);
      if (subSetCardView == null) {
        break missingId;
      }

      id = R.id.subTextView;
      TextView subTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTextView == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails here with ClassCastException, but only
      // once every child lookup has already passed.
      LinearLayout subsetLinearLayout = (LinearLayout) rootView;

      return new SubsetEndBinding((LinearLayout) rootView, bottomCardData, calorieCardTextView,
          calorieTextView, carbsCardTextView, carbsTextView, purchaseBackground, subCardData,
          subImageCardNameText, subImageNameText, subImageView, subPurchaseImageView,
          subSetCardView, subTextView, subsetLinearLayout);
    }
    // Runs only after a break. The numeric id becomes a readable resource name for the exception
    // message, and an id these resources do not know raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
