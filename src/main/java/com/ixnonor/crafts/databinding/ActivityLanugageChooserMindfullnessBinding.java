/*
 * Binds the activity_lanugage_chooser_mindfullness layout, a LinearLayout root with a RadioGroup
 * and six language radio buttons. inflate creates the tree and passes its root to bind, which
 * finds the seven views by id in a fixed order. bind either throws for the first view missing or
 * builds the binding through the private constructor, so every field of a built instance is
 * non-null.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class ActivityLanugageChooserMindfullnessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton dutch;

  @NonNull
  public final RadioButton english;

  @NonNull
  public final RadioButton german;

  @NonNull
  public final RadioButton italian;

  /**
   * The RadioGroup found by the id language, held apart from the six RadioButton fields.
   */
  @NonNull
  public final RadioGroup language;

  @NonNull
  public final RadioButton polish;

  @NonNull
  public final RadioButton russian;

  private ActivityLanugageChooserMindfullnessBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton dutch, @NonNull RadioButton english, @NonNull RadioButton german,
      @NonNull RadioButton italian, @NonNull RadioGroup language, @NonNull RadioButton polish,
      @NonNull RadioButton russian) {
    this.rootView = rootView;
    this.dutch = dutch;
    this.english = english;
    this.german = german;
    this.italian = italian;
    this.language = language;
    this.polish = polish;
    this.russian = russian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanugageChooserMindfullnessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanugageChooserMindfullnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_lanugage_chooser_mindfullness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanugageChooserMindfullnessBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failing id is still set after the break.
    int id;
    missingId: {
      id = R.id.dutch;
      RadioButton dutch = ViewBindings.findChildViewById(rootView, id);
      if (dutch == null) {
        break missingId;
      }

      id = R.id.english;
      RadioButton english = ViewBindings.findChildViewById(rootView, id);
      if (english == null) {
        break missingId;
      }

      id = R.id.german;
      RadioButton german = ViewBindings.findChildViewById(rootView, id);
      if (german == null) {
        break missingId;
      }

      id = R.id.italian;
      RadioButton italian = ViewBindings.findChildViewById(rootView, id);
      if (italian == null) {
        break missingId;
      }

      id = R.id.language;
      RadioGroup language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.polish;
      RadioButton polish = ViewBindings.findChildViewById(rootView, id);
      if (polish == null) {
        break missingId;
      }

      id = R.id.russian;
      RadioButton russian = ViewBindings.findChildViewById(rootView, id);
      if (russian == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException.
      return new ActivityLanugageChooserMindfullnessBinding((LinearLayout) rootView, dutch, english,
          german, italian, language, polish, russian);
    }
    // id names the first missing view; if dutch and english were found but german was not, the
    // message names german.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
