/*
 * Gives typed access to the views of the flash_dialog_new layout, which is rooted at a
 * RelativeLayout. inflate creates the tree from the resource and hands it to bind; bind can also
 * be called on a tree inflated elsewhere. bind resolves eight required children by id in a fixed
 * order and stops with a NullPointerException at the first missing one, so a returned instance
 * never holds a null field. Its fields match those of FlashDialogBinding plus textFlashs.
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

public final class FlashDialogNewBinding implements ViewBinding {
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

  /**
   * Checked last in bind, so a layout missing both this and an earlier view reports the earlier
   * one.
   */
  @NonNull
  public final TextView textFlashs;

  private FlashDialogNewBinding(@NonNull RelativeLayout rootView, @NonNull TextView buttonText,
      @NonNull CheckBox checkBox, @NonNull ImageView flashButton, @NonNull ImageView flashClose,
      @NonNull ImageView imageFlash, @NonNull TextView textFlash,
      @NonNull LinearLayout textFlashLin, @NonNull TextView textFlashs) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.checkBox = checkBox;
    this.flashButton = flashButton;
    this.flashClose = flashClose;
    this.imageFlash = imageFlash;
    this.textFlash = textFlash;
    this.textFlashLin = textFlashLin;
    this.textFlashs = textFlashs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation here never attaches by itself; when attachToParent is true the root is added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.flash_dialog_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashDialogNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup so that, after a break, it names the view that was not found.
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

      id = R.id.textFlashs;
      TextView textFlashs = ViewBindings.findChildViewById(rootView, id);
      if (textFlashs == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new FlashDialogNewBinding((RelativeLayout) rootView, buttonText, checkBox, flashButton,
          flashClose, imageFlash, textFlash, textFlashLin, textFlashs);
    }
    // getResourceName expands the id to package:type/name form, e.g. a missing textFlashs gives a
    // message ending in "id/textFlashs".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
