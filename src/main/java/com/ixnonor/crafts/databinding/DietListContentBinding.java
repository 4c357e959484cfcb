/*
 * Holds typed references to the diet_list_content layout: a RelativeLayout root with image, card,
 * text, nested layout, RecyclerView and plain View children. inflate builds the tree and hands it
 * to bind. bind looks each child up by id in field order and builds the holder only when all are
 * found. Otherwise it throws NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class DietListContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dietAppImg;

  @NonNull
  public final TextView dietAppName;

  @NonNull
  public final CardView dietCard;

  @NonNull
  public final TextView dietDesc;

  @NonNull
  public final RelativeLayout dietLayout;

  /**
   * Same object as rootView and getRoot; bind assigns it from the root, not by id.
   */
  @NonNull
  public final RelativeLayout dietNameLayout;

  @NonNull
  public final TextView dietPlanDay;

  /**
   * Only the view is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView dietPlanRv;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View mainSetView;

  @NonNull
  public final TextView todayDietName;

  private DietListContentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dietAppImg,
      @NonNull TextView dietAppName, @NonNull CardView dietCard, @NonNull TextView dietDesc,
      @NonNull RelativeLayout dietLayout, @NonNull RelativeLayout dietNameLayout,
      @NonNull TextView dietPlanDay, @NonNull RecyclerView dietPlanRv, @NonNull View mainSetView,
      @NonNull TextView todayDietName) {
    this.rootView = rootView;
    this.dietAppImg = dietAppImg;
    this.dietAppName = dietAppName;
    this.dietCard = dietCard;
    this.dietDesc = dietDesc;
    this.dietLayout = dietLayout;
    this.dietNameLayout = dietNameLayout;
    this.dietPlanDay = dietPlanDay;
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
  public static DietListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DietListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params fit that container while attachment stays false.
    // Attaching through addView afterwards lets bind receive the layout root instead of the
    // parent. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.diet_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DietListContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.dietAppImg;
      ImageView dietAppImg = ViewBindings.findChildViewById(rootView, id);
      if (dietAppImg == null) {
        break missingId;
      }

      id = R.id.dietAppName;
      TextView dietAppName = ViewBindings.findChildViewById(rootView, id);
      if (dietAppName == null) {
        break missingId;
      }

      id = R.id.dietCard;
      CardView dietCard = ViewBindings.findChildViewById(rootView, id);
      if (dietCard == null) {
        break missingId;
      }

      id = R.id.dietDesc;
      TextView dietDesc = ViewBindings.findChildViewById(rootView, id);
      if (dietDesc == null) {
        break missingId;
      }

      // Each step sets id before searching, so after a break id holds exactly the failed one. For
      // example, with dietLayout absent and the four views before it present, the message ends
      // with id/dietLayout.
      id = R.id.dietLayout;
      RelativeLayout dietLayout = ViewBindings.findChildViewById(rootView, id);
      if (dietLayout == null) {
        break missingId;
      }

      // Cast of the root itself. A root that is not a RelativeLayout throws ClassCastException
      // here, before dietPlanDay and the later ids are checked.
      RelativeLayout dietNameLayout = (RelativeLayout) rootView;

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

      return new DietListContentBinding((RelativeLayout) rootView, dietAppImg, dietAppName, dietCard,
          dietDesc, dietLayout, dietNameLayout, dietPlanDay, dietPlanRv, mainSetView, todayDietName);
    }
    // Runs only after a break. It turns the numeric id into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
