/*
 * Holds typed references to the diet_list_content_ones layout, a RelativeLayout root with images,
 * a card, a nested RelativeLayout, text views and two plain Views. inflate builds the view tree
 * and hands it to bind. bind looks up each child by id in field order and returns the holder only
 * if all are present. Otherwise it throws NullPointerException naming the first id not found.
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

public final class DietListContentOnesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dietAppImg;

  @NonNull
  public final TextView dietAppName;

  @NonNull
  public final ImageView dietBlurImg;

  @NonNull
  public final CardView dietCard;

  @NonNull
  public final RelativeLayout dietContentLayout;

  @NonNull
  public final TextView dietDesc;

  /**
   * The root view itself, filled by a cast in bind; it equals what getRoot returns.
   */
  @NonNull
  public final RelativeLayout dietNameLayout;

  @NonNull
  public final TextView keyWorkText;

  /**
   * Typed as a plain View, like mainSetView, so any view class with this id is accepted.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final View mainSetView;

  private DietListContentOnesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dietAppImg, @NonNull TextView dietAppName,
      @NonNull ImageView dietBlurImg, @NonNull CardView dietCard,
      @NonNull RelativeLayout dietContentLayout, @NonNull TextView dietDesc,
      @NonNull RelativeLayout dietNameLayout, @NonNull TextView keyWorkText,
      @NonNull View lineView, @NonNull View mainSetView) {
    this.rootView = rootView;
    this.dietAppImg = dietAppImg;
    this.dietAppName = dietAppName;
    this.dietBlurImg = dietBlurImg;
    this.dietCard = dietCard;
    this.dietContentLayout = dietContentLayout;
    this.dietDesc = dietDesc;
    this.dietNameLayout = dietNameLayout;
    this.keyWorkText = keyWorkText;
    this.lineView = lineView;
    this.mainSetView = mainSetView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DietListContentOnesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DietListContentOnesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens through addView afterwards.
    // This keeps the layout root as the view bind receives. attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.diet_list_content_ones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DietListContentOnesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.dietAppImg;
      ImageView dietAppImg = ViewBindings.findChildViewById(rootView, id);
      if (dietAppImg == null) {
        break missingId;
      }

      id = R.id.dietAppName;
      TextView dietAppName = ViewBindings.findChildViewById(rootView, id);
      if (dietAppName == null) {
        break missingId;
      }

      id = R.id.dietBlurImg;
      ImageView dietBlurImg = ViewBindings.findChildViewById(rootView, id);
      if (dietBlurImg == null) {
        break missingId;
      }

      id = R.id.dietCard;
      CardView dietCard = ViewBindings.findChildViewById(rootView, id);
      if (dietCard == null) {
        break missingId;
      }

      id = R.id.dietContentLayout;
      RelativeLayout dietContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dietContentLayout == null) {
        break missingId;
      }

      id = R.id.dietDesc;
      TextView dietDesc = ViewBindings.findChildViewById(rootView, id);
      if (dietDesc == null) {
        break missingId;
      }

      // The root is cast between lookups, so a root of another type throws ClassCastException
      // after the first six children are found but before keyWorkText is searched.
      RelativeLayout dietNameLayout = (RelativeLayout) rootView;

      id = R.id.keyWorkText;
      TextView keyWorkText = ViewBindings.findChildViewById(rootView, id);
      if (keyWorkText == null) {
        break missingId;
      }

      // If lineView is the first view absent, id equals R.id.lineView when the block is left, and
      // the message ends with id/lineView; mainSetView is then never searched.
      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.mainSetView;
      View mainSetView = ViewBindings.findChildViewById(rootView, id);
      if (mainSetView == null) {
        break missingId;
      }

      return new DietListContentOnesBinding((RelativeLayout) rootView, dietAppImg, dietAppName,
          dietBlurImg, dietCard, dietContentLayout, dietDesc, dietNameLayout, keyWorkText, lineView,
          mainSetView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resource name, so only the first missing view
    // appears, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
