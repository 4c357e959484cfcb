/*
 * Provides typed references to the article_rv_first layout: a RelativeLayout root, a RecyclerView
 * and a header TextView. inflate hands the root to bind, which either returns an instance with
 * both children found or throws, naming the first missing id.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class ArticleRvFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root itself, taken by casting in bind rather than by id.
   */
  @NonNull
  public final RelativeLayout articleLayout;

  @NonNull
  public final RecyclerView articleRv;

  @NonNull
  public final TextView headText;

  private ArticleRvFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout articleLayout, @NonNull RecyclerView articleRv,
      @NonNull TextView headText) {
    this.rootView = rootView;
    this.articleLayout = articleLayout;
    this.articleRv = articleRv;
    this.headText = headText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleRvFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleRvFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is returned with layout params from the parent; addView
    // then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.article_rv_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleRvFirstBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the lookups, so a non-RelativeLayout root throws ClassCastException
      // before any id is checked.
      RelativeLayout articleLayout = (RelativeLayout) rootView;

      id = R.id.articleRv;
      RecyclerView articleRv = ViewBindings.findChildViewById(rootView, id);
      if (articleRv == null) {
        break missingId;
      }

      id = R.id.headText;
      TextView headText = ViewBindings.findChildViewById(rootView, id);
      if (headText == null) {
        break missingId;
      }

      return new ArticleRvFirstBinding((RelativeLayout) rootView, articleLayout, articleRv,
          headText);
    }
    // Example: if headText is missing but articleRv exists, id is R.id.headText and the message
    // ends with <package>:id/headText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
