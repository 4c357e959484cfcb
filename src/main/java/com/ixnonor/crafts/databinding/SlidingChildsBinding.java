/*
 * Wraps the sliding_childs layout, whose CardView root holds five required children and one
 * optional LinearLayout. inflate creates the tree and passes it to bind. bind stops at the first
 * absent required view, while the optional view is stored as null when absent, so cardViewLinear
 * is the field callers must null-check.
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

public final class SlidingChildsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView authorText;

  /**
   * The root itself, assigned in bind without a lookup, so it is the same object getRoot returns.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Null when the inflated tree has no card_viewLinear view; bind does not treat that as an error.
   */
  @Nullable
  public final LinearLayout cardViewLinear;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final LinearLayout relTexting;

  /**
   * Private and called only from bind; cardViewLinear is the one argument that may be null.
   */
  private SlidingChildsBinding(@NonNull CardView rootView, @NonNull TextView authorText,
      @NonNull CardView cardView, @Nullable LinearLayout cardViewLinear,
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
  public static SlidingChildsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidingChildsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; addView below attaches it, and a null
    // parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.sliding_childs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidingChildsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A null required lookup breaks out with id set to that view: if mainText is absent, id is
    // R.id.mainText and nextButton and relTexting are not searched.
    missingId: {
      id = R.id.authorText;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      // The cast runs after authorText is found but before the other lookups, so a non-CardView
      // root with authorText present fails with ClassCastException.
      CardView cardView = (CardView) rootView;

      // Optional: not present in every layout variant.
      LinearLayout cardViewLinear = ViewBindings.findChildViewById(rootView, R.id.card_viewLinear);

      // id is not set for the optional lookup above, so it holds R.id.authorText until this line;
      // no path reports card_viewLinear as missing.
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

      // rootView is cast again here, the same reference already stored in cardView.
      return new SlidingChildsBinding((CardView) rootView, authorText, cardView, cardViewLinear,
          mainImage, mainText, nextButton, relTexting);
    }
    // Only reached through a break from a required lookup, never from the optional one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
