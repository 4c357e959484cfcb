/*
 * Gives typed access to the views of the recommended_home_layout resource: a RelativeLayout root
 * holding an arrow image, a day label, a name label and a RecyclerView. Either inflate overload
 * builds the hierarchy and defers to bind. bind looks up each child by ID, checks it, and passes
 * the results positionally to the private constructor. The recipeLayout field is the root itself,
 * the same object getRoot returns. A layout lacking any looked-up child makes bind throw a
 * NullPointerException carrying that child's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class RecommendedHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView reciepHomeArrow;

  @NonNull
  public final TextView recipeHomeDay;

  @NonNull
  public final RecyclerView recipeHomeRv;

  /**
   * Not found by ID: bind casts the root into this field, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout recipeLayout;

  @NonNull
  public final TextView recipeName;

  /**
   * Two TextView parameters sit apart in the list, and swapping them would compile yet bind the
   * wrong labels. Keep bind's call in this order.
   */
  private RecommendedHomeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView reciepHomeArrow, @NonNull TextView recipeHomeDay,
      @NonNull RecyclerView recipeHomeRv, @NonNull RelativeLayout recipeLayout,
      @NonNull TextView recipeName) {
    this.rootView = rootView;
    this.reciepHomeArrow = reciepHomeArrow;
    this.recipeHomeDay = recipeHomeDay;
    this.recipeHomeRv = recipeHomeRv;
    this.recipeLayout = recipeLayout;
    this.recipeName = recipeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. When attachToParent is true, the root
   * is added to it by addView, which requires the parent to be non-null.
   */
  @NonNull
  public static RecommendedHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recommended_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedHomeLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception naming its ID.
    int id;
    // reciepHomeArrow is checked first, so if it is missing it is reported no matter what else is
    // absent.
    missingId: {
      id = R.id.reciepHomeArrow;
      ImageView reciepHomeArrow = ViewBindings.findChildViewById(rootView, id);
      if (reciepHomeArrow == null) {
        break missingId;
      }

      id = R.id.recipeHomeDay;
      TextView recipeHomeDay = ViewBindings.findChildViewById(rootView, id);
      if (recipeHomeDay == null) {
        break missingId;
      }

      id = R.id.recipeHomeRv;
      RecyclerView recipeHomeRv = ViewBindings.findChildViewById(rootView, id);
      if (recipeHomeRv == null) {
        break missingId;
      }

      // The cast comes after three lookups. A missing child among them is therefore reported
      // before a root of the wrong class causes a ClassCastException here.
      RelativeLayout recipeLayout = (RelativeLayout) rootView;

      id = R.id.recipeName;
      TextView recipeName = ViewBindings.findChildViewById(rootView, id);
      if (recipeName == null) {
        break missingId;
      }

      return new RecommendedHomeLayoutBinding((RelativeLayout) rootView, reciepHomeArrow,
          recipeHomeDay, recipeHomeRv, recipeLayout, recipeName);
    }
    // If only recipeName is missing, id holds R.id.recipeName and the message ends in
    // id/recipeName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
