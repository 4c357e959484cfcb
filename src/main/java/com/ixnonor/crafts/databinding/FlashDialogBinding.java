/*
 * Holds typed references to the views of the flash_dialog layout, whose root is a RelativeLayout.
 * An instance comes either from inflate, which builds the view tree from the layout resource and
 * passes it to bind, or from bind on a tree the caller already has. bind looks up each required
 * child by id and throws a NullPointerException naming the first one it cannot find, so every
 * field of a returned instance refers to a view that was found.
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

public final class FlashDialogBinding implements ViewBinding {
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
   * Private so that bind is the only creator; it passes only views it has already null-checked.
   */
  private FlashDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView buttonText,
      @NonNull CheckBox checkBox, @NonNull ImageView flashButton, @NonNull ImageView flashClose,
      @NonNull ImageView imageFlash, @NonNull TextView textFlash,
      @NonNull LinearLayout textFlashLin) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.checkBox = checkBox;
    this.flashButton = flashButton;
    this.flashClose = flashClose;
    this.imageFlash = imageFlash;
    this.textFlash = textFlash;
    this.textFlashLin = textFlashLin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only lends layout parameters; attaching is left
    // to addView below, and attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.flash_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id at the
    // first missing view; later lookups never run.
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

      // The root is cast only after every child is found, so a root of another type fails with
      // ClassCastException instead of the missing-id message.
      return new FlashDialogBinding((RelativeLayout) rootView, buttonText, checkBox, flashButton,
          flashClose, imageFlash, textFlash, textFlashLin);
    }
    // For example, a layout lacking checkBox ends here with id equal to R.id.checkBox, reported as
    // "Missing required view with ID: <package>:id/checkBox".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
