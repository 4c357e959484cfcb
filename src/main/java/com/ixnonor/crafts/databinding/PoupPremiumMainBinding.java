/*
 * Gives typed fields for the views of the poup_premium_main layout: a CardView root holding a
 * button, an image, a LinearLayout and four text views, among them tvCancel and vPriceMessage.
 * Both inflate methods load this layout and pass its root to bind, which can also wrap a view
 * inflated elsewhere. bind checks seven ids in a fixed order, reuses the root as
 * clickItemCardOffer, and throws a NullPointerException naming the first id it cannot find.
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

public final class PoupPremiumMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same CardView in clickItemCardOffer.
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

  private PoupPremiumMainBinding(@NonNull CardView rootView, @NonNull Button buttonAction,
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
  public static PoupPremiumMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any view group, and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoupPremiumMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root, not the parent;
    // attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.poup_premium_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoupPremiumMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block gives all seven failed lookups one shared exit to the error code after it.
    missingId: {
      id = R.id.buttonAction;
      Button buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      // The root itself, cast instead of looked up, since findChildViewById searches only below
      // the root; a root of another type throws a ClassCastException.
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

      // Last lookup; if only vPriceMessage is absent, the exception names it after the six earlier
      // lookups succeeded.
      id = R.id.vPriceMessage;
      TextView vPriceMessage = ViewBindings.findChildViewById(rootView, id);
      if (vPriceMessage == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and clickItemCardOffer, so both fields point to one
      // CardView.
      return new PoupPremiumMainBinding((CardView) rootView, buttonAction, clickItemCardOffer,
          imgPremPop, mainLayoutDialog, textView16, tvCancel, vMessage, vPriceMessage);
    }
    // For example, a layout without tvCancel breaks out with id equal to R.id.tvCancel, and
    // getResourceName puts that view's full resource name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
