/*
 * Wraps the shorts_video layout, whose root is a CardView. inflate creates the tree and passes it
 * to bind. bind resolves five required children and reuses the root as shortsCardView, so getRoot
 * and shortsCardView return the same object. Its fields and lookup order match
 * ShortsVideoStartBinding; only the layout resource differs.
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

public final class ShortsVideoBinding implements ViewBinding {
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
   * Not a separate child: bind assigns the root here, so this aliases rootView.
   */
  @NonNull
  public final CardView shortsCardView;

  @NonNull
  public final TextView shortsText;

  /**
   * Private, so instances come only from bind; shortsCardView and rootView are passed the same
   * reference.
   */
  private ShortsVideoBinding(@NonNull CardView rootView, @NonNull ImageView settingsImage,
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
  public static ShortsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throw
   * {@link NullPointerException} if {@code attachToParent} is set and {@code parent} is
   * {@code null}.
   */
  @NonNull
  public static ShortsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the root's layout params from the resource can be applied; the
    // inflater is told not to attach, leaving that to addView.
    View root = inflater.inflate(R.layout.shorts_video, parent, false);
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
  public static ShortsVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If shortVideoImage is missing, id is R.id.shortVideoImage at the break, and shortVideoTitle
    // and shortsText are never looked up.
    missingId: {
      id = R.id.settingsImage;
      // The generic lookup is cast on assignment, so a view under this id of another widget type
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

      // The cast sits between lookups: with the first four children present and a root that is not
      // a CardView, ClassCastException is thrown before shortsText is checked.
      CardView shortsCardView = (CardView) rootView;

      id = R.id.shortsText;
      TextView shortsText = ViewBindings.findChildViewById(rootView, id);
      if (shortsText == null) {
        break missingId;
      }

      // rootView is cast a second time here, yielding the same object already held in
      // shortsCardView.
      return new ShortsVideoBinding((CardView) rootView, settingsImage, shortPlayImage,
          shortVideoImage, shortVideoTitle, shortsCardView, shortsText);
    }
    // Only reached through a break; id names the one view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
