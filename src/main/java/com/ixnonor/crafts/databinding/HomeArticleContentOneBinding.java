/*
 * Inflates or wraps the home_article_content_one layout and exposes thirteen child views (cards,
 * texts and images) plus the root as public fields. bind walks those children in a fixed order
 * with ViewBindings.findChildViewById and returns a binding only when none is null. The first null
 * aborts the walk and is reported by resource name in a NullPointerException. Both inflate
 * overloads end in bind, and since the constructor is private, every instance has passed those
 * checks.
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

public final class HomeArticleContentOneBinding implements ViewBinding {
  /**
   * Exposed through getRoot; dietPlanRootView refers to this same view.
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
   * Set from the cast root in bind, not from a child lookup, so it aliases rootView.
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

  private HomeArticleContentOneBinding(@NonNull RelativeLayout rootView,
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
  public static HomeArticleContentOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeArticleContentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only shapes layout params, and the addView
    // below attaches on request, which fails on a null parent.
    View root = inflater.inflate(R.layout.home_article_content_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeArticleContentOneBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    // A successful walk returns from inside this labeled block, so the code after the block runs
    // only after a break.
    missingId: {
      // Order matters only for the message: with dietImageView and proteinCardView both absent,
      // the error names dietImageView, the earlier one.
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

      // The root doubles as this field; if it is not a RelativeLayout, the cast throws
      // ClassCastException before the remaining lookups.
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

      // Every value here passed its null check, and the root is cast again to match the rootView
      // field type.
      return new HomeArticleContentOneBinding((RelativeLayout) rootView, calorieCardView,
          carbsCalText, carbsCardView, dietCalText, dietImageCard, dietImageView, dietNameText,
          dietPlanRootView, dietPurchaseLock, dietTitleText, fatCalText, fatCardView, proteinCalText,
          proteinCardView);
    }
    // Reached only via a break, with id holding the ID of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
