/*
 * Binds the other_sub_cat_top_content layout: a RelativeLayout root, exposed again as
 * catTopLayout, plus three required children. inflate delegates to bind. bind looks up the
 * catDescTextView, catNameTextView and catTopImageView ids in that order and throws a
 * NullPointerException naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class OtherSubCatTopContentBinding implements ViewBinding {
  /**
   * The same object as catTopLayout; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView catDescTextView;

  @NonNull
  public final TextView catNameTextView;

  @NonNull
  public final ImageView catTopImageView;

  @NonNull
  public final RelativeLayout catTopLayout;

  private OtherSubCatTopContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView catDescTextView, @NonNull TextView catNameTextView,
      @NonNull ImageView catTopImageView, @NonNull RelativeLayout catTopLayout) {
    this.rootView = rootView;
    this.catDescTextView = catDescTextView;
    this.catNameTextView = catNameTextView;
    this.catTopImageView = catTopImageView;
    this.catTopLayout = catTopLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherSubCatTopContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherSubCatTopContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false at the inflater; the addView below attaches only on request and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.other_sub_cat_top_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherSubCatTopContentBinding bind(@NonNull View rootView) {
    // Holds the current lookup's id for the error message.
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

      // catTopLayout is the root itself, so no search is done; the cast throws ClassCastException
      // if the root is not a RelativeLayout, and is reached only after all three children were
      // found.
      RelativeLayout catTopLayout = (RelativeLayout) rootView;

      return new OtherSubCatTopContentBinding((RelativeLayout) rootView, catDescTextView,
          catNameTextView, catTopImageView, catTopLayout);
    }
    // If catNameTextView and catTopImageView are both missing, only catNameTextView is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
