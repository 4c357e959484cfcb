/*
 * Holds typed references to the dialog_category_notify layout, whose root is a CardView holding
 * two Buttons, two TextViews and a LinearLayout. inflate creates the tree and passes it to bind.
 * bind resolves each child by id and fails with NullPointerException naming the first one not
 * found. The result exposes the card root plus those children as final fields.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class DialogCategoryNotifyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonAllow;

  @NonNull
  public final Button buttonDoNotAllow;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final CardView clickItemCardOffer;

  @NonNull
  public final TextView headText;

  @NonNull
  public final LinearLayout mainLayoutDialog;

  /**
   * Looked up with R.id.notification_text, so the field name differs from the resource id.
   */
  @NonNull
  public final TextView notificationText;

  private DialogCategoryNotifyBinding(@NonNull CardView rootView, @NonNull Button buttonAllow,
      @NonNull Button buttonDoNotAllow, @NonNull CardView clickItemCardOffer,
      @NonNull TextView headText, @NonNull LinearLayout mainLayoutDialog,
      @NonNull TextView notificationText) {
    this.rootView = rootView;
    this.buttonAllow = buttonAllow;
    this.buttonDoNotAllow = buttonDoNotAllow;
    this.clickItemCardOffer = clickItemCardOffer;
    this.headText = headText;
    this.mainLayoutDialog = mainLayoutDialog;
    this.notificationText = notificationText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCategoryNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCategoryNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but never attaches there, so bind receives the CardView
    // root. A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_category_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCategoryNotifyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.buttonAllow;
      Button buttonAllow = ViewBindings.findChildViewById(rootView, id);
      if (buttonAllow == null) {
        break missingId;
      }

      id = R.id.buttonDoNotAllow;
      Button buttonDoNotAllow = ViewBindings.findChildViewById(rootView, id);
      if (buttonDoNotAllow == null) {
        break missingId;
      }

      // Placed between lookups, so a root that is not a CardView throws ClassCastException here,
      // after both buttons have been found.
      CardView clickItemCardOffer = (CardView) rootView;

      id = R.id.headText;
      TextView headText = ViewBindings.findChildViewById(rootView, id);
      if (headText == null) {
        break missingId;
      }

      id = R.id.mainLayoutDialog;
      LinearLayout mainLayoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutDialog == null) {
        break missingId;
      }

      // If this lookup fails, the message shows notification_text, the resource name, not the
      // field name notificationText.
      id = R.id.notification_text;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      return new DialogCategoryNotifyBinding((CardView) rootView, buttonAllow, buttonDoNotAllow,
          clickItemCardOffer, headText, mainLayoutDialog, notificationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
