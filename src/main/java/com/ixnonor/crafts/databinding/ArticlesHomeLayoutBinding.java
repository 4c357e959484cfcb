/*
 * Binds the articles_home_layout layout: a RelativeLayout root holding a title TextView and a
 * RecyclerView. bind treats the root itself as articleLayout, so rootView and articleLayout end up
 * as the same object. Only the two children are looked up by id, and a missing one stops
 * construction with a NullPointerException naming it.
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

public final class ArticlesHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final RelativeLayout articleLayout;

  @NonNull
  public final TextView articleName;

  @NonNull
  public final RecyclerView articleRv;

  private ArticlesHomeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout articleLayout, @NonNull TextView articleName,
      @NonNull RecyclerView articleRv) {
    this.rootView = rootView;
    this.articleLayout = articleLayout;
    this.articleName = articleName;
    this.articleRv = articleRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticlesHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticlesHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the inflater use the parent for layout
    // params, while bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.articles_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticlesHomeLayoutBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a RelativeLayout fails with a
    // ClassCastException before the missing-id check can run.
    RelativeLayout articleLayout = (RelativeLayout) rootView;

    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // articleName is checked before articleRv. If both are absent, the error names articleName.
    missingId: {
      id = R.id.articleName;
      TextView articleName = ViewBindings.findChildViewById(rootView, id);
      if (articleName == null) {
        break missingId;
      }

      id = R.id.articleRv;
      RecyclerView articleRv = ViewBindings.findChildViewById(rootView, id);
      if (articleRv == null) {
        break missingId;
      }

      return new ArticlesHomeLayoutBinding((RelativeLayout) rootView, articleLayout, articleName,
          articleRv);
    }
    // id is only ever set inside the block, and this line is reached only through a break, so id
    // always holds the view that failed its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
