/*
 * Binds the topchip_new_chips layout, whose LinearLayout root holds a CardView and a TextView, to
 * typed fields. The root cast is the first step in bind, so a root of any other type fails with
 * ClassCastException before any lookup runs. After that the text and card are found by id, and the
 * object is built only when both exist. topchipLinearLayout and getRoot return the same root.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class TopchipNewChipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout topchipLinearLayout;

  @NonNull
  public final TextView topchiptext;

  @NonNull
  public final CardView topchipview;

  private TopchipNewChipsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout topchipLinearLayout, @NonNull TextView topchiptext,
      @NonNull CardView topchipview) {
    this.rootView = rootView;
    this.topchipLinearLayout = topchipLinearLayout;
    this.topchiptext = topchiptext;
    this.topchipview = topchipview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopchipNewChipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopchipNewChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent adds the root through addView
    // and therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.topchip_new_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopchipNewChipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself fills this field; no id lookup is made for it.
      LinearLayout topchipLinearLayout = (LinearLayout) rootView;

      id = R.id.topchiptext;
      // The search covers only descendants of the root, so topchiptext must sit inside it.
      TextView topchiptext = ViewBindings.findChildViewById(rootView, id);
      if (topchiptext == null) {
        break missingId;
      }

      id = R.id.topchipview;
      CardView topchipview = ViewBindings.findChildViewById(rootView, id);
      if (topchipview == null) {
        break missingId;
      }

      return new TopchipNewChipsBinding((LinearLayout) rootView, topchipLinearLayout, topchiptext,
          topchipview);
    }
    // id still holds whichever of topchiptext or topchipview was not found, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
