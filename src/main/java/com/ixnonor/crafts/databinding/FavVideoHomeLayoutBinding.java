/*
 * Binds the fav_video_home_layout tree to typed final fields: a RelativeLayout root holding a
 * title TextView and a RecyclerView. inflate builds the tree and delegates to bind. bind finds the
 * two required children, reuses the root itself as recentFav, and throws with the name of the
 * first missing id.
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

public final class FavVideoHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView favTitleText;

  /**
   * Same object as rootView; bind sets it by casting the root, not by searching for it.
   */
  @NonNull
  public final RelativeLayout recentFav;

  @NonNull
  public final RecyclerView recentFavRv;

  private FavVideoHomeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView favTitleText, @NonNull RelativeLayout recentFav,
      @NonNull RecyclerView recentFavRv) {
    this.rootView = rootView;
    this.favTitleText = favTitleText;
    this.recentFav = recentFav;
    this.recentFavRv = recentFavRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavVideoHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavVideoHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the inflater never attaches. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fav_video_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavVideoHomeLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    // id is updated before each search, so a break leaves it naming the child that was not found.
    missingId: {
      id = R.id.favTitleText;
      TextView favTitleText = ViewBindings.findChildViewById(rootView, id);
      if (favTitleText == null) {
        break missingId;
      }

      // The root is not among the views findChildViewById searches, so recentFav comes from a
      // cast. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout recentFav = (RelativeLayout) rootView;

      id = R.id.recentFavRv;
      RecyclerView recentFavRv = ViewBindings.findChildViewById(rootView, id);
      if (recentFavRv == null) {
        break missingId;
      }

      return new FavVideoHomeLayoutBinding((RelativeLayout) rootView, favTitleText, recentFav,
          recentFavRv);
    }
    // id holds the last id tried, which is the missing one: favTitleText if the first lookup
    // failed, otherwise recentFavRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
