/*
 * Binds the home_settings_layout layout: a LinearLayout root containing groups of arrow, icon,
 * count text, label and card or layout views, each held in a final public field. Callers use
 * inflate to create and bind the tree in one step, or bind to wrap a view they already have. bind
 * checks all eighteen children by id, in the order the fields are declared. It either returns a
 * fully populated binding or throws naming the first id it could not find.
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

import com.ixnonor.crafts.R;

/**
 * The private constructor means every instance passes through the checks in bind.
 */
public final class HomeSettingsLayoutBinding implements ViewBinding {
    /**
     * This is the root returned by getRoot. It is the view bind received, cast to LinearLayout,
     * and no public field duplicates it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The field keeps the capitalised name of its id, R.id.StoriesText, and bind looks it up under
     * that exact id.
     */
    @NonNull
    public final TextView StoriesText;

    @NonNull
    public final ImageView favArrow;

    @NonNull
    public final TextView favCountText;

    @NonNull
    public final ImageView favImageView;

    @NonNull
    public final LinearLayout favLayout;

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

    /**
     * The settings fields share their names with fields of the home_premium_layout binding. The
     * two bindings still resolve them below different roots.
     */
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
    public final CardView storiesCard;

    /**
     * The constructor only assigns. bind has confirmed that every argument is non-null before
     * calling it.
     */
    private HomeSettingsLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView StoriesText,
            @NonNull ImageView favArrow, @NonNull TextView favCountText, @NonNull ImageView favImageView,
            @NonNull LinearLayout favLayout, @NonNull ImageView searchArrow, @NonNull CardView searchCard,
            @NonNull TextView searchCountText, @NonNull ImageView searchImageView, @NonNull LinearLayout searchLayout,
            @NonNull TextView searchText, @NonNull ImageView settingsArrow, @NonNull CardView settingsCard,
            @NonNull TextView settingsCountText, @NonNull ImageView settingsImageView,
            @NonNull LinearLayout settingsLayout, @NonNull TextView settingsText, @NonNull CardView storiesCard) {
        this.rootView = rootView;
        this.StoriesText = StoriesText;
        this.favArrow = favArrow;
        this.favCountText = favCountText;
        this.favImageView = favImageView;
        this.favLayout = favLayout;
        this.searchArrow = searchArrow;
        this.searchCard = searchCard;
        this.searchCountText = searchCountText;
        this.searchImageView = searchImageView;
        this.searchLayout = searchLayout;
        this.searchText = searchText;
        this.settingsArrow = settingsArrow;
        this.settingsCard = settingsCard;
        this.settingsCountText = settingsCountText;
        this.settingsImageView = settingsImageView;
        this.settingsLayout = settingsLayout;
        this.settingsText = settingsText;
        this.storiesCard = storiesCard;
    }

    /**
     * getRoot narrows the return type to LinearLayout, so callers can add the root to a container
     * or change its orientation without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the inflated root gets no LayoutParams from a container until the caller
     * attaches it.
     */
    @NonNull
    public static HomeSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with parent but without attaching yields LayoutParams matched to parent and
        // returns the new root itself. If parent were attached here, inflate would return parent
        // instead.
        View root = inflater.inflate(R.layout.home_settings_layout, parent, false);
        // Attaching is done after inflating. A null parent combined with attachToParent true
        // throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind fails fast on the first absent child. For example, if StoriesText and favArrow exist
     * but favCountText does not, id still holds R.id.favCountText at the break and that name is
     * reported.
     */
    @NonNull
    public static HomeSettingsLayoutBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.StoriesText;
            // findChildViewById returns null for a root that is not a ViewGroup, so such a root is
            // reported as missing StoriesText. A match of the wrong view class throws
            // ClassCastException at this assignment.
            TextView StoriesText = ViewBindings.findChildViewById(rootView, id);
            if (StoriesText == null) {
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

            // This lookup and the ones after it run only if all eleven earlier lookups succeeded.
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

            // This is the last lookup. Reaching the constructor call means all eighteen children
            // were found.
            id = R.id.storiesCard;
            CardView storiesCard = ViewBindings.findChildViewById(rootView, id);
            if (storiesCard == null) {
                break missingId;
            }

            // The LinearLayout cast happens only after the lookups. A root of another ViewGroup
            // type passes them all and then fails here with ClassCastException.
            return new HomeSettingsLayoutBinding((LinearLayout) rootView, StoriesText, favArrow, favCountText,
                    favImageView, favLayout, searchArrow, searchCard, searchCountText, searchImageView, searchLayout,
                    searchText, settingsArrow, settingsCard, settingsCountText, settingsImageView, settingsLayout,
                    settingsText, storiesCard);
        }
        // getResourceName turns the failed id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a binding with a null field never reaches a caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
