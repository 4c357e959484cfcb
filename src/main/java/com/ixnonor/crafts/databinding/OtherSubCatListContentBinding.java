/*
 * Gives typed access to the other_sub_cat_list_content layout. Its RelativeLayout root is also
 * exposed as planCardLayout, and it has nine required descendants. The fields and checks are the
 * same as in OtherSubCatListBottomBinding, pointed at a different layout resource. Both inflate
 * overloads end in bind, which stops at the first id not found and reports it in a
 * NullPointerException, so a returned binding is always fully populated.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class OtherSubCatListContentBinding implements ViewBinding {
  /**
   * The root passed to bind, also stored in planCardLayout; getRoot returns it typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activeButton;

  @NonNull
  public final RelativeLayout dataLayout;

  @NonNull
  public final TextView getButton;

  @NonNull
  public final CardView imageCardView;

  /**
   * Kept as plain View, so its lookup can only fail by absence, never by type.
   */
  @NonNull
  public final View mainSetView;

  @NonNull
  public final RelativeLayout planCardLayout;

  @NonNull
  public final TextView planDesc;

  @NonNull
  public final ImageView planImageView;

  @NonNull
  public final TextView planName;

  @NonNull
  public final View selectedView;

  /**
   * Private; bind calls it only after every lookup has returned non-null.
   */
  private OtherSubCatListContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activeButton, @NonNull RelativeLayout dataLayout,
      @NonNull TextView getButton, @NonNull CardView imageCardView, @NonNull View mainSetView,
      @NonNull RelativeLayout planCardLayout, @NonNull TextView planDesc,
      @NonNull ImageView planImageView, @NonNull TextView planName, @NonNull View selectedView) {
    this.rootView = rootView;
    this.activeButton = activeButton;
    this.dataLayout = dataLayout;
    this.getButton = getButton;
    this.imageCardView = imageCardView;
    this.mainSetView = mainSetView;
    this.planCardLayout = planCardLayout;
    this.planDesc = planDesc;
    this.planImageView = planImageView;
    this.planName = planName;
    this.selectedView = selectedView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherSubCatListContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherSubCatListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches at the inflater; a non-null parent only contributes layout params. When
    // attachToParent is true the addView below attaches, and a null parent then throws.
    View root = inflater.inflate(R.layout.other_sub_cat_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherSubCatListContentBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the failure branch can name it.
    int id;
    missingId: {
      id = R.id.activeButton;
      TextView activeButton = ViewBindings.findChildViewById(rootView, id);
      if (activeButton == null) {
        break missingId;
      }

      id = R.id.dataLayout;
      RelativeLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.getButton;
      TextView getButton = ViewBindings.findChildViewById(rootView, id);
      if (getButton == null) {
        break missingId;
      }

      id = R.id.imageCardView;
      CardView imageCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      id = R.id.mainSetView;
      View mainSetView = ViewBindings.findChildViewById(rootView, id);
      if (mainSetView == null) {
        break missingId;
      }

      // The root doubles as planCardLayout, so it is cast rather than looked up. Because this cast
      // precedes planDesc, a root of another type throws ClassCastException before any later view
      // is checked.
      RelativeLayout planCardLayout = (RelativeLayout) rootView;

      id = R.id.planDesc;
      TextView planDesc = ViewBindings.findChildViewById(rootView, id);
      if (planDesc == null) {
        break missingId;
      }

      id = R.id.planImageView;
      ImageView planImageView = ViewBindings.findChildViewById(rootView, id);
      if (planImageView == null) {
        break missingId;
      }

      id = R.id.planName;
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.selectedView;
      // selectedView is untyped like mainSetView, so any view class under this id is accepted.
      View selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      // planCardLayout and the first argument refer to the same RelativeLayout.
      return new OtherSubCatListContentBinding((RelativeLayout) rootView, activeButton, dataLayout,
          getButton, imageCardView, mainSetView, planCardLayout, planDesc, planImageView, planName,
          selectedView);
    }
    // Only the earliest miss is named; for example, with getButton and selectedView both absent,
    // the message names getButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
