/*
 * Gives typed access to the views of the course_list_content_top layout, the largest of these
 * bindings, which includes a date text, several plan texts and a RecyclerView. A caller either
 * inflates, which builds the layout and passes its root to bind, or calls bind on an existing
 * root. bind finds fourteen children by id in a fixed order, starting with dateText and ending
 * with todayDietName, and stops at the first one that is absent. The private constructor then
 * stores them, so each instance holds all sixteen references in final fields. The root must be a
 * RelativeLayout, and it also serves as dietNameLayout.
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

public final class CourseListContentTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView dietAppImg;

  @NonNull
  public final TextView dietAppName;

  @NonNull
  public final ImageView dietBlurImg;

  @NonNull
  public final CardView dietCard;

  @NonNull
  public final RelativeLayout dietContentLayout;

  @NonNull
  public final TextView dietDesc;

  /**
   * Found by its own id among the root's descendants, unlike dietNameLayout, so it is a different
   * view from the root.
   */
  @NonNull
  public final RelativeLayout dietLayout;

  /**
   * Not found by id: bind assigns the root itself here, so this field is the object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout dietNameLayout;

  @NonNull
  public final TextView dietPlan;

  @NonNull
  public final TextView dietPlanDay;

  /**
   * Only the RecyclerView is found here. Its adapter and layout manager are not set by this
   * binding.
   */
  @NonNull
  public final RecyclerView dietPlanRv;

  @NonNull
  public final TextView keyWorkText;

  @NonNull
  public final View mainSetView;

  @NonNull
  public final TextView todayDietName;

  /**
   * Private, so bind is the only way to create an instance, and it passes a view for every
   * parameter.
   */
  private CourseListContentTopBinding(@NonNull RelativeLayout rootView, @NonNull TextView dateText,
      @NonNull ImageView dietAppImg, @NonNull TextView dietAppName,
      @NonNull ImageView dietBlurImg, @NonNull CardView dietCard,
      @NonNull RelativeLayout dietContentLayout, @NonNull TextView dietDesc,
      @NonNull RelativeLayout dietLayout, @NonNull RelativeLayout dietNameLayout,
      @NonNull TextView dietPlan, @NonNull TextView dietPlanDay, @NonNull RecyclerView dietPlanRv,
      @NonNull TextView keyWorkText, @NonNull View mainSetView, @NonNull TextView todayDietName) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.dietAppImg = dietAppImg;
    this.dietAppName = dietAppName;
    this.dietBlurImg = dietBlurImg;
    this.dietCard = dietCard;
    this.dietContentLayout = dietContentLayout;
    this.dietDesc = dietDesc;
    this.dietLayout = dietLayout;
    this.dietNameLayout = dietNameLayout;
    this.dietPlan = dietPlan;
    this.dietPlanDay = dietPlanDay;
    this.dietPlanRv = dietPlanRv;
    this.keyWorkText = keyWorkText;
    this.mainSetView = mainSetView;
    this.todayDietName = todayDietName;
  }

  /**
   * Narrows ViewBinding's getRoot to RelativeLayout, the type that bind casts the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseListContentTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root has no container layout params until it is added to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseListContentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching happens separately because
    // inflate with attachToRoot true would return the parent rather than the layout's root, and
    // bind needs that root.
    View root = inflater.inflate(R.layout.course_list_content_top, parent, false);
    // The parent is used only on this branch, so attachToParent set to true needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseListContentTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the absent view's id, and
    // the return is reached only after all fourteen lookups succeed. For example, if dietPlanRv is
    // missing, the ten lookups before it pass and the break leaves id equal to R.id.dietPlanRv.
    missingId: {
      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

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

      id = R.id.dietBlurImg;
      ImageView dietBlurImg = ViewBindings.findChildViewById(rootView, id);
      if (dietBlurImg == null) {
        break missingId;
      }

      id = R.id.dietCard;
      CardView dietCard = ViewBindings.findChildViewById(rootView, id);
      if (dietCard == null) {
        break missingId;
      }

      id = R.id.dietContentLayout;
      RelativeLayout dietContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dietContentLayout == null) {
        break missingId;
      }

      id = R.id.dietDesc;
      TextView dietDesc = ViewBindings.findChildViewById(rootView, id);
      if (dietDesc == null) {
        break missingId;
      }

      id = R.id.dietLayout;
      RelativeLayout dietLayout = ViewBindings.findChildViewById(rootView, id);
      if (dietLayout == null) {
        break missingId;
      }

      // The root is cast with no lookup and id left unchanged. A root that is not a RelativeLayout
      // throws ClassCastException here instead of the missing-view message.
      RelativeLayout dietNameLayout = (RelativeLayout) rootView;

      id = R.id.dietPlan;
      TextView dietPlan = ViewBindings.findChildViewById(rootView, id);
      if (dietPlan == null) {
        break missingId;
      }

      id = R.id.dietPlanDay;
      TextView dietPlanDay = ViewBindings.findChildViewById(rootView, id);
      if (dietPlanDay == null) {
        break missingId;
      }

      id = R.id.dietPlanRv;
      // The generic findChildViewById infers RecyclerView from the declared type, so a view of
      // another type under this id fails with a ClassCastException, not a null.
      RecyclerView dietPlanRv = ViewBindings.findChildViewById(rootView, id);
      if (dietPlanRv == null) {
        break missingId;
      }

      id = R.id.keyWorkText;
      TextView keyWorkText = ViewBindings.findChildViewById(rootView, id);
      if (keyWorkText == null) {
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

      return new CourseListContentTopBinding((RelativeLayout) rootView, dateText, dietAppImg,
          dietAppName, dietBlurImg, dietCard, dietContentLayout, dietDesc, dietLayout,
          dietNameLayout, dietPlan, dietPlanDay, dietPlanRv, keyWorkText, mainSetView,
          todayDietName);
    }
    // getResourceName converts the numeric id into its package:type/entry name, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
