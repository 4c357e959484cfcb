/*
 * Gives typed access to the image and title views of the para_article_layout layout, whose root is
 * a LinearLayout. Both inflate methods load that layout and hand its root to bind. bind looks up
 * each child by id in a fixed order, then either builds the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class ParaArticleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mainImage1;

  @NonNull
  public final TextView mainTitle1;

  private ParaArticleLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView mainImage1,
      @NonNull TextView mainTitle1) {
    this.rootView = rootView;
    this.mainImage1 = mainImage1;
    this.mainTitle1 = mainTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParaArticleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have nothing to be resolved against, and
    // the returned view is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParaArticleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.para_article_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParaArticleLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump to the shared error path below with a single
    // break.
    missingId: {
      id = R.id.main_image1;
      ImageView mainImage1 = ViewBindings.findChildViewById(rootView, id);
      if (mainImage1 == null) {
        break missingId;
      }

      id = R.id.main_title1;
      TextView mainTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle1 == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast assumes the root is a LinearLayout and throws a
      // ClassCastException otherwise.
      return new ParaArticleLayoutBinding((LinearLayout) rootView, mainImage1, mainTitle1);
    }
    // getResourceName resolves id through the root's resources, so the message carries the view's
    // full resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
