/*
 * Inflates or wraps the home_article_content layout and exposes thirteen child views (cards, texts
 * and images) plus the root as public fields. bind resolves those thirteen children in a fixed
 * order and builds the binding only when every one is present; otherwise it throws a
 * NullPointerException that names the first missing ID. The inflate overloads both funnel into
 * bind, and the private constructor keeps bind the only way to get an instance.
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

public final class HomeArticleContentBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored in dietPlanRootView; both hold the same object.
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
   * Not looked up: bind fills it with the root view cast to RelativeLayout, so it is the same
   * object as rootView.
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
   * Private, so instances come only from bind, which passes each view after its null check.
   */
  private HomeArticleContentBinding(@NonNull RelativeLayout rootView,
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
  public static HomeArticleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeArticleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_article_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeArticleContentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Lookups go in field order, and the first that returns null stops the rest; with both
      // carbsCalText and fatCalText missing, the error names carbsCalText.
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

      // Taken from the root rather than found as a child; a root that is not a RelativeLayout
      // throws ClassCastException here, before dietPurchaseLock is looked up.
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

      // All thirteen lookups succeeded at this point, so every view passed in is non-null.
      return new HomeArticleContentBinding((RelativeLayout) rootView, calorieCardView, carbsCalText,
          carbsCardView, dietCalText, dietImageCard, dietImageView, dietNameText, dietPlanRootView,
          dietPurchaseLock, dietTitleText, fatCalText, fatCardView, proteinCalText,
          proteinCardView);
    }
    // getResourceName gives the full resource name of the missing ID, so the message is readable
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
