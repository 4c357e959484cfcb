/*
 * Binds the sliding_fragemnt_adapter layout, whose RelativeLayout root holds a RecyclerView, a
 * FloatingActionButton from the Material library, a RelativeLayout and a TextView for progress,
 * and a LinearLayout named adad. inflate produces the tree and defers to bind, which resolves five
 * ids below the root and fails on the first it cannot find. Unlike the card bindings, no field
 * aliases the root; each public field is a distinct descendant.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixnonor.crafts.R;

public final class SlidingFragemntAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adad;

  @NonNull
  public final FloatingActionButton mainFabVoice;

  @NonNull
  public final TextView progressText;

  /**
   * Typed as RelativeLayout, so the view at progressView must be one or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final RecyclerView recyclerView;

  private SlidingFragemntAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adad, @NonNull FloatingActionButton mainFabVoice,
      @NonNull TextView progressText, @NonNull RelativeLayout progressView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.adad = adad;
    this.mainFabVoice = mainFabVoice;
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
  public static SlidingFragemntAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidingFragemntAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout parameters; attachment, if asked for, is done by addView so the
    // returned root is the layout's and not the parent's.
    View root = inflater.inflate(R.layout.sliding_fragemnt_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidingFragemntAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run adad, main_fab_voice, progressText, progressView, recyclerView; if both
      // progressText and recyclerView are missing, the exception names progressText because it is
      // checked first.
      id = R.id.adad;
      LinearLayout adad = ViewBindings.findChildViewById(rootView, id);
      if (adad == null) {
        break missingId;
      }

      id = R.id.main_fab_voice;
      FloatingActionButton mainFabVoice = ViewBindings.findChildViewById(rootView, id);
      if (mainFabVoice == null) {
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

      // The root is cast only here, after every lookup succeeded, so a missing id is reported
      // ahead of a root that is not a RelativeLayout.
      return new SlidingFragemntAdapterBinding((RelativeLayout) rootView, adad, mainFabVoice,
          progressText, progressView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
