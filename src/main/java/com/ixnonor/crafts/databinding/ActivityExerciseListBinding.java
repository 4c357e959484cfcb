/*
 * Binds the activity_exercise_list layout, whose root is a CoordinatorLayout, to typed fields for
 * its app bar, toolbar, scroll view, exercise list and buttons. The inflate methods build the view
 * tree and hand its root to bind. bind finds each required child by id and builds the object only
 * if all of them are present. A missing child ends binding with a NullPointerException that names
 * the first absent id, so a returned instance never has a null field.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixnonor.crafts.R;

/**
 * Instances come only from bind, through the private constructor.
 */
public final class ActivityExerciseListBinding implements ViewBinding {
  /**
   * Root of the tree, reachable only through getRoot; no public field also refers to it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView collapsingToolbarBg;

  @NonNull
  public final TextView drinkTextView;

  @NonNull
  public final RecyclerView exercisesRecyclerView;

  @NonNull
  public final LinearLayout musicButton;

  @NonNull
  public final CardView premiumStart;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Button startButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView waterLevelImageView;

  /**
   * Plain assignment of views that bind has already checked, so each argument is non-null.
   */
  private ActivityExerciseListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView collapsingToolbarBg, @NonNull TextView drinkTextView,
      @NonNull RecyclerView exercisesRecyclerView, @NonNull LinearLayout musicButton,
      @NonNull CardView premiumStart, @NonNull NestedScrollView scrollView,
      @NonNull Button startButton, @NonNull Toolbar toolbar,
      @NonNull ImageView waterLevelImageView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.collapsingToolbarBg = collapsingToolbarBg;
    this.drinkTextView = drinkTextView;
    this.exercisesRecyclerView = exercisesRecyclerView;
    this.musicButton = musicButton;
    this.premiumStart = premiumStart;
    this.scrollView = scrollView;
    this.startButton = startButton;
    this.toolbar = toolbar;
    this.waterLevelImageView = waterLevelImageView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static ActivityExerciseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true requires a non-null parent, since the root is then added
   * through parent.addView after inflation.
   */
  @NonNull
  public static ActivityExerciseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_exercise_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eleven required children in the order of the fields; each failure breaks out with
   * id still set to the view that was not found.
   */
  @NonNull
  public static ActivityExerciseListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resource ids such as app_bar_layout map to camel-case fields like appBarLayout; the lookup
      // searches only below rootView and casts the result to the local's type.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_bg;
      ImageView collapsingToolbarBg = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarBg == null) {
        break missingId;
      }

      id = R.id.drinkTextView;
      TextView drinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (drinkTextView == null) {
        break missingId;
      }

      id = R.id.exercisesRecyclerView;
      RecyclerView exercisesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (exercisesRecyclerView == null) {
        break missingId;
      }

      // musicButton is typed as a LinearLayout, not a Button, so the view with this id must be a
      // LinearLayout or a subclass, or the assignment throws ClassCastException.
      id = R.id.musicButton;
      LinearLayout musicButton = ViewBindings.findChildViewById(rootView, id);
      if (musicButton == null) {
        break missingId;
      }

      id = R.id.premiumStart;
      CardView premiumStart = ViewBindings.findChildViewById(rootView, id);
      if (premiumStart == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.startButton;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.waterLevelImageView;
      ImageView waterLevelImageView = ViewBindings.findChildViewById(rootView, id);
      if (waterLevelImageView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast requires the root itself to be a
      // CoordinatorLayout and throws ClassCastException otherwise.
      return new ActivityExerciseListBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, collapsingToolbarBg, drinkTextView, exercisesRecyclerView, musicButton,
          premiumStart, scrollView, startButton, toolbar, waterLevelImageView);
    }
    // Failure path: throws a NullPointerException whose message ends with e.g.
    // "com.ixnonor.crafts:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Because id still holds the failed lookup, the message names the first missing view in check
    // order, for example scrollView when the first seven were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
