/*
 * Wraps the praveena_stories layout so callers get typed references to its root card and three
 * views inside it instead of repeated id lookups. A binding is made either by inflate, which
 * builds the view tree and passes it to bind, or by bind alone for a tree inflated elsewhere. bind
 * checks every required view before it calls the private constructor, so a returned binding never
 * holds a null field, and the final fields stay fixed afterwards.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class PraveenaStoriesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView mainBackgroundIv;

  /**
   * Holds the same object as rootView: bind casts the root for it rather than looking it up by id.
   */
  @NonNull
  public final CardView storiesCardView;

  @NonNull
  public final ImageView storiesImageView;

  @NonNull
  public final TextView textViewStorycard;

  private PraveenaStoriesBinding(@NonNull CardView rootView, @NonNull ImageView mainBackgroundIv,
      @NonNull CardView storiesCardView, @NonNull ImageView storiesImageView,
      @NonNull TextView textViewStorycard) {
    this.rootView = rootView;
    this.mainBackgroundIv = mainBackgroundIv;
    this.storiesCardView = storiesCardView;
    this.storiesImageView = storiesImageView;
    this.textViewStorycard = textViewStorycard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PraveenaStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PraveenaStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while false stops it from
    // attaching, so bind always gets the layout's own root. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.praveena_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PraveenaStoriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.mainBackgroundIv;
      ImageView mainBackgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (mainBackgroundIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView; since this runs after the first
      // lookup, a root lacking mainBackgroundIv reports that id instead.
      CardView storiesCardView = (CardView) rootView;

      id = R.id.storiesImageView;
      ImageView storiesImageView = ViewBindings.findChildViewById(rootView, id);
      if (storiesImageView == null) {
        break missingId;
      }

      id = R.id.textViewStorycard;
      TextView textViewStorycard = ViewBindings.findChildViewById(rootView, id);
      if (textViewStorycard == null) {
        break missingId;
      }

      return new PraveenaStoriesBinding((CardView) rootView, mainBackgroundIv, storiesCardView,
          storiesImageView, textViewStorycard);
    }
    // If storiesImageView and textViewStorycard are both absent, id still holds storiesImageView,
    // so only that name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
