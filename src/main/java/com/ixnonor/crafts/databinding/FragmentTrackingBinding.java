/*
 * Holds typed references to the views of the fragment_tracking layout, whose root is a
 * RelativeLayout, so callers can use them without looking each one up by ID. The two inflate
 * methods turn the layout resource into a view tree and pass its root to bind. bind looks up every
 * child by its R.id constant, stops at the first one it cannot find, and otherwise passes all of
 * them to the private constructor. Each public field is final and set once there, so a binding
 * object stays tied to the one view tree it was built from. A missing view comes out of bind as a
 * NullPointerException that names the resource, and a view of the wrong class as a
 * ClassCastException.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.ixnonor.crafts.R;

/**
 * Implements the ViewBinding interface, whose single method is getRoot. The constructor is
 * private, so instances come only from bind, and every field is already found and type-checked by
 * the time a caller sees the object.
 */
public final class FragmentTrackingBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot. bind stores its argument here after casting it to
   * RelativeLayout. That cast fails with ClassCastException if the layout root is of another
   * class, but only after every child lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names copy the view IDs used in bind. This one keeps the leading capital of
   * R.id.StoriesText, so it reads like a type name, but it is an instance field of type TextView.
   */
  @NonNull
  public final TextView StoriesText;

  /**
   * Declared as plain View, as are View2 to View5, dateView, flowView, flowViewBottom,
   * mainSetView, waterView and the two empty views. bind therefore accepts any widget class at
   * these IDs, and callers get only View methods unless they cast.
   */
  @NonNull
  public final View View1;

  @NonNull
  public final View View2;

  @NonNull
  public final View View3;

  @NonNull
  public final View View4;

  @NonNull
  public final View View5;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView articleHead;

  @NonNull
  public final RelativeLayout articleLayout;

  @NonNull
  public final TextView articleName;

  /**
   * This class sets no adapter and no layout manager on any of its RecyclerView fields. Whatever
   * the XML does not set has to be supplied by the caller before the list can show items.
   */
  @NonNull
  public final RecyclerView articleRv;

  /**
   * The spelling is the one in R.id.artilceArrow. The field, the constructor parameter and the
   * lookup in bind all use it, so a rename must change all three together with the layout XML.
   */
  @NonNull
  public final ImageView artilceArrow;

  @NonNull
  public final TextView classicText;

  @NonNull
  public final TextView currentWaterText;

  @NonNull
  public final LinearLayout currentWeightLayout;

  @NonNull
  public final TextView currentWeightText;

  @NonNull
  public final View dateView;

  @NonNull
  public final TextView dayCountWalkText;

  @NonNull
  public final TextView dayWalkTotalTime;

  /**
   * Bound as an ImageView, like increaseWeight. This class attaches no listeners to it or to any
   * other view, so any click handling is installed by whoever holds the binding.
   */
  @NonNull
  public final ImageView decreaseWeight;

  @NonNull
  public final LinearLayout defaultTextLayout;

  @NonNull
  public final ImageView dietDayArrow;

  @NonNull
  public final CardView dietDefaultCard;

  @NonNull
  public final TextView dietDefaultHead;

  @NonNull
  public final ImageView dietDefaultIv;

  @NonNull
  public final TextView dietDefaultText;

  @NonNull
  public final RelativeLayout dietLayout;

  @NonNull
  public final TextView dietPlanDay;

  @NonNull
  public final RecyclerView dietPlanRv;

  /**
   * doneWeightButton and donetWeightButton are two separate fields bound to two different IDs, and
   * both are typed TextView. A Button in the XML would also satisfy that type, since Button
   * extends TextView.
   */
  @NonNull
  public final TextView doneWeightButton;

  @NonNull
  public final TextView donetWeightButton;

  /**
   * Bound from R.id.exercise_layout. The field name is the camel-case form of that ID, unlike most
   * fields here, whose names equal their IDs.
   */
  @NonNull
  public final RelativeLayout exerciseLayout;

  @NonNull
  public final TextView exerciseNameText;

  @NonNull
  public final TextView exercisesText;

  @NonNull
  public final ImageView favArrow;

  @NonNull
  public final TextView favCountText;

  @NonNull
  public final ImageView favImageView;

  @NonNull
  public final LinearLayout favLayout;

  @NonNull
  public final TextView favNameText;

  @NonNull
  public final TextView favTitleText;

  /**
   * CardView comes from the androidx cardview library. Each CardView field needs that class or a
   * subclass at its ID in the layout.
   */
  @NonNull
  public final CardView favoriteCardView;

  @NonNull
  public final ImageView favoriteImageView;

  @NonNull
  public final TextView featureHead;

  @NonNull
  public final RelativeLayout featureHeadLayout;

  @NonNull
  public final RelativeLayout finalWeightLayout;

  @NonNull
  public final View flowView;

  @NonNull
  public final View flowViewBottom;

  /**
   * Sixteen glass image views, glassOne to glassSixteen, are each bound from an ID such as
   * R.id.glass_eight. Their fields sit in alphabetical rather than numeric order, so glassEight
   * precedes glassEleven and glassTwo comes last.
   */
  @NonNull
  public final ImageView glassEight;

  @NonNull
  public final ImageView glassEleven;

  @NonNull
  public final ImageView glassFifteen;

  @NonNull
  public final ImageView glassFive;

  @NonNull
  public final ImageView glassFour;

  @NonNull
  public final ImageView glassFourteen;

  /**
   * The only FlexboxLayout field. That type comes from the flexbox library, which must be present
   * at runtime for bind to succeed.
   */
  @NonNull
  public final FlexboxLayout glassLayout;

  @NonNull
  public final ImageView glassNine;

  @NonNull
  public final ImageView glassOne;

  @NonNull
  public final ImageView glassSeven;

  @NonNull
  public final ImageView glassSix;

  @NonNull
  public final ImageView glassSixteen;

  @NonNull
  public final ImageView glassTen;

  @NonNull
  public final ImageView glassThirteen;

  @NonNull
  public final ImageView glassThree;

  @NonNull
  public final ImageView glassTwelve;

  @NonNull
  public final ImageView glassTwo;

  @NonNull
  public final CardView goToWorkoutCard;

  @NonNull
  public final TextView goalWaterText;

  @NonNull
  public final TextView goalWeightText;

  @NonNull
  public final RelativeLayout homePremiumLayout;

  /**
   * Bound from R.id.home_workout_Layout; the field name does not keep the underscores or the mixed
   * case of that ID.
   */
  @NonNull
  public final LinearLayout homeWorkoutLayout;

  /**
   * Separate from glassOne: it is bound from R.id.image_view_glass1, not from R.id.glass_one, so
   * the two fields refer to different views.
   */
  @NonNull
  public final ImageView imageViewGlass1;

  @NonNull
  public final ImageView increaseWeight;

  @NonNull
  public final TextView kgOrLbsButton;

  @NonNull
  public final TextView mainSetTextViewHead;

  @NonNull
  public final View mainSetView;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final RelativeLayout noWeightLayout;

  @NonNull
  public final CardView premiumGoCard;

  @NonNull
  public final LinearLayout progressLayout;

  /**
   * Typed RelativeLayout even though its name has no Layout suffix. The declared type, not the
   * name, is what bind casts to.
   */
  @NonNull
  public final RelativeLayout recentFav;

  @NonNull
  public final RecyclerView recentFavRv;

  @NonNull
  public final ImageView recentPlanArrow;

  /**
   * Typed View, as is recentYogaEmptyView, so bind does not check which widget class these IDs
   * carry.
   */
  @NonNull
  public final View recentPlanEmptyView;

  @NonNull
  public final TextView recentPlanHead;

  @NonNull
  public final TextView recentPlanName;

  @NonNull
  public final RecyclerView recentPlanRv;

  @NonNull
  public final RelativeLayout recentPlansLayout;

  @NonNull
  public final ImageView recentVideoArrow;

  @NonNull
  public final TextView recentVideoHead;

  @NonNull
  public final RelativeLayout recentVideoLayout;

  @NonNull
  public final TextView recentVideoName;

  @NonNull
  public final RecyclerView recentVideoRv;

  @NonNull
  public final ImageView recentYogaArrow;

  @NonNull
  public final View recentYogaEmptyView;

  @NonNull
  public final TextView recentYogaHead;

  @NonNull
  public final RelativeLayout recentYogaLayout;

  @NonNull
  public final TextView recentYogaName;

  @NonNull
  public final RecyclerView recentYogaRv;

  /**
   * reciepHomeArrow and recipeArrow are distinct fields with distinct IDs. The first keeps the
   * spelling of R.id.reciepHomeArrow.
   */
  @NonNull
  public final ImageView reciepHomeArrow;

  @NonNull
  public final ImageView recipeArrow;

  @NonNull
  public final CardView recipeCard;

  @NonNull
  public final TextView recipeHead;

  @NonNull
  public final TextView recipeHomeDay;

  @NonNull
  public final RecyclerView recipeHomeRv;

  @NonNull
  public final ImageView recipeIv;

  @NonNull
  public final RelativeLayout recipeLayout;

  @NonNull
  public final TextView recipeName;

  @NonNull
  public final TextView recipeText;

  @NonNull
  public final LinearLayout recipeTextLayout;

  @NonNull
  public final ImageView searchArrow;

  @NonNull
  public final CardView searchCard;

  @NonNull
  public final TextView searchCountText;

  @NonNull
  public final ImageView searchImageView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final LinearLayout secondGlassLayout;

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

  @NonNull
  public final ImageView stepArrow;

  @NonNull
  public final CardView stepTrackCardView;

  @NonNull
  public final TextView stepsHead;

  @NonNull
  public final ImageView stepsImageView;

  @NonNull
  public final CardView storiesCard;

  /**
   * One of two EditText fields, the other being weightEditText. bind requires an EditText or a
   * subclass at each of these IDs.
   */
  @NonNull
  public final EditText tWeightEditText;

  /**
   * Declared as View despite the Layout in its name, so reading its children would need a cast to
   * ViewGroup.
   */
  @NonNull
  public final View textLineLayout;

  @NonNull
  public final LinearLayout thirdGlassLayout;

  @NonNull
  public final TextView todayDietName;

  /**
   * This class writes no text. todaysDate and the other TextView fields show whatever the XML sets
   * until a caller changes them.
   */
  @NonNull
  public final TextView todaysDate;

  /**
   * todaysWalking and todaysWeight are CardViews, which are ViewGroups, not TextViews, even though
   * their names read like values.
   */
  @NonNull
  public final CardView todaysWalking;

  @NonNull
  public final CardView todaysWeight;

  /**
   * One of three LinearLayout fields whose names end in GlassLayout; the others are
   * secondGlassLayout and thirdGlassLayout. This class records no parent-child link between them,
   * the glass image views or glassLayout.
   */
  @NonNull
  public final LinearLayout topGlassLayout;

  @NonNull
  public final RelativeLayout twEnterLayout;

  @NonNull
  public final LinearLayout twLayout;

  @NonNull
  public final TextView twTextView;

  @NonNull
  public final TextView tweightHeadText;

  @NonNull
  public final ImageView viewDietArrow;

  @NonNull
  public final TextView walkCountText;

  @NonNull
  public final ImageView walkImageView;

  @NonNull
  public final LinearLayout walkLayout;

  @NonNull
  public final TextView waterHead;

  @NonNull
  public final TextView waterLevelText;

  @NonNull
  public final CardView waterRemainderCard;

  @NonNull
  public final View waterView;

  @NonNull
  public final EditText weightEditText;

  @NonNull
  public final RelativeLayout weightEnterLayout;

  @NonNull
  public final TextView weightHeadText;

  @NonNull
  public final TextView weightText;

  @NonNull
  public final TextView workoutAppText;

  @NonNull
  public final ImageView yogaArrow;

  @NonNull
  public final TextView yogaHead;

  @NonNull
  public final ImageView yogaIv;

  /**
   * The last field in the case-sensitive alphabetical order, with capitals first, that the fields,
   * the constructor parameters, the assignments and the lookups in bind all follow. A new view
   * should be inserted at the same position in each of them.
   */
  @NonNull
  public final TextView yogaText;

  private FragmentTrackingBinding(@NonNull RelativeLayout rootView, @NonNull TextView StoriesText,
      @NonNull View View1, @NonNull View View2, @NonNull View View3, @NonNull View View4,
      @NonNull View View5, @NonNull ImageView appIcon, @NonNull TextView articleHead,
      @NonNull RelativeLayout articleLayout, @NonNull TextView articleName,
      @NonNull RecyclerView articleRv, @NonNull ImageView artilceArrow,
      @NonNull TextView classicText, @NonNull TextView currentWaterText,
      @NonNull LinearLayout currentWeightLayout, @NonNull TextView currentWeightText,
      @NonNull View dateView, @NonNull TextView dayCountWalkText, @NonNull TextView dayWalkTotalTime,
      @NonNull ImageView decreaseWeight, @NonNull LinearLayout defaultTextLayout,
      @NonNull ImageView dietDayArrow, @NonNull CardView dietDefaultCard,
      @NonNull TextView dietDefaultHead, @NonNull ImageView dietDefaultIv,
      @NonNull TextView dietDefaultText, @NonNull RelativeLayout dietLayout,
      @NonNull TextView dietPlanDay, @NonNull RecyclerView dietPlanRv,
      @NonNull TextView doneWeightButton, @NonNull TextView donetWeightButton,
      @NonNull RelativeLayout exerciseLayout, @NonNull TextView exerciseNameText,
      @NonNull TextView exercisesText, @NonNull ImageView favArrow, @NonNull TextView favCountText,
      @NonNull ImageView favImageView, @NonNull LinearLayout favLayout,
      @NonNull TextView favNameText, @NonNull TextView favTitleText,
      @NonNull CardView favoriteCardView, @NonNull ImageView favoriteImageView,
      @NonNull TextView featureHead, @NonNull RelativeLayout featureHeadLayout,
      @NonNull RelativeLayout finalWeightLayout, @NonNull View flowView,
      @NonNull View flowViewBottom, @NonNull ImageView glassEight, @NonNull ImageView glassEleven,
      @NonNull ImageView glassFifteen, @NonNull ImageView glassFive, @NonNull ImageView glassFour,
      @NonNull ImageView glassFourteen, @NonNull FlexboxLayout glassLayout,
      @NonNull ImageView glassNine, @NonNull ImageView glassOne, @NonNull ImageView glassSeven,
      @NonNull ImageView glassSix, @NonNull ImageView glassSixteen, @NonNull ImageView glassTen,
      @NonNull ImageView glassThirteen, @NonNull ImageView glassThree, @NonNull ImageView glassTwelve,
      @NonNull ImageView glassTwo, @NonNull CardView goToWorkoutCard,
      @NonNull TextView goalWaterText, @NonNull TextView goalWeightText,
      @NonNull RelativeLayout homePremiumLayout, @NonNull LinearLayout homeWorkoutLayout,
      @NonNull ImageView imageViewGlass1, @NonNull ImageView increaseWeight,
      @NonNull TextView kgOrLbsButton, @NonNull TextView mainSetTextViewHead,
      @NonNull View mainSetView, @NonNull LinearLayout nameLayout,
      @NonNull RelativeLayout noWeightLayout, @NonNull CardView premiumGoCard,
      @NonNull LinearLayout progressLayout, @NonNull RelativeLayout recentFav,
      @NonNull RecyclerView recentFavRv, @NonNull ImageView recentPlanArrow,
      @NonNull View recentPlanEmptyView, @NonNull TextView recentPlanHead,
      @NonNull TextView recentPlanName, @NonNull RecyclerView recentPlanRv,
      @NonNull RelativeLayout recentPlansLayout, @NonNull ImageView recentVideoArrow,
      @NonNull TextView recentVideoHead, @NonNull RelativeLayout recentVideoLayout,
      @NonNull TextView recentVideoName, @NonNull RecyclerView recentVideoRv,
      @NonNull ImageView recentYogaArrow, @NonNull View recentYogaEmptyView,
      @NonNull TextView recentYogaHead, @NonNull RelativeLayout recentYogaLayout,
      @NonNull TextView recentYogaName, @NonNull RecyclerView recentYogaRv,
      @NonNull ImageView reciepHomeArrow, @NonNull ImageView recipeArrow,
      @NonNull CardView recipeCard, @NonNull TextView recipeHead, @NonNull TextView recipeHomeDay,
      @NonNull RecyclerView recipeHomeRv, @NonNull ImageView recipeIv,
      @NonNull RelativeLayout recipeLayout, @NonNull TextView recipeName,
      @NonNull TextView recipeText, @NonNull LinearLayout recipeTextLayout,
      @NonNull ImageView searchArrow, @NonNull CardView searchCard,
      @NonNull TextView searchCountText, @NonNull ImageView searchImageView,
      @NonNull LinearLayout searchLayout, @NonNull TextView searchText,
      @NonNull LinearLayout secondGlassLayout, @NonNull ImageView settingsArrow,
      @NonNull CardView settingsCard, @NonNull TextView settingsCountText,
      @NonNull ImageView settingsImageView, @NonNull LinearLayout settingsLayout,
      @NonNull TextView settingsText, @NonNull ImageView stepArrow,
      @NonNull CardView stepTrackCardView, @NonNull TextView stepsHead,
      @NonNull ImageView stepsImageView, @NonNull CardView storiesCard,
      @NonNull EditText tWeightEditText, @NonNull View textLineLayout,
      @NonNull LinearLayout thirdGlassLayout, @NonNull TextView todayDietName,
      @NonNull TextView todaysDate, @NonNull CardView todaysWalking, @NonNull CardView todaysWeight,
      @NonNull LinearLayout topGlassLayout, @NonNull RelativeLayout twEnterLayout,
      @NonNull LinearLayout twLayout, @NonNull TextView twTextView,
      @NonNull TextView tweightHeadText, @NonNull ImageView viewDietArrow,
      @NonNull TextView walkCountText, @NonNull ImageView walkImageView,
      @NonNull LinearLayout walkLayout, @NonNull TextView waterHead,
      @NonNull TextView waterLevelText, @NonNull CardView waterRemainderCard,
      @NonNull View waterView, @NonNull EditText weightEditText,
      @NonNull RelativeLayout weightEnterLayout, @NonNull TextView weightHeadText,
      @NonNull TextView weightText, @NonNull TextView workoutAppText, @NonNull ImageView yogaArrow,
      @NonNull TextView yogaHead, @NonNull ImageView yogaIv, @NonNull TextView yogaText) {
    // rootView is not looked up by ID; it is the very view that bind received, after the
    // RelativeLayout cast.
    this.rootView = rootView;
    this.StoriesText = StoriesText;
    // Each assignment only copies a reference, so their order has no effect. Keeping them aligned
    // with the parameters makes a missing or doubled assignment easy to spot.
    this.View1 = View1;
    this.View2 = View2;
    this.View3 = View3;
    this.View4 = View4;
    this.View5 = View5;
    this.appIcon = appIcon;
    this.articleHead = articleHead;
    this.articleLayout = articleLayout;
    this.articleName = articleName;
    this.articleRv = articleRv;
    this.artilceArrow = artilceArrow;
    this.classicText = classicText;
    this.currentWaterText = currentWaterText;
    this.currentWeightLayout = currentWeightLayout;
    this.currentWeightText = currentWeightText;
    this.dateView = dateView;
    this.dayCountWalkText = dayCountWalkText;
    this.dayWalkTotalTime = dayWalkTotalTime;
    this.decreaseWeight = decreaseWeight;
    this.defaultTextLayout = defaultTextLayout;
    this.dietDayArrow = dietDayArrow;
    this.dietDefaultCard = dietDefaultCard;
    this.dietDefaultHead = dietDefaultHead;
    this.dietDefaultIv = dietDefaultIv;
    this.dietDefaultText = dietDefaultText;
    this.dietLayout = dietLayout;
    this.dietPlanDay = dietPlanDay;
    this.dietPlanRv = dietPlanRv;
    this.doneWeightButton = doneWeightButton;
    // Each parameter shadows the field of the same name, so the this prefix is required. Without
    // it the parameter would be assigned to itself and the final field would stay unset, which
    // does not compile.
    this.donetWeightButton = donetWeightButton;
    this.exerciseLayout = exerciseLayout;
    this.exerciseNameText = exerciseNameText;
    this.exercisesText = exercisesText;
    this.favArrow = favArrow;
    this.favCountText = favCountText;
    this.favImageView = favImageView;
    this.favLayout = favLayout;
    this.favNameText = favNameText;
    this.favTitleText = favTitleText;
    this.favoriteCardView = favoriteCardView;
    this.favoriteImageView = favoriteImageView;
    this.featureHead = featureHead;
    this.featureHeadLayout = featureHeadLayout;
    this.finalWeightLayout = finalWeightLayout;
    this.flowView = flowView;
    this.flowViewBottom = flowViewBottom;
    this.glassEight = glassEight;
    this.glassEleven = glassEleven;
    this.glassFifteen = glassFifteen;
    this.glassFive = glassFive;
    this.glassFour = glassFour;
    this.glassFourteen = glassFourteen;
    this.glassLayout = glassLayout;
    this.glassNine = glassNine;
    this.glassOne = glassOne;
    this.glassSeven = glassSeven;
    this.glassSix = glassSix;
    this.glassSixteen = glassSixteen;
    this.glassTen = glassTen;
    this.glassThirteen = glassThirteen;
    this.glassThree = glassThree;
    this.glassTwelve = glassTwelve;
    this.glassTwo = glassTwo;
    this.goToWorkoutCard = goToWorkoutCard;
    this.goalWaterText = goalWaterText;
    this.goalWeightText = goalWeightText;
    this.homePremiumLayout = homePremiumLayout;
    this.homeWorkoutLayout = homeWorkoutLayout;
    this.imageViewGlass1 = imageViewGlass1;
    this.increaseWeight = increaseWeight;
    this.kgOrLbsButton = kgOrLbsButton;
    this.mainSetTextViewHead = mainSetTextViewHead;
    this.mainSetView = mainSetView;
    this.nameLayout = nameLayout;
    this.noWeightLayout = noWeightLayout;
    this.premiumGoCard = premiumGoCard;
    this.progressLayout = progressLayout;
    this.recentFav = recentFav;
    this.recentFavRv = recentFavRv;
    this.recentPlanArrow = recentPlanArrow;
    this.recentPlanEmptyView = recentPlanEmptyView;
    this.recentPlanHead = recentPlanHead;
    this.recentPlanName = recentPlanName;
    this.recentPlanRv = recentPlanRv;
    this.recentPlansLayout = recentPlansLayout;
    this.recentVideoArrow = recentVideoArrow;
    this.recentVideoHead = recentVideoHead;
    this.recentVideoLayout = recentVideoLayout;
    this.recentVideoName = recentVideoName;
    this.recentVideoRv = recentVideoRv;
    this.recentYogaArrow = recentYogaArrow;
    this.recentYogaEmptyView = recentYogaEmptyView;
    this.recentYogaHead = recentYogaHead;
    this.recentYogaLayout = recentYogaLayout;
    this.recentYogaName = recentYogaName;
    this.recentYogaRv = recentYogaRv;
    this.reciepHomeArrow = reciepHomeArrow;
    this.recipeArrow = recipeArrow;
    this.recipeCard = recipeCard;
    this.recipeHead = recipeHead;
    this.recipeHomeDay = recipeHomeDay;
    this.recipeHomeRv = recipeHomeRv;
    this.recipeIv = recipeIv;
    this.recipeLayout = recipeLayout;
    this.recipeName = recipeName;
    this.recipeText = recipeText;
    this.recipeTextLayout = recipeTextLayout;
    this.searchArrow = searchArrow;
    this.searchCard = searchCard;
    this.searchCountText = searchCountText;
    this.searchImageView = searchImageView;
    this.searchLayout = searchLayout;
    this.searchText = searchText;
    this.secondGlassLayout = secondGlassLayout;
    this.settingsArrow = settingsArrow;
    this.settingsCard = settingsCard;
    this.settingsCountText = settingsCountText;
    this.settingsImageView = settingsImageView;
    this.settingsLayout = settingsLayout;
    this.settingsText = settingsText;
    this.stepArrow = stepArrow;
    this.stepTrackCardView = stepTrackCardView;
    this.stepsHead = stepsHead;
    this.stepsImageView = stepsImageView;
    this.storiesCard = storiesCard;
    this.tWeightEditText = tWeightEditText;
    this.textLineLayout = textLineLayout;
    this.thirdGlassLayout = thirdGlassLayout;
    this.todayDietName = todayDietName;
    this.todaysDate = todaysDate;
    this.todaysWalking = todaysWalking;
    this.todaysWeight = todaysWeight;
    this.topGlassLayout = topGlassLayout;
    this.twEnterLayout = twEnterLayout;
    this.twLayout = twLayout;
    this.twTextView = twTextView;
    this.tweightHeadText = tweightHeadText;
    this.viewDietArrow = viewDietArrow;
    this.walkCountText = walkCountText;
    this.walkImageView = walkImageView;
    this.walkLayout = walkLayout;
    this.waterHead = waterHead;
    this.waterLevelText = waterLevelText;
    this.waterRemainderCard = waterRemainderCard;
    this.waterView = waterView;
    this.weightEditText = weightEditText;
    this.weightEnterLayout = weightEnterLayout;
    this.weightHeadText = weightHeadText;
    this.weightText = weightText;
    this.workoutAppText = workoutAppText;
    this.yogaArrow = yogaArrow;
    this.yogaHead = yogaHead;
    this.yogaIv = yogaIv;
    // After this assignment every field holds a view from the same tree, and since all fields are
    // final none of them can be reassigned later.
    this.yogaText = yogaText;
  }

  /**
   * Returns the same RelativeLayout instance on every call: the one inflate produced, or the one
   * passed to bind. A caller that detaches it still reaches all bound children through the fields.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree. With no parent, LayoutInflater creates no LayoutParams for the root
   * from its XML layout attributes, and the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, which is the only combination in which
    // the three-argument version may receive a null parent.
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for two things: it supplies the root's LayoutParams during inflation, and it
   * receives the root when attachToParent is true. Either way the result is built by bind from the
   * inflated root.
   */
  @NonNull
  public static FragmentTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot. With true, LayoutInflater.inflate returns the parent
    // instead of the new root, and bind would then cast and search the parent. The parent is still
    // passed so that the root gets LayoutParams of the parent's type, built from its layout
    // attributes.
    View root = inflater.inflate(R.layout.fragment_tracking, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      // Adds the root as the last child of parent. This gives the same attachment that inflate
      // with attachToRoot true would, but root keeps pointing at the inflated view.
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is missing, the exception is thrown after
    // root is already inside parent, and the parent keeps that child.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as the root is a RelativeLayout and every ID
   * looked up below is present with a compatible class. Each call returns a new binding. Binding
   * the same root twice gives two objects whose fields point at the same views.
   */
  @NonNull
  public static FragmentTrackingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id is written before each lookup, so when the block is left it still holds the ID that was
    // not found. The label shares its name with the String declared after the block, which Java
    // allows because labels live in their own namespace.
    missingId: {
      // Lookups run in field order, which is case-sensitive alphabetical with capitals first. The
      // order only decides which ID is reported when several are absent; with View2 and glass_four
      // both missing, View2 is named.
      id = R.id.StoriesText;
      // findChildViewById is generic, so the result is cast to TextView at this assignment. A view
      // with this ID that is not a TextView throws ClassCastException here instead of leaving the
      // block.
      TextView StoriesText = ViewBindings.findChildViewById(rootView, id);
      // null means no view with this ID was found under rootView. break skips the constructor call
      // and goes to the error path with id still set to R.id.StoriesText.
      if (StoriesText == null) {
        break missingId;
      }

      id = R.id.View1;
      // The View-typed lookups cast only to View, so any widget at these IDs passes and only
      // absence can stop them.
      View View1 = ViewBindings.findChildViewById(rootView, id);
      if (View1 == null) {
        break missingId;
      }

      id = R.id.View2;
      View View2 = ViewBindings.findChildViewById(rootView, id);
      if (View2 == null) {
        break missingId;
      }

      id = R.id.View3;
      View View3 = ViewBindings.findChildViewById(rootView, id);
      if (View3 == null) {
        break missingId;
      }

      id = R.id.View4;
      View View4 = ViewBindings.findChildViewById(rootView, id);
      if (View4 == null) {
        break missingId;
      }

      id = R.id.View5;
      View View5 = ViewBindings.findChildViewById(rootView, id);
      if (View5 == null) {
        break missingId;
      }

      id = R.id.appIcon;
      // An ImageButton in the XML would also pass this cast, since it extends ImageView.
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.articleHead;
      TextView articleHead = ViewBindings.findChildViewById(rootView, id);
      if (articleHead == null) {
        break missingId;
      }

      id = R.id.articleLayout;
      // Cast to RelativeLayout. A LinearLayout or another ViewGroup with this ID throws
      // ClassCastException rather than the missing-view error.
      RelativeLayout articleLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleLayout == null) {
        break missingId;
      }

      id = R.id.articleName;
      TextView articleName = ViewBindings.findChildViewById(rootView, id);
      if (articleName == null) {
        break missingId;
      }

      id = R.id.articleRv;
      // A subclass of RecyclerView declared in the XML also passes this cast.
      RecyclerView articleRv = ViewBindings.findChildViewById(rootView, id);
      if (articleRv == null) {
        break missingId;
      }

      id = R.id.artilceArrow;
      ImageView artilceArrow = ViewBindings.findChildViewById(rootView, id);
      if (artilceArrow == null) {
        break missingId;
      }

      id = R.id.classicText;
      TextView classicText = ViewBindings.findChildViewById(rootView, id);
      if (classicText == null) {
        break missingId;
      }

      id = R.id.currentWaterText;
      TextView currentWaterText = ViewBindings.findChildViewById(rootView, id);
      if (currentWaterText == null) {
        break missingId;
      }

      id = R.id.currentWeightLayout;
      LinearLayout currentWeightLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentWeightLayout == null) {
        break missingId;
      }

      id = R.id.currentWeightText;
      TextView currentWeightText = ViewBindings.findChildViewById(rootView, id);
      if (currentWeightText == null) {
        break missingId;
      }

      id = R.id.dateView;
      View dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.dayCountWalkText;
      TextView dayCountWalkText = ViewBindings.findChildViewById(rootView, id);
      if (dayCountWalkText == null) {
        break missingId;
      }

      id = R.id.dayWalkTotalTime;
      TextView dayWalkTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (dayWalkTotalTime == null) {
        break missingId;
      }

      id = R.id.decreaseWeight;
      ImageView decreaseWeight = ViewBindings.findChildViewById(rootView, id);
      if (decreaseWeight == null) {
        break missingId;
      }

      id = R.id.defaultTextLayout;
      LinearLayout defaultTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultTextLayout == null) {
        break missingId;
      }

      id = R.id.dietDayArrow;
      ImageView dietDayArrow = ViewBindings.findChildViewById(rootView, id);
      if (dietDayArrow == null) {
        break missingId;
      }

      id = R.id.dietDefaultCard;
      // A MaterialCardView at this ID would also satisfy the cast, since it extends CardView.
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

      id = R.id.dietLayout;
      RelativeLayout dietLayout = ViewBindings.findChildViewById(rootView, id);
      if (dietLayout == null) {
        break missingId;
      }

      id = R.id.dietPlanDay;
      TextView dietPlanDay = ViewBindings.findChildViewById(rootView, id);
      if (dietPlanDay == null) {
        break missingId;
      }

      id = R.id.dietPlanRv;
      RecyclerView dietPlanRv = ViewBindings.findChildViewById(rootView, id);
      if (dietPlanRv == null) {
        break missingId;
      }

      id = R.id.doneWeightButton;
      TextView doneWeightButton = ViewBindings.findChildViewById(rootView, id);
      if (doneWeightButton == null) {
        break missingId;
      }

      id = R.id.donetWeightButton;
      TextView donetWeightButton = ViewBindings.findChildViewById(rootView, id);
      if (donetWeightButton == null) {
        break missingId;
      }

      // This lookup is the only place that links the snake-case ID to the camel-case field, so an
      // ID rename in the XML must be mirrored here.
      id = R.id.exercise_layout;
      RelativeLayout exerciseLayout = ViewBindings.findChildViewById(rootView, id);
      if (exerciseLayout == null) {
        break missingId;
      }

      id = R.id.exerciseNameText;
      TextView exerciseNameText = ViewBindings.findChildViewById(rootView, id);
      if (exerciseNameText == null) {
        break missingId;
      }

      id = R.id.exercisesText;
      TextView exercisesText = ViewBindings.findChildViewById(rootView, id);
      if (exercisesText == null) {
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

      id = R.id.favNameText;
      TextView favNameText = ViewBindings.findChildViewById(rootView, id);
      if (favNameText == null) {
        break missingId;
      }

      id = R.id.favTitleText;
      TextView favTitleText = ViewBindings.findChildViewById(rootView, id);
      if (favTitleText == null) {
        break missingId;
      }

      id = R.id.favoriteCardView;
      CardView favoriteCardView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCardView == null) {
        break missingId;
      }

      id = R.id.favoriteImageView;
      ImageView favoriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImageView == null) {
        break missingId;
      }

      id = R.id.featureHead;
      TextView featureHead = ViewBindings.findChildViewById(rootView, id);
      if (featureHead == null) {
        break missingId;
      }

      id = R.id.featureHeadLayout;
      RelativeLayout featureHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (featureHeadLayout == null) {
        break missingId;
      }

      id = R.id.finalWeightLayout;
      RelativeLayout finalWeightLayout = ViewBindings.findChildViewById(rootView, id);
      if (finalWeightLayout == null) {
        break missingId;
      }

      id = R.id.flowView;
      View flowView = ViewBindings.findChildViewById(rootView, id);
      if (flowView == null) {
        break missingId;
      }

      id = R.id.flowViewBottom;
      View flowViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (flowViewBottom == null) {
        break missingId;
      }

      // The glass lookups use IDs such as R.id.glass_eight, while the fields drop the underscore;
      // the variable and the constructor argument use the field name.
      id = R.id.glass_eight;
      ImageView glassEight = ViewBindings.findChildViewById(rootView, id);
      if (glassEight == null) {
        break missingId;
      }

      id = R.id.glass_eleven;
      ImageView glassEleven = ViewBindings.findChildViewById(rootView, id);
      if (glassEleven == null) {
        break missingId;
      }

      id = R.id.glass_fifteen;
      ImageView glassFifteen = ViewBindings.findChildViewById(rootView, id);
      if (glassFifteen == null) {
        break missingId;
      }

      id = R.id.glass_five;
      ImageView glassFive = ViewBindings.findChildViewById(rootView, id);
      if (glassFive == null) {
        break missingId;
      }

      id = R.id.glass_four;
      ImageView glassFour = ViewBindings.findChildViewById(rootView, id);
      if (glassFour == null) {
        break missingId;
      }

      id = R.id.glass_fourteen;
      ImageView glassFourteen = ViewBindings.findChildViewById(rootView, id);
      if (glassFourteen == null) {
        break missingId;
      }

      id = R.id.glassLayout;
      // The cast needs a FlexboxLayout or a subclass at R.id.glassLayout; a plain LinearLayout
      // there throws ClassCastException.
      FlexboxLayout glassLayout = ViewBindings.findChildViewById(rootView, id);
      if (glassLayout == null) {
        break missingId;
      }

      id = R.id.glass_nine;
      ImageView glassNine = ViewBindings.findChildViewById(rootView, id);
      if (glassNine == null) {
        break missingId;
      }

      id = R.id.glass_one;
      ImageView glassOne = ViewBindings.findChildViewById(rootView, id);
      if (glassOne == null) {
        break missingId;
      }

      id = R.id.glass_seven;
      ImageView glassSeven = ViewBindings.findChildViewById(rootView, id);
      if (glassSeven == null) {
        break missingId;
      }

      id = R.id.glass_six;
      ImageView glassSix = ViewBindings.findChildViewById(rootView, id);
      if (glassSix == null) {
        break missingId;
      }

      id = R.id.glass_sixteen;
      ImageView glassSixteen = ViewBindings.findChildViewById(rootView, id);
      if (glassSixteen == null) {
        break missingId;
      }

      id = R.id.glass_ten;
      ImageView glassTen = ViewBindings.findChildViewById(rootView, id);
      if (glassTen == null) {
        break missingId;
      }

      id = R.id.glass_thirteen;
      ImageView glassThirteen = ViewBindings.findChildViewById(rootView, id);
      if (glassThirteen == null) {
        break missingId;
      }

      id = R.id.glass_three;
      ImageView glassThree = ViewBindings.findChildViewById(rootView, id);
      if (glassThree == null) {
        break missingId;
      }

      id = R.id.glass_twelve;
      ImageView glassTwelve = ViewBindings.findChildViewById(rootView, id);
      if (glassTwelve == null) {
        break missingId;
      }

      id = R.id.glass_two;
      ImageView glassTwo = ViewBindings.findChildViewById(rootView, id);
      if (glassTwo == null) {
        break missingId;
      }

      id = R.id.goToWorkoutCard;
      CardView goToWorkoutCard = ViewBindings.findChildViewById(rootView, id);
      if (goToWorkoutCard == null) {
        break missingId;
      }

      id = R.id.goalWaterText;
      TextView goalWaterText = ViewBindings.findChildViewById(rootView, id);
      if (goalWaterText == null) {
        break missingId;
      }

      id = R.id.goalWeightText;
      TextView goalWeightText = ViewBindings.findChildViewById(rootView, id);
      if (goalWeightText == null) {
        break missingId;
      }

      id = R.id.homePremiumLayout;
      RelativeLayout homePremiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePremiumLayout == null) {
        break missingId;
      }

      // The ID's capital L in home_workout_Layout must match the XML exactly, because R.id
      // constants are case-sensitive.
      id = R.id.home_workout_Layout;
      LinearLayout homeWorkoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkoutLayout == null) {
        break missingId;
      }

      // Looks up R.id.image_view_glass1, an ID separate from the glass_one lookup further down.
      id = R.id.image_view_glass1;
      ImageView imageViewGlass1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGlass1 == null) {
        break missingId;
      }

      id = R.id.increaseWeight;
      ImageView increaseWeight = ViewBindings.findChildViewById(rootView, id);
      if (increaseWeight == null) {
        break missingId;
      }

      id = R.id.kgOrLbsButton;
      // Cast to TextView, so a Button, a MaterialButton or a plain TextView at this ID all pass.
      TextView kgOrLbsButton = ViewBindings.findChildViewById(rootView, id);
      if (kgOrLbsButton == null) {
        break missingId;
      }

      id = R.id.mainSetTextViewHead;
      TextView mainSetTextViewHead = ViewBindings.findChildViewById(rootView, id);
      if (mainSetTextViewHead == null) {
        break missingId;
      }

      id = R.id.mainSetView;
      View mainSetView = ViewBindings.findChildViewById(rootView, id);
      if (mainSetView == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.noWeightLayout;
      RelativeLayout noWeightLayout = ViewBindings.findChildViewById(rootView, id);
      if (noWeightLayout == null) {
        break missingId;
      }

      id = R.id.premiumGoCard;
      CardView premiumGoCard = ViewBindings.findChildViewById(rootView, id);
      if (premiumGoCard == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.recentFav;
      RelativeLayout recentFav = ViewBindings.findChildViewById(rootView, id);
      if (recentFav == null) {
        break missingId;
      }

      id = R.id.recentFavRv;
      RecyclerView recentFavRv = ViewBindings.findChildViewById(rootView, id);
      if (recentFavRv == null) {
        break missingId;
      }

      id = R.id.recentPlanArrow;
      ImageView recentPlanArrow = ViewBindings.findChildViewById(rootView, id);
      if (recentPlanArrow == null) {
        break missingId;
      }

      id = R.id.recentPlanEmptyView;
      View recentPlanEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (recentPlanEmptyView == null) {
        break missingId;
      }

      id = R.id.recentPlanHead;
      TextView recentPlanHead = ViewBindings.findChildViewById(rootView, id);
      if (recentPlanHead == null) {
        break missingId;
      }

      id = R.id.recentPlanName;
      TextView recentPlanName = ViewBindings.findChildViewById(rootView, id);
      if (recentPlanName == null) {
        break missingId;
      }

      id = R.id.recentPlanRv;
      RecyclerView recentPlanRv = ViewBindings.findChildViewById(rootView, id);
      if (recentPlanRv == null) {
        break missingId;
      }

      id = R.id.recentPlansLayout;
      RelativeLayout recentPlansLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentPlansLayout == null) {
        break missingId;
      }

      id = R.id.recentVideoArrow;
      ImageView recentVideoArrow = ViewBindings.findChildViewById(rootView, id);
      if (recentVideoArrow == null) {
        break missingId;
      }

      id = R.id.recentVideoHead;
      TextView recentVideoHead = ViewBindings.findChildViewById(rootView, id);
      if (recentVideoHead == null) {
        break missingId;
      }

      id = R.id.recentVideoLayout;
      RelativeLayout recentVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentVideoLayout == null) {
        break missingId;
      }

      id = R.id.recentVideoName;
      TextView recentVideoName = ViewBindings.findChildViewById(rootView, id);
      if (recentVideoName == null) {
        break missingId;
      }

      id = R.id.recentVideoRv;
      RecyclerView recentVideoRv = ViewBindings.findChildViewById(rootView, id);
      if (recentVideoRv == null) {
        break missingId;
      }

      id = R.id.recentYogaArrow;
      ImageView recentYogaArrow = ViewBindings.findChildViewById(rootView, id);
      if (recentYogaArrow == null) {
        break missingId;
      }

      id = R.id.recentYogaEmptyView;
      View recentYogaEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (recentYogaEmptyView == null) {
        break missingId;
      }

      id = R.id.recentYogaHead;
      TextView recentYogaHead = ViewBindings.findChildViewById(rootView, id);
      if (recentYogaHead == null) {
        break missingId;
      }

      id = R.id.recentYogaLayout;
      RelativeLayout recentYogaLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentYogaLayout == null) {
        break missingId;
      }

      id = R.id.recentYogaName;
      TextView recentYogaName = ViewBindings.findChildViewById(rootView, id);
      if (recentYogaName == null) {
        break missingId;
      }

      id = R.id.recentYogaRv;
      RecyclerView recentYogaRv = ViewBindings.findChildViewById(rootView, id);
      if (recentYogaRv == null) {
        break missingId;
      }

      id = R.id.reciepHomeArrow;
      ImageView reciepHomeArrow = ViewBindings.findChildViewById(rootView, id);
      if (reciepHomeArrow == null) {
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

      id = R.id.recipeHomeDay;
      TextView recipeHomeDay = ViewBindings.findChildViewById(rootView, id);
      if (recipeHomeDay == null) {
        break missingId;
      }

      id = R.id.recipeHomeRv;
      RecyclerView recipeHomeRv = ViewBindings.findChildViewById(rootView, id);
      if (recipeHomeRv == null) {
        break missingId;
      }

      id = R.id.recipeIv;
      ImageView recipeIv = ViewBindings.findChildViewById(rootView, id);
      if (recipeIv == null) {
        break missingId;
      }

      id = R.id.recipeLayout;
      RelativeLayout recipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipeLayout == null) {
        break missingId;
      }

      id = R.id.recipeName;
      TextView recipeName = ViewBindings.findChildViewById(rootView, id);
      if (recipeName == null) {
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

      id = R.id.searchArrow;
      ImageView searchArrow = ViewBindings.findChildViewById(rootView, id);
      if (searchArrow == null) {
        break missingId;
      }

      id = R.id.searchCard;
      CardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.searchCountText;
      TextView searchCountText = ViewBindings.findChildViewById(rootView, id);
      if (searchCountText == null) {
        break missingId;
      }

      id = R.id.searchImageView;
      ImageView searchImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchText;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.secondGlassLayout;
      LinearLayout secondGlassLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondGlassLayout == null) {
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

      id = R.id.stepArrow;
      ImageView stepArrow = ViewBindings.findChildViewById(rootView, id);
      if (stepArrow == null) {
        break missingId;
      }

      id = R.id.stepTrackCardView;
      CardView stepTrackCardView = ViewBindings.findChildViewById(rootView, id);
      if (stepTrackCardView == null) {
        break missingId;
      }

      id = R.id.stepsHead;
      TextView stepsHead = ViewBindings.findChildViewById(rootView, id);
      if (stepsHead == null) {
        break missingId;
      }

      id = R.id.stepsImageView;
      ImageView stepsImageView = ViewBindings.findChildViewById(rootView, id);
      if (stepsImageView == null) {
        break missingId;
      }

      id = R.id.storiesCard;
      CardView storiesCard = ViewBindings.findChildViewById(rootView, id);
      if (storiesCard == null) {
        break missingId;
      }

      id = R.id.tWeightEditText;
      // EditText extends TextView, but this variable needs an EditText or subclass, so a plain
      // TextView with this ID throws ClassCastException.
      EditText tWeightEditText = ViewBindings.findChildViewById(rootView, id);
      if (tWeightEditText == null) {
        break missingId;
      }

      id = R.id.textLineLayout;
      // Typed View, so even a non-ViewGroup widget at R.id.textLineLayout passes.
      View textLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLineLayout == null) {
        break missingId;
      }

      id = R.id.thirdGlassLayout;
      LinearLayout thirdGlassLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdGlassLayout == null) {
        break missingId;
      }

      id = R.id.todayDietName;
      TextView todayDietName = ViewBindings.findChildViewById(rootView, id);
      if (todayDietName == null) {
        break missingId;
      }

      id = R.id.todaysDate;
      TextView todaysDate = ViewBindings.findChildViewById(rootView, id);
      if (todaysDate == null) {
        break missingId;
      }

      id = R.id.todaysWalking;
      CardView todaysWalking = ViewBindings.findChildViewById(rootView, id);
      if (todaysWalking == null) {
        break missingId;
      }

      id = R.id.todaysWeight;
      CardView todaysWeight = ViewBindings.findChildViewById(rootView, id);
      if (todaysWeight == null) {
        break missingId;
      }

      id = R.id.topGlassLayout;
      LinearLayout topGlassLayout = ViewBindings.findChildViewById(rootView, id);
      if (topGlassLayout == null) {
        break missingId;
      }

      id = R.id.twEnterLayout;
      RelativeLayout twEnterLayout = ViewBindings.findChildViewById(rootView, id);
      if (twEnterLayout == null) {
        break missingId;
      }

      id = R.id.twLayout;
      LinearLayout twLayout = ViewBindings.findChildViewById(rootView, id);
      if (twLayout == null) {
        break missingId;
      }

      id = R.id.twTextView;
      TextView twTextView = ViewBindings.findChildViewById(rootView, id);
      if (twTextView == null) {
        break missingId;
      }

      id = R.id.tweightHeadText;
      TextView tweightHeadText = ViewBindings.findChildViewById(rootView, id);
      if (tweightHeadText == null) {
        break missingId;
      }

      id = R.id.viewDietArrow;
      ImageView viewDietArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewDietArrow == null) {
        break missingId;
      }

      id = R.id.walkCountText;
      TextView walkCountText = ViewBindings.findChildViewById(rootView, id);
      if (walkCountText == null) {
        break missingId;
      }

      id = R.id.walkImageView;
      ImageView walkImageView = ViewBindings.findChildViewById(rootView, id);
      if (walkImageView == null) {
        break missingId;
      }

      id = R.id.walkLayout;
      LinearLayout walkLayout = ViewBindings.findChildViewById(rootView, id);
      if (walkLayout == null) {
        break missingId;
      }

      id = R.id.waterHead;
      TextView waterHead = ViewBindings.findChildViewById(rootView, id);
      if (waterHead == null) {
        break missingId;
      }

      id = R.id.waterLevelText;
      TextView waterLevelText = ViewBindings.findChildViewById(rootView, id);
      if (waterLevelText == null) {
        break missingId;
      }

      id = R.id.waterRemainderCard;
      CardView waterRemainderCard = ViewBindings.findChildViewById(rootView, id);
      if (waterRemainderCard == null) {
        break missingId;
      }

      id = R.id.waterView;
      View waterView = ViewBindings.findChildViewById(rootView, id);
      if (waterView == null) {
        break missingId;
      }

      id = R.id.weightEditText;
      EditText weightEditText = ViewBindings.findChildViewById(rootView, id);
      if (weightEditText == null) {
        break missingId;
      }

      id = R.id.weightEnterLayout;
      RelativeLayout weightEnterLayout = ViewBindings.findChildViewById(rootView, id);
      if (weightEnterLayout == null) {
        break missingId;
      }

      id = R.id.weightHeadText;
      TextView weightHeadText = ViewBindings.findChildViewById(rootView, id);
      if (weightHeadText == null) {
        break missingId;
      }

      id = R.id.weightText;
      TextView weightText = ViewBindings.findChildViewById(rootView, id);
      if (weightText == null) {
        break missingId;
      }

      id = R.id.workoutAppText;
      TextView workoutAppText = ViewBindings.findChildViewById(rootView, id);
      if (workoutAppText == null) {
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

      id = R.id.yogaText;
      // The last lookup; getting past it means every required view was found.
      TextView yogaText = ViewBindings.findChildViewById(rootView, id);
      if (yogaText == null) {
        break missingId;
      }

      // The RelativeLayout cast of rootView happens only here, after all lookups. Arguments are
      // passed by position in field order, so this call must list them in exactly the order of the
      // constructor parameters.
      return new FragmentTrackingBinding((RelativeLayout) rootView, StoriesText, View1, View2,
          View3, View4, View5, appIcon, articleHead, articleLayout, articleName, articleRv,
          artilceArrow, classicText, currentWaterText, currentWeightLayout, currentWeightText,
          dateView, dayCountWalkText, dayWalkTotalTime, decreaseWeight, defaultTextLayout,
          dietDayArrow, dietDefaultCard, dietDefaultHead, dietDefaultIv, dietDefaultText, dietLayout,
          dietPlanDay, dietPlanRv, doneWeightButton, donetWeightButton, exerciseLayout,
          exerciseNameText, exercisesText, favArrow, favCountText, favImageView, favLayout,
          favNameText, favTitleText, favoriteCardView, favoriteImageView, featureHead,
          featureHeadLayout, finalWeightLayout, flowView, flowViewBottom, glassEight, glassEleven,
          glassFifteen, glassFive, glassFour, glassFourteen, glassLayout, glassNine, glassOne,
          glassSeven, glassSix, glassSixteen, glassTen, glassThirteen, glassThree, glassTwelve,
          glassTwo, goToWorkoutCard, goalWaterText, goalWeightText, homePremiumLayout,
          homeWorkoutLayout, imageViewGlass1, increaseWeight, kgOrLbsButton, mainSetTextViewHead,
          mainSetView, nameLayout, noWeightLayout, premiumGoCard, progressLayout, recentFav,
          recentFavRv, recentPlanArrow, recentPlanEmptyView, recentPlanHead, recentPlanName,
          recentPlanRv, recentPlansLayout, recentVideoArrow, recentVideoHead, recentVideoLayout,
          recentVideoName, recentVideoRv, recentYogaArrow, recentYogaEmptyView, recentYogaHead,
          recentYogaLayout, recentYogaName, recentYogaRv, reciepHomeArrow, recipeArrow, recipeCard,
          recipeHead, recipeHomeDay, recipeHomeRv, recipeIv, recipeLayout, recipeName, recipeText,
          recipeTextLayout, searchArrow, searchCard, searchCountText, searchImageView, searchLayout,
          searchText, secondGlassLayout, settingsArrow, settingsCard, settingsCountText,
          settingsImageView, settingsLayout, settingsText, stepArrow, stepTrackCardView, stepsHead,
          stepsImageView, storiesCard, tWeightEditText, textLineLayout, thirdGlassLayout,
          todayDietName, todaysDate, todaysWalking, todaysWeight, topGlassLayout, twEnterLayout,
          twLayout, twTextView, tweightHeadText, viewDietArrow, walkCountText, walkImageView,
          walkLayout, waterHead, waterLevelText, waterRemainderCard, waterView, weightEditText,
          weightEnterLayout, weightHeadText, weightText, workoutAppText, yogaArrow, yogaHead,
          yogaIv, yogaText);
    }
    // Reached only through a break. id holds the first ID not found, and getResourceName returns
    // its full name in the form package:id/entry. For example, if View1 and View2 were found but
    // View3 was not, the name ends in id/View3.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so no caller ever receives a
    // binding with unset fields. The message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
