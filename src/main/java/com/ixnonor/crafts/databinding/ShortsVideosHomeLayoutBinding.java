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

/**
 * Binds R.layout.shorts_videos_home_layout. The shortsLayout field is the root RelativeLayout
 * itself, so it and rootView are the same object.
 */
public final class ShortsVideosHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView shortsHeadText;

  @NonNull
  public final RelativeLayout shortsLayout;

  @NonNull
  public final RecyclerView shortsRecyclerView;

  private ShortsVideosHomeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView shortsHeadText, @NonNull RelativeLayout shortsLayout,
      @NonNull RecyclerView shortsRecyclerView) {
    this.rootView = rootView;
    this.shortsHeadText = shortsHeadText;
    this.shortsLayout = shortsLayout;
    this.shortsRecyclerView = shortsRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource without attaching it.
   */
  @NonNull
  public static ShortsVideosHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throw
   * {@link NullPointerException} if {@code attachToParent} is set and {@code parent} is
   * {@code null}.
   */
  @NonNull
  public static ShortsVideosHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params. A null parent with attachToParent set
    // throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.shorts_videos_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an already-inflated view hierarchy. Throw
   * {@link NullPointerException} if {@code rootView} is {@code null}.
   */
  @NonNull
  public static ShortsVideosHomeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.shorts_head_text;
      TextView shortsHeadText = ViewBindings.findChildViewById(rootView, id);
      if (shortsHeadText == null) {
        break missingId;
      }

      // Taken by cast because the child lookup never matches the root. A root of another type
      // throws ClassCastException here, after shorts_head_text was found.
      RelativeLayout shortsLayout = (RelativeLayout) rootView;

      id = R.id.shorts_recycler_view;
      RecyclerView shortsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shortsRecyclerView == null) {
        break missingId;
      }

      return new ShortsVideosHomeLayoutBinding((RelativeLayout) rootView, shortsHeadText,
          shortsLayout, shortsRecyclerView);
    }
    // Only two lookups can break, so id holds either the head text id or the recycler view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
