/*
 * Binds the mainsetyou layout and exposes typed references to its root and to sixteen views below
 * it, among them a Button, two CardViews, a RelativeLayout and a RecyclerView. Instances come only
 * from bind, which both inflate methods call after inflating mainsetyou, and which can also wrap a
 * root inflated elsewhere. bind looks up the ids in a fixed order, uses the root itself as a
 * LinearLayout, and throws with the resource name of the first id it cannot find. The references
 * are final, so the binding stays tied to the one tree it was built from.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Shares the names mainSetTextView, mainSetView, mainsetRootView, moreButton, moreCardView and
 * subSetRecyclerView with MainsetBinding, but each field here is filled from mainsetyou.
 */
public final class MainsetyouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView MainPurchaseImageView;

  @NonNull
  public final View MainpurchaseBackground;

  @NonNull
  public final TextView calorieCardTextView;

  @NonNull
  public final TextView carbCardTextView;

  /**
   * Typed as RelativeLayout, so the view with this id must be a RelativeLayout or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout dayCardLayout;

  @NonNull
  public final TextView mainSetTextView;

  @NonNull
  public final View mainSetView;

  @NonNull
  public final LinearLayout mainsetRootView;

  @NonNull
  public final TextView moreButton;

  @NonNull
  public final CardView moreCardView;

  /**
   * Declared as Button, unlike moreButton, which is a TextView; the assignment cast in bind
   * enforces each type.
   */
  @NonNull
  public final Button startWorkoutButton;

  @NonNull
  public final RecyclerView subSetRecyclerView;

  @NonNull
  public final TextView workOutIDayCount;

  @NonNull
  public final TextView workOutImageNameText;

  @NonNull
  public final TextView workoutCardTextView;

  @NonNull
  public final CardView workoutCardView;

  @NonNull
  public final ImageView workoutImageView;

  /**
   * Private; bind calls it only once all sixteen lookups have returned a view, so no field is ever
   * null.
   */
  private MainsetyouBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView MainPurchaseImageView, @NonNull View MainpurchaseBackground,
      @NonNull TextView calorieCardTextView, @NonNull TextView carbCardTextView,
      @NonNull RelativeLayout dayCardLayout, @NonNull TextView mainSetTextView,
      @NonNull View mainSetView, @NonNull LinearLayout mainsetRootView,
      @NonNull TextView moreButton, @NonNull CardView moreCardView,
      @NonNull Button startWorkoutButton, @NonNull RecyclerView subSetRecyclerView,
      @NonNull TextView workOutIDayCount, @NonNull TextView workOutImageNameText,
      @NonNull TextView workoutCardTextView, @NonNull CardView workoutCardView,
      @NonNull ImageView workoutImageView) {
    this.rootView = rootView;
    this.MainPurchaseImageView = MainPurchaseImageView;
    this.MainpurchaseBackground = MainpurchaseBackground;
    this.calorieCardTextView = calorieCardTextView;
    this.carbCardTextView = carbCardTextView;
    this.dayCardLayout = dayCardLayout;
    this.mainSetTextView = mainSetTextView;
    this.mainSetView = mainSetView;
    this.mainsetRootView = mainsetRootView;
    this.moreButton = moreButton;
    this.moreCardView = moreCardView;
    this.startWorkoutButton = startWorkoutButton;
    this.subSetRecyclerView = subSetRecyclerView;
    this.workOutIDayCount = workOutIDayCount;
    this.workOutImageNameText = workOutImageNameText;
    this.workoutCardTextView = workoutCardTextView;
    this.workoutCardView = workoutCardView;
    this.workoutImageView = workoutImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument inflate with a null parent and no attachment, so the root gets no
   * LayoutParams from its XML layout_ attributes.
   */
  @NonNull
  public static MainsetyouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, because with attach true it would return parent
   * rather than the new root that bind expects. Attachment is done afterwards with addView, which
   * throws NullPointerException on a null parent.
   */
  @NonNull
  public static MainsetyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mainsetyou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainsetyouBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and reports the id of the missing view.
    int id;
    missingId: {
      // Example: if the first three lookups succeed but carbCardTextView is absent, id holds
      // R.id.carbCardTextView at the break, the remaining twelve lookups are skipped, and the
      // exception names that id.
      id = R.id.MainPurchaseImageView;
      // Searches the views below rootView and returns null for an absent id; the generic result is
      // cast to ImageView on assignment, so a view of another class throws ClassCastException
      // before the null check.
      ImageView MainPurchaseImageView = ViewBindings.findChildViewById(rootView, id);
      if (MainPurchaseImageView == null) {
        break missingId;
      }

      id = R.id.MainpurchaseBackground;
      View MainpurchaseBackground = ViewBindings.findChildViewById(rootView, id);
      if (MainpurchaseBackground == null) {
        break missingId;
      }

      id = R.id.calorieCardTextView;
      TextView calorieCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (calorieCardTextView == null) {
        break missingId;
      }

      id = R.id.carbCardTextView;
      TextView carbCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (carbCardTextView == null) {
        break missingId;
      }

      id = R.id.dayCardLayout;
      RelativeLayout dayCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayCardLayout == null) {
        break missingId;
      }

      id = R.id.mainSetTextView;
      TextView mainSetTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainSetTextView == null) {
        break missingId;
      }

      id = R.id.mainSetView;
      View mainSetView = ViewBindings.findChildViewById(rootView, id);
      if (mainSetView == null) {
        break missingId;
      }

      // Taken from the root directly. The cast runs after the first seven lookups, so a root that
      // is not a LinearLayout throws ClassCastException only when those seven views exist.
      LinearLayout mainsetRootView = (LinearLayout) rootView;

      id = R.id.moreButton;
      TextView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.moreCardView;
      CardView moreCardView = ViewBindings.findChildViewById(rootView, id);
      if (moreCardView == null) {
        break missingId;
      }

      id = R.id.startWorkoutButton;
      Button startWorkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (startWorkoutButton == null) {
        break missingId;
      }

      id = R.id.subSetRecyclerView;
      RecyclerView subSetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subSetRecyclerView == null) {
        break missingId;
      }

      id = R.id.workOutIDayCount;
      TextView workOutIDayCount = ViewBindings.findChildViewById(rootView, id);
      if (workOutIDayCount == null) {
        break missingId;
      }

      id = R.id.workOutImageNameText;
      TextView workOutImageNameText = ViewBindings.findChildViewById(rootView, id);
      if (workOutImageNameText == null) {
        break missingId;
      }

      id = R.id.workoutCardTextView;
      TextView workoutCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (workoutCardTextView == null) {
        break missingId;
      }

      id = R.id.workoutCardView;
      CardView workoutCardView = ViewBindings.findChildViewById(rootView, id);
      if (workoutCardView == null) {
        break missingId;
      }

      id = R.id.workoutImageView;
      ImageView workoutImageView = ViewBindings.findChildViewById(rootView, id);
      if (workoutImageView == null) {
        break missingId;
      }

      // All sixteen lookups have succeeded to get here; the root is cast once more for the private
      // rootView field, which therefore holds the same object as mainsetRootView.
      return new MainsetyouBinding((LinearLayout) rootView, MainPurchaseImageView,
          MainpurchaseBackground, calorieCardTextView, carbCardTextView, dayCardLayout,
          mainSetTextView, mainSetView, mainsetRootView, moreButton, moreCardView,
          startWorkoutButton, subSetRecyclerView, workOutIDayCount, workOutImageNameText,
          workoutCardTextView, workoutCardView, workoutImageView);
    }
    // The name has the form package:type/entry, for example
    // "com.ixnonor.crafts:id/workoutCardView".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing id throws NullPointerException, which matches the @NonNull fields; getResourceName
    // throws Resources.NotFoundException instead if the id has no name in the root's resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
