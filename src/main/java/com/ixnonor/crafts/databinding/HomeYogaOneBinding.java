/*
 * Wraps one inflated home_yoga_one view tree, a RelativeLayout root with thirteen required
 * descendants, and exposes them and the root as final fields. The inflate overloads create the
 * views and hand them to bind, and bind can also wrap a view inflated elsewhere. bind resolves the
 * ids one by one in a fixed order and calls the private constructor only after all are found;
 * otherwise it throws with the missing resource's name. dietPlanRootView is not looked up at all:
 * it is the root itself, so it and getRoot() return the same object.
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

public final class HomeYogaOneBinding implements ViewBinding {
  /**
   * Outer RelativeLayout that was passed to bind. The same object is stored a second time in
   * dietPlanRootView.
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
   * Same object as rootView, because bind assigns the cast root here instead of searching for a
   * child.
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
   * Called only from bind, with every argument already non-null. References are kept as given, so
   * changes made through a field act on the live view tree.
   */
  private HomeYogaOneBinding(@NonNull RelativeLayout rootView, @NonNull CardView calorieCardView,
      @NonNull TextView carbsCalText, @NonNull CardView carbsCardView,
      @NonNull TextView dietCalText, @NonNull CardView dietImageCard,
      @NonNull ImageView dietImageView, @NonNull TextView dietNameText,
      @NonNull RelativeLayout dietPlanRootView, @NonNull ImageView dietPurchaseLock,
      @NonNull TextView dietTitleText, @NonNull TextView fatCalText, @NonNull CardView fatCardView,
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

  @NonNull
  public static HomeYogaOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeYogaOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout root itself.
    // parent, when given, still shapes its layout params.
    View root = inflater.inflate(R.layout.home_yoga_one, parent, false);
    // Attachment is done manually. A true flag with a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeYogaOneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // When a lookup fails, id still holds that lookup's resource. For example, with
    // calorieCardView and carbsCalText found but carbsCardView absent, the break leaves id equal
    // to R.id.carbsCardView.
    missingId: {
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

      // This step has no id lookup, so it can never take the missing-view path. It fails only with
      // ClassCastException if the root is not a RelativeLayout.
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

      // Reached only after all thirteen lookups succeed. The root is passed twice, once as
      // rootView and once as dietPlanRootView.
      return new HomeYogaOneBinding((RelativeLayout) rootView, calorieCardView, carbsCalText,
          carbsCardView, dietCalText, dietImageCard, dietImageView, dietNameText, dietPlanRootView,
          dietPurchaseLock, dietTitleText, fatCalText, fatCardView, proteinCalText, proteinCardView);
    }
    // getResourceName gives the full resource name for the failed id, so the message points at the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing child produces the same exception type, and no binding is returned in that
    // case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
