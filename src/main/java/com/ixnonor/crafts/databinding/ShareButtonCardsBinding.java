/*
 * Wraps the share_button_cards layout, whose root is a CardView. inflate builds the tree and
 * passes it to bind, which checks three required children and stores them with the root in final
 * fields. The root is stored twice, as rootView for getRoot and as the public cardview field, so
 * both refer to the same object.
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

public final class ShareButtonCardsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final LinearLayout cardviewContainer;

  @NonNull
  public final ImageView shareIconImage;

  @NonNull
  public final TextView shareIconTitle;

  private ShareButtonCardsBinding(@NonNull CardView rootView, @NonNull CardView cardview,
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
  public static ShareButtonCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareButtonCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; the addView below does the attaching, and
    // it throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.share_button_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareButtonCardsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The card view is the root itself, so it is cast instead of looked up; this cast runs
      // before any child check, so a non-CardView root throws ClassCastException even when
      // children are also missing.
      CardView cardview = (CardView) rootView;

      // Lookup order decides which id is reported when several are absent: with both the container
      // and the title missing, only cardviewContainer is named.
      id = R.id.cardviewContainer;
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

      // rootView is cast again here, giving the same reference already held in cardview.
      return new ShareButtonCardsBinding((CardView) rootView, cardview, cardviewContainer,
          shareIconImage, shareIconTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
