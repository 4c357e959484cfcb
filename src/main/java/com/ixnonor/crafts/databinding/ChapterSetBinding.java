/*
 * Binds the chapter_set layout: a CardView root containing title, description and two duration
 * TextViews, an expand/collapse icon and a ConstraintLayout top bar. inflate creates the tree from
 * the resource and passes its root to bind. bind looks up all six children by id before
 * constructing, so no field is ever null. A missing view stops bind with a NullPointerException
 * naming the first id not found.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class ChapterSetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView durationOneTextView;

  @NonNull
  public final TextView durationTextView;

  /**
   * Only the ImageView is held here. Nothing in this type changes its state, so any expand or
   * collapse behaviour is up to callers.
   */
  @NonNull
  public final ImageView expandCollapseIconImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ConstraintLayout topBarLayout;

  /**
   * Private, so every instance comes from bind with all six views already resolved.
   */
  private ChapterSetBinding(@NonNull CardView rootView, @NonNull TextView descriptionTextView,
      @NonNull TextView durationOneTextView, @NonNull TextView durationTextView,
      @NonNull ImageView expandCollapseIconImageView, @NonNull TextView titleTextView,
      @NonNull ConstraintLayout topBarLayout) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.durationOneTextView = durationOneTextView;
    this.durationTextView = durationTextView;
    this.expandCollapseIconImageView = expandCollapseIconImageView;
    this.titleTextView = titleTextView;
    this.topBarLayout = topBarLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView root, the same object that was cast in bind.
    return rootView;
  }

  @NonNull
  public static ChapterSetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card's root layout params are not resolved until a caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChapterSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params. Attaching is done below when
    // requested.
    View root = inflater.inflate(R.layout.chapter_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterSetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The checks go from descriptionTextView down to topBarLayout. If both duration views are
    // missing, the error names durationOneTextView, because it is checked first.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.durationOneTextView;
      TextView durationOneTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationOneTextView == null) {
        break missingId;
      }

      id = R.id.durationTextView;
      TextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.expandCollapseIconImageView;
      ImageView expandCollapseIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseIconImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topBarLayout;
      // The lookup is typed as ConstraintLayout, so the view under topBarLayout must be of that
      // type to match this field.
      ConstraintLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      // The root must be a CardView. This cast runs only after all six lookups have succeeded.
      return new ChapterSetBinding((CardView) rootView, descriptionTextView, durationOneTextView,
          durationTextView, expandCollapseIconImageView, titleTextView, topBarLayout);
    }
    // An absent expandCollapseIconImageView, for example, yields "Missing required view with ID:
    // com.ixnonor.crafts:id/expandCollapseIconImageView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
