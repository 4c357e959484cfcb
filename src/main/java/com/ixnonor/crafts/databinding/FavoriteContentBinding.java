/*
 * Binds the favorite_content tree to typed final fields: a CardView root with author, fact,
 * description and name texts, an image and a background view. inflate inflates the layout and
 * passes its root to bind. bind resolves the six required children in order, uses the root itself
 * as favoriteCardView, and builds the binding only when every lookup succeeds. Otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class FavoriteContentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView didYouKnow;

  @NonNull
  public final TextView discription;

  /**
   * Refers to the root card itself, not to a child, so it is the same object getRoot() returns.
   */
  @NonNull
  public final CardView favoriteCardView;

  @NonNull
  public final ImageView favoriteImageView;

  @NonNull
  public final TextView favoriteName;

  /**
   * Typed as a plain View, so any view class that carries this id satisfies bind.
   */
  @NonNull
  public final View purchaseBackground;

  private FavoriteContentBinding(@NonNull CardView rootView, @NonNull TextView authorName,
      @NonNull TextView didYouKnow, @NonNull TextView discription,
      @NonNull CardView favoriteCardView, @NonNull ImageView favoriteImageView,
      @NonNull TextView favoriteName, @NonNull View purchaseBackground) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.didYouKnow = didYouKnow;
    this.discription = discription;
    this.favoriteCardView = favoriteCardView;
    this.favoriteImageView = favoriteImageView;
    this.favoriteName = favoriteName;
    this.purchaseBackground = purchaseBackground;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it only on request, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.favorite_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteContentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    // Lookups run in a fixed order and update id first, so a break leaves id naming exactly the
    // view that was not found.
    missingId: {
      id = R.id.authorName;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.didYouKnow;
      TextView didYouKnow = ViewBindings.findChildViewById(rootView, id);
      if (didYouKnow == null) {
        break missingId;
      }

      id = R.id.discription;
      TextView discription = ViewBindings.findChildViewById(rootView, id);
      if (discription == null) {
        break missingId;
      }

      // Taken by a cast because findChildViewById does not return the root. A root that is not a
      // CardView throws ClassCastException here.
      CardView favoriteCardView = (CardView) rootView;

      id = R.id.favoriteImageView;
      ImageView favoriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImageView == null) {
        break missingId;
      }

      id = R.id.favoriteName;
      TextView favoriteName = ViewBindings.findChildViewById(rootView, id);
      if (favoriteName == null) {
        break missingId;
      }

      id = R.id.purchaseBackground;
      View purchaseBackground = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBackground == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views; the root fills both rootView
      // and favoriteCardView.
      return new FavoriteContentBinding((CardView) rootView, authorName, didYouKnow, discription,
          favoriteCardView, favoriteImageView, favoriteName, purchaseBackground);
    }
    // The numeric id becomes a package:id/name string. A missing favoriteName, for example, yields
    // a message ending in id/favoriteName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
