/*
 * Gives typed access to the views of the recent_video_one resource: a RelativeLayout root holding
 * an image card, a lock image, name, title and calorie labels, and card and text pairs for carbs,
 * fat and protein. inflate builds the hierarchy from the resource and passes the root to bind.
 * bind looks up each child by ID in a fixed order, checks it is present, then passes everything
 * positionally to the private constructor. getRoot and dietPlanRootView return the same object. A
 * missing child stops binding with a NullPointerException naming its resource, so a caller gets
 * either every reference or none.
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

public final class RecentVideoOneBinding implements ViewBinding {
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
   * Not searched for by ID: bind assigns the root itself, so this is always the instance getRoot
   * returns.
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
   * The arguments are positional and several share a type: six TextViews, five CardViews and two
   * ImageViews. Swapping two arguments of the same type still compiles but wires fields to the
   * wrong views, so bind's call must keep this exact order.
   */
  private RecentVideoOneBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView calorieCardView, @NonNull TextView carbsCalText,
      @NonNull CardView carbsCardView, @NonNull TextView dietCalText,
      @NonNull CardView dietImageCard, @NonNull ImageView dietImageView,
      @NonNull TextView dietNameText, @NonNull RelativeLayout dietPlanRootView,
      @NonNull ImageView dietPurchaseLock, @NonNull TextView dietTitleText,
      @NonNull TextView fatCalText, @NonNull CardView fatCardView,
      @NonNull TextView proteinCalText, @NonNull CardView proteinCardView) {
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

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static RecentVideoOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. Attaching is done afterwards by
   * addView, and only when attachToParent is true; that case needs a non-null parent.
   */
  @NonNull
  public static RecentVideoOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recent_video_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentVideoOneBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception naming its ID.
    int id;
    // Checks run in the order written. When several children are missing, only the first one
    // reached is named, starting with calorieCardView.
    missingId: {
      id = R.id.calorieCardView;
      // findChildViewById returns null when no view below rootView carries the ID, which is the
      // case each check tests. A view with the ID but of another class fails at this typed
      // assignment with a ClassCastException.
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

      // This is a cast, not a lookup. A root that is not a RelativeLayout throws a
      // ClassCastException here, but only after the seven lookups above have passed.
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

      return new RecentVideoOneBinding((RelativeLayout) rootView, calorieCardView, carbsCalText,
          carbsCardView, dietCalText, dietImageCard, dietImageView, dietNameText, dietPlanRootView,
          dietPurchaseLock, dietTitleText, fatCalText, fatCardView, proteinCalText, proteinCardView);
    }
    // For example, if only fatCardView is absent, every earlier check passes, id still holds
    // R.id.fatCardView when the block breaks, and the message ends in id/fatCardView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
