/*
 * Inflates or wraps the home_cat_one layout and exposes twelve child views (cards, texts and an
 * image) plus the root as public fields. bind looks the children up one by one, stops at the first
 * that is missing and throws a NullPointerException naming it; only when all are found does it
 * call the private constructor. The two inflate overloads reach the same bind, so an instance
 * always holds a full set of non-null views.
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

public final class HomeCatOneBinding implements ViewBinding {
  /**
   * Returned by getRoot; dietPlanRootView holds the same object.
   */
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
   * Filled with the cast root in bind instead of a child lookup.
   */
  @NonNull
  public final RelativeLayout dietPlanRootView;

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
   * Private, so bind is the only producer and each argument has passed its null check.
   */
  private HomeCatOneBinding(@NonNull RelativeLayout rootView, @NonNull CardView calorieCardView,
      @NonNull TextView carbsCalText, @NonNull CardView carbsCardView,
      @NonNull TextView dietCalText, @NonNull CardView dietImageCard,
      @NonNull ImageView dietImageView, @NonNull TextView dietNameText,
      @NonNull RelativeLayout dietPlanRootView, @NonNull TextView dietTitleText,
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
  public static HomeCatOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCatOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater does not attach; the parent only informs layout
    // params, and addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_cat_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCatOneBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that was null; a
      // layout lacking dietTitleText but nothing earlier yields an error for dietTitleText.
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

      // The root is reused here; a root that is not a RelativeLayout makes this cast throw
      // ClassCastException.
      RelativeLayout dietPlanRootView = (RelativeLayout) rootView;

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

      // Reached only if all twelve lookups returned views.
      return new HomeCatOneBinding((RelativeLayout) rootView, calorieCardView, carbsCalText,
          carbsCardView, dietCalText, dietImageCard, dietImageView, dietNameText, dietPlanRootView,
          dietTitleText, fatCalText, fatCardView, proteinCalText, proteinCardView);
    }
    // getResourceName maps the int ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
