/*
 * Provides typed references to the article_recycler_view layout: a RelativeLayout root plus a
 * RecyclerView, a header TextView and a plain View, all required. inflate passes the root to bind,
 * which resolves the three children by id and throws, naming the first missing one.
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

public final class ArticleRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout articleLayout;

  @NonNull
  public final RecyclerView articleRv;

  @NonNull
  public final TextView headText;

  @NonNull
  public final View mainSetView;

  private ArticleRecyclerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout articleLayout, @NonNull RecyclerView articleRv,
      @NonNull TextView headText, @NonNull View mainSetView) {
    this.rootView = rootView;
    this.articleLayout = articleLayout;
    this.articleRv = articleRv;
    this.headText = headText;
    this.mainSetView = mainSetView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here; addView attaches on request and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.article_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast happens before any lookup, so a root that is not a RelativeLayout fails with
      // a ClassCastException rather than the missing-view error.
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

      id = R.id.mainSetView;
      View mainSetView = ViewBindings.findChildViewById(rootView, id);
      if (mainSetView == null) {
        break missingId;
      }

      return new ArticleRecyclerViewBinding((RelativeLayout) rootView, articleLayout, articleRv,
          headText, mainSetView);
    }
    // Only the three child ids can reach here; e.g. a missing mainSetView yields a message ending
    // in <package>:id/mainSetView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
