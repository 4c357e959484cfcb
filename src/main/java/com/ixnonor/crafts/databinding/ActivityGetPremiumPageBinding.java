/*
 * Binds the views of the activity_get_premium_page layout to typed fields, so callers reach them
 * without their own findViewById calls. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up twenty-two views by id and passes them to the private constructor,
 * and the resulting object just holds those references. getRoot returns the NestedScrollView at
 * the top of the tree, the view a caller attaches to a window or container. If any required view
 * is absent, bind throws before an instance exists, so no field of a built binding is null.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class ActivityGetPremiumPageBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value returned by getRoot; kept private so callers reach it
   * only through that method.
   */
  @NonNull
  private final NestedScrollView rootScrollView;

  @NonNull
  public final Button buttonGo;

  @NonNull
  public final RelativeLayout clickBack;

  @NonNull
  public final RelativeLayout clickExit;

  @NonNull
  public final LinearLayout contentLyout;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imageView91;

  @NonNull
  public final ImageView imgButtonProgress;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutMid;

  @NonNull
  public final RelativeLayout layoutTopSec;

  @NonNull
  public final ImageView loadingImageView;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final RecyclerView rcViewPacks;

  /**
   * Despite its name, this is a RelativeLayout found by the id rootView somewhere inside the tree,
   * not the binding's root; use getRoot for the outermost NestedScrollView.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button tempGoButton;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final TextView tvPaymentMessageText;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvTerms;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * already been checked for null before it arrives here.
   */
  private ActivityGetPremiumPageBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull Button buttonGo, @NonNull RelativeLayout clickBack,
      @NonNull RelativeLayout clickExit, @NonNull LinearLayout contentLyout,
      @NonNull ImageView imageView8, @NonNull ImageView imageView9, @NonNull ImageView imageView91,
      @NonNull ImageView imgButtonProgress, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutMid, @NonNull RelativeLayout layoutTopSec,
      @NonNull ImageView loadingImageView, @NonNull LinearLayout loadingLayout,
      @NonNull RecyclerView rcViewPacks, @NonNull RelativeLayout rootView,
      @NonNull Button tempGoButton, @NonNull TextView textView11, @NonNull TextView textView8,
      @NonNull TextView tvLog, @NonNull TextView tvPaymentMessageText, @NonNull TextView tvPolicy,
      @NonNull TextView tvTerms) {
    this.rootScrollView = rootScrollView;
    this.buttonGo = buttonGo;
    this.clickBack = clickBack;
    this.clickExit = clickExit;
    this.contentLyout = contentLyout;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageView91 = imageView91;
    this.imgButtonProgress = imgButtonProgress;
    this.layoutBottom = layoutBottom;
    this.layoutMid = layoutMid;
    this.layoutTopSec = layoutTopSec;
    this.loadingImageView = loadingImageView;
    this.loadingLayout = loadingLayout;
    this.rcViewPacks = rcViewPacks;
    this.rootView = rootView;
    this.tempGoButton = tempGoButton;
    this.textView11 = textView11;
    this.textView8 = textView8;
    this.tvLog = tvLog;
    this.tvPaymentMessageText = tvPaymentMessageText;
    this.tvPolicy = tvPolicy;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static ActivityGetPremiumPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container; use the three-argument form when the target parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetPremiumPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because with true the inflater would
    // return the parent rather than the inflated root, and bind needs the root. A given parent
    // still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.activity_get_premium_page, parent, false);
    // Attaching by hand keeps the inflated root as the value passed to bind; attachToParent true
    // with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetPremiumPageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the id of the lookup that failed is still known
    // after the break.
    int id;
    // Each lookup writes its id first and breaks out on null, so the first missing view in this
    // order ends the search; if clickBack and tvLog were both missing, only clickBack would be
    // reported.
    missingId: {
      id = R.id.buttonGo;
      Button buttonGo = ViewBindings.findChildViewById(rootView, id);
      if (buttonGo == null) {
        break missingId;
      }

      id = R.id.clickBack;
      RelativeLayout clickBack = ViewBindings.findChildViewById(rootView, id);
      if (clickBack == null) {
        break missingId;
      }

      id = R.id.clickExit;
      RelativeLayout clickExit = ViewBindings.findChildViewById(rootView, id);
      if (clickExit == null) {
        break missingId;
      }

      id = R.id.contentLyout;
      LinearLayout contentLyout = ViewBindings.findChildViewById(rootView, id);
      if (contentLyout == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.imageView91;
      ImageView imageView91 = ViewBindings.findChildViewById(rootView, id);
      if (imageView91 == null) {
        break missingId;
      }

      id = R.id.imgButtonProgress;
      ImageView imgButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonProgress == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutMid;
      LinearLayout layoutMid = ViewBindings.findChildViewById(rootView, id);
      if (layoutMid == null) {
        break missingId;
      }

      id = R.id.layoutTopSec;
      RelativeLayout layoutTopSec = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopSec == null) {
        break missingId;
      }

      id = R.id.loadingImageView;
      ImageView loadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageView == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rcViewPacks;
      RecyclerView rcViewPacks = ViewBindings.findChildViewById(rootView, id);
      if (rcViewPacks == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootView1 because the parameter already uses the name rootView; this inner
      // RelativeLayout becomes the rootView field, while the parameter becomes rootScrollView.
      RelativeLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.tempGoButton;
      Button tempGoButton = ViewBindings.findChildViewById(rootView, id);
      if (tempGoButton == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tvLog;
      TextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.tvPaymentMessageText;
      TextView tvPaymentMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMessageText == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds; a root that is not a NestedScrollView
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityGetPremiumPageBinding((NestedScrollView) rootView, buttonGo, clickBack,
          clickExit, contentLyout, imageView8, imageView9, imageView91, imgButtonProgress,
          layoutBottom, layoutMid, layoutTopSec, loadingImageView, loadingLayout, rcViewPacks,
          rootView1, tempGoButton, textView11, textView8, tvLog, tvPaymentMessageText, tvPolicy,
          tvTerms);
    }
    // Turns the numeric id of the failed lookup into its full resource name, in package:type/entry
    // form, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Stops bind before any binding object exists, so a caller never receives an instance with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
