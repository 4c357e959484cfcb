/*
 * Wraps the article_content_book layout: a RelativeLayout root containing a nested RelativeLayout,
 * a CardView, an ImageView, three TextViews and a plain View. bind resolves all seven children by
 * id in declaration order, recording each id before it searches, so the first failure is the id
 * reported. A full set goes to the private constructor, which stores each reference in a final
 * field. Both inflate overloads finish by calling bind on the fresh root.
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
 * A view binding class for the layout article_content_book.xml.
 */
public final class ArticleContentBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id beneath the root, so it is a different RelativeLayout from rootView even though
   * the type matches.
   */
  @NonNull
  public final RelativeLayout articleCardLayout;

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
   * A plain View whose presence is checked but whose type is not narrowed.
   */
  @NonNull
  public final View ridge;

  private ArticleContentBookBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout articleCardLayout, @NonNull CardView articleCardView,
      @NonNull ImageView articleImageView, @NonNull TextView articleName,
      @NonNull TextView didYouKnow, @NonNull TextView discription, @NonNull View ridge) {
    this.rootView = rootView;
    this.articleCardLayout = articleCardLayout;
    this.articleCardView = articleCardView;
    this.articleImageView = articleImageView;
    this.articleName = articleName;
    this.didYouKnow = didYouKnow;
    this.discription = discription;
    this.ridge = ridge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleContentBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleContentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the root is always inflated detached. It is only added
    // by the addView below when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.article_content_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleContentBookBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      // This is the first lookup. If the layout lacked every child, the error would name
      // articleCardLayout, since the search never gets past it.
      id = R.id.articleCardLayout;
      RelativeLayout articleCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleCardLayout == null) {
        break missingId;
      }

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

      // This is the seventh and last check. If the six before it pass and ridge is absent, id
      // equals R.id.ridge at the break, so the message names ridge.
      id = R.id.ridge;
      View ridge = ViewBindings.findChildViewById(rootView, id);
      if (ridge == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups succeed, so a wrong root type shows up
      // as ClassCastException only when every child is present.
      return new ArticleContentBookBinding((RelativeLayout) rootView, articleCardLayout,
          articleCardView, articleImageView, articleName, didYouKnow, discription, ridge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
