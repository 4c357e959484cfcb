/*
 * Binds the diet_list_content_two layout to final fields that hold its card, images, texts and
 * inner layouts. An inflate overload creates the tree and hands the root to bind. bind resolves
 * the children by id in a fixed order and builds the instance only if none of them is missing. The
 * first child that cannot be found ends bind with a NullPointerException carrying that id's
 * resource name. The root also serves as the dietNameLayout view.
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

public final class DietListContentTwoBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It must be a RelativeLayout, because bind casts the root to that
   * type.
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
   * Holds the same object as rootView, since bind fills it by casting the root instead of
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout dietNameLayout;

  @NonNull
  public final TextView keyWorkText;

  /**
   * Typed as a plain View, so the lookup accepts any widget with the mainSetView id.
   */
  @NonNull
  public final View mainSetView;

  private DietListContentTwoBinding(@NonNull RelativeLayout rootView,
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
  public static DietListContentTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no container and no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DietListContentTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while passing false lets the XML layout parameters be applied but
    // keeps the returned view as the layout root, which bind relies on.
    View root = inflater.inflate(R.layout.diet_list_content_two, parent, false);
    if (attachToParent) {
      // Attachment is done here by hand. It requires parent to be non-null whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DietListContentTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block to the code after it, where id identifies the child
    // that was not found.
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

      // The root doubles as this view, so this step is a cast with no null check.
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

      // Only reachable after all eight lookups have returned views, which keeps every @NonNull
      // field non-null.
      return new DietListContentTwoBinding((RelativeLayout) rootView, dietAppImg, dietAppName,
          dietBlurImg, dietCard, dietContentLayout, dietDesc, dietNameLayout, keyWorkText,
          mainSetView);
    }
    // Looks up the name of the failing id so the error names the absent view rather than showing a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
