/*
 * Binds the sliding_childs_video layout: its CardView root plus nine views found by id, including
 * a FlexboxLayout from the flexbox library, the ImageView videothumb and the TextView viewText.
 * Both inflate overloads end in bind, which walks the ids in field-name order, keeps each result
 * in a local and builds the binding only after the last one resolves. No state is shared between
 * instances; each binding holds references into the one view tree it was built from, fixed at
 * construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.ixnonor.crafts.R;

public final class SlidingChildsVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView authorText;

  /**
   * Not a child view: bind assigns the root here, so cardView and getRoot return the same object.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout cardViewLinear;

  @NonNull
  public final FlexboxLayout flexibox;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final LinearLayout relTexting;

  @NonNull
  public final ImageView videothumb;

  @NonNull
  public final TextView viewText;

  private SlidingChildsVideoBinding(@NonNull CardView rootView, @NonNull TextView authorText,
      @NonNull CardView cardView, @NonNull LinearLayout cardViewLinear,
      @NonNull FlexboxLayout flexibox, @NonNull ImageView mainImage, @NonNull TextView mainText,
      @NonNull ImageView nextButton, @NonNull LinearLayout relTexting, @NonNull ImageView videothumb,
      @NonNull TextView viewText) {
    this.rootView = rootView;
    this.authorText = authorText;
    this.cardView = cardView;
    this.cardViewLinear = cardViewLinear;
    this.flexibox = flexibox;
    this.mainImage = mainImage;
    this.mainText = mainText;
    this.nextButton = nextButton;
    this.relTexting = relTexting;
    this.videothumb = videothumb;
    this.viewText = viewText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidingChildsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching; the result has no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidingChildsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sliding_childs_video, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidingChildsVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.authorText;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      // Cast rather than searched for, since findChildViewById only looks below the root; a root
      // of another type throws ClassCastException, after authorText has been found.
      CardView cardView = (CardView) rootView;

      id = R.id.card_viewLinear;
      LinearLayout cardViewLinear = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLinear == null) {
        break missingId;
      }

      id = R.id.flexibox;
      // A view with the flexibox id whose class is not FlexboxLayout throws ClassCastException on
      // this assignment, because the generic result is cast to the variable's type.
      FlexboxLayout flexibox = ViewBindings.findChildViewById(rootView, id);
      if (flexibox == null) {
        break missingId;
      }

      id = R.id.main_image;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.mainText;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.relTexting;
      LinearLayout relTexting = ViewBindings.findChildViewById(rootView, id);
      if (relTexting == null) {
        break missingId;
      }

      // Example: a tree missing only videothumb passes the first seven checks, leaves id at
      // R.id.videothumb and never looks up viewText.
      id = R.id.videothumb;
      ImageView videothumb = ViewBindings.findChildViewById(rootView, id);
      if (videothumb == null) {
        break missingId;
      }

      id = R.id.viewText;
      TextView viewText = ViewBindings.findChildViewById(rootView, id);
      if (viewText == null) {
        break missingId;
      }

      return new SlidingChildsVideoBinding((CardView) rootView, authorText, cardView, cardViewLinear,
          flexibox, mainImage, mainText, nextButton, relTexting, videothumb, viewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
