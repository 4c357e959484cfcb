/*
 * Binds the other_sub_cat_data layout, whose root is a CardView, to three looked-up children and a
 * fourth looked up last. The root itself is also exposed as subCatLayout. bind resolves the
 * children by id in order and throws a NullPointerException naming the first one absent. The root
 * needs no lookup and is only cast.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class OtherSubCatDataBinding implements ViewBinding {
  /**
   * The same CardView as subCatLayout; getRoot and that field return one object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView drinkTextView;

  @NonNull
  public final TextView getButton;

  @NonNull
  public final ImageView subCatImageView;

  @NonNull
  public final CardView subCatLayout;

  @NonNull
  public final ImageView waterLevelImageView;

  private OtherSubCatDataBinding(@NonNull CardView rootView, @NonNull TextView drinkTextView,
      @NonNull TextView getButton, @NonNull ImageView subCatImageView,
      @NonNull CardView subCatLayout, @NonNull ImageView waterLevelImageView) {
    this.rootView = rootView;
    this.drinkTextView = drinkTextView;
    this.getButton = getButton;
    this.subCatImageView = subCatImageView;
    this.subCatLayout = subCatLayout;
    this.waterLevelImageView = waterLevelImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherSubCatDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherSubCatDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is false, so the parent only lends layout params. addView does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.other_sub_cat_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherSubCatDataBinding bind(@NonNull View rootView) {
    // The last id looked up; read only on the failure path.
    int id;
    missingId: {
      id = R.id.drinkTextView;
      TextView drinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (drinkTextView == null) {
        break missingId;
      }

      id = R.id.getButton;
      TextView getButton = ViewBindings.findChildViewById(rootView, id);
      if (getButton == null) {
        break missingId;
      }

      id = R.id.subCatImageView;
      ImageView subCatImageView = ViewBindings.findChildViewById(rootView, id);
      if (subCatImageView == null) {
        break missingId;
      }

      // subCatLayout is the root itself, so it is cast rather than searched for. This cast runs
      // before the waterLevelImageView lookup, so a root that is not a CardView throws
      // ClassCastException even when that view is also missing.
      CardView subCatLayout = (CardView) rootView;

      id = R.id.waterLevelImageView;
      ImageView waterLevelImageView = ViewBindings.findChildViewById(rootView, id);
      if (waterLevelImageView == null) {
        break missingId;
      }

      // The first and fifth arguments are the same CardView.
      return new OtherSubCatDataBinding((CardView) rootView, drinkTextView, getButton,
          subCatImageView, subCatLayout, waterLevelImageView);
    }
    // Only the first miss is reported, in check order: drinkTextView, getButton, subCatImageView,
    // waterLevelImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
