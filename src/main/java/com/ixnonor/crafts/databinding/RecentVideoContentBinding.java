/*
 * Binds the recent_video_content layout: a RelativeLayout root, also exposed as dietPlanRootView,
 * and thirteen views it must contain, found by id. It expects the same ids and view types as the
 * recent_fav bindings, and only the inflated layout differs. inflate creates the view tree and
 * hands it to bind. bind resolves the views in a fixed order and either returns a fully filled
 * binding or throws naming the first absent id, so callers never see a binding with a null field.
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

public final class RecentVideoContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView calorieCardView;

  @NonNull
  public final TextView carbsCalText;

  @NonNull
  public final CardView carbsCardView;

  @NonNull
  public final TextView dietCalText;

  @NonNull
  public final CardView dietImageCard;

  @NonNull
  public final ImageView dietImageView;

  @NonNull
  public final TextView dietNameText;

  /**
   * Same object as rootView; setting a property through either field affects the one root view.
   */
  @NonNull
  public final RelativeLayout dietPlanRootView;

  @NonNull
  public final ImageView dietPurchaseLock;

  @NonNull
  public final TextView dietTitleText;

  @NonNull
  public final TextView fatCalText;

  @NonNull
  public final CardView fatCardView;

  @NonNull
  public final TextView proteinCalText;

  @NonNull
  public final CardView proteinCardView;

  /**
   * Argument order must match bind's call exactly; adjacent TextView or CardView parameters can be
   * swapped without a compile error, which would wire views to the wrong fields.
   */
  private RecentVideoContentBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView calorieCardView, @NonNull TextView carbsCalText,
      @NonNull CardView carbsCardView, @NonNull TextView dietCalText,
      @NonNull CardView dietImageCard, @NonNull ImageView dietImageView,
      @NonNull TextView dietNameText, @NonNull RelativeLayout dietPlanRootView,
      @NonNull ImageView dietPurchaseLock, @NonNull TextView dietTitleText,
      @NonNull TextView fatCalText, @NonNull CardView fatCardView, @NonNull TextView proteinCalText,
      @NonNull CardView proteinCardView) {
    this.rootView = rootView;
    this.calorieCardView = calorieCardView;
    this.carbsCalText = carbsCalText;
    this.carbsCardView = carbsCardView;
    this.dietCalText = dietCalText;
    this.dietImageCard = dietImageCard;
    this.dietImageView = dietImageView;
    this.dietNameText = dietNameText;
    this.dietPlanRootView = dietPlanRootView;
    this.dietPurchaseLock = dietPurchaseLock;
    this.dietTitleText = dietTitleText;
    this.fatCalText = fatCalText;
    this.fatCardView = fatCardView;
    this.proteinCalText = proteinCalText;
    this.proteinCardView = proteinCardView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentVideoContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always returns the layout's own root here because it is told not to attach;
    // addView then attaches it by hand and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.recent_video_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentVideoContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup sets id first, so the failure path can report exactly which view stopped the
      // binding.
      id = R.id.calorieCardView;
      CardView calorieCardView = ViewBindings.findChildViewById(rootView, id);
      if (calorieCardView == null) {
        break missingId;
      }

      id = R.id.carbsCalText;
      TextView carbsCalText = ViewBindings.findChildViewById(rootView, id);
      if (carbsCalText == null) {
        break missingId;
      }

      id = R.id.carbsCardView;
      CardView carbsCardView = ViewBindings.findChildViewById(rootView, id);
      if (carbsCardView == null) {
        break missingId;
      }

      id = R.id.dietCalText;
      TextView dietCalText = ViewBindings.findChildViewById(rootView, id);
      if (dietCalText == null) {
        break missingId;
      }

      id = R.id.dietImageCard;
      CardView dietImageCard = ViewBindings.findChildViewById(rootView, id);
      if (dietImageCard == null) {
        break missingId;
      }

      id = R.id.dietImageView;
      ImageView dietImageView = ViewBindings.findChildViewById(rootView, id);
      if (dietImageView == null) {
        break missingId;
      }

      id = R.id.dietNameText;
      TextView dietNameText = ViewBindings.findChildViewById(rootView, id);
      if (dietNameText == null) {
        break missingId;
      }

      // Cast placed between lookups: a root that is not a RelativeLayout throws ClassCastException
      // only once calorieCardView through dietNameText have all been found.
      RelativeLayout dietPlanRootView = (RelativeLayout) rootView;

      id = R.id.dietPurchaseLock;
      ImageView dietPurchaseLock = ViewBindings.findChildViewById(rootView, id);
      if (dietPurchaseLock == null) {
        break missingId;
      }

      id = R.id.dietTitleText;
      TextView dietTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dietTitleText == null) {
        break missingId;
      }

      id = R.id.fatCalText;
      TextView fatCalText = ViewBindings.findChildViewById(rootView, id);
      if (fatCalText == null) {
        break missingId;
      }

      id = R.id.fatCardView;
      CardView fatCardView = ViewBindings.findChildViewById(rootView, id);
      if (fatCardView == null) {
        break missingId;
      }

      id = R.id.proteinCalText;
      TextView proteinCalText = ViewBindings.findChildViewById(rootView, id);
      if (proteinCalText == null) {
        break missingId;
      }

      id = R.id.proteinCardView;
      CardView proteinCardView = ViewBindings.findChildViewById(rootView, id);
      if (proteinCardView == null) {
        break missingId;
      }

      // The root argument is cast again for the private field, so rootView and dietPlanRootView
      // hold the same object.
      return new RecentVideoContentBinding((RelativeLayout) rootView, calorieCardView, carbsCalText,
          carbsCardView, dietCalText, dietImageCard, dietImageView, dietNameText, dietPlanRootView,
          dietPurchaseLock, dietTitleText, fatCalText, fatCardView, proteinCalText, proteinCardView);
    }
    // If dietImageView were the only missing view, id would hold dietImageView when the break
    // happens, and the exception text would end with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
