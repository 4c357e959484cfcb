/*
 * Binds the home_premium_layout layout: a LinearLayout root holding cards, nested layouts, icons,
 * arrows and text views, each kept in its own final field. inflate creates the view tree and hands
 * it to bind, or callers pass an already inflated root straight to bind. bind resolves all
 * twenty-eight children by id in declaration order before calling the private constructor. So a
 * returned binding never holds a null view, and a layout lacking any one child produces an
 * exception naming the first absent id.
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
 * Instances are obtainable only through bind, because the constructor is private.
 */
public final class HomePremiumLayoutBinding implements ViewBinding {
    /**
     * This is the root returned by getRoot. Unlike the home_plans_two binding, no public field
     * refers to the root itself. Every public field is a descendant found by id.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below is filled from the child whose id matches the field name. The one
     * exception is homeWorkoutLayout.
     */
    @NonNull
    public final ImageView appIcon;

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
    public final CardView goToWorkoutCard;

    /**
     * This RelativeLayout is a descendant of the LinearLayout root, found by id like the others.
     * It is not the root.
     */
    @NonNull
    public final RelativeLayout homePremiumLayout;

    /**
     * This field is filled from the id home_workout_Layout. Renaming that id in the layout changes
     * which lookup bind performs, but not this field's name.
     */
    @NonNull
    public final LinearLayout homeWorkoutLayout;

    @NonNull
    public final TextView mainSetTextViewHead;

    @NonNull
    public final CardView premiumGoCard;

    @NonNull
    public final ImageView recipeArrow;

    @NonNull
    public final CardView recipeCard;

    @NonNull
    public final TextView recipeHead;

    @NonNull
    public final ImageView recipeIv;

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
     * The constructor only assigns references. bind guarantees that all twenty-nine arguments, the
     * root included, are non-null before it is called.
     */
    private HomePremiumLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIcon,
            @NonNull LinearLayout defaultTextLayout, @NonNull CardView dietDefaultCard,
            @NonNull TextView dietDefaultHead, @NonNull ImageView dietDefaultIv, @NonNull TextView dietDefaultText,
            @NonNull CardView goToWorkoutCard, @NonNull RelativeLayout homePremiumLayout,
            @NonNull LinearLayout homeWorkoutLayout, @NonNull TextView mainSetTextViewHead,
            @NonNull CardView premiumGoCard, @NonNull ImageView recipeArrow, @NonNull CardView recipeCard,
            @NonNull TextView recipeHead, @NonNull ImageView recipeIv, @NonNull TextView recipeText,
            @NonNull LinearLayout recipeTextLayout, @NonNull ImageView settingsArrow, @NonNull CardView settingsCard,
            @NonNull TextView settingsCountText, @NonNull ImageView settingsImageView,
            @NonNull LinearLayout settingsLayout, @NonNull TextView settingsText, @NonNull ImageView viewDietArrow,
            @NonNull ImageView yogaArrow, @NonNull TextView yogaHead, @NonNull ImageView yogaIv,
            @NonNull TextView yogaText) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.defaultTextLayout = defaultTextLayout;
        this.dietDefaultCard = dietDefaultCard;
        this.dietDefaultHead = dietDefaultHead;
        this.dietDefaultIv = dietDefaultIv;
        this.dietDefaultText = dietDefaultText;
        this.goToWorkoutCard = goToWorkoutCard;
        this.homePremiumLayout = homePremiumLayout;
        this.homeWorkoutLayout = homeWorkoutLayout;
        this.mainSetTextViewHead = mainSetTextViewHead;
        this.premiumGoCard = premiumGoCard;
        this.recipeArrow = recipeArrow;
        this.recipeCard = recipeCard;
        this.recipeHead = recipeHead;
        this.recipeIv = recipeIv;
        this.recipeText = recipeText;
        this.recipeTextLayout = recipeTextLayout;
        this.settingsArrow = settingsArrow;
        this.settingsCard = settingsCard;
        this.settingsCountText = settingsCountText;
        this.settingsImageView = settingsImageView;
        this.settingsLayout = settingsLayout;
        this.settingsText = settingsText;
        this.viewDietArrow = viewDietArrow;
        this.yogaArrow = yogaArrow;
        this.yogaHead = yogaHead;
        this.yogaIv = yogaIv;
        this.yogaText = yogaText;
    }

    /**
     * getRoot returns the LinearLayout that bind received. The return type is narrowed from View
     * so callers can use LinearLayout methods without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * This overload supplies no parent and no attaching. The root's own layout attributes
     * therefore produce no LayoutParams until the caller adds it to a container.
     */
    @NonNull
    public static HomePremiumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomePremiumLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching gives the root LayoutParams suited to parent,
        // while the call still returns the new view rather than parent.
        View root = inflater.inflate(R.layout.home_premium_layout, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null; otherwise addView throws
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Failure is all or nothing. The first lookup that returns null leaves the labelled block with
     * id set to that child's id, and no later lookups run.
     */
    @NonNull
    public static HomePremiumLayoutBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.appIcon;
            // findChildViewById returns null when rootView is not a ViewGroup, so such a root is
            // reported as missing appIcon. A match of the wrong class throws ClassCastException
            // here instead.
            ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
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

            id = R.id.goToWorkoutCard;
            CardView goToWorkoutCard = ViewBindings.findChildViewById(rootView, id);
            if (goToWorkoutCard == null) {
                break missingId;
            }

            id = R.id.homePremiumLayout;
            // A view with this id that is not a RelativeLayout fails with ClassCastException at
            // this assignment rather than with the missing-view message.
            RelativeLayout homePremiumLayout = ViewBindings.findChildViewById(rootView, id);
            if (homePremiumLayout == null) {
                break missingId;
            }

            // The id spelling differs from the field's. Here id is set to
            // R.id.home_workout_Layout, so a failure here reports that resource name.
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

            // Lookups continue in field order. If, for example, everything through
            // mainSetTextViewHead exists but premiumGoCard does not, the message names
            // premiumGoCard and the later views go unchecked.
            id = R.id.premiumGoCard;
            CardView premiumGoCard = ViewBindings.findChildViewById(rootView, id);
            if (premiumGoCard == null) {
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

            // This and the other settings lookups use ids that also appear in the
            // home_settings_layout binding. Each binding searches only below its own root.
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

            // This is the last of the twenty-eight lookups. Passing it means every required child
            // was found.
            id = R.id.yogaText;
            TextView yogaText = ViewBindings.findChildViewById(rootView, id);
            if (yogaText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all lookups. A root of another
            // ViewGroup type passes every lookup and then throws ClassCastException at this cast.
            return new HomePremiumLayoutBinding((LinearLayout) rootView, appIcon, defaultTextLayout, dietDefaultCard,
                    dietDefaultHead, dietDefaultIv, dietDefaultText, goToWorkoutCard, homePremiumLayout,
                    homeWorkoutLayout, mainSetTextViewHead, premiumGoCard, recipeArrow, recipeCard, recipeHead,
                    recipeIv, recipeText, recipeTextLayout, settingsArrow, settingsCard, settingsCountText,
                    settingsImageView, settingsLayout, settingsText, viewDietArrow, yogaArrow, yogaHead, yogaIv,
                    yogaText);
        }
        // getResourceName converts the id left in id into its package:type/entry name for the
        // message. An id whose lookup failed always names a real resource, because it came from
        // R.id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning ensures that callers never receive a binding with unfilled
        // fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
