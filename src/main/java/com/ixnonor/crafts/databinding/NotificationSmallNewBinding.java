/*
 * Binds the notification_small_new layout, a LinearLayout root with nine required children, to
 * final typed fields. The fields are the same as in NotificationSmallLatestBinding plus an appName
 * text view, and appName is looked up first. The inflate overloads build the tree and delegate to
 * bind. bind resolves the ids one at a time and throws a NullPointerException on the first one not
 * found, so an instance exists only when every lookup succeeded.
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

public final class NotificationSmallNewBinding implements ViewBinding {
  /**
   * The same object bind received; getRoot exposes it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView bigIcon;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final RelativeLayout iconContainer;

  @NonNull
  public final ImageView notificationImg;

  @NonNull
  public final LinearLayout notificationMain;

  @NonNull
  public final ImageView smallIcon;

  @NonNull
  public final TextView timestamp;

  /**
   * Private, so callers must go through bind or inflate, which make sure every argument is
   * non-null.
   */
  private NotificationSmallNewBinding(@NonNull LinearLayout rootView, @NonNull TextView appName,
      @NonNull ImageView bigIcon, @NonNull TextView contentText, @NonNull TextView contentTitle,
      @NonNull RelativeLayout iconContainer, @NonNull ImageView notificationImg,
      @NonNull LinearLayout notificationMain, @NonNull ImageView smallIcon,
      @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.appName = appName;
    this.bigIcon = bigIcon;
    this.contentText = contentText;
    this.contentTitle = contentTitle;
    this.iconContainer = iconContainer;
    this.notificationImg = notificationImg;
    this.notificationMain = notificationMain;
    this.smallIcon = smallIcon;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSmallNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned unattached and without
    // layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSmallNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only provides layout params, and addView
    // attaches when asked. Passing attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.notification_small_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSmallNewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; any break out of the labelled block leaves it at the failing
    // id for the error below.
    int id;
    missingId: {
      // appName is checked first, so a layout missing both appName and timestamp reports appName.
      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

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

      id = R.id.notification_img;
      ImageView notificationImg = ViewBindings.findChildViewById(rootView, id);
      if (notificationImg == null) {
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

      // Runs only after all nine lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      return new NotificationSmallNewBinding((LinearLayout) rootView, appName, bigIcon, contentText,
          contentTitle, iconContainer, notificationImg, notificationMain, smallIcon, timestamp);
    }
    // getResourceName turns the int id back into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
