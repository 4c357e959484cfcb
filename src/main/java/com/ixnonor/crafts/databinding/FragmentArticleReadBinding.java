/*
 * Binds the fragment_article_read layout, rooted at a FrameLayout, to a RecyclerView, a TextView
 * and a plain View. inflate builds the tree from the resource and passes it to bind, which
 * resolves the three children by id in order and throws a NullPointerException naming the first
 * one missing.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class FragmentArticleReadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView articleRecyclerView;

  @NonNull
  public final TextView mainSetTextViewHead;

  /**
   * Typed as plain View, so bind accepts any view type carrying the mainSetView id.
   */
  @NonNull
  public final View mainSetView;

  private FragmentArticleReadBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView articleRecyclerView, @NonNull TextView mainSetTextViewHead,
      @NonNull View mainSetView) {
    this.rootView = rootView;
    this.articleRecyclerView = articleRecyclerView;
    this.mainSetTextViewHead = mainSetTextViewHead;
    this.mainSetView = mainSetView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; when attachToParent is true the root is added by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_article_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleReadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id at the lookup that returned null; that id's resource name is then put into
    // the exception.
    missingId: {
      id = R.id.articleRecyclerView;
      RecyclerView articleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (articleRecyclerView == null) {
        break missingId;
      }

      id = R.id.mainSetTextViewHead;
      TextView mainSetTextViewHead = ViewBindings.findChildViewById(rootView, id);
      if (mainSetTextViewHead == null) {
        break missingId;
      }

      id = R.id.mainSetView;
      View mainSetView = ViewBindings.findChildViewById(rootView, id);
      if (mainSetView == null) {
        break missingId;
      }

      // Runs only after all three children exist; the cast requires a FrameLayout root.
      return new FragmentArticleReadBinding((FrameLayout) rootView, articleRecyclerView,
          mainSetTextViewHead, mainSetView);
    }
    // For example, a missing articleRecyclerView yields a message ending in
    // "id/articleRecyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
