/*
 * Gives typed fields for the views of the poup_premium_message layout, a CardView root with a
 * button, an image, a LinearLayout and four text views including tvCancel and vPriceMessage. The
 * inflate methods load the layout and pass its root to bind, and bind also accepts a view inflated
 * elsewhere. bind runs seven lookups in a fixed order and reuses the root as clickItemCardOffer.
 * It throws a NullPointerException naming the first id that comes back null.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class PoupPremiumMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as clickItemCardOffer, so the two are the same object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonAction;

  @NonNull
  public final CardView clickItemCardOffer;

  @NonNull
  public final ImageView imgPremPop;

  @NonNull
  public final LinearLayout mainLayoutDialog;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView vMessage;

  @NonNull
  public final TextView vPriceMessage;

  private PoupPremiumMessageBinding(@NonNull CardView rootView, @NonNull Button buttonAction,
      @NonNull CardView clickItemCardOffer, @NonNull ImageView imgPremPop,
      @NonNull LinearLayout mainLayoutDialog, @NonNull TextView textView16,
      @NonNull TextView tvCancel, @NonNull TextView vMessage, @NonNull TextView vPriceMessage) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.clickItemCardOffer = clickItemCardOffer;
    this.imgPremPop = imgPremPop;
    this.mainLayoutDialog = mainLayoutDialog;
    this.textView16 = textView16;
    this.tvCancel = tvCancel;
    this.vMessage = vMessage;
    this.vPriceMessage = vPriceMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PoupPremiumMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false; the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoupPremiumMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding by hand after inflating with attach false keeps the layout root as the argument to
    // bind; a true attachToParent with a null parent cannot be added to.
    View root = inflater.inflate(R.layout.poup_premium_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoupPremiumMessageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the shared error path, with id already set to
    // the view that was missing.
    missingId: {
      id = R.id.buttonAction;
      Button buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      // Cast, not looked up: findChildViewById searches only the root's descendants, and a root
      // that is not a CardView throws a ClassCastException here.
      CardView clickItemCardOffer = (CardView) rootView;

      id = R.id.imgPremPop;
      ImageView imgPremPop = ViewBindings.findChildViewById(rootView, id);
      if (imgPremPop == null) {
        break missingId;
      }

      id = R.id.mainLayoutDialog;
      LinearLayout mainLayoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutDialog == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.vMessage;
      TextView vMessage = ViewBindings.findChildViewById(rootView, id);
      if (vMessage == null) {
        break missingId;
      }

      // Checked last, so when several views are missing the message names an earlier one and never
      // reaches this lookup.
      id = R.id.vPriceMessage;
      TextView vPriceMessage = ViewBindings.findChildViewById(rootView, id);
      if (vPriceMessage == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root fills both rootView and clickItemCardOffer.
      return new PoupPremiumMessageBinding((CardView) rootView, buttonAction, clickItemCardOffer,
          imgPremPop, mainLayoutDialog, textView16, tvCancel, vMessage, vPriceMessage);
    }
    // If imgPremPop is missing, for example, id equals R.id.imgPremPop, and getResourceName puts
    // that view's full resource name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
