/*
 * Binds the seven required views of the article_layout screen, including a BottomNavigationView
 * and a ScrollView, under a RelativeLayout root. inflate and bind share one path: the layout is
 * inflated and its root is handed to bind. bind then either finds every view by id or throws,
 * naming the first absent one, so an instance never holds a null field.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixnonor.crafts.R;

public final class ArticleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView BottomNavigation;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final ScrollView mainscroll;

  /**
   * Typed as LinearLayout: the view carrying R.id.recyclerView must be one, since bind assigns the
   * lookup result to this type and a different class fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout recyclerView;

  private ArticleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView BottomNavigation, @NonNull TextView authorText,
      @NonNull TextView dateText, @NonNull ImageView mainImage, @NonNull TextView mainTitle,
      @NonNull ScrollView mainscroll, @NonNull LinearLayout recyclerView) {
    this.rootView = rootView;
    this.BottomNavigation = BottomNavigation;
    this.authorText = authorText;
    this.dateText = dateText;
    this.mainImage = mainImage;
    this.mainTitle = mainTitle;
    this.mainscroll = mainscroll;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent, if any, only supplies layout params and the root is
    // returned. addView then attaches it, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.article_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below; the first one returning null breaks out with id naming it,
    // so later views are not checked.
    missingId: {
      id = R.id.BottomNavigation;
      BottomNavigationView BottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (BottomNavigation == null) {
        break missingId;
      }

      id = R.id.authorText;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.main_image;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.mainscroll;
      ScrollView mainscroll = ViewBindings.findChildViewById(rootView, id);
      if (mainscroll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      LinearLayout recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all seven views exist; the cast assumes the root is a RelativeLayout.
      return new ArticleLayoutBinding((RelativeLayout) rootView, BottomNavigation, authorText,
          dateText, mainImage, mainTitle, mainscroll, recyclerView);
    }
    // Example: if main_title is missing, id is R.id.main_title and the message ends with a name of
    // the form <package>:id/main_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
