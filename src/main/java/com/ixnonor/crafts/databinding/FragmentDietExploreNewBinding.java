/*
 * Keeps direct references to the four views of the fragment_diet_explore_new layout, whose root is
 * a FrameLayout. Either inflate method builds the tree and hands it to bind, or a caller passes an
 * inflated tree to bind directly. bind checks the recycler view, progress bar, heading text and
 * mainSetView in that order. It throws on the first one missing and otherwise fills the final
 * fields once.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class FragmentDietExploreNewBinding implements ViewBinding {
    /**
     * Private, so the root is reached only through getRoot, which returns it typed as FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView allRecyclerView;

    @NonNull
    public final ProgressBar dietExploreProgress;

    @NonNull
    public final TextView mainSetTextViewHead;

    @NonNull
    public final View mainSetView;

    /**
     * Private, so every instance comes from bind with all four views already confirmed non-null.
     */
    private FragmentDietExploreNewBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView allRecyclerView, @NonNull ProgressBar dietExploreProgress,
            @NonNull TextView mainSetTextViewHead, @NonNull View mainSetView) {
        this.rootView = rootView;
        this.allRecyclerView = allRecyclerView;
        this.dietExploreProgress = dietExploreProgress;
        this.mainSetTextViewHead = mainSetTextViewHead;
        this.mainSetView = mainSetView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDietExploreNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is left unattached and has no container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDietExploreNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only provides layout params here. Attaching is done by addView
        // afterwards so that root stays the inflated view passed to bind.
        View root = inflater.inflate(R.layout.fragment_diet_explore_new, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must not be null, or
            // addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDietExploreNewBinding bind(@NonNull View rootView) {
        // The first view that is not found breaks out with its ID for the error below.
        int id;
        missingId: {
            id = R.id.all_recycler_view;
            // Lookups stop at the first null, so only the earliest missing view in this order is
            // reported even if several are absent.
            RecyclerView allRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (allRecyclerView == null) {
                break missingId;
            }

            id = R.id.dietExploreProgress;
            ProgressBar dietExploreProgress = ViewBindings.findChildViewById(rootView, id);
            if (dietExploreProgress == null) {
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

            // The cast throws ClassCastException when the layout root is not a FrameLayout.
            return new FragmentDietExploreNewBinding((FrameLayout) rootView, allRecyclerView,
                    dietExploreProgress, mainSetTextViewHead, mainSetView);
        }
        // If, say, mainSetTextViewHead is absent, id is R.id.mainSetTextViewHead at this point,
        // and its resource name ends up in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
