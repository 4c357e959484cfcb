/*
 * Keeps direct references to the fragment_diet_list layout, whose root is a RelativeLayout. The
 * four views held are a progress bar, a recycler view, a text view and a nested RelativeLayout top
 * bar. The inflate methods create the tree and pass it to bind. bind finds each view by ID in
 * order and throws, naming the resource, at the first one missing. Once all are found, the final
 * fields are set once and never reassigned.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class FragmentDietListBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which returns it typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar dietListProgress;

    @NonNull
    public final RecyclerView dietListRv;

    @NonNull
    public final TextView mainSetTextView;

    /**
     * A second RelativeLayout found below the root, separate from rootView itself.
     */
    @NonNull
    public final RelativeLayout topBarLayout;

    /**
     * Private, so instances exist only after bind has found all four views.
     */
    private FragmentDietListBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar dietListProgress, @NonNull RecyclerView dietListRv,
            @NonNull TextView mainSetTextView, @NonNull RelativeLayout topBarLayout) {
        this.rootView = rootView;
        this.dietListProgress = dietListProgress;
        this.dietListRv = dietListRv;
        this.mainSetTextView = mainSetTextView;
        this.topBarLayout = topBarLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDietListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the returned root has no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDietListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params. The
        // attach step is separate so the inflated view, not the parent, goes to bind.
        View root = inflater.inflate(R.layout.fragment_diet_list, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent makes this addView call throw
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDietListBinding bind(@NonNull View rootView) {
        // The first view that is not found breaks out with its ID for the error below.
        int id;
        missingId: {
            id = R.id.dietListProgress;
            // Each typed local assignment casts the found view, so a view of a different class
            // under this ID throws ClassCastException.
            ProgressBar dietListProgress = ViewBindings.findChildViewById(rootView, id);
            if (dietListProgress == null) {
                break missingId;
            }

            id = R.id.dietListRv;
            RecyclerView dietListRv = ViewBindings.findChildViewById(rootView, id);
            if (dietListRv == null) {
                break missingId;
            }

            id = R.id.mainSetTextView;
            TextView mainSetTextView = ViewBindings.findChildViewById(rootView, id);
            if (mainSetTextView == null) {
                break missingId;
            }

            id = R.id.topBarLayout;
            RelativeLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (topBarLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a RelativeLayout.
            return new FragmentDietListBinding((RelativeLayout) rootView, dietListProgress,
                    dietListRv, mainSetTextView, topBarLayout);
        }
        // id holds the first ID that was not found. For example, if only topBarLayout is missing,
        // id is R.id.topBarLayout and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
