/*
 * Gives typed access to the views of the diet_list_content_three layout so callers can use them
 * without looking each one up. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each required child by id and calls the private constructor only when all of
 * them are present. If a child is missing, bind stops at the first absent id and throws a
 * NullPointerException that names that id's resource. The fields are final and are set once, at
 * construction.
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

public final class DietListContentThreeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to RelativeLayout, so a root of any other type
   * fails with a ClassCastException before a binding is built.
   */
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
   * bind does not look this view up by id. It assigns the root view itself, so this field and
   * getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout dietNameLayout;

  @NonNull
  public final TextView keyWorkText;

  /**
   * Declared only as View, so a widget of any class carrying the mainSetView id satisfies the
   * lookup.
   */
  @NonNull
  public final View mainSetView;

  private DietListContentThreeBinding(@NonNull RelativeLayout rootView,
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
  public static DietListContentThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DietListContentThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are taken from it. attachToRoot
    // stays false so the call returns the layout root, which bind expects, rather than the parent.
    View root = inflater.inflate(R.layout.diet_list_content_three, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent. With attachToParent true and parent null, this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DietListContentThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break out of this labeled block skips the return and falls to the failure path below. At
    // that point id still holds the lookup that returned null.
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

      // Taken by casting the root rather than by lookup, so it needs no null check.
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

      // Reached only after all eight lookups have succeeded, so every @NonNull field receives a
      // real view.
      return new DietListContentThreeBinding((RelativeLayout) rootView, dietAppImg, dietAppName,
          dietBlurImg, dietCard, dietContentLayout, dietDesc, dietNameLayout, keyWorkText,
          mainSetView);
    }
    // Converts the failing numeric id into its resource name, so the exception message names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
