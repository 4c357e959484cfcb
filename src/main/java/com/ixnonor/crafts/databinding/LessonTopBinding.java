/*
 * Binds a larger layout under a LinearLayout root: two RecyclerViews, several text and image
 * views, two CardViews and two plain Views. inflate produces the tree and calls bind, which
 * resolves each child by id in declaration order and stops at the first absent one with a
 * NullPointerException naming it. The resulting object is immutable, and the root is exposed both
 * through getRoot and as mainsetRootView.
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
 * Every field is final and set once in the private constructor, which is reached only after all
 * required lookups succeed.
 */
public final class LessonTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chapterRecyclerView;

  /**
   * Typed as plain View, so any view class with this id satisfies bind.
   */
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

  @NonNull
  public final LinearLayout mainsetRootView;

  /**
   * Typed TextView, so the lookup accepts a TextView or any subclass of it under this id.
   */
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

  /**
   * Sixteen arguments, many sharing a type: two RecyclerViews, two Views, two CardViews, two
   * ImageViews and six TextViews. Reordering them here or in bind still compiles but binds the
   * wrong views.
   */
  private LessonTopBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chapterRecyclerView, @NonNull View descBottomView,
      @NonNull TextView descriptionTextView, @NonNull ImageView dietTopImage,
      @NonNull TextView goalHeadText, @NonNull RecyclerView goalsRV,
      @NonNull TextView mainSetTextView, @NonNull TextView mainSetTextViewHead,
      @NonNull View mainSetView, @NonNull LinearLayout mainsetRootView, @NonNull TextView moreButton,
      @NonNull CardView moreCardView, @NonNull ImageView quotesImage, @NonNull TextView quotesText,
      @NonNull CardView startPlanCard) {
    this.rootView = rootView;
    this.chapterRecyclerView = chapterRecyclerView;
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the result the layout root, not the parent, since bind must search below that
    // root. The parent only contributes layout params here.
    View root = inflater.inflate(R.layout.lesson_top, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.chapterRecyclerView;
      // Null means the id is absent under the root. The unchecked generic cast happens at this
      // assignment, so a view of the wrong class throws ClassCastException.
      RecyclerView chapterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chapterRecyclerView == null) {
        break missingId;
      }

      id = R.id.descBottomView;
      // Only presence is checked for this View, with no class narrower than View.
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

      // mainsetRootView is the root itself, so no lookup or missing-id check applies. The cast
      // fails if the root is not a LinearLayout.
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

      return new LessonTopBinding((LinearLayout) rootView, chapterRecyclerView, descBottomView,
          descriptionTextView, dietTopImage, goalHeadText, goalsRV, mainSetTextView,
          mainSetTextViewHead, mainSetView, mainsetRootView, moreButton, moreCardView, quotesImage,
          quotesText, startPlanCard);
    }
    // id is the last value assigned before the break. With everything up to quotesImage present
    // but quotesText absent, id is quotesText's id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps the constructor's non-null contract, at the cost of throwing for any
    // layout that lacks one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
