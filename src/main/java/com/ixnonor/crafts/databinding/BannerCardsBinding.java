/*
 * Binds the banner_cards layout, whose root is a CardView holding a LinearLayout, an image, three
 * text labels and a ProgressWheel. inflate creates the tree and bind resolves the children by id
 * in a fixed order. The root itself fills the bannerRel field instead of being looked up.
 * Construction happens only after every lookup succeeds; otherwise bind throws a
 * NullPointerException naming the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.ixnonor.crafts.R;

public final class BannerCardsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout bannerLin;

  /**
   * This holds the same CardView as rootView, so changes made through bannerRel affect the view
   * that getRoot returns.
   */
  @NonNull
  public final CardView bannerRel;

  @NonNull
  public final ImageView bannerimageView;

  @NonNull
  public final TextView bannertext;

  @NonNull
  public final TextView catfavstext1;

  @NonNull
  public final TextView latestTag;

  /**
   * The ProgressWheel comes from the materialishprogress library. The layout must declare that
   * exact class under progress_wheel, or the typed result of the lookup will not match.
   */
  @NonNull
  public final ProgressWheel progressWheel;

  private BannerCardsBinding(@NonNull CardView rootView, @NonNull LinearLayout bannerLin,
      @NonNull CardView bannerRel, @NonNull ImageView bannerimageView,
      @NonNull TextView bannertext, @NonNull TextView catfavstext1, @NonNull TextView latestTag,
      @NonNull ProgressWheel progressWheel) {
    this.rootView = rootView;
    this.bannerLin = bannerLin;
    this.bannerRel = bannerRel;
    this.bannerimageView = bannerimageView;
    this.bannertext = bannertext;
    this.catfavstext1 = catfavstext1;
    this.latestTag = latestTag;
    this.progressWheel = progressWheel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the card is created detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Adding the view is done explicitly afterwards,
    // so bind always gets the CardView root.
    View root = inflater.inflate(R.layout.banner_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerCardsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The order of checks is banner_lin, bannerimageView, bannertext, catfavstext1, latest_tag,
    // progress_wheel. The first one missing becomes the reported id.
    missingId: {
      id = R.id.banner_lin;
      LinearLayout bannerLin = ViewBindings.findChildViewById(rootView, id);
      if (bannerLin == null) {
        break missingId;
      }

      // No id is set for this step, because the root is used directly and cannot be missing. A
      // root that is not a CardView fails here with a ClassCastException instead of the missing-id
      // error.
      CardView bannerRel = (CardView) rootView;

      id = R.id.bannerimageView;
      ImageView bannerimageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerimageView == null) {
        break missingId;
      }

      id = R.id.bannertext;
      TextView bannertext = ViewBindings.findChildViewById(rootView, id);
      if (bannertext == null) {
        break missingId;
      }

      id = R.id.catfavstext1;
      TextView catfavstext1 = ViewBindings.findChildViewById(rootView, id);
      if (catfavstext1 == null) {
        break missingId;
      }

      id = R.id.latest_tag;
      TextView latestTag = ViewBindings.findChildViewById(rootView, id);
      if (latestTag == null) {
        break missingId;
      }

      id = R.id.progress_wheel;
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      // rootView and bannerRel are passed as the same object under two types of access, and both
      // casts to CardView apply to that one view.
      return new BannerCardsBinding((CardView) rootView, bannerLin, bannerRel, bannerimageView,
          bannertext, catfavstext1, latestTag, progressWheel);
    }
    // A missing latest_tag, for example, is reported with the resource name
    // com.ixnonor.crafts:id/latest_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
