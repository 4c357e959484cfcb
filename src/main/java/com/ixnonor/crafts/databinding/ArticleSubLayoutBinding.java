/*
 * Provides typed references to the article_sub_layout layout: a LinearLayout root holding an
 * ImageView and a TextView, both required. inflate passes the root to bind, which returns an
 * instance only when both ids resolve.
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

public final class ArticleSubLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView paraImage;

  @NonNull
  public final TextView paraText;

  private ArticleSubLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView paraImage,
      @NonNull TextView paraText) {
    this.rootView = rootView;
    this.paraImage = paraImage;
    this.paraText = paraText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleSubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleSubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; addView attaches on request and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.article_sub_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleSubLayoutBinding bind(@NonNull View rootView) {
    int id;
    // para_image is checked before paraText, so when both are missing the exception names
    // para_image.
    missingId: {
      id = R.id.para_image;
      ImageView paraImage = ViewBindings.findChildViewById(rootView, id);
      if (paraImage == null) {
        break missingId;
      }

      id = R.id.paraText;
      TextView paraText = ViewBindings.findChildViewById(rootView, id);
      if (paraText == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and runs only after both lookups succeed.
      return new ArticleSubLayoutBinding((LinearLayout) rootView, paraImage, paraText);
    }
    // getResourceName gives a name of the form <package>:id/<entry>, which is appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
