/*
 * Gives typed access to the views of the course_list_content_ones layout, so callers never look up
 * its children themselves. A caller either inflates, which builds the layout and passes its root
 * to bind, or calls bind on an existing root. bind finds nine children by id in a fixed order,
 * including lineView, and stops at the first one that is absent. The private constructor then
 * stores the views, so each instance holds all eleven references in final fields. The root must be
 * a RelativeLayout, and it also serves as dietNameLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class CourseListContentOnesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
   * Not found by id: bind sets this to the root itself, so it and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout dietNameLayout;

  @NonNull
  public final TextView keyWorkText;

  /**
   * Held as a plain View, so the layout may use any view type for it under this id.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final View mainSetView;

  private CourseListContentOnesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dietAppImg, @NonNull TextView dietAppName,
      @NonNull ImageView dietBlurImg, @NonNull CardView dietCard,
      @NonNull RelativeLayout dietContentLayout, @NonNull TextView dietDesc,
      @NonNull RelativeLayout dietNameLayout, @NonNull TextView keyWorkText,
      @NonNull View lineView, @NonNull View mainSetView) {
    this.rootView = rootView;
    this.dietAppImg = dietAppImg;
    this.dietAppName = dietAppName;
    this.dietBlurImg = dietBlurImg;
    this.dietCard = dietCard;
    this.dietContentLayout = dietContentLayout;
    this.dietDesc = dietDesc;
    this.dietNameLayout = dietNameLayout;
    this.keyWorkText = keyWorkText;
    this.lineView = lineView;
    this.mainSetView = mainSetView;
  }

  /**
   * Returns the root as a RelativeLayout, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseListContentOnesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseListContentOnesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. Attaching is done separately because
    // inflate with attachToRoot true would return the parent instead of the layout's root, which
    // bind requires.
    View root = inflater.inflate(R.layout.course_list_content_ones, parent, false);
    // Only this branch uses the parent, so attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseListContentOnesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the missing view's id, and
    // only a full run reaches the return. For example, if lineView is absent, the first eight
    // lookups pass and the break leaves id equal to R.id.lineView.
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

      // The root is cast without a lookup. A root that is not a RelativeLayout throws
      // ClassCastException here, not the missing-view message.
      RelativeLayout dietNameLayout = (RelativeLayout) rootView;

      id = R.id.keyWorkText;
      TextView keyWorkText = ViewBindings.findChildViewById(rootView, id);
      if (keyWorkText == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.mainSetView;
      View mainSetView = ViewBindings.findChildViewById(rootView, id);
      if (mainSetView == null) {
        break missingId;
      }

      return new CourseListContentOnesBinding((RelativeLayout) rootView, dietAppImg, dietAppName,
          dietBlurImg, dietCard, dietContentLayout, dietDesc, dietNameLayout, keyWorkText, lineView,
          mainSetView);
    }
    // getResourceName expands the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
