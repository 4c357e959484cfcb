/*
 * Gives typed access to the views of video_fragemnt_adapter: a RelativeLayout root containing
 * adad, a progress area with its text, and a RecyclerView. bind looks up all four children in
 * order, stops at the first one absent, and casts the root only when building the result. The
 * fields are final and set once in the private constructor, so a binding cannot be pointed at
 * other views; a new tree needs a fresh inflate or bind.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class VideoFragemntAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adad;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final RecyclerView recyclerView;

  private VideoFragemntAdapterBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adad,
      @NonNull TextView progressText, @NonNull RelativeLayout progressView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.adad = adad;
    this.progressText = progressText;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFragemntAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFragemntAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params. Attaching is done by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.video_fragemnt_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFragemntAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order adad, progressText, progressView, recyclerView. If several views
      // are absent, the error names whichever comes first in this order.
      id = R.id.adad;
      LinearLayout adad = ViewBindings.findChildViewById(rootView, id);
      if (adad == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.progressView;
      RelativeLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this throws ClassCastException rather than the
      // missing-view error, because the cast waits until every child is found.
      return new VideoFragemntAdapterBinding((RelativeLayout) rootView, adad, progressText,
          progressView, recyclerView);
    }
    // The numeric id is resolved to its resource name for the message; an id unknown to these
    // resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
