/*
 * Gives typed access to a RecyclerView and a TextView inside a LinearLayout root, with the same
 * fields and lookup order as LessonBottomNewBinding but inflating a different layout resource.
 * inflate creates the tree unattached and calls bind. bind fails with NullPointerException on the
 * first id it cannot find. The root serves as both rootView and mainsetRootView.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class LessonNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chapterRecyclerView;

  @NonNull
  public final TextView mainSetTextView;

  @NonNull
  public final LinearLayout mainsetRootView;

  private LessonNewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chapterRecyclerView, @NonNull TextView mainSetTextView,
      @NonNull LinearLayout mainsetRootView) {
    this.rootView = rootView;
    this.chapterRecyclerView = chapterRecyclerView;
    this.mainSetTextView = mainSetTextView;
    this.mainsetRootView = mainsetRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the root itself, and the parent then only provides
    // layout params. An attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.lesson_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.chapterRecyclerView;
      RecyclerView chapterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chapterRecyclerView == null) {
        break missingId;
      }

      id = R.id.mainSetTextView;
      TextView mainSetTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainSetTextView == null) {
        break missingId;
      }

      // The root is reused for this field by cast. It must be a LinearLayout.
      LinearLayout mainsetRootView = (LinearLayout) rootView;

      return new LessonNewBinding((LinearLayout) rootView, chapterRecyclerView, mainSetTextView,
          mainsetRootView);
    }
    // The first lookup to return null decides id, and so decides which resource name appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
