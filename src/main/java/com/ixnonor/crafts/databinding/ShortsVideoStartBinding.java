/*
 * Wraps the shorts_video_start layout, whose root is a CardView. inflate creates the tree and
 * hands it to bind, which finds five required children and also stores the root in shortsCardView.
 * Its fields, lookup order and failure handling match ShortsVideoBinding; only the inflated
 * resource differs, so a change to one layout's ids usually needs the same change in the other
 * binding.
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

public final class ShortsVideoStartBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView settingsImage;

  @NonNull
  public final ImageView shortPlayImage;

  @NonNull
  public final ImageView shortVideoImage;

  @NonNull
  public final TextView shortVideoTitle;

  /**
   * Holds the root itself, not a looked-up child, so it and getRoot refer to the same CardView.
   */
  @NonNull
  public final CardView shortsCardView;

  @NonNull
  public final TextView shortsText;

  /**
   * Only bind calls this; it receives the same reference twice, as rootView and as shortsCardView.
   */
  private ShortsVideoStartBinding(@NonNull CardView rootView, @NonNull ImageView settingsImage,
      @NonNull ImageView shortPlayImage, @NonNull ImageView shortVideoImage,
      @NonNull TextView shortVideoTitle, @NonNull CardView shortsCardView,
      @NonNull TextView shortsText) {
    this.rootView = rootView;
    this.settingsImage = settingsImage;
    this.shortPlayImage = shortPlayImage;
    this.shortVideoImage = shortVideoImage;
    this.shortVideoTitle = shortVideoTitle;
    this.shortsCardView = shortsCardView;
    this.shortsText = shortsText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource without attaching it.
   */
  @NonNull
  public static ShortsVideoStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throw
   * {@link NullPointerException} if {@code attachToParent} is set and {@code parent} is
   * {@code null}.
   */
  @NonNull
  public static ShortsVideoStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build the root's layout params; attaching is done by the
    // addView below.
    View root = inflater.inflate(R.layout.shorts_video_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an already-inflated view hierarchy. Throw
   * {@link NullPointerException} if {@code rootView} is {@code null}.
   */
  @NonNull
  public static ShortsVideoStartBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A missing view ends the block with id set to that view: for example, with settingsImage
    // absent, id is R.id.settingsImage and none of the later four lookups run.
    missingId: {
      id = R.id.settingsImage;
      // Assigning the generic result casts it, so a view with this id that is not an ImageView
      // throws ClassCastException.
      ImageView settingsImage = ViewBindings.findChildViewById(rootView, id);
      if (settingsImage == null) {
        break missingId;
      }

      id = R.id.shortPlayImage;
      ImageView shortPlayImage = ViewBindings.findChildViewById(rootView, id);
      if (shortPlayImage == null) {
        break missingId;
      }

      id = R.id.shortVideoImage;
      ImageView shortVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoImage == null) {
        break missingId;
      }

      id = R.id.shortVideoTitle;
      TextView shortVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoTitle == null) {
        break missingId;
      }

      // The root is cast here, after four lookups but before shortsText, so a non-CardView root
      // fails with ClassCastException before a missing shortsText could be reported.
      CardView shortsCardView = (CardView) rootView;

      id = R.id.shortsText;
      TextView shortsText = ViewBindings.findChildViewById(rootView, id);
      if (shortsText == null) {
        break missingId;
      }

      // Both this cast and the earlier one yield the same object, which is why rootView and
      // shortsCardView are identical.
      return new ShortsVideoStartBinding((CardView) rootView, settingsImage, shortPlayImage,
          shortVideoImage, shortVideoTitle, shortsCardView, shortsText);
    }
    // Reached only via a break, so id always holds the view that was just found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
