/*
 * Binds the yoga_exercise_one layout, whose LinearLayout root contains text views, two images, a
 * RecyclerView, a plain View, a RelativeLayout and a start button. Both inflate overloads build
 * the tree and call bind. bind finds twelve descendants by ID, checks them in a fixed order and
 * keeps them, with the root, in final public fields. The root object also fills mainsetRootView.
 * Binding either completes or throws a NullPointerException naming the first absent ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class YogaExerciseOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomDescText;

  @NonNull
  public final ImageView dietBottomImage;

  @NonNull
  public final ImageView dietTopImage;

  @NonNull
  public final TextView exerciseNameTextView;

  /**
   * Holds the list view only; this binding sets no adapter or layout manager, so the list stays
   * empty until the caller provides them.
   */
  @NonNull
  public final RecyclerView exerciseSubRV;

  @NonNull
  public final TextView imageBottomText;

  @NonNull
  public final TextView mainSetTextViewHead;

  /**
   * Kept as a plain View, so the layout may use any widget class under this ID.
   */
  @NonNull
  public final View mainSetView;

  /**
   * Filled with the root itself rather than a looked-up child, so it refers to the whole layout.
   */
  @NonNull
  public final LinearLayout mainsetRootView;

  @NonNull
  public final TextView secTopDescText;

  @NonNull
  public final TextView secimageTopText;

  @NonNull
  public final Button startButton;

  @NonNull
  public final RelativeLayout topLayout;

  private YogaExerciseOneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomDescText, @NonNull ImageView dietBottomImage,
      @NonNull ImageView dietTopImage, @NonNull TextView exerciseNameTextView,
      @NonNull RecyclerView exerciseSubRV, @NonNull TextView imageBottomText,
      @NonNull TextView mainSetTextViewHead, @NonNull View mainSetView,
      @NonNull LinearLayout mainsetRootView, @NonNull TextView secTopDescText,
      @NonNull TextView secimageTopText, @NonNull Button startButton,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.bottomDescText = bottomDescText;
    this.dietBottomImage = dietBottomImage;
    this.dietTopImage = dietTopImage;
    this.exerciseNameTextView = exerciseNameTextView;
    this.exerciseSubRV = exerciseSubRV;
    this.imageBottomText = imageBottomText;
    this.mainSetTextViewHead = mainSetTextViewHead;
    this.mainSetView = mainSetView;
    this.mainsetRootView = mainsetRootView;
    this.secTopDescText = secTopDescText;
    this.secimageTopText = secimageTopText;
    this.startButton = startButton;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YogaExerciseOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent and no attachment; the root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YogaExerciseOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is always this layout's root, which bind needs.
    // The parent, when given, contributes layout params, and the next line attaches only on
    // request. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.yoga_exercise_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YogaExerciseOneBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching. The first null result jumps to the throw with that ID
    // still in id, so later views are never checked. A view of the wrong class under a found ID
    // throws ClassCastException at the assignment.
    missingId: {
      id = R.id.bottom_desc_text;
      TextView bottomDescText = ViewBindings.findChildViewById(rootView, id);
      if (bottomDescText == null) {
        break missingId;
      }

      id = R.id.dietBottomImage;
      ImageView dietBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (dietBottomImage == null) {
        break missingId;
      }

      id = R.id.dietTopImage;
      ImageView dietTopImage = ViewBindings.findChildViewById(rootView, id);
      if (dietTopImage == null) {
        break missingId;
      }

      id = R.id.exerciseNameTextView;
      TextView exerciseNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (exerciseNameTextView == null) {
        break missingId;
      }

      id = R.id.exerciseSubRV;
      RecyclerView exerciseSubRV = ViewBindings.findChildViewById(rootView, id);
      if (exerciseSubRV == null) {
        break missingId;
      }

      id = R.id.imageBottomText;
      TextView imageBottomText = ViewBindings.findChildViewById(rootView, id);
      if (imageBottomText == null) {
        break missingId;
      }

      id = R.id.mainSetTextViewHead;
      TextView mainSetTextViewHead = ViewBindings.findChildViewById(rootView, id);
      if (mainSetTextViewHead == null) {
        break missingId;
      }

      id = R.id.mainSetView;
      View mainSetView = ViewBindings.findChildViewById(rootView, id);
      if (mainSetView == null) {
        break missingId;
      }

      // The root is reused here without a lookup; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      LinearLayout mainsetRootView = (LinearLayout) rootView;

      id = R.id.sec_top_desc_text;
      TextView secTopDescText = ViewBindings.findChildViewById(rootView, id);
      if (secTopDescText == null) {
        break missingId;
      }

      id = R.id.secimageTopText;
      TextView secimageTopText = ViewBindings.findChildViewById(rootView, id);
      if (secimageTopText == null) {
        break missingId;
      }

      id = R.id.startButton;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Only reached when all twelve lookups found a view; the cast root goes into both rootView
      // and mainsetRootView.
      return new YogaExerciseOneBinding((LinearLayout) rootView, bottomDescText, dietBottomImage,
          dietTopImage, exerciseNameTextView, exerciseSubRV, imageBottomText, mainSetTextViewHead,
          mainSetView, mainsetRootView, secTopDescText, secimageTopText, startButton, topLayout);
    }
    // Maps the numeric ID to its package:type/name resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
