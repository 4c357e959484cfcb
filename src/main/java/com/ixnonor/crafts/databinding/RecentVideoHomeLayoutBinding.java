/*
 * Gives typed access to the views of the recent_video_home_layout resource, whose root is a
 * RelativeLayout holding a name label and a RecyclerView. Either inflate overload builds the
 * hierarchy and hands the root to bind. bind resolves each required child once, so callers can
 * then read the final fields instead of repeating ID lookups. A caller holding an already inflated
 * root can call bind directly, and a layout lacking a child fails at bind time rather than later.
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

public final class RecentVideoHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as the root; bind fills it by casting the root, not by searching for
   * it.
   */
  @NonNull
  public final RelativeLayout recentVideoLayout;

  @NonNull
  public final TextView recentVideoName;

  @NonNull
  public final RecyclerView recentVideoRv;

  private RecentVideoHomeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout recentVideoLayout, @NonNull TextView recentVideoName,
      @NonNull RecyclerView recentVideoRv) {
    this.rootView = rootView;
    this.recentVideoLayout = recentVideoLayout;
    this.recentVideoName = recentVideoName;
    this.recentVideoRv = recentVideoRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentVideoHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout params are resolved against it.
   * Attaching happens separately and only when attachToParent is true, which then needs a non-null
   * parent.
   */
  @NonNull
  public static RecentVideoHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recent_video_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentVideoHomeLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception naming its ID.
    int id;
    missingId: {
      // A root that is not a RelativeLayout fails here with a ClassCastException instead of the
      // missing-view exception.
      RelativeLayout recentVideoLayout = (RelativeLayout) rootView;

      id = R.id.recentVideoName;
      TextView recentVideoName = ViewBindings.findChildViewById(rootView, id);
      if (recentVideoName == null) {
        break missingId;
      }

      id = R.id.recentVideoRv;
      RecyclerView recentVideoRv = ViewBindings.findChildViewById(rootView, id);
      if (recentVideoRv == null) {
        break missingId;
      }

      return new RecentVideoHomeLayoutBinding((RelativeLayout) rootView, recentVideoLayout,
          recentVideoName, recentVideoRv);
    }
    // getResourceName turns the int ID into its full resource name. For example, if only the
    // RecyclerView is absent, id still holds R.id.recentVideoRv and the message ends in
    // id/recentVideoRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
