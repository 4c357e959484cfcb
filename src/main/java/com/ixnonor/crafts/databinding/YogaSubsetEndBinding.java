/*
 * Gives typed references to the views of the yoga_subset_end layout. It has the same fields and
 * lookup order as YogaSubsetBinding, but inflates and binds its own layout resource. inflate
 * creates the tree and passes the root to bind. bind resolves each required child, stops at the
 * first one that is missing and throws, and otherwise builds a binding whose fields are all
 * non-null and fixed.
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

public final class YogaSubsetEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carbsCardTextView;

  /**
   * Only a View is required here, so whatever view holds this ID satisfies the check.
   */
  @NonNull
  public final View purchaseBackground;

  @NonNull
  public final LinearLayout subCardData;

  @NonNull
  public final TextView subImageCardNameText;

  @NonNull
  public final ImageView subImageView;

  @NonNull
  public final ImageView subPurchaseImageView;

  @NonNull
  public final CardView subSetCardView;

  /**
   * Refers to the root itself; bind obtains it by casting rootView, not by a child lookup.
   */
  @NonNull
  public final LinearLayout subsetLinearLayout;

  @NonNull
  public final TextView timeTextView;

  /**
   * Callable only from bind, so every argument has been null-checked before it arrives.
   */
  private YogaSubsetEndBinding(@NonNull LinearLayout rootView,
      @NonNull TextView carbsCardTextView, @NonNull View purchaseBackground,
      @NonNull LinearLayout subCardData, @NonNull TextView subImageCardNameText,
      @NonNull ImageView subImageView, @NonNull ImageView subPurchaseImageView,
      @NonNull CardView subSetCardView, @NonNull LinearLayout subsetLinearLayout,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.carbsCardTextView = carbsCardTextView;
    this.purchaseBackground = purchaseBackground;
    this.subCardData = subCardData;
    this.subImageCardNameText = subImageCardNameText;
    this.subImageView = subImageView;
    this.subPurchaseImageView = subPurchaseImageView;
    this.subSetCardView = subSetCardView;
    this.subsetLinearLayout = subsetLinearLayout;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YogaSubsetEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YogaSubsetEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the layout root is returned and any attachment happens below; the
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.yoga_subset_end, parent, false);
    // parent must be non-null when this flag is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YogaSubsetEndBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means the lookup just made returned null; because id was set before
    // that lookup, the message that follows names that view. With several views missing, the
    // earliest in this order is reported.
    missingId: {
      id = R.id.carbsCardTextView;
      TextView carbsCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (carbsCardTextView == null) {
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

      // The root fills this entry directly, which is why it has no matching null check.
      LinearLayout subsetLinearLayout = (LinearLayout) rootView;

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // Only reached after all eight child lookups succeed, with the root cast to LinearLayout.
      return new YogaSubsetEndBinding((LinearLayout) rootView, carbsCardTextView, purchaseBackground,
          subCardData, subImageCardNameText, subImageView, subPurchaseImageView, subSetCardView,
          subsetLinearLayout, timeTextView);
    }
    // getResourceName converts the ID to a package:id/entry name, and the exception is a
    // NullPointerException, so no partly filled binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
