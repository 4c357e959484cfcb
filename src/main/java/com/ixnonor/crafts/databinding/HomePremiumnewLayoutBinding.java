/*
 * Ties one layout resource to typed view references so callers can reach its views without
 * repeated lookups. Either inflate overload inflates the layout and hands the root to bind. bind
 * looks up each child ID in a fixed order and, if every lookup succeeds, passes all the views to
 * the private constructor. Any absent ID makes bind throw a NullPointerException naming that ID,
 * so a returned binding never holds a null view. The binding keeps no state beyond these final
 * references, and getRoot returns the root LinearLayout that the caller shows or attaches.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

/**
 * Implementing ViewBinding lets code written against that interface read the root through getRoot
 * without knowing this layout. Instances come only from bind, called directly or through inflate,
 * because the constructor is private.
 */
public final class HomePremiumnewLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed LinearLayout because bind casts the view
   * it receives to that type, so the layout's top element must be a LinearLayout or bind fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds a child view found by its resource ID in bind. Each is final and is
   * never null once the constructor runs, because bind throws before construction if any lookup
   * fails. Field names follow the layout IDs with underscores dropped and the next letter
   * capitalised, so ID festival_bg_top becomes festivalBgTop. StoriesText keeps its leading
   * capital because its ID has one.
   */
  @NonNull
  public final TextView StoriesText;

  @NonNull
  public final ImageView aerobicsArrow;

  @NonNull
  public final CardView aerobicsCard;

  @NonNull
  public final TextView aerobicsHead;

  @NonNull
  public final ImageView aerobicsIv;

  @NonNull
  public final TextView aerobicsText;

  @NonNull
  public final LinearLayout aerobicsTextLayout;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final ImageView communityArrow;

  @NonNull
  public final CardView communityCard;

  @NonNull
  public final TextView communityHead;

  @NonNull
  public final ImageView communityIv;

  @NonNull
  public final TextView communityText;

  @NonNull
  public final LinearLayout communityTextLayout;

  @NonNull
  public final LinearLayout defaultTextLayout;

  @NonNull
  public final CardView dietDefaultCard;

  @NonNull
  public final TextView dietDefaultHead;

  @NonNull
  public final ImageView dietDefaultIv;

  @NonNull
  public final TextView dietDefaultText;

  @NonNull
  public final ImageView favArrow;

  @NonNull
  public final TextView favCountText;

  @NonNull
  public final ImageView favImageView;

  @NonNull
  public final LinearLayout favLayout;

  @NonNull
  public final ImageView festivalBgTop;

  @NonNull
  public final CardView festivalCard;

  @NonNull
  public final ImageView festivalCardArrow;

  @NonNull
  public final ImageView festivalCardBg;

  @NonNull
  public final TextView festivalCardHead;

  @NonNull
  public final ImageView festivalCardIv;

  @NonNull
  public final TextView festivalCardText;

  @NonNull
  public final ImageView festivalGradientTop;

  @NonNull
  public final ImageView festivalMain;

  /**
   * Typed RelativeLayout, unlike the neighbouring fields ending in Card, which are CardView. The
   * type follows the view bind finds under this ID, so CardView-only methods cannot be called on
   * this field.
   */
  @NonNull
  public final RelativeLayout festivalPremiumCard;

  @NonNull
  public final CardView goToWorkoutCard;

  @NonNull
  public final RelativeLayout homeFestivalLayout;

  @NonNull
  public final RelativeLayout homePremiumLayout;

  /**
   * Bound from ID home_workout_Layout. Renaming that ID in the layout renames this field and
   * breaks any caller that uses homeWorkoutLayout.
   */
  @NonNull
  public final LinearLayout homeWorkoutLayout;

  @NonNull
  public final TextView mainSetTextViewHead;

  @NonNull
  public final CardView premiumFestivalCard;

  @NonNull
  public final CardView premiumGoCard;

  @NonNull
  public final ImageView premiumStar;

  @NonNull
  public final ImageView recipeArrow;

  @NonNull
  public final CardView recipeCard;

  @NonNull
  public final TextView recipeHead;

  @NonNull
  public final ImageView recipeIv;

  @NonNull
  public final ImageView recipeRect;

  @NonNull
  public final TextView recipeText;

  @NonNull
  public final LinearLayout recipeTextLayout;

  @NonNull
  public final ImageView settingsArrow;

  @NonNull
  public final CardView settingsCard;

  @NonNull
  public final TextView settingsCountText;

  @NonNull
  public final ImageView settingsImageView;

  @NonNull
  public final LinearLayout settingsLayout;

  @NonNull
  public final TextView settingsText;

  /**
   * A separate ID from StoriesText, looked up on its own; the two names differ in more than their
   * first letter's case.
   */
  @NonNull
  public final CardView storiesCard;

  @NonNull
  public final ImageView streakArrow;

  @NonNull
  public final CardView streakCard;

  @NonNull
  public final TextView streakHead;

  @NonNull
  public final ImageView streakIv;

  @NonNull
  public final TextView streakText;

  @NonNull
  public final LinearLayout streakTextLayout;

  @NonNull
  public final ImageView viewDietArrow;

  @NonNull
  public final ImageView yogaArrow;

  @NonNull
  public final TextView yogaHead;

  @NonNull
  public final ImageView yogaIv;

  @NonNull
  public final TextView yogaText;

  /**
   * Private so that a binding is built only after all of bind's lookups succeed. Parameters are
   * positional and many share a type. Swapping two TextView or ImageView arguments here, or in the
   * call at the end of bind, still compiles but wires the wrong view to a field. Keep the
   * parameter list, the assignments and that call in the same order.
   */
  private HomePremiumnewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView StoriesText, @NonNull ImageView aerobicsArrow,
      @NonNull CardView aerobicsCard, @NonNull TextView aerobicsHead, @NonNull ImageView aerobicsIv,
      @NonNull TextView aerobicsText, @NonNull LinearLayout aerobicsTextLayout,
      @NonNull ImageView appIcon, @NonNull ImageView communityArrow,
      @NonNull CardView communityCard, @NonNull TextView communityHead,
      @NonNull ImageView communityIv, @NonNull TextView communityText,
      @NonNull LinearLayout communityTextLayout, @NonNull LinearLayout defaultTextLayout,
      @NonNull CardView dietDefaultCard, @NonNull TextView dietDefaultHead,
      @NonNull ImageView dietDefaultIv, @NonNull TextView dietDefaultText,
      @NonNull ImageView favArrow, @NonNull TextView favCountText, @NonNull ImageView favImageView,
      @NonNull LinearLayout favLayout, @NonNull ImageView festivalBgTop,
      @NonNull CardView festivalCard, @NonNull ImageView festivalCardArrow,
      @NonNull ImageView festivalCardBg, @NonNull TextView festivalCardHead,
      @NonNull ImageView festivalCardIv, @NonNull TextView festivalCardText,
      @NonNull ImageView festivalGradientTop, @NonNull ImageView festivalMain,
      @NonNull RelativeLayout festivalPremiumCard, @NonNull CardView goToWorkoutCard,
      @NonNull RelativeLayout homeFestivalLayout, @NonNull RelativeLayout homePremiumLayout,
      @NonNull LinearLayout homeWorkoutLayout, @NonNull TextView mainSetTextViewHead,
      @NonNull CardView premiumFestivalCard, @NonNull CardView premiumGoCard,
      @NonNull ImageView premiumStar, @NonNull ImageView recipeArrow,
      @NonNull CardView recipeCard, @NonNull TextView recipeHead, @NonNull ImageView recipeIv,
      @NonNull ImageView recipeRect, @NonNull TextView recipeText,
      @NonNull LinearLayout recipeTextLayout, @NonNull ImageView settingsArrow,
      @NonNull CardView settingsCard, @NonNull TextView settingsCountText,
      @NonNull ImageView settingsImageView, @NonNull LinearLayout settingsLayout,
      @NonNull TextView settingsText, @NonNull CardView storiesCard, @NonNull ImageView streakArrow,
      @NonNull CardView streakCard, @NonNull TextView streakHead, @NonNull ImageView streakIv,
      @NonNull TextView streakText, @NonNull LinearLayout streakTextLayout,
      @NonNull ImageView viewDietArrow, @NonNull ImageView yogaArrow, @NonNull TextView yogaHead,
      @NonNull ImageView yogaIv, @NonNull TextView yogaText) {
    // Only references are stored; no view is copied or changed. The fields point at the live views
    // in the inflated hierarchy, so edits made through them show on screen.
    this.rootView = rootView;
    this.StoriesText = StoriesText;
    this.aerobicsArrow = aerobicsArrow;
    this.aerobicsCard = aerobicsCard;
    this.aerobicsHead = aerobicsHead;
    this.aerobicsIv = aerobicsIv;
    this.aerobicsText = aerobicsText;
    this.aerobicsTextLayout = aerobicsTextLayout;
    this.appIcon = appIcon;
    this.communityArrow = communityArrow;
    this.communityCard = communityCard;
    this.communityHead = communityHead;
    this.communityIv = communityIv;
    this.communityText = communityText;
    this.communityTextLayout = communityTextLayout;
    this.defaultTextLayout = defaultTextLayout;
    this.dietDefaultCard = dietDefaultCard;
    this.dietDefaultHead = dietDefaultHead;
    this.dietDefaultIv = dietDefaultIv;
    this.dietDefaultText = dietDefaultText;
    this.favArrow = favArrow;
    this.favCountText = favCountText;
    this.favImageView = favImageView;
    this.favLayout = favLayout;
    this.festivalBgTop = festivalBgTop;
    this.festivalCard = festivalCard;
    this.festivalCardArrow = festivalCardArrow;
    this.festivalCardBg = festivalCardBg;
    this.festivalCardHead = festivalCardHead;
    this.festivalCardIv = festivalCardIv;
    this.festivalCardText = festivalCardText;
    this.festivalGradientTop = festivalGradientTop;
    this.festivalMain = festivalMain;
    this.festivalPremiumCard = festivalPremiumCard;
    this.goToWorkoutCard = goToWorkoutCard;
    this.homeFestivalLayout = homeFestivalLayout;
    this.homePremiumLayout = homePremiumLayout;
    this.homeWorkoutLayout = homeWorkoutLayout;
    this.mainSetTextViewHead = mainSetTextViewHead;
    this.premiumFestivalCard = premiumFestivalCard;
    this.premiumGoCard = premiumGoCard;
    this.premiumStar = premiumStar;
    this.recipeArrow = recipeArrow;
    this.recipeCard = recipeCard;
    this.recipeHead = recipeHead;
    this.recipeIv = recipeIv;
    this.recipeRect = recipeRect;
    this.recipeText = recipeText;
    this.recipeTextLayout = recipeTextLayout;
    this.settingsArrow = settingsArrow;
    this.settingsCard = settingsCard;
    this.settingsCountText = settingsCountText;
    this.settingsImageView = settingsImageView;
    this.settingsLayout = settingsLayout;
    this.settingsText = settingsText;
    this.storiesCard = storiesCard;
    this.streakArrow = streakArrow;
    this.streakCard = streakCard;
    this.streakHead = streakHead;
    this.streakIv = streakIv;
    this.streakText = streakText;
    this.streakTextLayout = streakTextLayout;
    this.viewDietArrow = viewDietArrow;
    this.yogaArrow = yogaArrow;
    this.yogaHead = yogaHead;
    this.yogaIv = yogaIv;
    this.yogaText = yogaText;
  }

  /**
   * Returns the same LinearLayout that bind received. Java allows this narrower return type than
   * ViewBinding's View as a covariant override, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent the inflater builds no layout
   * params from the root's layout attributes in the XML. When the caller later adds the root to a
   * container, that container's defaults apply instead.
   */
  @NonNull
  public static HomePremiumnewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegating keeps a single inflate-and-bind sequence for both overloads.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With a null parent and true, the call
   * reaches parent.addView and throws NullPointerException.
   */
  @NonNull
  public static HomePremiumnewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested. Passing parent still lets the
    // inflater build layout params from the root's XML attributes. Keeping attachment off makes
    // inflate return the layout's own root rather than parent, and that root is the view bind must
    // receive; the addView below does the attaching.
    View root = inflater.inflate(R.layout.home_premiumnew_layout, parent, false);
    // The root is added before bind runs, so if bind throws for a missing view, the root is
    // already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works on the root alone and never uses parent, so attached and unattached roots take
    // the same path.
    return bind(root);
  }

  /**
   * Accepts any already inflated view, not only one from inflate, provided it is this layout's
   * root LinearLayout. Each lookup searches the children of rootView and their subtrees, not
   * rootView itself. The generic result is cast to the declared variable type, so a view whose
   * class differs from the one named here fails with ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public static HomePremiumnewLayoutBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block early; id then holds that view's ID.
    int id;
    // The block either returns a binding or is left by a break. Code after the block therefore
    // runs only on failure, and reaching the return means every lookup found its view.
    missingId: {
      // id is set before each lookup, not after, so it already names the ID being sought when a
      // null check breaks out. Setting it after the check would report the previous ID instead.
      // Example: if StoriesText is found but aerobicsArrow is not, id holds R.id.aerobicsArrow
      // when the block exits.
      id = R.id.StoriesText;
      TextView StoriesText = ViewBindings.findChildViewById(rootView, id);
      if (StoriesText == null) {
        break missingId;
      }

      id = R.id.aerobicsArrow;
      ImageView aerobicsArrow = ViewBindings.findChildViewById(rootView, id);
      if (aerobicsArrow == null) {
        break missingId;
      }

      id = R.id.aerobicsCard;
      CardView aerobicsCard = ViewBindings.findChildViewById(rootView, id);
      if (aerobicsCard == null) {
        break missingId;
      }

      id = R.id.aerobicsHead;
      TextView aerobicsHead = ViewBindings.findChildViewById(rootView, id);
      if (aerobicsHead == null) {
        break missingId;
      }

      id = R.id.aerobicsIv;
      ImageView aerobicsIv = ViewBindings.findChildViewById(rootView, id);
      if (aerobicsIv == null) {
        break missingId;
      }

      id = R.id.aerobicsText;
      TextView aerobicsText = ViewBindings.findChildViewById(rootView, id);
      if (aerobicsText == null) {
        break missingId;
      }

      id = R.id.aerobicsTextLayout;
      LinearLayout aerobicsTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (aerobicsTextLayout == null) {
        break missingId;
      }

      id = R.id.appIcon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.communityArrow;
      ImageView communityArrow = ViewBindings.findChildViewById(rootView, id);
      if (communityArrow == null) {
        break missingId;
      }

      id = R.id.communityCard;
      CardView communityCard = ViewBindings.findChildViewById(rootView, id);
      if (communityCard == null) {
        break missingId;
      }

      id = R.id.communityHead;
      TextView communityHead = ViewBindings.findChildViewById(rootView, id);
      if (communityHead == null) {
        break missingId;
      }

      id = R.id.communityIv;
      ImageView communityIv = ViewBindings.findChildViewById(rootView, id);
      if (communityIv == null) {
        break missingId;
      }

      id = R.id.communityText;
      TextView communityText = ViewBindings.findChildViewById(rootView, id);
      if (communityText == null) {
        break missingId;
      }

      id = R.id.communityTextLayout;
      LinearLayout communityTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityTextLayout == null) {
        break missingId;
      }

      id = R.id.defaultTextLayout;
      LinearLayout defaultTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultTextLayout == null) {
        break missingId;
      }

      id = R.id.dietDefaultCard;
      CardView dietDefaultCard = ViewBindings.findChildViewById(rootView, id);
      if (dietDefaultCard == null) {
        break missingId;
      }

      id = R.id.dietDefaultHead;
      TextView dietDefaultHead = ViewBindings.findChildViewById(rootView, id);
      if (dietDefaultHead == null) {
        break missingId;
      }

      id = R.id.dietDefaultIv;
      ImageView dietDefaultIv = ViewBindings.findChildViewById(rootView, id);
      if (dietDefaultIv == null) {
        break missingId;
      }

      id = R.id.dietDefaultText;
      TextView dietDefaultText = ViewBindings.findChildViewById(rootView, id);
      if (dietDefaultText == null) {
        break missingId;
      }

      id = R.id.favArrow;
      ImageView favArrow = ViewBindings.findChildViewById(rootView, id);
      if (favArrow == null) {
        break missingId;
      }

      id = R.id.favCountText;
      TextView favCountText = ViewBindings.findChildViewById(rootView, id);
      if (favCountText == null) {
        break missingId;
      }

      id = R.id.favImageView;
      ImageView favImageView = ViewBindings.findChildViewById(rootView, id);
      if (favImageView == null) {
        break missingId;
      }

      id = R.id.favLayout;
      LinearLayout favLayout = ViewBindings.findChildViewById(rootView, id);
      if (favLayout == null) {
        break missingId;
      }

      // The ID keeps its underscores and only the variable and field are camel case. Renaming the
      // ID in the layout removes R.id.festival_bg_top and so breaks this reference at compile
      // time.
      id = R.id.festival_bg_top;
      ImageView festivalBgTop = ViewBindings.findChildViewById(rootView, id);
      if (festivalBgTop == null) {
        break missingId;
      }

      id = R.id.festivalCard;
      CardView festivalCard = ViewBindings.findChildViewById(rootView, id);
      if (festivalCard == null) {
        break missingId;
      }

      id = R.id.festivalCardArrow;
      ImageView festivalCardArrow = ViewBindings.findChildViewById(rootView, id);
      if (festivalCardArrow == null) {
        break missingId;
      }

      id = R.id.festivalCardBg;
      ImageView festivalCardBg = ViewBindings.findChildViewById(rootView, id);
      if (festivalCardBg == null) {
        break missingId;
      }

      id = R.id.festivalCardHead;
      TextView festivalCardHead = ViewBindings.findChildViewById(rootView, id);
      if (festivalCardHead == null) {
        break missingId;
      }

      id = R.id.festivalCardIv;
      ImageView festivalCardIv = ViewBindings.findChildViewById(rootView, id);
      if (festivalCardIv == null) {
        break missingId;
      }

      id = R.id.festivalCardText;
      TextView festivalCardText = ViewBindings.findChildViewById(rootView, id);
      if (festivalCardText == null) {
        break missingId;
      }

      id = R.id.festival_gradient_top;
      ImageView festivalGradientTop = ViewBindings.findChildViewById(rootView, id);
      if (festivalGradientTop == null) {
        break missingId;
      }

      id = R.id.festival_main;
      ImageView festivalMain = ViewBindings.findChildViewById(rootView, id);
      if (festivalMain == null) {
        break missingId;
      }

      // Lookups run in the order of the constructor parameters, which is the character order of
      // the field names, with capitals first: StoriesText comes before aerobicsArrow. That order
      // decides which ID is reported when several are missing. Example: with both recipeHead and
      // yogaText absent, only recipeHead appears in the message.
      id = R.id.festivalPremiumCard;
      RelativeLayout festivalPremiumCard = ViewBindings.findChildViewById(rootView, id);
      if (festivalPremiumCard == null) {
        break missingId;
      }

      id = R.id.goToWorkoutCard;
      CardView goToWorkoutCard = ViewBindings.findChildViewById(rootView, id);
      if (goToWorkoutCard == null) {
        break missingId;
      }

      id = R.id.homeFestivalLayout;
      RelativeLayout homeFestivalLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeFestivalLayout == null) {
        break missingId;
      }

      id = R.id.homePremiumLayout;
      RelativeLayout homePremiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePremiumLayout == null) {
        break missingId;
      }

      // The ID mixes underscores with a capital L. Only the field name is normalised to
      // homeWorkoutLayout, and an error message shows the ID as written, ending in
      // id/home_workout_Layout.
      id = R.id.home_workout_Layout;
      LinearLayout homeWorkoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkoutLayout == null) {
        break missingId;
      }

      id = R.id.mainSetTextViewHead;
      TextView mainSetTextViewHead = ViewBindings.findChildViewById(rootView, id);
      if (mainSetTextViewHead == null) {
        break missingId;
      }

      id = R.id.premiumFestivalCard;
      CardView premiumFestivalCard = ViewBindings.findChildViewById(rootView, id);
      if (premiumFestivalCard == null) {
        break missingId;
      }

      id = R.id.premiumGoCard;
      CardView premiumGoCard = ViewBindings.findChildViewById(rootView, id);
      if (premiumGoCard == null) {
        break missingId;
      }

      id = R.id.premiumStar;
      ImageView premiumStar = ViewBindings.findChildViewById(rootView, id);
      if (premiumStar == null) {
        break missingId;
      }

      id = R.id.recipeArrow;
      ImageView recipeArrow = ViewBindings.findChildViewById(rootView, id);
      if (recipeArrow == null) {
        break missingId;
      }

      id = R.id.recipeCard;
      CardView recipeCard = ViewBindings.findChildViewById(rootView, id);
      if (recipeCard == null) {
        break missingId;
      }

      id = R.id.recipeHead;
      TextView recipeHead = ViewBindings.findChildViewById(rootView, id);
      if (recipeHead == null) {
        break missingId;
      }

      id = R.id.recipeIv;
      ImageView recipeIv = ViewBindings.findChildViewById(rootView, id);
      if (recipeIv == null) {
        break missingId;
      }

      id = R.id.recipeRect;
      ImageView recipeRect = ViewBindings.findChildViewById(rootView, id);
      if (recipeRect == null) {
        break missingId;
      }

      id = R.id.recipeText;
      TextView recipeText = ViewBindings.findChildViewById(rootView, id);
      if (recipeText == null) {
        break missingId;
      }

      id = R.id.recipeTextLayout;
      LinearLayout recipeTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipeTextLayout == null) {
        break missingId;
      }

      id = R.id.settingsArrow;
      ImageView settingsArrow = ViewBindings.findChildViewById(rootView, id);
      if (settingsArrow == null) {
        break missingId;
      }

      id = R.id.settingsCard;
      CardView settingsCard = ViewBindings.findChildViewById(rootView, id);
      if (settingsCard == null) {
        break missingId;
      }

      id = R.id.settingsCountText;
      TextView settingsCountText = ViewBindings.findChildViewById(rootView, id);
      if (settingsCountText == null) {
        break missingId;
      }

      id = R.id.settingsImageView;
      ImageView settingsImageView = ViewBindings.findChildViewById(rootView, id);
      if (settingsImageView == null) {
        break missingId;
      }

      id = R.id.settingsLayout;
      LinearLayout settingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayout == null) {
        break missingId;
      }

      id = R.id.settingsText;
      TextView settingsText = ViewBindings.findChildViewById(rootView, id);
      if (settingsText == null) {
        break missingId;
      }

      id = R.id.storiesCard;
      CardView storiesCard = ViewBindings.findChildViewById(rootView, id);
      if (storiesCard == null) {
        break missingId;
      }

      id = R.id.streakArrow;
      ImageView streakArrow = ViewBindings.findChildViewById(rootView, id);
      if (streakArrow == null) {
        break missingId;
      }

      id = R.id.streakCard;
      CardView streakCard = ViewBindings.findChildViewById(rootView, id);
      if (streakCard == null) {
        break missingId;
      }

      id = R.id.streakHead;
      TextView streakHead = ViewBindings.findChildViewById(rootView, id);
      if (streakHead == null) {
        break missingId;
      }

      id = R.id.streakIv;
      ImageView streakIv = ViewBindings.findChildViewById(rootView, id);
      if (streakIv == null) {
        break missingId;
      }

      id = R.id.streakText;
      TextView streakText = ViewBindings.findChildViewById(rootView, id);
      if (streakText == null) {
        break missingId;
      }

      id = R.id.streakTextLayout;
      LinearLayout streakTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (streakTextLayout == null) {
        break missingId;
      }

      id = R.id.viewDietArrow;
      ImageView viewDietArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewDietArrow == null) {
        break missingId;
      }

      id = R.id.yogaArrow;
      ImageView yogaArrow = ViewBindings.findChildViewById(rootView, id);
      if (yogaArrow == null) {
        break missingId;
      }

      id = R.id.yogaHead;
      TextView yogaHead = ViewBindings.findChildViewById(rootView, id);
      if (yogaHead == null) {
        break missingId;
      }

      id = R.id.yogaIv;
      ImageView yogaIv = ViewBindings.findChildViewById(rootView, id);
      if (yogaIv == null) {
        break missingId;
      }

      // Last lookup; once this check passes, every required view exists under rootView.
      id = R.id.yogaText;
      TextView yogaText = ViewBindings.findChildViewById(rootView, id);
      if (yogaText == null) {
        break missingId;
      }

      // bind does not check the root's type beforehand. A root that is not a LinearLayout throws
      // ClassCastException here, after all lookups have succeeded. The arguments must match the
      // constructor's parameter order exactly.
      return new HomePremiumnewLayoutBinding((LinearLayout) rootView, StoriesText, aerobicsArrow,
          aerobicsCard, aerobicsHead, aerobicsIv, aerobicsText, aerobicsTextLayout, appIcon,
          communityArrow, communityCard, communityHead, communityIv, communityText,
          communityTextLayout, defaultTextLayout, dietDefaultCard, dietDefaultHead, dietDefaultIv,
          dietDefaultText, favArrow, favCountText, favImageView, favLayout, festivalBgTop,
          festivalCard, festivalCardArrow, festivalCardBg, festivalCardHead, festivalCardIv,
          festivalCardText, festivalGradientTop, festivalMain, festivalPremiumCard,
          goToWorkoutCard, homeFestivalLayout, homePremiumLayout, homeWorkoutLayout,
          mainSetTextViewHead, premiumFestivalCard, premiumGoCard, premiumStar, recipeArrow,
          recipeCard, recipeHead, recipeIv, recipeRect, recipeText, recipeTextLayout,
          settingsArrow, settingsCard, settingsCountText, settingsImageView, settingsLayout,
          settingsText, storiesCard, streakArrow, streakCard, streakHead, streakIv, streakText,
          streakTextLayout, viewDietArrow, yogaArrow, yogaHead, yogaIv, yogaText);
    }
    // Runs only after a break, so id holds the ID whose lookup returned null. getResourceName
    // gives the full "package:type/entry" form, for example "com.ixnonor.crafts:id/StoriesText"
    // when StoriesText is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the method's NonNull return promise. The
    // String local missingId does not clash with the block label of the same name, because Java
    // keeps labels and variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
