/*
 * Binds the sliding_fragemnt layout, exposing its RelativeLayout root and one LinearLayout found
 * at slidingLinear; inflate creates the tree and bind performs the single lookup, throwing if it
 * finds nothing.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class SlidingFragemntBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Never null once constructed, because bind returns only after finding it.
   */
  @NonNull
  public final LinearLayout slidingLinear;

  private SlidingFragemntBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout slidingLinear) {
    this.rootView = rootView;
    this.slidingLinear = slidingLinear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidingFragemntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidingFragemntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root; addView attaches it
    // afterwards, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sliding_fragemnt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidingFragemntBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.slidingLinear;
      LinearLayout slidingLinear = ViewBindings.findChildViewById(rootView, id);
      if (slidingLinear == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after the lookup, so a missing slidingLinear is reported
      // before a wrong root type.
      return new SlidingFragemntBinding((RelativeLayout) rootView, slidingLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
