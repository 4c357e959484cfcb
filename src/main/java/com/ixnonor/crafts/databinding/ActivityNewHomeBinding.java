/*
 * Binds R.layout.activity_new_home, a RelativeLayout root holding one required FrameLayout with
 * the ID fragment_container_video. Either inflate method builds the tree and passes its root to
 * bind. bind throws a NullPointerException naming that ID if the frame is absent. Otherwise it
 * returns a binding whose fields are set once and are final.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class ActivityNewHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child this binding exposes, found under the resource ID fragment_container_video.
   */
  @NonNull
  public final FrameLayout fragmentContainerVideo;

  private ActivityNewHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainerVideo) {
    this.rootView = rootView;
    this.fragmentContainerVideo = fragmentContainerVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching to parent, when requested, happens separately
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // This is the single lookup, so any failure always reports fragment_container_video.
      id = R.id.fragment_container_video;
      FrameLayout fragmentContainerVideo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerVideo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of activity_new_home is not a
      // RelativeLayout.
      return new ActivityNewHomeBinding((RelativeLayout) rootView, fragmentContainerVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
