/*
 * Holds typed references to the diet_list_content_one layout: images, a card, a nested
 * RelativeLayout, text views and a plain View under a RelativeLayout root. inflate produces the
 * tree and forwards it to bind. bind resolves every child by id in a fixed order, then builds the
 * holder. If a child is missing, it throws NullPointerException carrying the resource name of the
 * first absent id.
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

public final class DietListContentOneBinding implements ViewBinding {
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
   * Not looked up by id: bind assigns the root itself, so this is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout dietNameLayout;

  @NonNull
  public final TextView keyWorkText;

  /**
   * Declared as a plain View, so any view type with this id passes the lookup.
   */
  @NonNull
  public final View mainSetView;

  private DietListContentOneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dietAppImg, @NonNull TextView dietAppName,
      @NonNull ImageView dietBlurImg, @NonNull CardView dietCard,
      @NonNull RelativeLayout dietContentLayout, @NonNull TextView dietDesc,
      @NonNull RelativeLayout dietNameLayout, @NonNull TextView keyWorkText,
      @NonNull View mainSetView) {
    this.rootView = rootView;
    this.dietAppImg = dietAppImg;
    this.dietAppName = dietAppName;
    this.dietBlurImg = dietBlurImg;
    this.dietCard = dietCard;
    this.dietContentLayout = dietContentLayout;
    this.dietDesc = dietDesc;
    this.dietNameLayout = dietNameLayout;
    this.keyWorkText = keyWorkText;
    this.mainSetView = mainSetView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DietListContentOneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root receives no container layout params and remains unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DietListContentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root for bind. When
    // attachToParent is true, addView does the attaching, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.diet_list_content_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DietListContentOneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Order matters for the error: with dietAppImg present and dietAppName missing, id is
      // R.id.dietAppName at the break, and the later ids are never searched.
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

      // Casting the root here means a non-RelativeLayout root throws ClassCastException before
      // keyWorkText and mainSetView are checked.
      RelativeLayout dietNameLayout = (RelativeLayout) rootView;

      id = R.id.keyWorkText;
      TextView keyWorkText = ViewBindings.findChildViewById(rootView, id);
      if (keyWorkText == null) {
        break missingId;
      }

      id = R.id.mainSetView;
      View mainSetView = ViewBindings.findChildViewById(rootView, id);
      if (mainSetView == null) {
        break missingId;
      }

      return new DietListContentOneBinding((RelativeLayout) rootView, dietAppImg, dietAppName,
          dietBlurImg, dietCard, dietContentLayout, dietDesc, dietNameLayout, keyWorkText,
          mainSetView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so a caller that wants to handle a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
