/*
 * A milestone dialog built from three constructor values. onCreate binds them after inflating the
 * layout: the title as given, a day count with the right plural, and an asset image loaded by
 * Glide. Its only button dismisses it.
 */
package com.ixnonor.crafts.fragment.streak;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixnonor.crafts.R;

/**
 * Shown when the video streak reaches a milestone: the milestone's title, the streak length and
 * its badge image, read from the assets by the file name it is given.
 */
public class RewardAchieveDialog extends Dialog {
    String title;
    int streakCount;
    String imagePath;

    public RewardAchieveDialog(Context context, Activity activity, String title, int streakCount, String imagePath) {
        super(context);
        this.title = title;
        this.streakCount = streakCount;
        this.imagePath = imagePath;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The window spans the screen width and is only as tall as its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(R.layout.reward_achieve_dialog_layout);

        TextView titleTextView = findViewById(R.id.titleTextView);
        TextView contentTextView = findViewById(R.id.contentTextView);
        ImageView iconImageView = findViewById(R.id.iconImageView);
        titleTextView.setText(title);
        // A count of 1 gives "1 day of videos in a row!". Any other count, 0 included, takes the
        // plural, so 5 gives "5 days of videos in a row!".
        contentTextView.setText(streakCount + (streakCount == 1 ? " day" : " days") + " of videos in a row!");
        try {
            // imagePath is relative to the assets folder and gets the asset URI root in front of
            // it, so a bare file name such as "badge.png" is enough.
            Glide.with(getContext()).load("file:///android_asset/" + imagePath).into(iconImageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        findViewById(R.id.goBackButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
