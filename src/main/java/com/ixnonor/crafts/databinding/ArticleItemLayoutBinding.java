/*
 * Holds typed, non-null references to the five required views of the article_item_layout layout,
 * whose root is a LinearLayout. inflate creates the tree and passes the root to bind. bind checks
 * each id in turn and either returns a complete instance or throws for the first missing view.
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

public final class ArticleItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView articleGridCard;

  @NonNull
  public final ImageView articleIV;

  @NonNull
  public final TextView articleName;

  @NonNull
  public final TextView articleSentence;

  @NonNull
  public final CardView articleThumbCard;

  private ArticleItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView articleGridCard, @NonNull ImageView articleIV,
      @NonNull TextView articleName, @NonNull TextView articleSentence,
      @NonNull CardView articleThumbCard) {
    this.rootView = rootView;
    this.articleGridCard = articleGridCard;
    this.articleIV = articleIV;
    this.articleName = articleName;
    this.articleSentence = articleSentence;
    this.articleThumbCard = articleThumbCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it provide layout params without attaching;
    // the explicit addView attaches only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.article_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Field names are camelCase forms of the ids, e.g. R.id.article_grid_card fills
    // articleGridCard; a null lookup jumps past the return with id left at the failed id.
    missingId: {
      id = R.id.article_grid_card;
      CardView articleGridCard = ViewBindings.findChildViewById(rootView, id);
      if (articleGridCard == null) {
        break missingId;
      }

      id = R.id.articleIV;
      ImageView articleIV = ViewBindings.findChildViewById(rootView, id);
      if (articleIV == null) {
        break missingId;
      }

      id = R.id.articleName;
      TextView articleName = ViewBindings.findChildViewById(rootView, id);
      if (articleName == null) {
        break missingId;
      }

      id = R.id.article_sentence;
      TextView articleSentence = ViewBindings.findChildViewById(rootView, id);
      if (articleSentence == null) {
        break missingId;
      }

      id = R.id.article_thumb_card;
      CardView articleThumbCard = ViewBindings.findChildViewById(rootView, id);
      if (articleThumbCard == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all five lookups succeed, and assumes that is
      // the layout's root type.
      return new ArticleItemLayoutBinding((LinearLayout) rootView, articleGridCard, articleIV,
          articleName, articleSentence, articleThumbCard);
    }
    // Example: a missing article_sentence leaves id at R.id.article_sentence, so the message ends
    // with a name of the form <package>:id/article_sentence.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
