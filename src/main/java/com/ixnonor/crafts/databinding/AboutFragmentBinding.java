/*
 * Holds typed references to the views of the about_fragment layout, so callers can reach them
 * without repeated lookups. Either inflate overload turns the layout into a view tree and passes
 * its root to bind. bind looks up every required child id in a fixed order, then hands all of them
 * to the private constructor in one call. Instances come only from bind and every field is final,
 * so a binding reflects the single tree it was built from. getRoot returns that tree's top
 * RelativeLayout, and a lookup that finds nothing stops bind with a NullPointerException naming
 * the id.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

/**
 * Implementing ViewBinding lets generic code treat this binding like any other, asking only for
 * the root through getRoot.
 */
public final class AboutFragmentBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed through getRoot; its RelativeLayout type is
   * fixed by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field here holds the descendant whose R.id constant matches the field name, as
   * found in bind; none is null once construction finishes, because bind throws before
   * constructing if any lookup fails.
   */
  @NonNull
  public final CardView InstagramRelative;

  @NonNull
  public final CardView NeedHelpRelative;

  @NonNull
  public final CardView RateApp;

  @NonNull
  public final CardView RemoveAds;

  @NonNull
  public final ImageView RemoveAdsImg1;

  @NonNull
  public final TextView RemoveAdsText;

  @NonNull
  public final ImageView RemoveAdsarrow;

  @NonNull
  public final CardView TermsOfUse;

  @NonNull
  public final ImageView TermsOfUseImg1;

  @NonNull
  public final TextView TermsOfUseText1;

  @NonNull
  public final ImageView TermsOfUsearrow;

  @NonNull
  public final ImageView arrowimg1;

  @NonNull
  public final ImageView arrowimg2;

  @NonNull
  public final ImageView arrowimg3;

  @NonNull
  public final ImageView arrowimg4;

  @NonNull
  public final CardView autoMay;

  @NonNull
  public final ImageView autoMayImg1;

  @NonNull
  public final TextView autoMayText;

  /**
   * Declared as a TextView, so the view carrying this id in the layout must be a TextView or a
   * subclass; any other type makes the assignment in bind throw ClassCastException rather than
   * take the missing-view path.
   */
  @NonNull
  public final TextView autoMayarrow;

  @NonNull
  public final CardView fbShare;

  @NonNull
  public final ImageView fbSharearrowimg1;

  @NonNull
  public final ImageView fbShareiconimg1;

  @NonNull
  public final TextView fbSharetext1;

  @NonNull
  public final CardView highquality;

  @NonNull
  public final ImageView highqualityImg1;

  @NonNull
  public final TextView highqualityText1;

  @NonNull
  public final ImageView highqualityarrow;

  @NonNull
  public final TextView highqualitytextTag;

  @NonNull
  public final ImageView iconimg1;

  @NonNull
  public final ImageView iconimg2;

  @NonNull
  public final ImageView iconimg3;

  @NonNull
  public final ImageView iconimg4;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final CardView moreappsRelative;

  @NonNull
  public final CardView privacyPolicy;

  @NonNull
  public final ImageView privacyPolicyImg1;

  @NonNull
  public final TextView privacyPolicyText1;

  @NonNull
  public final ImageView privacyPolicyarrow;

  /**
   * The ScrollView type means the view with this id must extend ScrollView; HorizontalScrollView
   * or NestedScrollView would fail the assignment in bind, since neither extends it.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CardView tellFriendRelative;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView textTag;

  @NonNull
  public final TextView version;

  /**
   * Private, so bind is the only way to build an instance. Arguments are positional and follow the
   * field order, so adding or removing a view means changing the field list, this parameter list,
   * the assignments below and the constructor call in bind together.
   */
  private AboutFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView InstagramRelative, @NonNull CardView NeedHelpRelative,
      @NonNull CardView RateApp, @NonNull CardView RemoveAds, @NonNull ImageView RemoveAdsImg1,
      @NonNull TextView RemoveAdsText, @NonNull ImageView RemoveAdsarrow,
      @NonNull CardView TermsOfUse, @NonNull ImageView TermsOfUseImg1,
      @NonNull TextView TermsOfUseText1, @NonNull ImageView TermsOfUsearrow,
      @NonNull ImageView arrowimg1, @NonNull ImageView arrowimg2, @NonNull ImageView arrowimg3,
      @NonNull ImageView arrowimg4, @NonNull CardView autoMay, @NonNull ImageView autoMayImg1,
      @NonNull TextView autoMayText, @NonNull TextView autoMayarrow, @NonNull CardView fbShare,
      @NonNull ImageView fbSharearrowimg1, @NonNull ImageView fbShareiconimg1,
      @NonNull TextView fbSharetext1, @NonNull CardView highquality,
      @NonNull ImageView highqualityImg1, @NonNull TextView highqualityText1,
      @NonNull ImageView highqualityarrow, @NonNull TextView highqualitytextTag,
      @NonNull ImageView iconimg1, @NonNull ImageView iconimg2, @NonNull ImageView iconimg3,
      @NonNull ImageView iconimg4, @NonNull ImageView imageView3,
      @NonNull CardView moreappsRelative, @NonNull CardView privacyPolicy,
      @NonNull ImageView privacyPolicyImg1, @NonNull TextView privacyPolicyText1,
      @NonNull ImageView privacyPolicyarrow, @NonNull ScrollView scrollView,
      @NonNull CardView tellFriendRelative, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView textTag, @NonNull TextView version) {
    // Each argument is stored unchanged with no checks, because bind has already turned any null
    // into an exception.
    this.rootView = rootView;
    this.InstagramRelative = InstagramRelative;
    this.NeedHelpRelative = NeedHelpRelative;
    this.RateApp = RateApp;
    this.RemoveAds = RemoveAds;
    this.RemoveAdsImg1 = RemoveAdsImg1;
    this.RemoveAdsText = RemoveAdsText;
    this.RemoveAdsarrow = RemoveAdsarrow;
    this.TermsOfUse = TermsOfUse;
    this.TermsOfUseImg1 = TermsOfUseImg1;
    this.TermsOfUseText1 = TermsOfUseText1;
    this.TermsOfUsearrow = TermsOfUsearrow;
    this.arrowimg1 = arrowimg1;
    this.arrowimg2 = arrowimg2;
    this.arrowimg3 = arrowimg3;
    this.arrowimg4 = arrowimg4;
    this.autoMay = autoMay;
    this.autoMayImg1 = autoMayImg1;
    this.autoMayText = autoMayText;
    this.autoMayarrow = autoMayarrow;
    this.fbShare = fbShare;
    this.fbSharearrowimg1 = fbSharearrowimg1;
    this.fbShareiconimg1 = fbShareiconimg1;
    this.fbSharetext1 = fbSharetext1;
    this.highquality = highquality;
    this.highqualityImg1 = highqualityImg1;
    this.highqualityText1 = highqualityText1;
    this.highqualityarrow = highqualityarrow;
    this.highqualitytextTag = highqualitytextTag;
    this.iconimg1 = iconimg1;
    this.iconimg2 = iconimg2;
    this.iconimg3 = iconimg3;
    this.iconimg4 = iconimg4;
    this.imageView3 = imageView3;
    this.moreappsRelative = moreappsRelative;
    this.privacyPolicy = privacyPolicy;
    this.privacyPolicyImg1 = privacyPolicyImg1;
    this.privacyPolicyText1 = privacyPolicyText1;
    this.privacyPolicyarrow = privacyPolicyarrow;
    this.scrollView = scrollView;
    this.tellFriendRelative = tellFriendRelative;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.textTag = textTag;
    this.version = version;
  }

  /**
   * Returns the root typed as RelativeLayout rather than plain View, so callers get the narrower
   * type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the result is attached nowhere, and with no parent the root
   * element's layout_ attributes are not turned into LayoutParams.
   */
  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because the parent is dereferenced in
   * the addView call.
   */
  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout's own root
    // rather than parent, while a non-null parent still supplies LayoutParams for it. Adding it by
    // hand afterwards keeps root pointing at the new tree for bind.
    View root = inflater.inflate(R.layout.about_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so lookups search only this layout
    // and not the parent's other children.
    return bind(root);
  }

  /**
   * Accepts any tree built from about_fragment, not only one from inflate; the root must be a
   * RelativeLayout or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static AboutFragmentBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it holds the id that was not found.
    int id;
    // Leaving this labeled block by break skips the constructor call and falls through to the
    // throw below; the only normal exit is the return at the block's end.
    missingId: {
      id = R.id.InstagramRelative;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no descendant carries the id.
      CardView InstagramRelative = ViewBindings.findChildViewById(rootView, id);
      // Checking right after each lookup means the first missing id in this order is the one
      // reported, even if later ones are absent too; with RateApp and version both missing, the
      // message names RateApp. Lookups run in ASCII order of the names, capitals before lowercase.
      if (InstagramRelative == null) {
        break missingId;
      }

      // The remaining lookups repeat this pattern: assign id, look up, break on null. The local
      // names mirror the fields so the constructor call can pass them positionally.
      id = R.id.NeedHelpRelative;
      CardView NeedHelpRelative = ViewBindings.findChildViewById(rootView, id);
      if (NeedHelpRelative == null) {
        break missingId;
      }

      id = R.id.RateApp;
      CardView RateApp = ViewBindings.findChildViewById(rootView, id);
      if (RateApp == null) {
        break missingId;
      }

      id = R.id.RemoveAds;
      CardView RemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (RemoveAds == null) {
        break missingId;
      }

      id = R.id.RemoveAdsImg1;
      ImageView RemoveAdsImg1 = ViewBindings.findChildViewById(rootView, id);
      if (RemoveAdsImg1 == null) {
        break missingId;
      }

      id = R.id.RemoveAdsText;
      TextView RemoveAdsText = ViewBindings.findChildViewById(rootView, id);
      if (RemoveAdsText == null) {
        break missingId;
      }

      id = R.id.RemoveAdsarrow;
      ImageView RemoveAdsarrow = ViewBindings.findChildViewById(rootView, id);
      if (RemoveAdsarrow == null) {
        break missingId;
      }

      id = R.id.TermsOfUse;
      CardView TermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (TermsOfUse == null) {
        break missingId;
      }

      id = R.id.TermsOfUseImg1;
      ImageView TermsOfUseImg1 = ViewBindings.findChildViewById(rootView, id);
      if (TermsOfUseImg1 == null) {
        break missingId;
      }

      id = R.id.TermsOfUseText1;
      TextView TermsOfUseText1 = ViewBindings.findChildViewById(rootView, id);
      if (TermsOfUseText1 == null) {
        break missingId;
      }

      id = R.id.TermsOfUsearrow;
      ImageView TermsOfUsearrow = ViewBindings.findChildViewById(rootView, id);
      if (TermsOfUsearrow == null) {
        break missingId;
      }

      id = R.id.arrowimg1;
      ImageView arrowimg1 = ViewBindings.findChildViewById(rootView, id);
      if (arrowimg1 == null) {
        break missingId;
      }

      id = R.id.arrowimg2;
      ImageView arrowimg2 = ViewBindings.findChildViewById(rootView, id);
      if (arrowimg2 == null) {
        break missingId;
      }

      id = R.id.arrowimg3;
      ImageView arrowimg3 = ViewBindings.findChildViewById(rootView, id);
      if (arrowimg3 == null) {
        break missingId;
      }

      id = R.id.arrowimg4;
      ImageView arrowimg4 = ViewBindings.findChildViewById(rootView, id);
      if (arrowimg4 == null) {
        break missingId;
      }

      id = R.id.autoMay;
      CardView autoMay = ViewBindings.findChildViewById(rootView, id);
      if (autoMay == null) {
        break missingId;
      }

      id = R.id.autoMayImg1;
      ImageView autoMayImg1 = ViewBindings.findChildViewById(rootView, id);
      if (autoMayImg1 == null) {
        break missingId;
      }

      id = R.id.autoMayText;
      TextView autoMayText = ViewBindings.findChildViewById(rootView, id);
      if (autoMayText == null) {
        break missingId;
      }

      id = R.id.autoMayarrow;
      TextView autoMayarrow = ViewBindings.findChildViewById(rootView, id);
      if (autoMayarrow == null) {
        break missingId;
      }

      id = R.id.fbShare;
      CardView fbShare = ViewBindings.findChildViewById(rootView, id);
      if (fbShare == null) {
        break missingId;
      }

      id = R.id.fbSharearrowimg1;
      ImageView fbSharearrowimg1 = ViewBindings.findChildViewById(rootView, id);
      if (fbSharearrowimg1 == null) {
        break missingId;
      }

      id = R.id.fbShareiconimg1;
      ImageView fbShareiconimg1 = ViewBindings.findChildViewById(rootView, id);
      if (fbShareiconimg1 == null) {
        break missingId;
      }

      id = R.id.fbSharetext1;
      TextView fbSharetext1 = ViewBindings.findChildViewById(rootView, id);
      if (fbSharetext1 == null) {
        break missingId;
      }

      id = R.id.highquality;
      CardView highquality = ViewBindings.findChildViewById(rootView, id);
      if (highquality == null) {
        break missingId;
      }

      id = R.id.highqualityImg1;
      ImageView highqualityImg1 = ViewBindings.findChildViewById(rootView, id);
      if (highqualityImg1 == null) {
        break missingId;
      }

      id = R.id.highqualityText1;
      TextView highqualityText1 = ViewBindings.findChildViewById(rootView, id);
      if (highqualityText1 == null) {
        break missingId;
      }

      id = R.id.highqualityarrow;
      ImageView highqualityarrow = ViewBindings.findChildViewById(rootView, id);
      if (highqualityarrow == null) {
        break missingId;
      }

      id = R.id.highqualitytextTag;
      TextView highqualitytextTag = ViewBindings.findChildViewById(rootView, id);
      if (highqualitytextTag == null) {
        break missingId;
      }

      id = R.id.iconimg1;
      ImageView iconimg1 = ViewBindings.findChildViewById(rootView, id);
      if (iconimg1 == null) {
        break missingId;
      }

      id = R.id.iconimg2;
      ImageView iconimg2 = ViewBindings.findChildViewById(rootView, id);
      if (iconimg2 == null) {
        break missingId;
      }

      id = R.id.iconimg3;
      ImageView iconimg3 = ViewBindings.findChildViewById(rootView, id);
      if (iconimg3 == null) {
        break missingId;
      }

      id = R.id.iconimg4;
      ImageView iconimg4 = ViewBindings.findChildViewById(rootView, id);
      if (iconimg4 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.moreappsRelative;
      CardView moreappsRelative = ViewBindings.findChildViewById(rootView, id);
      if (moreappsRelative == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      CardView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.privacyPolicyImg1;
      ImageView privacyPolicyImg1 = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyImg1 == null) {
        break missingId;
      }

      id = R.id.privacyPolicyText1;
      TextView privacyPolicyText1 = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyText1 == null) {
        break missingId;
      }

      id = R.id.privacyPolicyarrow;
      ImageView privacyPolicyarrow = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyarrow == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tellFriendRelative;
      CardView tellFriendRelative = ViewBindings.findChildViewById(rootView, id);
      if (tellFriendRelative == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.textTag;
      TextView textTag = ViewBindings.findChildViewById(rootView, id);
      if (textTag == null) {
        break missingId;
      }

      // Final lookup; reaching the return below means every required id, from InstagramRelative
      // through version, resolved to a view.
      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      return new AboutFragmentBinding((RelativeLayout) rootView, InstagramRelative,
          NeedHelpRelative, RateApp, RemoveAds, RemoveAdsImg1, RemoveAdsText, RemoveAdsarrow,
          TermsOfUse, TermsOfUseImg1, TermsOfUseText1, TermsOfUsearrow, arrowimg1, arrowimg2,
          arrowimg3, arrowimg4, autoMay, autoMayImg1, autoMayText, autoMayarrow, fbShare,
          fbSharearrowimg1, fbShareiconimg1, fbSharetext1, highquality, highqualityImg1,
          highqualityText1, highqualityarrow, highqualitytextTag, iconimg1, iconimg2, iconimg3,
          iconimg4, imageView3, moreappsRelative, privacyPolicy, privacyPolicyImg1,
          privacyPolicyText1, privacyPolicyarrow, scrollView, tellFriendRelative, text1, text2,
          text3, text4, text5, textTag, version);
    }
    // Only reached through a break, with id set to the lookup that failed. getResourceName gives
    // the full name; for example, a missing version view yields "com.ixnonor.crafts:id/version".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a resource exception, for a layout lacking a
    // required id; the message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
