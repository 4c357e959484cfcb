/*
 * Binds the mainset_bottom layout: it inflates or accepts a root view and stores typed references
 * to that root and to fourteen of its descendants, under the same field names MainsetBinding uses.
 * Each inflate path finishes in bind, which checks the ids one by one in a fixed order and either
 * builds the object or throws with the name of the first absent id. The object has no state other
 * than these final references, fixed at construction.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

/**
 * All public fields are final and non-null once bind returns, so callers can read them directly
 * without null checks.
 */
public final class MainsetBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View descBottomView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView dietTopImage;

  @NonNull
  public final TextView goalHeadText;

  @NonNull
  public final RecyclerView goalsRV;

  @NonNull
  public final TextView mainSetTextView;

  @NonNull
  public final TextView mainSetTextViewHead;

  @NonNull
  public final View mainSetView;

  /**
   * Set from the root view itself, not from an id lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout mainsetRootView;

  @NonNull
  public final TextView moreButton;

  @NonNull
  public final CardView moreCardView;

  @NonNull
  public final ImageView quotesImage;

  @NonNull
  public final TextView quotesText;

  @NonNull
  public final CardView startPlanCard;

  @NonNull
  public final RecyclerView subSetRecyclerView;

  private MainsetBottomBinding(@NonNull LinearLayout rootView, @NonNull View descBottomView,
      @NonNull TextView descriptionTextView, @NonNull ImageView dietTopImage,
      @NonNull TextView goalHeadText, @NonNull RecyclerView goalsRV,
      @NonNull TextView mainSetTextView, @NonNull TextView mainSetTextViewHead,
      @NonNull View mainSetView, @NonNull LinearLayout mainsetRootView,
      @NonNull TextView moreButton, @NonNull CardView moreCardView, @NonNull ImageView quotesImage,
      @NonNull TextView quotesText, @NonNull CardView startPlanCard,
      @NonNull RecyclerView subSetRecyclerView) {
    this.rootView = rootView;
    this.descBottomView = descBottomView;
    this.descriptionTextView = descriptionTextView;
    this.dietTopImage = dietTopImage;
    this.goalHeadText = goalHeadText;
    this.goalsRV = goalsRV;
    this.mainSetTextView = mainSetTextView;
    this.mainSetTextViewHead = mainSetTextViewHead;
    this.mainSetView = mainSetView;
    this.mainsetRootView = mainsetRootView;
    this.moreButton = moreButton;
    this.moreCardView = moreCardView;
    this.quotesImage = quotesImage;
    this.quotesText = quotesText;
    this.startPlanCard = startPlanCard;
    this.subSetRecyclerView = subSetRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): with no parent, the root's layout_ attributes
   * are not turned into LayoutParams, and nothing is attached.
   */
  @NonNull
  public static MainsetBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attach false so that the inflater returns the new root rather than
   * parent. The parent is still used to create the root's LayoutParams, and attachment is done
   * below with addView, which needs parent to be non-null.
   */
  @NonNull
  public static MainsetBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mainset_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainsetBottomBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and reports the id of the missing view.
    int id;
    // Example: if every view up to quotesImage is present and quotesText is absent, id is
    // R.id.quotesText at the break, startPlanCard and subSetRecyclerView are never looked up, and
    // the message names the quotesText resource.
    missingId: {
      id = R.id.descBottomView;
      // Returns null when no view under rootView has this id; the typed result is checked by a
      // cast at assignment, so a view of the wrong class fails with ClassCastException rather than
      // giving a null.
      View descBottomView = ViewBindings.findChildViewById(rootView, id);
      if (descBottomView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.dietTopImage;
      ImageView dietTopImage = ViewBindings.findChildViewById(rootView, id);
      if (dietTopImage == null) {
        break missingId;
      }

      id = R.id.goalHeadText;
      TextView goalHeadText = ViewBindings.findChildViewById(rootView, id);
      if (goalHeadText == null) {
        break missingId;
      }

      id = R.id.goalsRV;
      RecyclerView goalsRV = ViewBindings.findChildViewById(rootView, id);
      if (goalsRV == null) {
        break missingId;
      }

      id = R.id.mainSetTextView;
      TextView mainSetTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainSetTextView == null) {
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

      // The cast happens after the lookups from descBottomView to mainSetView. In a tree that
      // lacks one of those ids and also has a root that is not a LinearLayout, the missing-view
      // exception is thrown instead of the cast failure.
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

      id = R.id.quotesImage;
      ImageView quotesImage = ViewBindings.findChildViewById(rootView, id);
      if (quotesImage == null) {
        break missingId;
      }

      id = R.id.quotesText;
      TextView quotesText = ViewBindings.findChildViewById(rootView, id);
      if (quotesText == null) {
        break missingId;
      }

      id = R.id.startPlanCard;
      CardView startPlanCard = ViewBindings.findChildViewById(rootView, id);
      if (startPlanCard == null) {
        break missingId;
      }

      id = R.id.subSetRecyclerView;
      RecyclerView subSetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subSetRecyclerView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the root is cast again for rootView,
      // giving the same object as mainsetRootView.
      return new MainsetBottomBinding((LinearLayout) rootView, descBottomView, descriptionTextView,
          dietTopImage, goalHeadText, goalsRV, mainSetTextView, mainSetTextViewHead, mainSetView,
          mainsetRootView, moreButton, moreCardView, quotesImage, quotesText, startPlanCard,
          subSetRecyclerView);
    }
    // The name has the form package:type/entry, for example "com.ixnonor.crafts:id/quotesText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
