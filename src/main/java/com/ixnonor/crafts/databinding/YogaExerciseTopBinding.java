/*
 * Binds the yoga_exercise_top layout, a LinearLayout root containing text views, two images, a
 * RecyclerView, a plain View, a RelativeLayout and a start button. inflate creates the tree and
 * hands it to bind. bind looks up fifteen descendants by ID in a fixed order and keeps them, with
 * the root, in final public fields. The root object is also stored as mainsetRootView. When a
 * descendant is missing, bind stops and throws a NullPointerException naming that ID, so a
 * returned binding always has every field filled.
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

public final class YogaExerciseTopBinding implements ViewBinding {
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
   * Only the view is bound; no adapter or layout manager is set here, so nothing shows until the
   * caller supplies both.
   */
  @NonNull
  public final RecyclerView exerciseSubRV;

  @NonNull
  public final TextView imageBottomText;

  @NonNull
  public final TextView intensityTextView;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView mainSetTextViewHead;

  /**
   * Declared as plain View, so whatever widget class holds this ID is accepted.
   */
  @NonNull
  public final View mainSetView;

  /**
   * Holds the root view itself, not a child, so operations on it apply to the whole layout.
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

  @NonNull
  public final TextView totalTimeTextView;

  private YogaExerciseTopBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomDescText,
      @NonNull ImageView dietBottomImage, @NonNull ImageView dietTopImage,
      @NonNull TextView exerciseNameTextView, @NonNull RecyclerView exerciseSubRV,
      @NonNull TextView imageBottomText, @NonNull TextView intensityTextView,
      @NonNull TextView levelText, @NonNull TextView mainSetTextViewHead, @NonNull View mainSetView,
      @NonNull LinearLayout mainsetRootView, @NonNull TextView secTopDescText,
      @NonNull TextView secimageTopText, @NonNull Button startButton,
      @NonNull RelativeLayout topLayout, @NonNull TextView totalTimeTextView) {
    this.rootView = rootView;
    this.bottomDescText = bottomDescText;
    this.dietBottomImage = dietBottomImage;
    this.dietTopImage = dietTopImage;
    this.exerciseNameTextView = exerciseNameTextView;
    this.exerciseSubRV = exerciseSubRV;
    this.imageBottomText = imageBottomText;
    this.intensityTextView = intensityTextView;
    this.levelText = levelText;
    this.mainSetTextViewHead = mainSetTextViewHead;
    this.mainSetView = mainSetView;
    this.mainsetRootView = mainsetRootView;
    this.secTopDescText = secTopDescText;
    this.secimageTopText = secimageTopText;
    this.startButton = startButton;
    this.topLayout = topLayout;
    this.totalTimeTextView = totalTimeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YogaExerciseTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YogaExerciseTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, which is what bind
    // expects. A non-null parent only provides layout params, and the view is added on the next
    // line only if asked. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.yoga_exercise_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YogaExerciseTopBinding bind(@NonNull View rootView) {
    int id;
    // The fifteen lookups run in this order, each setting id first. On the first null result the
    // break leaves id naming that view, and the IDs after it are not checked. If a view is found
    // but has another class, the assignment throws ClassCastException instead.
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

      id = R.id.intensityTextView;
      TextView intensityTextView = ViewBindings.findChildViewById(rootView, id);
      if (intensityTextView == null) {
        break missingId;
      }

      id = R.id.levelText;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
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

      // No lookup for this field: the root is reused, and the cast throws ClassCastException if
      // the root is not a LinearLayout.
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

      // This is the last of the fifteen checks; a missing totalTimeTextView is reported only after
      // the fourteen earlier lookups have all succeeded.
      id = R.id.totalTimeTextView;
      TextView totalTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeTextView == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found; the cast root fills both rootView and
      // mainsetRootView.
      return new YogaExerciseTopBinding((LinearLayout) rootView, bottomDescText, dietBottomImage,
          dietTopImage, exerciseNameTextView, exerciseSubRV, imageBottomText, intensityTextView,
          levelText, mainSetTextViewHead, mainSetView, mainsetRootView, secTopDescText,
          secimageTopText, startButton, topLayout, totalTimeTextView);
    }
    // Resolves the numeric ID to its package:type/name resource name so the exception tells which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
