/*
 * Binds the weight_enter_dialog layout, a RelativeLayout root holding two edit fields, two
 * LinearLayout rows and four text views. inflate builds the view tree and hands it to bind. bind
 * resolves eight descendants by ID in a fixed order and stores them, with the root, in final
 * public fields. If a descendant is absent, the lookup stops at once and a NullPointerException
 * names that ID, so no binding is ever created with a field left unset.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class WeightEnterDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout currentWeightLayout;

  /**
   * doneWeightButton and kgOrLbsButton are declared as TextView, so only TextView methods are
   * available on them through this binding.
   */
  @NonNull
  public final TextView doneWeightButton;

  @NonNull
  public final TextView kgOrLbsButton;

  @NonNull
  public final EditText tWeightEditText;

  @NonNull
  public final LinearLayout twLayout;

  @NonNull
  public final TextView twTextView;

  @NonNull
  public final EditText weightEditText;

  @NonNull
  public final TextView weightHeadText;

  private WeightEnterDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout currentWeightLayout, @NonNull TextView doneWeightButton,
      @NonNull TextView kgOrLbsButton, @NonNull EditText tWeightEditText,
      @NonNull LinearLayout twLayout, @NonNull TextView twTextView,
      @NonNull EditText weightEditText, @NonNull TextView weightHeadText) {
    this.rootView = rootView;
    this.currentWeightLayout = currentWeightLayout;
    this.doneWeightButton = doneWeightButton;
    this.kgOrLbsButton = kgOrLbsButton;
    this.tWeightEditText = tWeightEditText;
    this.twLayout = twLayout;
    this.twTextView = twTextView;
    this.weightEditText = weightEditText;
    this.weightHeadText = weightHeadText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightEnterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment, so the root has no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightEnterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. Attachment, when requested, happens on the next line. parent must
    // be non-null whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.weight_enter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightEnterDialogBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in this order, and each one sets id first. The first null result
    // breaks out with id still naming that view, and no later ID is checked. A view found under an
    // ID but of another class fails with ClassCastException at the assignment instead.
    missingId: {
      id = R.id.currentWeightLayout;
      LinearLayout currentWeightLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentWeightLayout == null) {
        break missingId;
      }

      id = R.id.doneWeightButton;
      TextView doneWeightButton = ViewBindings.findChildViewById(rootView, id);
      if (doneWeightButton == null) {
        break missingId;
      }

      id = R.id.kgOrLbsButton;
      TextView kgOrLbsButton = ViewBindings.findChildViewById(rootView, id);
      if (kgOrLbsButton == null) {
        break missingId;
      }

      id = R.id.tWeightEditText;
      EditText tWeightEditText = ViewBindings.findChildViewById(rootView, id);
      if (tWeightEditText == null) {
        break missingId;
      }

      id = R.id.twLayout;
      LinearLayout twLayout = ViewBindings.findChildViewById(rootView, id);
      if (twLayout == null) {
        break missingId;
      }

      id = R.id.twTextView;
      TextView twTextView = ViewBindings.findChildViewById(rootView, id);
      if (twTextView == null) {
        break missingId;
      }

      id = R.id.weightEditText;
      EditText weightEditText = ViewBindings.findChildViewById(rootView, id);
      if (weightEditText == null) {
        break missingId;
      }

      id = R.id.weightHeadText;
      TextView weightHeadText = ViewBindings.findChildViewById(rootView, id);
      if (weightHeadText == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the root cast here throws ClassCastException
      // if the root is not a RelativeLayout.
      return new WeightEnterDialogBinding((RelativeLayout) rootView, currentWeightLayout,
          doneWeightButton, kgOrLbsButton, tWeightEditText, twLayout, twTextView, weightEditText,
          weightHeadText);
    }
    // Turns the numeric ID back into its package:type/name resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
