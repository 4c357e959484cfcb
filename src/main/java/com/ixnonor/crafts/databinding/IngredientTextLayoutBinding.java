/*
 * Wraps an inflated ingredient_text_layout view, whose root must be a RelativeLayout, and exposes
 * two looked-up children together with the root. Inflation goes through inflate into bind, and
 * bind can also wrap an existing view. A missing child makes bind throw with that child's resource
 * name.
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

public final class IngredientTextLayoutBinding implements ViewBinding {
  /**
   * Layout root. bind stores the same object again as relIngretext.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imagePlus;

  @NonNull
  public final TextView ingretextPOP;

  /**
   * Not a separate child: bind assigns the cast root here, so relIngretext and getRoot() are the
   * same object.
   */
  @NonNull
  public final RelativeLayout relIngretext;

  private IngredientTextLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imagePlus, @NonNull TextView ingretextPOP,
      @NonNull RelativeLayout relIngretext) {
    this.rootView = rootView;
    this.imagePlus = imagePlus;
    this.ingretextPOP = ingretextPOP;
    this.relIngretext = relIngretext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IngredientTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IngredientTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root. addView below does any attaching
    // and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.ingredient_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IngredientTextLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // If imagePlus is found but ingretextPOP is not, the break leaves id at R.id.ingretextPOP,
    // which the exception then names.
    missingId: {
      id = R.id.imagePlus;
      ImageView imagePlus = ViewBindings.findChildViewById(rootView, id);
      if (imagePlus == null) {
        break missingId;
      }

      id = R.id.ingretextPOP;
      TextView ingretextPOP = ViewBindings.findChildViewById(rootView, id);
      if (ingretextPOP == null) {
        break missingId;
      }

      // When the root is some other view type, this cast fails with ClassCastException rather than
      // the missing-view exception.
      RelativeLayout relIngretext = (RelativeLayout) rootView;

      return new IngredientTextLayoutBinding((RelativeLayout) rootView, imagePlus, ingretextPOP,
          relIngretext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
