/*
 * Keeps direct references to the fragment_new_home layout, whose root is a RelativeLayout holding
 * a floating action button and a WebView. Inflating through either inflate method ends in bind.
 * bind looks up the button first and then the WebView, and throws with the resource name of the
 * first one missing. When both are present, it stores them in final fields.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixnonor.crafts.R;

public final class FragmentNewHomeBinding implements ViewBinding {
    /**
     * Private, so the root is reached only through getRoot, which returns a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FloatingActionButton mainFabVoice;

    @NonNull
    public final WebView newHomeWebView;

    /**
     * Private, so instances come only from bind after both views were found.
     */
    private FragmentNewHomeBinding(@NonNull RelativeLayout rootView,
            @NonNull FloatingActionButton mainFabVoice, @NonNull WebView newHomeWebView) {
        this.rootView = rootView;
        this.mainFabVoice = mainFabVoice;
        this.newHomeWebView = newHomeWebView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params here. The explicit addView below does the attaching
        // so bind still gets the inflated root.
        View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, or this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewHomeBinding bind(@NonNull View rootView) {
        // The first view that is not found breaks out with its ID for the error below.
        int id;
        missingId: {
            id = R.id.main_fab_voice;
            FloatingActionButton mainFabVoice = ViewBindings.findChildViewById(rootView, id);
            if (mainFabVoice == null) {
                break missingId;
            }

            // The resource ID newHome_webView maps to the field newHomeWebView, so renaming either
            // the ID or the field means changing this lookup.
            id = R.id.newHome_webView;
            WebView newHomeWebView = ViewBindings.findChildViewById(rootView, id);
            if (newHomeWebView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a RelativeLayout.
            return new FragmentNewHomeBinding((RelativeLayout) rootView, mainFabVoice,
                    newHomeWebView);
        }
        // For example, if main_fab_voice is found and newHome_webView is not, id is
        // R.id.newHome_webView and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
