/*
 * Binds the diet_list_plan_top layout, holding its day and name texts, a RecyclerView, a plain
 * view, and the RelativeLayout root. inflate builds the tree and passes the root to bind. bind
 * resolves four children by id in order and treats the root itself as dietPlanLayout. A missing
 * child stops bind with a NullPointerException that names its resource.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class DietListPlanTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dietPlanDay;

  /**
   * The same object as rootView, because bind fills it with a cast of the root.
   */
  @NonNull
  public final RelativeLayout dietPlanLayout;

  /**
   * Holds only a reference to the list view found in the layout. This class sets no adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView dietPlanRv;

  @NonNull
  public final View mainSetView;

  @NonNull
  public final TextView todayDietName;

  private DietListPlanTopBinding(@NonNull RelativeLayout rootView, @NonNull TextView dietPlanDay,
      @NonNull RelativeLayout dietPlanLayout, @NonNull RecyclerView dietPlanRv,
      @NonNull View mainSetView, @NonNull TextView todayDietName) {
    this.rootView = rootView;
    this.dietPlanDay = dietPlanDay;
    this.dietPlanLayout = dietPlanLayout;
    this.dietPlanRv = dietPlanRv;
    this.mainSetView = mainSetView;
    this.todayDietName = todayDietName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DietListPlanTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DietListPlanTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. attachToRoot stays false so the returned view is
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.diet_list_plan_top, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null for this call to succeed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DietListPlanTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup leaves this block early, and the code after it reports the id that failed.
    missingId: {
      id = R.id.dietPlanDay;
      TextView dietPlanDay = ViewBindings.findChildViewById(rootView, id);
      if (dietPlanDay == null) {
        break missingId;
      }

      // This view is the root, so it is cast rather than searched for, and needs no null check.
      RelativeLayout dietPlanLayout = (RelativeLayout) rootView;

      id = R.id.dietPlanRv;
      RecyclerView dietPlanRv = ViewBindings.findChildViewById(rootView, id);
      if (dietPlanRv == null) {
        break missingId;
      }

      id = R.id.mainSetView;
      View mainSetView = ViewBindings.findChildViewById(rootView, id);
      if (mainSetView == null) {
        break missingId;
      }

      id = R.id.todayDietName;
      TextView todayDietName = ViewBindings.findChildViewById(rootView, id);
      if (todayDietName == null) {
        break missingId;
      }

      // Reached only when all four lookups have found their views.
      return new DietListPlanTopBinding((RelativeLayout) rootView, dietPlanDay, dietPlanLayout,
          dietPlanRv, mainSetView, todayDietName);
    }
    // Turns the failing id into its resource name so the exception points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
