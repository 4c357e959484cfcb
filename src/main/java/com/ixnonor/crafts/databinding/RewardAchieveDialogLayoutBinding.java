/*
 * Gives typed access to the views of the reward_achieve_dialog_layout resource: a CardView root
 * holding title and content labels, a back label, an icon, a RelativeLayout and a KonfettiView
 * from the konfetti library. inflate builds the hierarchy from the resource and passes the root to
 * bind. bind resolves all six children by ID before constructing the binding. No field other than
 * the private root refers to the root, so every public field needs its own view in the layout. A
 * missing child makes bind throw a NullPointerException naming that child's resource.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class RewardAchieveDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView goBackButton;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final RelativeLayout itemRelativeLayout;

  /**
   * Typed as the konfetti library's view. The layout must declare that class at this ID, or
   * binding fails with a ClassCastException.
   */
  @NonNull
  public final KonfettiView konfettiView;

  @NonNull
  public final TextView titleTextView;

  /**
   * contentTextView, goBackButton and titleTextView share the TextView type. An argument swap
   * among them in bind would compile but mix up the labels.
   */
  private RewardAchieveDialogLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView contentTextView, @NonNull TextView goBackButton,
      @NonNull ImageView iconImageView, @NonNull RelativeLayout itemRelativeLayout,
      @NonNull KonfettiView konfettiView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.goBackButton = goBackButton;
    this.iconImageView = iconImageView;
    this.itemRelativeLayout = itemRelativeLayout;
    this.konfettiView = konfettiView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no container for the root's layout params.
   */
  @NonNull
  public static RewardAchieveDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lends layout params during inflation. It is attached to only when attachToParent is
   * true, which needs the parent to be non-null.
   */
  @NonNull
  public static RewardAchieveDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward_achieve_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardAchieveDialogLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception naming its ID.
    int id;
    // contentTextView is checked first and titleTextView last. When several children are missing,
    // the earliest in this order is the one named.
    missingId: {
      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      TextView goBackButton = ViewBindings.findChildViewById(rootView, id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.itemRelativeLayout;
      RelativeLayout itemRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRelativeLayout == null) {
        break missingId;
      }

      id = R.id.konfettiView;
      // findChildViewById returns null when no view below the root has the ID. A view with the ID
      // but of another class throws a ClassCastException at this assignment instead.
      KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
      if (konfettiView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new RewardAchieveDialogLayoutBinding((CardView) rootView, contentTextView,
          goBackButton, iconImageView, itemRelativeLayout, konfettiView, titleTextView);
    }
    // If only konfettiView is missing, id still holds R.id.konfettiView and the message ends in
    // id/konfettiView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
