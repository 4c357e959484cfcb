/*
 * Binds the sliding_childs_vertical layout, exposing its CardView root and six views found by id,
 * among them two ImageViews, main_image and nextButton, and a LinearLayout at card_viewLinear.
 * Callers obtain an instance from inflate, which creates the views and passes the root on, or from
 * bind on a tree inflated elsewhere. bind checks each id in turn and throws on the first missing
 * one, so a returned binding has every field set.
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

public final class SlidingChildsVerticalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView authorText;

  /**
   * Shares its object with rootView; both come from the same root passed to bind.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout cardViewLinear;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final LinearLayout relTexting;

  private SlidingChildsVerticalBinding(@NonNull CardView rootView, @NonNull TextView authorText,
      @NonNull CardView cardView, @NonNull LinearLayout cardViewLinear,
      @NonNull ImageView mainImage, @NonNull TextView mainText, @NonNull ImageView nextButton,
      @NonNull LinearLayout relTexting) {
    this.rootView = rootView;
    this.authorText = authorText;
    this.cardView = cardView;
    this.cardViewLinear = cardViewLinear;
    this.mainImage = mainImage;
    this.mainText = mainText;
    this.nextButton = nextButton;
    this.relTexting = relTexting;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidingChildsVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidingChildsVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; adding happens separately so bind receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.sliding_childs_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidingChildsVerticalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // authorText is looked up before the root is cast, so a tree that lacks it reports a missing
      // id even if its root is not a CardView.
      id = R.id.authorText;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      CardView cardView = (CardView) rootView;

      id = R.id.card_viewLinear;
      // findChildViewById returns a generic type, so a view with this id that is not a
      // LinearLayout throws ClassCastException on assignment rather than yielding null.
      LinearLayout cardViewLinear = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLinear == null) {
        break missingId;
      }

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

      id = R.id.nextButton;
      ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.relTexting;
      LinearLayout relTexting = ViewBindings.findChildViewById(rootView, id);
      if (relTexting == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; the earlier cast already proved it is a
      // CardView, so this one cannot fail.
      return new SlidingChildsVerticalBinding((CardView) rootView, authorText, cardView,
          cardViewLinear, mainImage, mainText, nextButton, relTexting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
