/*
 * Binds a layout whose RelativeLayout root holds a heading TextView and a RecyclerView, giving
 * callers typed references to both. inflate builds the tree and passes its root to bind, which
 * resolves the two children by id and throws NullPointerException naming the first one missing.
 * The root is kept both as rootView and as storiesLayout.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class LearnStoriesHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView storiesHeadText;

  @NonNull
  public final RelativeLayout storiesLayout;

  @NonNull
  public final RecyclerView storiesRecyclerView;

  private LearnStoriesHomeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView storiesHeadText, @NonNull RelativeLayout storiesLayout,
      @NonNull RecyclerView storiesRecyclerView) {
    this.rootView = rootView;
    this.storiesHeadText = storiesHeadText;
    this.storiesLayout = storiesLayout;
    this.storiesRecyclerView = storiesRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnStoriesHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnStoriesHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, so bind searches the right tree. Attaching
    // is then done by hand, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.learn_stories_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnStoriesHomeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.stories_head_text;
      TextView storiesHeadText = ViewBindings.findChildViewById(rootView, id);
      if (storiesHeadText == null) {
        break missingId;
      }

      // The root doubles as storiesLayout. It is cast, not searched for, so a non-RelativeLayout
      // root throws ClassCastException.
      RelativeLayout storiesLayout = (RelativeLayout) rootView;

      id = R.id.stories_recycler_view;
      RecyclerView storiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (storiesRecyclerView == null) {
        break missingId;
      }

      return new LearnStoriesHomeLayoutBinding((RelativeLayout) rootView, storiesHeadText,
          storiesLayout, storiesRecyclerView);
    }
    // id names the lookup that just failed. If the heading is found but the RecyclerView is not,
    // id still holds the RecyclerView's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
