/*
 * Binds the activity_yoga_exercise layout: a RelativeLayout root holding a CardView and a
 * RecyclerView. bind looks up the two children in a fixed order, card first. The first one that is
 * absent ends the search and is the one named in the thrown exception. Only when both exist does
 * bind construct the binding, so every field is set. Both inflate overloads route through bind.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

/**
 * A view binding class for the layout activity_yoga_exercise.xml.
 */
public final class ActivityYogaExerciseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView startPlanCard;

  @NonNull
  public final RecyclerView yogaExerciseRv;

  private ActivityYogaExerciseBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView startPlanCard, @NonNull RecyclerView yogaExerciseRv) {
    this.rootView = rootView;
    this.startPlanCard = startPlanCard;
    this.yogaExerciseRv = yogaExerciseRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYogaExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYogaExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_yoga_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYogaExerciseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.startPlanCard;
      CardView startPlanCard = ViewBindings.findChildViewById(rootView, id);
      if (startPlanCard == null) {
        break missingId;
      }

      // Overwriting id before each lookup is what makes the error precise. For example, with the
      // card present and the list absent, id holds R.id.yoga_exercise_rv when the break fires, so
      // the message names the list, not the card.
      id = R.id.yoga_exercise_rv;
      RecyclerView yogaExerciseRv = ViewBindings.findChildViewById(rootView, id);
      if (yogaExerciseRv == null) {
        break missingId;
      }

      return new ActivityYogaExerciseBinding((RelativeLayout) rootView, startPlanCard,
          yogaExerciseRv);
    }
    // Reached only via a break. The resource name, in package:id/entry form, makes the message
    // readable where the int id would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
