/*
 * Wraps one inflated home_plans_two layout in an object that has a RelativeLayout root and a final
 * field for each card, image and text view inside it. Callers either call inflate, which inflates
 * the layout and passes the result to bind, or call bind directly on a view they inflated
 * themselves. bind looks up every required child by id and runs the private constructor only after
 * all of them are found. A binding is therefore built whole or not at all, and every public field
 * is non-null once an instance exists.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

/**
 * The private constructor means instances come only from bind. The fields are final, so the view
 * references never change after binding.
 */
public final class HomePlansTwoBinding implements ViewBinding {
    /**
     * This is the inflated layout's root, returned by getRoot. bind stores the same object in
     * dietPlanRootView.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView calorieCardView;

    @NonNull
    public final TextView carbsCalText;

    @NonNull
    public final CardView carbsCardView;

    @NonNull
    public final TextView dietCalText;

    @NonNull
    public final CardView dietImageCard;

    @NonNull
    public final ImageView dietImageView;

    @NonNull
    public final TextView dietNameText;

    /**
     * This view is not found by an id lookup. bind fills it with the root itself, so it and
     * getRoot always refer to one view.
     */
    @NonNull
    public final RelativeLayout dietPlanRootView;

    @NonNull
    public final ImageView dietPurchaseLock;

    @NonNull
    public final TextView dietTitleText;

    @NonNull
    public final TextView fatCalText;

    @NonNull
    public final CardView fatCardView;

    @NonNull
    public final TextView proteinCalText;

    @NonNull
    public final CardView proteinCardView;

    /**
     * The constructor only stores references that bind has already checked for null. It does no
     * checks of its own.
     */
    private HomePlansTwoBinding(@NonNull RelativeLayout rootView, @NonNull CardView calorieCardView,
            @NonNull TextView carbsCalText, @NonNull CardView carbsCardView, @NonNull TextView dietCalText,
            @NonNull CardView dietImageCard, @NonNull ImageView dietImageView, @NonNull TextView dietNameText,
            @NonNull RelativeLayout dietPlanRootView, @NonNull ImageView dietPurchaseLock,
            @NonNull TextView dietTitleText, @NonNull TextView fatCalText, @NonNull CardView fatCardView,
            @NonNull TextView proteinCalText, @NonNull CardView proteinCardView) {
        this.rootView = rootView;
        this.calorieCardView = calorieCardView;
        this.carbsCalText = carbsCalText;
        this.carbsCardView = carbsCardView;
        this.dietCalText = dietCalText;
        this.dietImageCard = dietImageCard;
        this.dietImageView = dietImageView;
        this.dietNameText = dietNameText;
        this.dietPlanRootView = dietPlanRootView;
        this.dietPurchaseLock = dietPurchaseLock;
        this.dietTitleText = dietTitleText;
        this.fatCalText = fatCalText;
        this.fatCardView = fatCardView;
        this.proteinCalText = proteinCalText;
        this.proteinCardView = proteinCardView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passing no parent means the root's layout attributes get no LayoutParams from a container
     * until the caller adds the root somewhere.
     */
    @NonNull
    public static HomePlansTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomePlansTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent
        // while still returning the inflated view rather than parent. Attaching is then done by
        // hand. If attachToParent is true while parent is null, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.home_plans_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind looks up the children in a fixed order and stops at the first missing one. For example,
     * if calorieCardView is found but carbsCalText is not, id still holds R.id.carbsCalText when
     * the block is left, so that is the name reported.
     */
    @NonNull
    public static HomePlansTwoBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.calorieCardView;
            // findChildViewById searches below rootView. If rootView is not a ViewGroup, this
            // returns null and the failure is reported against calorieCardView. A found view of
            // another type fails with ClassCastException at this assignment.
            CardView calorieCardView = ViewBindings.findChildViewById(rootView, id);
            if (calorieCardView == null) {
                break missingId;
            }

            id = R.id.carbsCalText;
            TextView carbsCalText = ViewBindings.findChildViewById(rootView, id);
            if (carbsCalText == null) {
                break missingId;
            }

            id = R.id.carbsCardView;
            CardView carbsCardView = ViewBindings.findChildViewById(rootView, id);
            if (carbsCardView == null) {
                break missingId;
            }

            id = R.id.dietCalText;
            TextView dietCalText = ViewBindings.findChildViewById(rootView, id);
            if (dietCalText == null) {
                break missingId;
            }

            id = R.id.dietImageCard;
            CardView dietImageCard = ViewBindings.findChildViewById(rootView, id);
            if (dietImageCard == null) {
                break missingId;
            }

            id = R.id.dietImageView;
            ImageView dietImageView = ViewBindings.findChildViewById(rootView, id);
            if (dietImageView == null) {
                break missingId;
            }

            id = R.id.dietNameText;
            TextView dietNameText = ViewBindings.findChildViewById(rootView, id);
            if (dietNameText == null) {
                break missingId;
            }

            // The root itself serves as this view. The cast throws ClassCastException if the root
            // is not a RelativeLayout, and that happens only after the seven earlier lookups have
            // passed.
            RelativeLayout dietPlanRootView = (RelativeLayout) rootView;

            id = R.id.dietPurchaseLock;
            ImageView dietPurchaseLock = ViewBindings.findChildViewById(rootView, id);
            if (dietPurchaseLock == null) {
                break missingId;
            }

            id = R.id.dietTitleText;
            TextView dietTitleText = ViewBindings.findChildViewById(rootView, id);
            if (dietTitleText == null) {
                break missingId;
            }

            id = R.id.fatCalText;
            TextView fatCalText = ViewBindings.findChildViewById(rootView, id);
            if (fatCalText == null) {
                break missingId;
            }

            id = R.id.fatCardView;
            CardView fatCardView = ViewBindings.findChildViewById(rootView, id);
            if (fatCardView == null) {
                break missingId;
            }

            id = R.id.proteinCalText;
            TextView proteinCalText = ViewBindings.findChildViewById(rootView, id);
            if (proteinCalText == null) {
                break missingId;
            }

            id = R.id.proteinCardView;
            CardView proteinCardView = ViewBindings.findChildViewById(rootView, id);
            if (proteinCardView == null) {
                break missingId;
            }

            // This line is reached only when all thirteen lookups have succeeded. rootView is cast
            // again here for the root field.
            return new HomePlansTwoBinding((RelativeLayout) rootView, calorieCardView, carbsCalText, carbsCardView,
                    dietCalText, dietImageCard, dietImageView, dietNameText, dietPlanRootView, dietPurchaseLock,
                    dietTitleText, fatCalText, fatCardView, proteinCalText, proteinCardView);
        }
        // This line is reached only through a break. getResourceName turns the saved id into its
        // full package:type/entry name, for example one ending in id/carbsCalText.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no partly bound object with null fields ever reaches a caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
