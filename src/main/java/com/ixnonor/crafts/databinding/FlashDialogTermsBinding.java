/*
 * Exposes the views of the flash_dialog_terms layout, rooted at a RelativeLayout, as typed fields,
 * with textPrivacy and textterms alongside the checkbox, image views and text views that the other
 * flash dialog bindings also hold. inflate creates the tree and delegates to bind; bind also works
 * on a tree inflated elsewhere. bind checks nine children in field order and throws a
 * NullPointerException for the first id it cannot find, so no field of a returned instance is
 * null.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class FlashDialogTermsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView flashButton;

  @NonNull
  public final ImageView flashClose;

  @NonNull
  public final ImageView imageFlash;

  @NonNull
  public final TextView textFlash;

  @NonNull
  public final LinearLayout textFlashLin;

  @NonNull
  public final TextView textPrivacy;

  @NonNull
  public final TextView textterms;

  /**
   * Private; instances come only from bind, after each argument was null-checked.
   */
  private FlashDialogTermsBinding(@NonNull RelativeLayout rootView, @NonNull TextView buttonText,
      @NonNull CheckBox checkBox, @NonNull ImageView flashButton, @NonNull ImageView flashClose,
      @NonNull ImageView imageFlash, @NonNull TextView textFlash,
      @NonNull LinearLayout textFlashLin, @NonNull TextView textPrivacy,
      @NonNull TextView textterms) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.checkBox = checkBox;
    this.flashButton = flashButton;
    this.flashClose = flashClose;
    this.imageFlash = imageFlash;
    this.textFlash = textFlash;
    this.textFlashLin = textFlashLin;
    this.textPrivacy = textPrivacy;
    this.textterms = textterms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashDialogTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent and no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashDialogTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attaching happens only through addView when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.flash_dialog_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashDialogTermsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its id, so on a break id identifies the missing view; nothing
    // after the first gap is searched.
    missingId: {
      id = R.id.buttonText;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.flashButton;
      ImageView flashButton = ViewBindings.findChildViewById(rootView, id);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.flashClose;
      ImageView flashClose = ViewBindings.findChildViewById(rootView, id);
      if (flashClose == null) {
        break missingId;
      }

      id = R.id.imageFlash;
      ImageView imageFlash = ViewBindings.findChildViewById(rootView, id);
      if (imageFlash == null) {
        break missingId;
      }

      id = R.id.textFlash;
      TextView textFlash = ViewBindings.findChildViewById(rootView, id);
      if (textFlash == null) {
        break missingId;
      }

      id = R.id.textFlashLin;
      LinearLayout textFlashLin = ViewBindings.findChildViewById(rootView, id);
      if (textFlashLin == null) {
        break missingId;
      }

      // textPrivacy and textterms are searched last, so their absence is reported only when all
      // earlier views exist.
      id = R.id.textPrivacy;
      TextView textPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textPrivacy == null) {
        break missingId;
      }

      id = R.id.textterms;
      TextView textterms = ViewBindings.findChildViewById(rootView, id);
      if (textterms == null) {
        break missingId;
      }

      // All nine views were found; a root other than a RelativeLayout fails this cast with
      // ClassCastException.
      return new FlashDialogTermsBinding((RelativeLayout) rootView, buttonText, checkBox,
          flashButton, flashClose, imageFlash, textFlash, textFlashLin, textPrivacy, textterms);
    }
    // For example, a layout without textterms reaches here with id equal to R.id.textterms and
    // reports "Missing required view with ID: <package>:id/textterms".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
