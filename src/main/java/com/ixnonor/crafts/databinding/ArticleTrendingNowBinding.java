/*
 * Binds the article_trending_now layout to typed fields. inflate builds the view tree from the
 * layout resource, and bind finds each required child by id and passes them all to the private
 * constructor. The root must be a RelativeLayout and all eight child ids must be found under it,
 * or bind throws before any instance exists. Every field is final, so a binding keeps pointing at
 * the same views for its whole life.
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

public final class ArticleTrendingNowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView articleCardView;

  @NonNull
  public final ImageView articleImageView;

  @NonNull
  public final TextView articleName;

  @NonNull
  public final TextView didYouKnow;

  @NonNull
  public final TextView discription;

  @NonNull
  public final View purchaseBackground;

  @NonNull
  public final View ridge;

  @NonNull
  public final ImageView subPurchaseImageView;

  /**
   * Private, so bind is the only way to get an instance, and every instance has already had all of
   * its views checked as present.
   */
  private ArticleTrendingNowBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView articleCardView, @NonNull ImageView articleImageView,
      @NonNull TextView articleName, @NonNull TextView didYouKnow, @NonNull TextView discription,
      @NonNull View purchaseBackground, @NonNull View ridge,
      @NonNull ImageView subPurchaseImageView) {
    this.rootView = rootView;
    this.articleCardView = articleCardView;
    this.articleImageView = articleImageView;
    this.articleName = articleName;
    this.didYouKnow = didYouKnow;
    this.discription = discription;
    this.purchaseBackground = purchaseBackground;
    this.ridge = ridge;
    this.subPurchaseImageView = subPurchaseImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, cast to that type. It is not a copy or a
    // new lookup.
    return rootView;
  }

  @NonNull
  public static ArticleTrendingNowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the
    // root's own width and height attributes only take effect once a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleTrendingNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // from it. Adding the view is left to the next step, so bind always gets the inflated root
    // itself and never the parent.
    View root = inflater.inflate(R.layout.article_trending_now, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleTrendingNowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The lookups run in a fixed order and stop at the first miss. If several ids are absent, the
    // exception names only the first one reached, starting with articleCardView.
    missingId: {
      id = R.id.articleCardView;
      CardView articleCardView = ViewBindings.findChildViewById(rootView, id);
      if (articleCardView == null) {
        break missingId;
      }

      id = R.id.articleImageView;
      ImageView articleImageView = ViewBindings.findChildViewById(rootView, id);
      if (articleImageView == null) {
        break missingId;
      }

      id = R.id.articleName;
      TextView articleName = ViewBindings.findChildViewById(rootView, id);
      if (articleName == null) {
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

      id = R.id.purchaseBackground;
      View purchaseBackground = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBackground == null) {
        break missingId;
      }

      id = R.id.ridge;
      View ridge = ViewBindings.findChildViewById(rootView, id);
      if (ridge == null) {
        break missingId;
      }

      id = R.id.subPurchaseImageView;
      ImageView subPurchaseImageView = ViewBindings.findChildViewById(rootView, id);
      if (subPurchaseImageView == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout. Any other type fails here with a
      // ClassCastException after all the lookups have succeeded.
      return new ArticleTrendingNowBinding((RelativeLayout) rootView, articleCardView,
          articleImageView, articleName, didYouKnow, discription, purchaseBackground, ridge,
          subPurchaseImageView);
    }
    // getResourceName turns the numeric id into package:type/name form, so a missing ridge is
    // reported as com.ixnonor.crafts:id/ridge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
