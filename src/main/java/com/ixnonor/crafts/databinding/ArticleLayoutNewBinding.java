/*
 * Binds the fourteen required views of the article_layout_new screen under a RelativeLayout root.
 * Besides the title, author, date, image, scroll and bottom navigation views, it holds the
 * ttsControlView card, the listen_button and listen_button_on containers, and the playAndPause,
 * skipNext, skipPrevious and stopTtsBtn images. Inflating goes through inflate, which passes the
 * root to bind. bind resolves each id in a fixed order and builds the object only when every one
 * is present. A missing view aborts with an exception naming the first absent id, so callers can
 * use every field without null checks.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixnonor.crafts.R;

public final class ArticleLayoutNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView BottomNavigation;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView dateText;

  /**
   * listenButton and listenButtonOn are two separate LinearLayouts, looked up from the ids
   * listen_button and listen_button_on; both must exist for bind to succeed.
   */
  @NonNull
  public final LinearLayout listenButton;

  @NonNull
  public final LinearLayout listenButtonOn;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final ScrollView mainscroll;

  @NonNull
  public final ImageView playAndPause;

  /**
   * Typed as LinearLayout, so the view with R.id.recyclerView must be one or the assignment in
   * bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout recyclerView;

  @NonNull
  public final ImageView skipNext;

  @NonNull
  public final ImageView skipPrevious;

  @NonNull
  public final ImageView stopTtsBtn;

  @NonNull
  public final CardView ttsControlView;

  private ArticleLayoutNewBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView BottomNavigation, @NonNull TextView authorText,
      @NonNull TextView dateText, @NonNull LinearLayout listenButton,
      @NonNull LinearLayout listenButtonOn, @NonNull ImageView mainImage,
      @NonNull TextView mainTitle, @NonNull ScrollView mainscroll, @NonNull ImageView playAndPause,
      @NonNull LinearLayout recyclerView, @NonNull ImageView skipNext,
      @NonNull ImageView skipPrevious, @NonNull ImageView stopTtsBtn,
      @NonNull CardView ttsControlView) {
    // Fields are assigned straight from bind's results; nothing here rechecks for null, so the
    // constructor relies on bind having found every view.
    this.rootView = rootView;
    this.BottomNavigation = BottomNavigation;
    this.authorText = authorText;
    this.dateText = dateText;
    this.listenButton = listenButton;
    this.listenButtonOn = listenButtonOn;
    this.mainImage = mainImage;
    this.mainTitle = mainTitle;
    this.mainscroll = mainscroll;
    this.playAndPause = playAndPause;
    this.recyclerView = recyclerView;
    this.skipNext = skipNext;
    this.skipPrevious = skipPrevious;
    this.stopTtsBtn = stopTtsBtn;
    this.ttsControlView = ttsControlView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attaching is left to addView so that
    // the root, rather than the parent, is what gets bound. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.article_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleLayoutNewBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups run in a fixed order; the first null breaks out with id still set to that
    // view's id, and later views go unchecked.
    missingId: {
      id = R.id.BottomNavigation;
      BottomNavigationView BottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (BottomNavigation == null) {
        break missingId;
      }

      id = R.id.authorText;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // Example of ordering: if both listen_button and ttsControlView are absent, only
      // listen_button is reported, because it is checked earlier.
      id = R.id.listen_button;
      LinearLayout listenButton = ViewBindings.findChildViewById(rootView, id);
      if (listenButton == null) {
        break missingId;
      }

      id = R.id.listen_button_on;
      LinearLayout listenButtonOn = ViewBindings.findChildViewById(rootView, id);
      if (listenButtonOn == null) {
        break missingId;
      }

      id = R.id.main_image;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.mainscroll;
      ScrollView mainscroll = ViewBindings.findChildViewById(rootView, id);
      if (mainscroll == null) {
        break missingId;
      }

      id = R.id.playAndPause;
      ImageView playAndPause = ViewBindings.findChildViewById(rootView, id);
      if (playAndPause == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      LinearLayout recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.skipNext;
      ImageView skipNext = ViewBindings.findChildViewById(rootView, id);
      if (skipNext == null) {
        break missingId;
      }

      id = R.id.skipPrevious;
      ImageView skipPrevious = ViewBindings.findChildViewById(rootView, id);
      if (skipPrevious == null) {
        break missingId;
      }

      id = R.id.stopTtsBtn;
      ImageView stopTtsBtn = ViewBindings.findChildViewById(rootView, id);
      if (stopTtsBtn == null) {
        break missingId;
      }

      id = R.id.ttsControlView;
      CardView ttsControlView = ViewBindings.findChildViewById(rootView, id);
      if (ttsControlView == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found; the RelativeLayout cast assumes that is
      // the layout's root type.
      return new ArticleLayoutNewBinding((RelativeLayout) rootView, BottomNavigation, authorText,
          dateText, listenButton, listenButtonOn, mainImage, mainTitle, mainscroll, playAndPause,
          recyclerView, skipNext, skipPrevious, stopTtsBtn, ttsControlView);
    }
    // getResourceName turns the numeric id into a name of the form <package>:id/<entry>, e.g.
    // <package>:id/playAndPause when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
