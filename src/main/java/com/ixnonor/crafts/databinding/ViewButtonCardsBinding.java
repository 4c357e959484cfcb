/*
 * Wraps the view_button_cards layout, whose root is a CardView. It exposes the root a second time
 * as cardview, plus a container, an icon image and a title found beneath it. bind casts the root
 * first, then looks up the three children in order; the first one missing stops the search and
 * becomes a NullPointerException carrying its resource name. getRoot returns the CardView type
 * directly, so callers need no cast.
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

import com.ixnonor.crafts.R;

public final class ViewButtonCardsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final LinearLayout cardviewContainer;

  @NonNull
  public final ImageView shareIconImage;

  @NonNull
  public final TextView shareIconTitle;

  private ViewButtonCardsBinding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull LinearLayout cardviewContainer, @NonNull ImageView shareIconImage,
      @NonNull TextView shareIconTitle) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.cardviewContainer = cardviewContainer;
    this.shareIconImage = shareIconImage;
    this.shareIconTitle = shareIconTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewButtonCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the card layout params for that container. A true attachToParent
    // then calls addView, so it requires a non-null parent.
    View root = inflater.inflate(R.layout.view_button_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewButtonCardsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // A root that is not a CardView fails here with ClassCastException before any child lookup.
      CardView cardview = (CardView) rootView;

      id = R.id.cardviewContainer;
      // Only descendants are searched, so cardviewContainer must be inside the card, not the card
      // itself.
      LinearLayout cardviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardviewContainer == null) {
        break missingId;
      }

      id = R.id.shareIconImage;
      ImageView shareIconImage = ViewBindings.findChildViewById(rootView, id);
      if (shareIconImage == null) {
        break missingId;
      }

      id = R.id.shareIconTitle;
      TextView shareIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareIconTitle == null) {
        break missingId;
      }

      return new ViewButtonCardsBinding((CardView) rootView, cardview, cardviewContainer,
          shareIconImage, shareIconTitle);
    }
    // Reached only by a break; id names the first of cardviewContainer, shareIconImage or
    // shareIconTitle that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
