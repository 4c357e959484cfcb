/*
 * Provides typed references into the article_content_new layout: a RelativeLayout root with a
 * CardView, two ImageViews, three TextViews and two plain Views. The card is searched for like
 * every other child rather than taken from the root. bind runs eight id lookups in a fixed order,
 * stops at the first missing view and throws a NullPointerException naming it. Otherwise it builds
 * the binding, whose fields never change afterward.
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

/**
 * A view binding class for the layout article_content_new.xml.
 */
public final class ArticleContentNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Comes from a lookup in bind, so it must carry the articleCardView id inside the tree, or bind
   * fails.
   */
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

  /**
   * purchaseBackground and ridge are both plain Views, and the binding checks only that each one
   * exists.
   */
  @NonNull
  public final View purchaseBackground;

  @NonNull
  public final View ridge;

  /**
   * Kept separate from articleImageView; the two ImageViews are told apart only by their ids.
   */
  @NonNull
  public final ImageView subPurchaseImageView;

  private ArticleContentNewBinding(@NonNull RelativeLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static ArticleContentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleContentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is produced detached. When attachToParent is true, addView attaches it afterward,
    // and a null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.article_content_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleContentNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      // Lookups run in the order articleCardView, articleImageView, articleName, didYouKnow,
      // discription, purchaseBackground, ridge, subPurchaseImageView. A view's position in this
      // order decides which id a broken layout reports.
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

      // This is the final check. With the seven earlier views present and this one absent, id is
      // R.id.subPurchaseImageView when the break fires, so the message names it.
      id = R.id.subPurchaseImageView;
      ImageView subPurchaseImageView = ViewBindings.findChildViewById(rootView, id);
      if (subPurchaseImageView == null) {
        break missingId;
      }

      return new ArticleContentNewBinding((RelativeLayout) rootView, articleCardView,
          articleImageView, articleName, didYouKnow, discription, purchaseBackground, ridge,
          subPurchaseImageView);
    }
    // id always holds the failed lookup's id here, because the only way past the return is a break
    // taken right after a null result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
