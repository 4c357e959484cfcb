/*
 * Gives typed access to the views of the recipes_home_layout resource: a RelativeLayout root
 * holding an arrow image, a day label, a name label and a RecyclerView. inflate creates the
 * hierarchy and passes the root to bind, which resolves the children by ID and constructs the
 * binding. The dietLayout field and getRoot return the same root object. If any child is absent,
 * binding stops with a NullPointerException naming it, so callers get all references or none.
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

public final class RecipesHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dietDayArrow;

  /**
   * Same instance as the root; bind assigns it by casting rather than by searching the hierarchy.
   */
  @NonNull
  public final RelativeLayout dietLayout;

  @NonNull
  public final TextView dietPlanDay;

  @NonNull
  public final RecyclerView dietPlanRv;

  @NonNull
  public final TextView todayDietName;

  private RecipesHomeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dietDayArrow, @NonNull RelativeLayout dietLayout,
      @NonNull TextView dietPlanDay, @NonNull RecyclerView dietPlanRv,
      @NonNull TextView todayDietName) {
    this.rootView = rootView;
    this.dietDayArrow = dietDayArrow;
    this.dietLayout = dietLayout;
    this.dietPlanDay = dietPlanDay;
    this.dietPlanRv = dietPlanRv;
    this.todayDietName = todayDietName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling inflate(inflater, null, false). The root is created detached, with no
   * container to resolve its layout params.
   */
  @NonNull
  public static RecipesHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView and only when attachToParent is true, so that case needs a
   * non-null parent.
   */
  @NonNull
  public static RecipesHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recipes_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipesHomeLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception naming its ID.
    int id;
    // Order matters only for reporting. With both dietPlanDay and todayDietName absent, the block
    // breaks at dietPlanDay and only that ID is named.
    missingId: {
      id = R.id.dietDayArrow;
      ImageView dietDayArrow = ViewBindings.findChildViewById(rootView, id);
      if (dietDayArrow == null) {
        break missingId;
      }

      // A root of another class throws a ClassCastException here, after dietDayArrow was already
      // found.
      RelativeLayout dietLayout = (RelativeLayout) rootView;

      id = R.id.dietPlanDay;
      TextView dietPlanDay = ViewBindings.findChildViewById(rootView, id);
      if (dietPlanDay == null) {
        break missingId;
      }

      id = R.id.dietPlanRv;
      RecyclerView dietPlanRv = ViewBindings.findChildViewById(rootView, id);
      if (dietPlanRv == null) {
        break missingId;
      }

      id = R.id.todayDietName;
      TextView todayDietName = ViewBindings.findChildViewById(rootView, id);
      if (todayDietName == null) {
        break missingId;
      }

      // rootView and dietLayout are handed the same object.
      return new RecipesHomeLayoutBinding((RelativeLayout) rootView, dietDayArrow, dietLayout,
          dietPlanDay, dietPlanRv, todayDietName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
