/*
 * Wraps the other_sub_cat_top_new layout, whose root is a RelativeLayout, in an object with one
 * final field per named view. Both inflate methods inflate that layout and pass its root to bind,
 * which can also be called on a view inflated elsewhere. bind finds two text views, the image view
 * and the card under the root, and reuses the root as catTopLayout. If a view is missing, it
 * throws a NullPointerException naming the first id it cannot find.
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

public final class OtherSubCatTopNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView catDescTextView;

  @NonNull
  public final TextView catNameTextView;

  @NonNull
  public final ImageView catTopImageView;

  /**
   * Never looked up by id: bind fills it with the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout catTopLayout;

  @NonNull
  public final CardView imageCardView;

  private OtherSubCatTopNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView catDescTextView, @NonNull TextView catNameTextView,
      @NonNull ImageView catTopImageView, @NonNull RelativeLayout catTopLayout,
      @NonNull CardView imageCardView) {
    this.rootView = rootView;
    this.catDescTextView = catDescTextView;
    this.catNameTextView = catNameTextView;
    this.catTopImageView = catTopImageView;
    this.catTopLayout = catTopLayout;
    this.imageCardView = imageCardView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherSubCatTopNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherSubCatTopNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand means bind always gets the
    // layout's own root rather than the parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.other_sub_cat_top_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherSubCatTopNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.catDescTextView;
      TextView catDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (catDescTextView == null) {
        break missingId;
      }

      id = R.id.catNameTextView;
      TextView catNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (catNameTextView == null) {
        break missingId;
      }

      id = R.id.catTopImageView;
      ImageView catTopImageView = ViewBindings.findChildViewById(rootView, id);
      if (catTopImageView == null) {
        break missingId;
      }

      // Taken by cast instead of a lookup, since findChildViewById searches only below the root; a
      // root of another type fails here with a ClassCastException, not the missing-id error.
      RelativeLayout catTopLayout = (RelativeLayout) rootView;

      id = R.id.imageCardView;
      CardView imageCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      return new OtherSubCatTopNewBinding((RelativeLayout) rootView, catDescTextView,
          catNameTextView, catTopImageView, catTopLayout, imageCardView);
    }
    // Reached only through a break, while id still holds the lookup that returned null, for
    // example R.id.catTopImageView when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
