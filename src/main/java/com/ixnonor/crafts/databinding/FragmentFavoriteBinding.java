/*
 * Keeps direct references to the nine views of the fragment_favorite layout, whose root is a
 * RelativeLayout. These include several text views, an icon, a recycler view, a ConstraintLayout
 * named noDataLayout and a LinearLayout. Either inflate method produces the tree and passes it to
 * bind, or a caller hands an inflated tree to bind. bind looks the views up one after another in a
 * fixed order and throws on the first absent ID, naming its resource. When all nine are present,
 * it builds the instance, whose public final fields stay fixed for its lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class FragmentFavoriteBinding implements ViewBinding {
    /**
     * Private and returned through getRoot, which narrows the type to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView appeartText;

    @NonNull
    public final TextView clickHeart;

    @NonNull
    public final TextView favHeading;

    @NonNull
    public final ImageView favIcon;

    @NonNull
    public final RecyclerView favoriteRecyclerView;

    /**
     * Declared as ConstraintLayout, so bind requires the view with this ID to be that class or a
     * subclass.
     */
    @NonNull
    public final ConstraintLayout noDataLayout;

    @NonNull
    public final TextView noFavText;

    @NonNull
    public final TextView noFavYet;

    /**
     * A LinearLayout below the root; it is one of the nine views bind must find.
     */
    @NonNull
    public final LinearLayout textLayout;

    /**
     * Private, so the nine views are always supplied by bind after each was found.
     */
    private FragmentFavoriteBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView appeartText, @NonNull TextView clickHeart, @NonNull TextView favHeading,
            @NonNull ImageView favIcon, @NonNull RecyclerView favoriteRecyclerView,
            @NonNull ConstraintLayout noDataLayout, @NonNull TextView noFavText,
            @NonNull TextView noFavYet, @NonNull LinearLayout textLayout) {
        this.rootView = rootView;
        this.appeartText = appeartText;
        this.clickHeart = clickHeart;
        this.favHeading = favHeading;
        this.favIcon = favIcon;
        this.favoriteRecyclerView = favoriteRecyclerView;
        this.noDataLayout = noDataLayout;
        this.noFavText = noFavText;
        this.noFavYet = noFavYet;
        this.textLayout = textLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root layout params from parent without attaching it.
        // The attach is done below so bind gets the inflated root.
        View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; a null parent makes
            // addView throw NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFavoriteBinding bind(@NonNull View rootView) {
        // The first view that is not found breaks out with its ID for the error below.
        int id;
        missingId: {
            id = R.id.appeartText;
            // Only the views below rootView are searched, and null means no view there has this
            // ID.
            TextView appeartText = ViewBindings.findChildViewById(rootView, id);
            if (appeartText == null) {
                break missingId;
            }

            id = R.id.clickHeart;
            TextView clickHeart = ViewBindings.findChildViewById(rootView, id);
            if (clickHeart == null) {
                break missingId;
            }

            id = R.id.favHeading;
            TextView favHeading = ViewBindings.findChildViewById(rootView, id);
            if (favHeading == null) {
                break missingId;
            }

            id = R.id.favIcon;
            ImageView favIcon = ViewBindings.findChildViewById(rootView, id);
            if (favIcon == null) {
                break missingId;
            }

            id = R.id.favoriteRecyclerView;
            RecyclerView favoriteRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (favoriteRecyclerView == null) {
                break missingId;
            }

            id = R.id.noDataLayout;
            // The generic lookup result is cast on assignment, so a view of another class at
            // R.id.noDataLayout throws ClassCastException instead of breaking out.
            ConstraintLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (noDataLayout == null) {
                break missingId;
            }

            id = R.id.noFavText;
            TextView noFavText = ViewBindings.findChildViewById(rootView, id);
            if (noFavText == null) {
                break missingId;
            }

            id = R.id.noFavYet;
            TextView noFavYet = ViewBindings.findChildViewById(rootView, id);
            if (noFavYet == null) {
                break missingId;
            }

            id = R.id.textLayout;
            LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
            if (textLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a RelativeLayout. The views found
            // so far are simply discarded when any lookup fails.
            return new FragmentFavoriteBinding((RelativeLayout) rootView, appeartText, clickHeart,
                    favHeading, favIcon, favoriteRecyclerView, noDataLayout, noFavText, noFavYet,
                    textLayout);
        }
        // id is the first missing ID in lookup order. For example, if noFavText and textLayout are
        // both absent, only R.id.noFavText is named, because the lookups stop there.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
