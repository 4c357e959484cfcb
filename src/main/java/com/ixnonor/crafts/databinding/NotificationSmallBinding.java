/*
 * Holds typed references to the seven child views of the notification_small layout: two icons, an
 * icon container, a main LinearLayout, and title, text and timestamp views, with no buttons.
 * inflate builds the tree from R.layout.notification_small, optionally adds it to a parent, and
 * passes it to bind. bind either constructs the holder from all the found views or throws, naming
 * the first missing id.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

/**
 * Fields are final and set once; the root is reachable only through getRoot.
 */
public final class NotificationSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bigIcon;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final RelativeLayout iconContainer;

  @NonNull
  public final LinearLayout notificationMain;

  @NonNull
  public final ImageView smallIcon;

  @NonNull
  public final TextView timestamp;

  /**
   * Private; bind is its only caller.
   */
  private NotificationSmallBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bigIcon,
      @NonNull TextView contentText, @NonNull TextView contentTitle,
      @NonNull RelativeLayout iconContainer, @NonNull LinearLayout notificationMain,
      @NonNull ImageView smallIcon, @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.bigIcon = bigIcon;
    this.contentText = contentText;
    this.contentTitle = contentTitle;
    this.iconContainer = iconContainer;
    this.notificationMain = notificationMain;
    this.smallIcon = smallIcon;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static NotificationSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the new tree itself; a non-null parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.notification_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a RelativeLayout, and NullPointerException naming
   * the first absent id.
   */
  @NonNull
  public static NotificationSmallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so breaking out leaves the missing id in id; for example, if only
    // timestamp is absent, all six earlier lookups succeed and id ends as R.id.timestamp.
    missingId: {
      id = R.id.big_icon;
      ImageView bigIcon = ViewBindings.findChildViewById(rootView, id);
      if (bigIcon == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.icon_container;
      RelativeLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.notification_main;
      LinearLayout notificationMain = ViewBindings.findChildViewById(rootView, id);
      if (notificationMain == null) {
        break missingId;
      }

      id = R.id.small_icon;
      ImageView smallIcon = ViewBindings.findChildViewById(rootView, id);
      if (smallIcon == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      // Reached only with every view found, so no constructor argument is null.
      return new NotificationSmallBinding((RelativeLayout) rootView, bigIcon, contentText,
          contentTitle, iconContainer, notificationMain, smallIcon, timestamp);
    }
    // Resource name in package:id/entry form, used so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
