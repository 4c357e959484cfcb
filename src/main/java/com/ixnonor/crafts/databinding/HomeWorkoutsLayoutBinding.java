/*
 * Wraps one inflated home_workouts_layout view tree and exposes its seventeen required children as
 * final fields, so callers need no repeated findViewById calls. Both inflate overloads end in
 * bind, which is the one place where children are resolved, and bind can also be called directly
 * on a view inflated elsewhere. bind looks each id up under the root in a fixed order and calls
 * the private constructor only when every lookup succeeds. The constructor stores the references
 * unchanged. A missing child stops the process with an exception naming that child's resource, so
 * a returned binding never holds a null field.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class HomeWorkoutsLayoutBinding implements ViewBinding {
  /**
   * Outer view of the layout. bind casts the view it is given to LinearLayout, so this is the same
   * object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayCountWalkText;

  @NonNull
  public final TextView dayWalkTotalTime;

  @NonNull
  public final RelativeLayout exerciseLayout;

  @NonNull
  public final TextView exerciseNameText;

  @NonNull
  public final TextView exercisesText;

  /**
   * flowView, flowViewBottom, recentYogaEmptyView and textLineLayout are held as plain View, so
   * only View methods are available on them without a cast.
   */
  @NonNull
  public final View flowView;

  @NonNull
  public final View flowViewBottom;

  @NonNull
  public final ImageView recentYogaArrow;

  @NonNull
  public final View recentYogaEmptyView;

  @NonNull
  public final TextView recentYogaHead;

  @NonNull
  public final RelativeLayout recentYogaLayout;

  @NonNull
  public final TextView recentYogaName;

  /**
   * bind only locates this RecyclerView and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recentYogaRv;

  @NonNull
  public final View textLineLayout;

  @NonNull
  public final CardView todaysWalking;

  @NonNull
  public final ImageView walkImageView;

  @NonNull
  public final TextView workoutAppText;

  /**
   * Only bind calls this, and only after every argument has been checked non-null. The references
   * are stored as given, so the binding and the view tree share the same View objects.
   */
  private HomeWorkoutsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dayCountWalkText, @NonNull TextView dayWalkTotalTime,
      @NonNull RelativeLayout exerciseLayout, @NonNull TextView exerciseNameText,
      @NonNull TextView exercisesText, @NonNull View flowView, @NonNull View flowViewBottom,
      @NonNull ImageView recentYogaArrow, @NonNull View recentYogaEmptyView,
      @NonNull TextView recentYogaHead, @NonNull RelativeLayout recentYogaLayout,
      @NonNull TextView recentYogaName, @NonNull RecyclerView recentYogaRv,
      @NonNull View textLineLayout, @NonNull CardView todaysWalking,
      @NonNull ImageView walkImageView, @NonNull TextView workoutAppText) {
    this.rootView = rootView;
    this.dayCountWalkText = dayCountWalkText;
    this.dayWalkTotalTime = dayWalkTotalTime;
    this.exerciseLayout = exerciseLayout;
    this.exerciseNameText = exerciseNameText;
    this.exercisesText = exercisesText;
    this.flowView = flowView;
    this.flowViewBottom = flowViewBottom;
    this.recentYogaArrow = recentYogaArrow;
    this.recentYogaEmptyView = recentYogaEmptyView;
    this.recentYogaHead = recentYogaHead;
    this.recentYogaLayout = recentYogaLayout;
    this.recentYogaName = recentYogaName;
    this.recentYogaRv = recentYogaRv;
    this.textLineLayout = textLineLayout;
    this.todaysWalking = todaysWalking;
    this.walkImageView = walkImageView;
    this.workoutAppText = workoutAppText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeWorkoutsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent. With a null parent the root gets no layout params
    // from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWorkoutsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. Passing parent still lets the inflater build layout params suited to that container.
    View root = inflater.inflate(R.layout.home_workouts_layout, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true while parent is null,
    // the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a missing child is reported even though the view has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static HomeWorkoutsLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Each break leaves id holding the resource id that failed. For example, if recentYogaHead is
    // absent while the nine earlier lookups succeed, the break happens with id equal to
    // R.id.recentYogaHead, and the exception names that view rather than any later missing one.
    missingId: {
      id = R.id.dayCountWalkText;
      // findChildViewById searches beneath rootView and returns null when no view has this id. A
      // view that has the id but a different class fails at this assignment with
      // ClassCastException, not through the missing-view path.
      TextView dayCountWalkText = ViewBindings.findChildViewById(rootView, id);
      if (dayCountWalkText == null) {
        break missingId;
      }

      id = R.id.dayWalkTotalTime;
      TextView dayWalkTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (dayWalkTotalTime == null) {
        break missingId;
      }

      id = R.id.exercise_layout;
      RelativeLayout exerciseLayout = ViewBindings.findChildViewById(rootView, id);
      if (exerciseLayout == null) {
        break missingId;
      }

      id = R.id.exerciseNameText;
      TextView exerciseNameText = ViewBindings.findChildViewById(rootView, id);
      if (exerciseNameText == null) {
        break missingId;
      }

      id = R.id.exercisesText;
      TextView exercisesText = ViewBindings.findChildViewById(rootView, id);
      if (exercisesText == null) {
        break missingId;
      }

      id = R.id.flowView;
      View flowView = ViewBindings.findChildViewById(rootView, id);
      if (flowView == null) {
        break missingId;
      }

      id = R.id.flowViewBottom;
      View flowViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (flowViewBottom == null) {
        break missingId;
      }

      id = R.id.recentYogaArrow;
      ImageView recentYogaArrow = ViewBindings.findChildViewById(rootView, id);
      if (recentYogaArrow == null) {
        break missingId;
      }

      id = R.id.recentYogaEmptyView;
      View recentYogaEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (recentYogaEmptyView == null) {
        break missingId;
      }

      id = R.id.recentYogaHead;
      TextView recentYogaHead = ViewBindings.findChildViewById(rootView, id);
      if (recentYogaHead == null) {
        break missingId;
      }

      id = R.id.recentYogaLayout;
      RelativeLayout recentYogaLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentYogaLayout == null) {
        break missingId;
      }

      id = R.id.recentYogaName;
      TextView recentYogaName = ViewBindings.findChildViewById(rootView, id);
      if (recentYogaName == null) {
        break missingId;
      }

      id = R.id.recentYogaRv;
      RecyclerView recentYogaRv = ViewBindings.findChildViewById(rootView, id);
      if (recentYogaRv == null) {
        break missingId;
      }

      id = R.id.textLineLayout;
      View textLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLineLayout == null) {
        break missingId;
      }

      id = R.id.todaysWalking;
      CardView todaysWalking = ViewBindings.findChildViewById(rootView, id);
      if (todaysWalking == null) {
        break missingId;
      }

      id = R.id.walkImageView;
      ImageView walkImageView = ViewBindings.findChildViewById(rootView, id);
      if (walkImageView == null) {
        break missingId;
      }

      id = R.id.workoutAppText;
      TextView workoutAppText = ViewBindings.findChildViewById(rootView, id);
      if (workoutAppText == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast requires the root itself to be
      // a LinearLayout and throws ClassCastException otherwise.
      return new HomeWorkoutsLayoutBinding((LinearLayout) rootView, dayCountWalkText,
          dayWalkTotalTime, exerciseLayout, exerciseNameText, exercisesText, flowView,
          flowViewBottom, recentYogaArrow, recentYogaEmptyView, recentYogaHead, recentYogaLayout,
          recentYogaName, recentYogaRv, textLineLayout, todaysWalking, walkImageView,
          workoutAppText);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // identifies which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing child is reported as a NullPointerException, and callers never receive a
    // partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
