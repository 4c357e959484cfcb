/*
 * Wraps the sliding_childs_native_ad layout in an object whose public final fields point straight
 * at its views, so callers skip their own id lookups. Both inflate overloads build the view tree
 * from the layout resource and pass its root to bind. bind finds each required view, stops at the
 * first absent one, and only then calls the private constructor, which it alone calls. A binding
 * therefore never holds a null field: it is either complete or never created.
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

public final class SlidingChildsNativeAdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView authorText;

  /**
   * Same object as the private root, because bind fills it by casting the root instead of
   * searching for an id.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView nativeAdSocialContext;

  @NonNull
  public final LinearLayout nativeAdUnit;

  @NonNull
  public final LinearLayout relTexting;

  private SlidingChildsNativeAdBinding(@NonNull CardView rootView, @NonNull TextView authorText,
      @NonNull CardView cardView, @NonNull TextView mainText,
      @NonNull TextView nativeAdSocialContext, @NonNull LinearLayout nativeAdUnit,
      @NonNull LinearLayout relTexting) {
    this.rootView = rootView;
    this.authorText = authorText;
    this.cardView = cardView;
    this.mainText = mainText;
    this.nativeAdSocialContext = nativeAdSocialContext;
    this.nativeAdUnit = nativeAdUnit;
    this.relTexting = relTexting;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Yields a detached view with no layout parameters from a container; the caller must add getRoot
   * to a hierarchy itself.
   */
  @NonNull
  public static SlidingChildsNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidingChildsNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the parent only lends its layout parameters; attaching is done
    // by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sliding_childs_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidingChildsNativeAdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.authorText;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      // Taken from the root itself because findChildViewById searches only the root's children; a
      // root that is not a CardView throws ClassCastException here, but only once authorText has
      // been found.
      CardView cardView = (CardView) rootView;

      id = R.id.mainText;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.native_ad_social_context;
      TextView nativeAdSocialContext = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSocialContext == null) {
        break missingId;
      }

      id = R.id.nativeAdUnit;
      LinearLayout nativeAdUnit = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdUnit == null) {
        break missingId;
      }

      id = R.id.relTexting;
      LinearLayout relTexting = ViewBindings.findChildViewById(rootView, id);
      if (relTexting == null) {
        break missingId;
      }

      return new SlidingChildsNativeAdBinding((CardView) rootView, authorText, cardView, mainText,
          nativeAdSocialContext, nativeAdUnit, relTexting);
    }
    // Builds a message naming the id, for example com.ixnonor.crafts:id/mainText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
