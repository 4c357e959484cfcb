/*
 * Binds a layout with a LinearLayout root holding two LinearLayout groups, several TextViews and
 * an ImageView, exposed as typed final fields. The inflate methods create the tree detached,
 * optionally add it to a parent, and pass the root to bind. bind resolves each required child by
 * id in a fixed order and throws NullPointerException naming the first that is missing. The root
 * is also the value of mainsetRootView.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class LessonTopNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chapterData;

  @NonNull
  public final TextView chapterHead;

  @NonNull
  public final TextView chapterNumber;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView dietTopImage;

  @NonNull
  public final LinearLayout lessonData;

  @NonNull
  public final TextView lessonHead;

  @NonNull
  public final TextView lessonNumber;

  @NonNull
  public final TextView mainSetTextViewHead;

  @NonNull
  public final LinearLayout mainsetRootView;

  /**
   * Argument order must match the call in bind. Five TextViews, and three LinearLayouts counting
   * the root, share types, so a swap would compile silently.
   */
  private LessonTopNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chapterData,
      @NonNull TextView chapterHead, @NonNull TextView chapterNumber,
      @NonNull TextView descriptionTextView, @NonNull ImageView dietTopImage,
      @NonNull LinearLayout lessonData, @NonNull TextView lessonHead, @NonNull TextView lessonNumber,
      @NonNull TextView mainSetTextViewHead, @NonNull LinearLayout mainsetRootView) {
    this.rootView = rootView;
    this.chapterData = chapterData;
    this.chapterHead = chapterHead;
    this.chapterNumber = chapterNumber;
    this.descriptionTextView = descriptionTextView;
    this.dietTopImage = dietTopImage;
    this.lessonData = lessonData;
    this.lessonHead = lessonHead;
    this.lessonNumber = lessonNumber;
    this.mainSetTextViewHead = mainSetTextViewHead;
    this.mainsetRootView = mainsetRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonTopNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonTopNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the return value for bind. Attaching
    // happens afterward and requires a non-null parent.
    View root = inflater.inflate(R.layout.lesson_top_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonTopNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.chapterData;
      // Each lookup either yields a typed view or ends the block. A view of another class under
      // this id throws ClassCastException at the assignment.
      LinearLayout chapterData = ViewBindings.findChildViewById(rootView, id);
      if (chapterData == null) {
        break missingId;
      }

      id = R.id.chapterHead;
      TextView chapterHead = ViewBindings.findChildViewById(rootView, id);
      if (chapterHead == null) {
        break missingId;
      }

      id = R.id.chapterNumber;
      TextView chapterNumber = ViewBindings.findChildViewById(rootView, id);
      if (chapterNumber == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.dietTopImage;
      ImageView dietTopImage = ViewBindings.findChildViewById(rootView, id);
      if (dietTopImage == null) {
        break missingId;
      }

      id = R.id.lessonData;
      LinearLayout lessonData = ViewBindings.findChildViewById(rootView, id);
      if (lessonData == null) {
        break missingId;
      }

      id = R.id.lessonHead;
      TextView lessonHead = ViewBindings.findChildViewById(rootView, id);
      if (lessonHead == null) {
        break missingId;
      }

      id = R.id.lessonNumber;
      TextView lessonNumber = ViewBindings.findChildViewById(rootView, id);
      if (lessonNumber == null) {
        break missingId;
      }

      id = R.id.mainSetTextViewHead;
      TextView mainSetTextViewHead = ViewBindings.findChildViewById(rootView, id);
      if (mainSetTextViewHead == null) {
        break missingId;
      }

      // Filled by casting the root, not by a lookup. It is the same object as rootView.
      LinearLayout mainsetRootView = (LinearLayout) rootView;

      return new LessonTopNewBinding((LinearLayout) rootView, chapterData, chapterHead,
          chapterNumber, descriptionTextView, dietTopImage, lessonData, lessonHead, lessonNumber,
          mainSetTextViewHead, mainsetRootView);
    }
    // id still holds the lookup that returned null. For example, if lessonData is found but
    // lessonHead is not, the message names lessonHead's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
