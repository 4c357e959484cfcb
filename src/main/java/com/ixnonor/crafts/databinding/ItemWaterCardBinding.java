/*
 * Wraps an inflated item_water_card view, a RelativeLayout root with two required children,
 * selectionView and waterAmt. inflate passes the new view to bind, which finds both children and
 * only then builds the binding; otherwise it throws naming the missing id.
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

public final class ItemWaterCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View selectionView;

  @NonNull
  public final TextView waterAmt;

  private ItemWaterCardBinding(@NonNull RelativeLayout rootView, @NonNull View selectionView,
      @NonNull TextView waterAmt) {
    this.rootView = rootView;
    this.selectionView = selectionView;
    this.waterAmt = waterAmt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the layout root is returned. Attaching is done next
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_water_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The id left in place at a break is the one that was not found, for example R.id.waterAmt
    // when only selectionView exists.
    missingId: {
      id = R.id.selectionView;
      View selectionView = ViewBindings.findChildViewById(rootView, id);
      if (selectionView == null) {
        break missingId;
      }

      id = R.id.waterAmt;
      TextView waterAmt = ViewBindings.findChildViewById(rootView, id);
      if (waterAmt == null) {
        break missingId;
      }

      // Casting the root requires a RelativeLayout; any other root type throws ClassCastException.
      return new ItemWaterCardBinding((RelativeLayout) rootView, selectionView, waterAmt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
