/*
 * Wraps the share_fragment layout, a LinearLayout root with twelve required descendants of several
 * widget types. inflate builds the tree from the resource and hands it to bind. bind resolves
 * every required view before creating the instance, so a binding exists only when all twelve were
 * found. Every field is final and set once in the private constructor, which ties the binding to
 * the one view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class ShareFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adUnit;

  @NonNull
  public final LinearLayout adUnitBottom;

  @NonNull
  public final LinearLayout adUnitTop;

  @NonNull
  public final Button button2;

  @NonNull
  public final LinearLayout halfad;

  @NonNull
  public final ImageView halfadImage;

  @NonNull
  public final TextView nativeAdBody;

  @NonNull
  public final Button nativeAdCallToAction;

  @NonNull
  public final ImageView nativeAdIcon;

  @NonNull
  public final TextView nativeAdSocialContext;

  @NonNull
  public final TextView nativeAdTitle;

  /**
   * Declared as LinearLayout, so the view with id scrollView must be a LinearLayout in the layout
   * or the lookup's generic cast throws ClassCastException.
   */
  @NonNull
  public final LinearLayout scrollView;

  /**
   * Receives the root and then each child in the order bind finds them; being private, it is
   * reached only through bind.
   */
  private ShareFragmentBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout adUnit,
      @NonNull LinearLayout adUnitBottom, @NonNull LinearLayout adUnitTop, @NonNull Button button2,
      @NonNull LinearLayout halfad, @NonNull ImageView halfadImage, @NonNull TextView nativeAdBody,
      @NonNull Button nativeAdCallToAction, @NonNull ImageView nativeAdIcon,
      @NonNull TextView nativeAdSocialContext, @NonNull TextView nativeAdTitle,
      @NonNull LinearLayout scrollView) {
    this.rootView = rootView;
    this.adUnit = adUnit;
    this.adUnitBottom = adUnitBottom;
    this.adUnitTop = adUnitTop;
    this.button2 = button2;
    this.halfad = halfad;
    this.halfadImage = halfadImage;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdIcon = nativeAdIcon;
    this.nativeAdSocialContext = nativeAdSocialContext;
    this.nativeAdTitle = nativeAdTitle;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever the caller asks; parent only supplies layout params
    // here, and attaching happens in the addView call below.
    View root = inflater.inflate(R.layout.share_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each null result breaks out of this block with id naming the view just sought; e.g. if
    // halfad is absent, id is R.id.halfad and the seven lookups after it are skipped.
    missingId: {
      id = R.id.ad_unit;
      // findChildViewById returns a generic type that is cast on assignment, so a child present
      // under the right id but of another widget type throws ClassCastException instead of
      // reaching the missing-view message.
      RelativeLayout adUnit = ViewBindings.findChildViewById(rootView, id);
      if (adUnit == null) {
        break missingId;
      }

      id = R.id.ad_unitBottom;
      LinearLayout adUnitBottom = ViewBindings.findChildViewById(rootView, id);
      if (adUnitBottom == null) {
        break missingId;
      }

      id = R.id.ad_unitTop;
      LinearLayout adUnitTop = ViewBindings.findChildViewById(rootView, id);
      if (adUnitTop == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.halfad;
      LinearLayout halfad = ViewBindings.findChildViewById(rootView, id);
      if (halfad == null) {
        break missingId;
      }

      id = R.id.halfadImage;
      ImageView halfadImage = ViewBindings.findChildViewById(rootView, id);
      if (halfadImage == null) {
        break missingId;
      }

      id = R.id.native_ad_body;
      TextView nativeAdBody = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdBody == null) {
        break missingId;
      }

      id = R.id.native_ad_call_to_action;
      Button nativeAdCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCallToAction == null) {
        break missingId;
      }

      id = R.id.native_ad_icon;
      ImageView nativeAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIcon == null) {
        break missingId;
      }

      id = R.id.native_ad_social_context;
      TextView nativeAdSocialContext = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSocialContext == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      // scrollView is checked last, so it is reported only when all eleven earlier views are
      // present.
      id = R.id.scrollView;
      LinearLayout scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a root that is not a LinearLayout fails only
      // once all children are found.
      return new ShareFragmentBinding((LinearLayout) rootView, adUnit, adUnitBottom, adUnitTop,
          button2, halfad, halfadImage, nativeAdBody, nativeAdCallToAction, nativeAdIcon,
          nativeAdSocialContext, nativeAdTitle, scrollView);
    }
    // Reached only through a break, since the block otherwise returns; getResourceName turns the
    // int id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
