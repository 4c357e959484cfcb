/*
 * Binds the sliding_childs_native_ad_vertical layout: the same card views as the plain native ad
 * binding plus an ImageView under main_image. inflate turns the layout resource into a view tree
 * and hands its root to bind. bind looks up six ids below the root in field-name order and returns
 * the binding only when every one resolves. The root itself fills both getRoot and the cardView
 * field, so the two refer to one CardView.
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

public final class SlidingChildsNativeAdVerticalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView nativeAdSocialContext;

  @NonNull
  public final LinearLayout nativeAdUnit;

  @NonNull
  public final LinearLayout relTexting;

  private SlidingChildsNativeAdVerticalBinding(@NonNull CardView rootView,
      @NonNull TextView authorText, @NonNull CardView cardView, @NonNull ImageView mainImage,
      @NonNull TextView mainText, @NonNull TextView nativeAdSocialContext,
      @NonNull LinearLayout nativeAdUnit, @NonNull LinearLayout relTexting) {
    this.rootView = rootView;
    this.authorText = authorText;
    this.cardView = cardView;
    this.mainImage = mainImage;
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

  @NonNull
  public static SlidingChildsNativeAdVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no layout parameters come from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidingChildsNativeAdVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView lets bind receive the new layout root;
    // inflating with attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.sliding_childs_native_ad_vertical, parent, false);
    if (attachToParent) {
      // parent is @Nullable but must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidingChildsNativeAdVerticalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if main_image is absent, the break fires with id still set to R.id.main_image, so
    // the message names main_image and the ids after it go unchecked.
    missingId: {
      id = R.id.authorText;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      // No lookup for cardView: the root cast doubles as the field, and a root that is not a
      // CardView fails here with ClassCastException.
      CardView cardView = (CardView) rootView;

      id = R.id.main_image;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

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

      return new SlidingChildsNativeAdVerticalBinding((CardView) rootView, authorText, cardView,
          mainImage, mainText, nativeAdSocialContext, nativeAdUnit, relTexting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
