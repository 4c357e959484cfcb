/*
 * Gives typed access to the bottom_sheet_dialog layout, a NestedScrollView root holding a
 * RecyclerView. bind casts the root and finds the RecyclerView by id, then builds the object; if
 * the RecyclerView is missing, it throws a NullPointerException naming that id.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class BottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Same object as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final NestedScrollView bottomSheetDialog;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  private BottomSheetDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView bottomSheetDialog, @NonNull RecyclerView itemsRecyclerView) {
    this.rootView = rootView;
    this.bottomSheetDialog = bottomSheetDialog;
    this.itemsRecyclerView = itemsRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a NestedScrollView fails with
    // ClassCastException before the RecyclerView id is checked.
    NestedScrollView bottomSheetDialog = (NestedScrollView) rootView;

    int id;
    missingId: {
      id = R.id.itemsRecyclerView;
      RecyclerView itemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecyclerView == null) {
        break missingId;
      }

      return new BottomSheetDialogBinding((NestedScrollView) rootView, bottomSheetDialog,
          itemsRecyclerView);
    }
    // There is only one lookup, so on this path the name is always that of itemsRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
