/*
 * Gives typed access to the views of the popup_after_ads layout, a CardView root holding a button,
 * an image, a LinearLayout and two text views. The inflate methods load that layout and pass its
 * root to bind, and bind may also wrap a view inflated elsewhere. bind fetches five views by id
 * and reuses the root as clickItemCardOffer. It either returns the binding or throws a
 * NullPointerException naming the first id not found.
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

public final class PopupAfterAdsBinding implements ViewBinding {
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
  public final TextView vMessage;

  private PopupAfterAdsBinding(@NonNull CardView rootView, @NonNull Button buttonAction,
      @NonNull CardView clickItemCardOffer, @NonNull ImageView imgPremPop,
      @NonNull LinearLayout mainLayoutDialog, @NonNull TextView textView16,
      @NonNull TextView vMessage) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.clickItemCardOffer = clickItemCardOffer;
    this.imgPremPop = imgPremPop;
    this.mainLayoutDialog = mainLayoutDialog;
    this.textView16 = textView16;
    this.vMessage = vMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAfterAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view: no parent is given and nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAfterAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_after_ads, parent, false);
    if (attachToParent) {
      // Runs only after inflating with attach set to false, so the value passed to bind is the
      // layout root; parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAfterAdsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.buttonAction;
      Button buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      // The root itself, taken by cast because findChildViewById searches only below the root; a
      // root of another type throws a ClassCastException here even after buttonAction was found.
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

      id = R.id.vMessage;
      TextView vMessage = ViewBindings.findChildViewById(rootView, id);
      if (vMessage == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as clickItemCardOffer, so
      // both fields refer to the same CardView.
      return new PopupAfterAdsBinding((CardView) rootView, buttonAction, clickItemCardOffer,
          imgPremPop, mainLayoutDialog, textView16, vMessage);
    }
    // If imgPremPop is absent, for example, id still equals R.id.imgPremPop, and the exception
    // message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
