/*
 * Binds the reader_recycler_view layout, whose RelativeLayout root must contain a RecyclerView
 * with id articleRv. inflate builds the tree and hands it to bind. bind casts the root and checks
 * for the one child before it builds the binding, and throws naming the id if that child is
 * absent.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class ReaderRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final RelativeLayout articleLayout;

  @NonNull
  public final RecyclerView articleRv;

  private ReaderRecyclerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout articleLayout, @NonNull RecyclerView articleRv) {
    this.rootView = rootView;
    this.articleLayout = articleLayout;
    this.articleRv = articleRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root goes to bind whether or not it was attached, because the inflater is never asked to
    // attach; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.reader_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderRecyclerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before articleRv is checked.
      RelativeLayout articleLayout = (RelativeLayout) rootView;

      id = R.id.articleRv;
      RecyclerView articleRv = ViewBindings.findChildViewById(rootView, id);
      if (articleRv == null) {
        break missingId;
      }

      return new ReaderRecyclerViewBinding((RelativeLayout) rootView, articleLayout, articleRv);
    }
    // Only one id can reach here, so the message always names articleRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
