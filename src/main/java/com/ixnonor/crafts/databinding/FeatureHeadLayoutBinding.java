/*
 * Binds the feature_head_layout tree to typed final fields: a RelativeLayout root with a single
 * required TextView. inflate builds the tree and delegates to bind. bind finds the text by id,
 * reuses the root as featureHeadLayout, and throws naming featureHead if the text is missing.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class FeatureHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView featureHead;

  /**
   * The root itself, filled by a cast in bind; the same object as getRoot().
   */
  @NonNull
  public final RelativeLayout featureHeadLayout;

  private FeatureHeadLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView featureHead, @NonNull RelativeLayout featureHeadLayout) {
    this.rootView = rootView;
    this.featureHead = featureHead;
    this.featureHeadLayout = featureHeadLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView follows only when asked, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.feature_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureHeadLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // This is the only lookup, so a break always reports featureHead.
      id = R.id.featureHead;
      TextView featureHead = ViewBindings.findChildViewById(rootView, id);
      if (featureHead == null) {
        break missingId;
      }

      // A cast rather than a search, because findChildViewById looks only at descendants. A root
      // that is not a RelativeLayout throws ClassCastException.
      RelativeLayout featureHeadLayout = (RelativeLayout) rootView;

      return new FeatureHeadLayoutBinding((RelativeLayout) rootView, featureHead,
          featureHeadLayout);
    }
    // The id becomes a package:id/name string, so the message ends in id/featureHead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
