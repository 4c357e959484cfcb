/*
 * Binds the favorite_content_bottom tree to typed final fields: a RelativeLayout root holding a
 * card with texts, an image and a background view. inflate inflates the layout and passes the root
 * to bind. bind resolves seven children in order and hands them, with the root, to the private
 * constructor. Unlike the card-rooted favorite_content binding, favoriteCardView here is a
 * looked-up child and differs from getRoot(). A missing child makes bind throw with the name of
 * the first missing id.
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

public final class FavoriteContentBottomBinding implements ViewBinding {
  /**
   * Outer RelativeLayout returned by getRoot; no field other than this one refers to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView didYouKnow;

  @NonNull
  public final TextView discription;

  /**
   * A descendant card found by id, not the root.
   */
  @NonNull
  public final CardView favoriteCardView;

  @NonNull
  public final ImageView favoriteImageView;

  @NonNull
  public final TextView favoriteName;

  /**
   * Typed as a plain View, so bind accepts any view class that has this id.
   */
  @NonNull
  public final View purchaseBackground;

  private FavoriteContentBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView authorName, @NonNull TextView didYouKnow, @NonNull TextView discription,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteContentBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteContentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the next step adds the view only when asked, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.favorite_content_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteContentBottomBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    // Every lookup assigns id before searching, so a break leaves id on the view that was missing;
    // only the first miss in this order is reported.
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

      // Looked up like the other children. Because the root is a RelativeLayout, no view is bound
      // by a cast here.
      id = R.id.favoriteCardView;
      CardView favoriteCardView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCardView == null) {
        break missingId;
      }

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
      // The last of seven lookups. Reaching the constructor call means none returned null.
      View purchaseBackground = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBackground == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FavoriteContentBottomBinding((RelativeLayout) rootView, authorName, didYouKnow,
          discription, favoriteCardView, favoriteImageView, favoriteName, purchaseBackground);
    }
    // Turns the failing numeric id into a readable package:id/name string for the exception
    // message, e.g. one ending in id/favoriteCardView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
