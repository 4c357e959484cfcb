/*
 * Keeps direct references to the views of the fragment_diet_explore layout so callers reach them
 * without repeated lookups. Both inflate methods end in bind, and a tree that is already inflated
 * can be passed to bind directly. bind looks up six views by ID in a fixed order and throws at the
 * first one that is absent, naming that ID's resource. If all six are found, it builds an instance
 * whose final fields never change afterwards. The layout root has to be a FrameLayout, because
 * bind casts it to one.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class FragmentDietExploreBinding implements ViewBinding {
    /**
     * Private, so the root is reached only through getRoot, which narrows the ViewBinding return
     * type to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView allRecyclerView;

    @NonNull
    public final ProgressBar dietExploreProgress;

    @NonNull
    public final ImageView dietTopImage;

    @NonNull
    public final TextView mainSetTextViewHead;

    /**
     * Typed as plain View, so only base View methods are available on it without a cast.
     */
    @NonNull
    public final View mainSetView;

    @NonNull
    public final CardView startPlanCard;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private FragmentDietExploreBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView allRecyclerView, @NonNull ProgressBar dietExploreProgress,
            @NonNull ImageView dietTopImage, @NonNull TextView mainSetTextViewHead,
            @NonNull View mainSetView, @NonNull CardView startPlanCard) {
        this.rootView = rootView;
        this.allRecyclerView = allRecyclerView;
        this.dietExploreProgress = dietExploreProgress;
        this.dietTopImage = dietTopImage;
        this.mainSetTextViewHead = mainSetTextViewHead;
        this.mainSetView = mainSetView;
        this.startPlanCard = startPlanCard;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDietExploreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDietExploreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false here. A non-null parent still supplies layout params for
        // the root, and attaching happens separately below, so bind receives the inflated root
        // rather than the parent.
        View root = inflater.inflate(R.layout.fragment_diet_explore, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDietExploreBinding bind(@NonNull View rootView) {
        // The first view that is not found breaks out with its ID for the error below.
        int id;
        missingId: {
            id = R.id.all_recycler_view;
            // findChildViewById searches the views below rootView and returns null when no view
            // has the ID.
            RecyclerView allRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (allRecyclerView == null) {
                break missingId;
            }

            id = R.id.dietExploreProgress;
            ProgressBar dietExploreProgress = ViewBindings.findChildViewById(rootView, id);
            if (dietExploreProgress == null) {
                break missingId;
            }

            id = R.id.dietTopImage;
            ImageView dietTopImage = ViewBindings.findChildViewById(rootView, id);
            if (dietTopImage == null) {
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

            id = R.id.startPlanCard;
            CardView startPlanCard = ViewBindings.findChildViewById(rootView, id);
            if (startPlanCard == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a FrameLayout.
            return new FragmentDietExploreBinding((FrameLayout) rootView, allRecyclerView,
                    dietExploreProgress, dietTopImage, mainSetTextViewHead, mainSetView,
                    startPlanCard);
        }
        // id still holds the last ID tried. For example, if the recycler view and progress bar are
        // found but dietTopImage is not, id is R.id.dietTopImage and the message names that
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
