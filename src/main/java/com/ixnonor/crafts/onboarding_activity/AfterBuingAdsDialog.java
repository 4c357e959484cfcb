/*
 * A one-button confirmation dialog. onCreate clears the window background, stretches the window to
 * full width, inflates the layout, sets a minimum width from the width it was given and wires the
 * button. The button dismisses the dialog and then notifies the optional listener.
 */
package com.ixnonor.crafts.onboarding_activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.ixnonor.crafts.R;

/**
 * Shown after a remove-ads purchase. Its button closes it and then calls the listener that
 * RemoveAdsDialog handed on. The last constructor argument is passed as null by every caller.
 */
public class AfterBuingAdsDialog extends Dialog {

    int width;
    RemoveAdsDialog.OnDialogDismissListener dismissListener;

    public AfterBuingAdsDialog(@NonNull Context context, Activity mainActivity, int width, RemoveAdsDialog.OnDialogDismissListener dismissListener, Dialog parentDialog) {
        super(context);
        this.width = width;
        this.dismissListener = dismissListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A transparent background lets the popup layout's own shape show instead of the
            // default dialog frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The window is set to match the width before the content is inflated, so the popup fills
        // the screen across and wraps its height.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        setContentView(R.layout.popup_after_ads);

        try {
            LinearLayout mainLayoutDialog = findViewById(R.id.mainLayoutDialog);
            // The minimum width is 120 pixels below the given width, so a width of 1080 gives 960.
            // If the layout is missing, the error is logged and the step is skipped.
            mainLayoutDialog.setMinimumWidth(width - 120);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Button buttonAction = findViewById(R.id.buttonAction);
        buttonAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // dismiss runs first, so the listener sees the dialog already closed. With a
                    // null listener the button only closes it. Errors in either step are logged.
                    dismiss();
                    if (dismissListener != null) {
                        dismissListener.onDismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
