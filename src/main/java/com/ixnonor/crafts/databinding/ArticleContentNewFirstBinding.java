/*
 * Collects typed, non-null references to the eight required views of the article_content_new_first
 * layout, whose root is a RelativeLayout. Both inflate overloads create the view tree and hand its
 * root to bind. bind can also be called directly on a root that was inflated elsewhere. bind looks
 * the views up in a fixed order and builds an instance only when all of them are present;
 * otherwise it throws, naming the first id it failed to find.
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

public final class ArticleContentNewFirstBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to RelativeLayout; getRoot returns it.
   */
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

  private ArticleContentNewFirstBinding(@NonNull RelativeLayout rootView,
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
  public static ArticleContentNewFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleContentNewFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent still supplies the root's
    // layout params while the call returns the root rather than the parent. Attaching is done by
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.article_content_new_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleContentNewFirstBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed; falling through to the return means all eight views were found.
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

      return new ArticleContentNewFirstBinding((RelativeLayout) rootView, articleCardView,
          articleImageView, articleName, didYouKnow, discription, purchaseBackground, ridge,
          subPurchaseImageView);
    }
    // Example: if articleImageView is absent, id equals R.id.articleImageView here,
    // getResourceName gives a name of the form <package>:id/articleImageView, and the exception
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
