/*
 * Holds typed references to the views of the notification_large layout: icons, title and text
 * views, a message and timestamp, an image and two buttons. inflate builds the tree from
 * R.layout.notification_large without attaching it, adds it to a parent by hand if asked, and
 * passes it to bind. bind resolves all thirteen child ids in a fixed order and either constructs
 * the holder or throws for the first id it cannot find. Fields are final and set once by the
 * private constructor.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * No field here aliases the root: iconContainer, notificationInfo and notificationMain are all
 * found as descendants, and only getRoot returns the top RelativeLayout.
 */
public final class NotificationLargeBinding implements ViewBinding {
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
  public final Button leftButton;

  @NonNull
  public final ImageView notificationImg;

  @NonNull
  public final RelativeLayout notificationInfo;

  @NonNull
  public final LinearLayout notificationMain;

  @NonNull
  public final TextView notificationMessage;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView smallIcon;

  @NonNull
  public final TextView timestamp;

  /**
   * Private; only bind creates instances, and only after checking every argument for null.
   */
  private NotificationLargeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bigIcon,
      @NonNull TextView contentText, @NonNull TextView contentTitle,
      @NonNull RelativeLayout iconContainer, @NonNull Button leftButton,
      @NonNull ImageView notificationImg, @NonNull RelativeLayout notificationInfo,
      @NonNull LinearLayout notificationMain, @NonNull TextView notificationMessage,
      @NonNull Button rightButton, @NonNull ImageView shareIcon, @NonNull ImageView smallIcon,
      @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.bigIcon = bigIcon;
    this.contentText = contentText;
    this.contentTitle = contentTitle;
    this.iconContainer = iconContainer;
    this.leftButton = leftButton;
    this.notificationImg = notificationImg;
    this.notificationInfo = notificationInfo;
    this.notificationMain = notificationMain;
    this.notificationMessage = notificationMessage;
    this.rightButton = rightButton;
    this.shareIcon = shareIcon;
    this.smallIcon = smallIcon;
    this.timestamp = timestamp;
  }

  /**
   * Returns the RelativeLayout the binding was built from, the same object that was passed to
   * bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no parent-generated layout parameters and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static NotificationLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static NotificationLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps root referring to the new tree rather than
    // the parent, so bind searches the right views.
    View root = inflater.inflate(R.layout.notification_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a RelativeLayout or a found view's class differs
   * from its field's type, and NullPointerException if any of the thirteen ids is absent.
   */
  @NonNull
  public static NotificationLargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it at the first missing id; for
    // example, with big_icon present but content_text absent, id is R.id.content_text and no
    // further lookups run.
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

      id = R.id.left_button;
      Button leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.notification_img;
      ImageView notificationImg = ViewBindings.findChildViewById(rootView, id);
      if (notificationImg == null) {
        break missingId;
      }

      id = R.id.notification_info;
      RelativeLayout notificationInfo = ViewBindings.findChildViewById(rootView, id);
      if (notificationInfo == null) {
        break missingId;
      }

      id = R.id.notification_main;
      LinearLayout notificationMain = ViewBindings.findChildViewById(rootView, id);
      if (notificationMain == null) {
        break missingId;
      }

      id = R.id.notification_message;
      TextView notificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (notificationMessage == null) {
        break missingId;
      }

      id = R.id.right_button;
      Button rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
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

      // All thirteen children were found; same-typed arguments such as the four ImageViews, four
      // TextViews and two Buttons must follow the constructor's order exactly.
      return new NotificationLargeBinding((RelativeLayout) rootView, bigIcon, contentText,
          contentTitle, iconContainer, leftButton, notificationImg, notificationInfo,
          notificationMain, notificationMessage, rightButton, shareIcon, smallIcon, timestamp);
    }
    // Converts the failing id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
