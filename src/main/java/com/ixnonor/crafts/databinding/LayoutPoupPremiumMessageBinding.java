/*
 * Wraps one inflated layout and exposes its views as typed final fields, so callers need no
 * findViewById calls of their own. Callers either use an inflate method, which builds the view
 * tree and hands its root to bind, or call bind directly on a tree they already have. bind looks
 * up the required children in a fixed order and throws as soon as one is absent, naming the
 * missing id. The root RelativeLayout is stored twice, as rootView for getRoot and as roorLayout.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

/**
 * The only constructor is private and is called only from bind after every lookup succeeded, so no
 * instance exists with a null field.
 */
public final class LayoutPoupPremiumMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonAction;

  @NonNull
  public final Button buttonActionOverlay;

  @NonNull
  public final CardView clickItemCardOffer;

  @NonNull
  public final LinearLayout contentPopLayout;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView imgPopMainLoading;

  @NonNull
  public final ImageView imgPremPop;

  @NonNull
  public final LinearLayout loadingopLayout;

  /**
   * Same object as rootView: bind casts the root to fill it instead of searching below the root.
   */
  @NonNull
  public final RelativeLayout roorLayout;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final RelativeLayout tvCancelLayout;

  @NonNull
  public final TextView vMessage;

  /**
   * Arguments are stored as given. Their order must match the call in bind: two Buttons, three
   * RelativeLayouts and four TextViews share types, so swapping two of them still compiles but
   * wires the wrong views.
   */
  private LayoutPoupPremiumMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonAction, @NonNull Button buttonActionOverlay,
      @NonNull CardView clickItemCardOffer, @NonNull LinearLayout contentPopLayout,
      @NonNull ImageView imgLoading, @NonNull ImageView imgPopMainLoading,
      @NonNull ImageView imgPremPop, @NonNull LinearLayout loadingopLayout,
      @NonNull RelativeLayout roorLayout, @NonNull TextView textView16, @NonNull TextView textView9,
      @NonNull TextView tvCancel, @NonNull RelativeLayout tvCancelLayout,
      @NonNull TextView vMessage) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.buttonActionOverlay = buttonActionOverlay;
    this.clickItemCardOffer = clickItemCardOffer;
    this.contentPopLayout = contentPopLayout;
    this.imgLoading = imgLoading;
    this.imgPopMainLoading = imgPopMainLoading;
    this.imgPremPop = imgPremPop;
    this.loadingopLayout = loadingopLayout;
    this.roorLayout = roorLayout;
    this.textView16 = textView16;
    this.textView9 = textView9;
    this.tvCancel = tvCancel;
    this.tvCancelLayout = tvCancelLayout;
    this.vMessage = vMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The field views are all descendants of this view, or the view itself in the case of
    // roorLayout.
    return rootView;
  }

  @NonNull
  public static LayoutPoupPremiumMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add it
    // to one before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPoupPremiumMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root, which
    // bind needs, rather than the parent. The parent, if given, still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.layout_poup_premium_message, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPoupPremiumMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed. Reaching
    // the return inside means every lookup succeeded.
    missingId: {
      id = R.id.buttonAction;
      // A null result means no view with this id exists under the root. The generic result is cast
      // at this assignment, so a view of another class under this id throws ClassCastException
      // instead.
      Button buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.buttonActionOverlay;
      Button buttonActionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionOverlay == null) {
        break missingId;
      }

      id = R.id.clickItemCardOffer;
      CardView clickItemCardOffer = ViewBindings.findChildViewById(rootView, id);
      if (clickItemCardOffer == null) {
        break missingId;
      }

      id = R.id.contentPopLayout;
      LinearLayout contentPopLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentPopLayout == null) {
        break missingId;
      }

      id = R.id.imgLoading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.imgPopMainLoading;
      ImageView imgPopMainLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgPopMainLoading == null) {
        break missingId;
      }

      id = R.id.imgPremPop;
      ImageView imgPremPop = ViewBindings.findChildViewById(rootView, id);
      if (imgPremPop == null) {
        break missingId;
      }

      id = R.id.loadingopLayout;
      LinearLayout loadingopLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingopLayout == null) {
        break missingId;
      }

      // Not looked up, because the root itself is this view. A root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout roorLayout = (RelativeLayout) rootView;

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCancelLayout;
      RelativeLayout tvCancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelLayout == null) {
        break missingId;
      }

      id = R.id.vMessage;
      TextView vMessage = ViewBindings.findChildViewById(rootView, id);
      if (vMessage == null) {
        break missingId;
      }

      return new LayoutPoupPremiumMessageBinding((RelativeLayout) rootView, buttonAction,
          buttonActionOverlay, clickItemCardOffer, contentPopLayout, imgLoading, imgPopMainLoading,
          imgPremPop, loadingopLayout, roorLayout, textView16, textView9, tvCancel, tvCancelLayout,
          vMessage);
    }
    // Reached only through a break. For example, if the first two buttons are found but
    // clickItemCardOffer is not, id was last set to that card's id, so the message names it in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never holds a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
