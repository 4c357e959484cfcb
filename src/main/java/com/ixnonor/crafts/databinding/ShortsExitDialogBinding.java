/*
 * Wraps the shorts_exit_dialog layout, whose CardView root holds two buttons, two text views and a
 * LinearLayout, all required. inflate builds the tree without attaching it and, when asked, adds
 * it to the parent itself. It then passes the tree to bind, which checks each child in a fixed
 * order and builds the binding from them.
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

public final class ShortsExitDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonNo;

  @NonNull
  public final Button buttonYes;

  @NonNull
  public final TextView headText;

  /**
   * A descendant of the root, not the root itself; the outer CardView is reachable only through
   * getRoot.
   */
  @NonNull
  public final LinearLayout mainLayoutDialog;

  @NonNull
  public final TextView subHeadText;

  private ShortsExitDialogBinding(@NonNull CardView rootView, @NonNull Button buttonNo,
      @NonNull Button buttonYes, @NonNull TextView headText,
      @NonNull LinearLayout mainLayoutDialog, @NonNull TextView subHeadText) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.headText = headText;
    this.mainLayoutDialog = mainLayoutDialog;
    this.subHeadText = subHeadText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortsExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-generated layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortsExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater for layout params only; if attachToParent is true and parent
    // is null, the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.shorts_exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortsExitDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups stop at the first null: with buttonYes absent, id is R.id.buttonYes when the message
    // is built, and headText, mainLayoutDialog and subHeadText are never searched.
    missingId: {
      id = R.id.buttonNo;
      // The result is cast on assignment, so a view under this id that is not a Button throws
      // ClassCastException.
      Button buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.buttonYes;
      Button buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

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

      id = R.id.subHeadText;
      TextView subHeadText = ViewBindings.findChildViewById(rootView, id);
      if (subHeadText == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all five children are found; another root
      // type then gives ClassCastException.
      return new ShortsExitDialogBinding((CardView) rootView, buttonNo, buttonYes, headText,
          mainLayoutDialog, subHeadText);
    }
    // Only reached by a break; id holds the single missing view that ended the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
