/*
 * Binds a layout whose LinearLayout root contains a RecyclerView and a TextView, exposing them as
 * typed final fields. The inflate methods build the tree without attaching it, optionally add it
 * to a parent, and then call bind. bind resolves the two children by id in order and throws naming
 * the first missing id. The root is held twice, as rootView and as mainsetRootView.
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

public final class LessonBottomNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chapterRecyclerView;

  @NonNull
  public final TextView mainSetTextView;

  @NonNull
  public final LinearLayout mainsetRootView;

  private LessonBottomNewBinding(@NonNull LinearLayout rootView,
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
  public static LessonBottomNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonBottomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lesson_bottom_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonBottomNewBinding bind(@NonNull View rootView) {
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

      // Taken from the root by cast instead of a lookup. A root of another class throws
      // ClassCastException.
      LinearLayout mainsetRootView = (LinearLayout) rootView;

      return new LessonBottomNewBinding((LinearLayout) rootView, chapterRecyclerView, mainSetTextView,
          mainsetRootView);
    }
    // Only reached after a break. id holds the failed lookup: chapterRecyclerView's id if that is
    // missing, otherwise mainSetTextView's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
