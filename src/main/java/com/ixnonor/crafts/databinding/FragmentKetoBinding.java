/*
 * Keeps direct references to the fragment_keto layout, whose root is a FrameLayout. It holds a
 * progress bar, a heading text view, a plain View and a recycler view. Both inflate methods funnel
 * into bind. bind looks up the four IDs in order and throws, naming the resource, at the first one
 * not found. After that the final fields hold the same views for the life of the object.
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

public final class FragmentKetoBinding implements ViewBinding {
    /**
     * Private and handed out only through getRoot, typed as FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar ketoLoading;

    @NonNull
    public final TextView mainSetTextViewHead;

    /**
     * Held as plain View, so using subtype methods requires a cast by the caller.
     */
    @NonNull
    public final View mainSetView;

    @NonNull
    public final RecyclerView youRecyclerView;

    /**
     * Private, so only bind creates instances, after confirming all four views exist.
     */
    private FragmentKetoBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar ketoLoading,
            @NonNull TextView mainSetTextViewHead, @NonNull View mainSetView,
            @NonNull RecyclerView youRecyclerView) {
        this.rootView = rootView;
        this.ketoLoading = ketoLoading;
        this.mainSetTextViewHead = mainSetTextViewHead;
        this.mainSetView = mainSetView;
        this.youRecyclerView = youRecyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKetoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is created detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKetoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when non-null, provides layout params only. Attaching happens in the next
        // step so the value passed to bind is the inflated root.
        View root = inflater.inflate(R.layout.fragment_keto, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentKetoBinding bind(@NonNull View rootView) {
        // The first view that is not found breaks out with its ID for the error below.
        int id;
        missingId: {
            id = R.id.ketoLoading;
            ProgressBar ketoLoading = ViewBindings.findChildViewById(rootView, id);
            if (ketoLoading == null) {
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

            // The resource ID you_recycler_view differs from the field name youRecyclerView, so
            // renaming the ID in the layout requires changing this lookup as well.
            id = R.id.you_recycler_view;
            RecyclerView youRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (youRecyclerView == null) {
                break missingId;
            }

            // Throws ClassCastException when the layout root is not a FrameLayout.
            return new FragmentKetoBinding((FrameLayout) rootView, ketoLoading,
                    mainSetTextViewHead, mainSetView, youRecyclerView);
        }
        // For example, if ketoLoading is found but mainSetTextViewHead is not, id is
        // R.id.mainSetTextViewHead and that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
