/*
 * Shows one diet pack as a collapsing toolbar, carrying the pack's name and image, above a list of
 * its items. The pack arrives in the launching intent as a Serializable ImageData, together with a
 * premium flag, and both are handed to PackListAdapter, which builds the rows and handles taps on
 * them. A start button is wired to save a day value, give a short vibration and open the paywall
 * for premium packs that have items, but it is hidden when the screen opens.
 */
package com.ixnonor.crafts.keto.you;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixnonor.crafts.PaywallRouter;
import com.ixnonor.crafts.R;
import com.ixnonor.crafts.keto.ImageData;

public class PackListActivity extends AppCompatActivity {
    ImageData workoutData;
    RecyclerView recyclerView;
    CollapsingToolbarLayout collapsing_toolbar;
    /**
     * Defaults to true, and the intent extra read in onCreate also defaults to true, so a caller
     * that omits itemPremium gets premium handling.
     */
    boolean itemPremium = true;
    String pack_name="";
    int noOfDaysVal=0;
    ImageView collapsing_toolbar_bg;
    SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_pack_details);
        // Edge-to-edge drawing puts content under the status and navigation bars. The root layout
        // therefore takes their heights as top and bottom padding while keeping its own side
        // padding, and the insets are returned so that child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener((ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(v.getPaddingLeft(), systemBars.top, v.getPaddingRight(), systemBars.bottom);
            return insets;
        });

        sharedPreferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        workoutData = (ImageData) getIntent().getSerializableExtra("pack_extra");
        itemPremium = getIntent().getBooleanExtra("itemPremium", true);
        Button start_button=findViewById(R.id.startButton);
        collapsing_toolbar =  findViewById(R.id.collapsing_toolbar);
        collapsing_toolbar_bg= findViewById(R.id.collapsing_toolbar_bg);
        // Title and fonts, then the header image, sit in separate try blocks, so a failure in one
        // still lets the other run.
        try {
            collapsing_toolbar.setTitle(workoutData.getImageName());
            collapsing_toolbar.setExpandedTitleTypeface(ResourcesCompat.getFont(this, R.font.roboto_regular));
            collapsing_toolbar.setCollapsedTitleTypeface(ResourcesCompat.getFont(this, R.font.roboto_regular));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A null URL shows the default tile directly; otherwise Glide shows that tile as a
            // placeholder while the image loads.
            if (workoutData.getImageUrl() != null) {
                Glide.with(PackListActivity.this).load(workoutData.getImageUrl()).placeholder(R.drawable.tile_default_diet).into(collapsing_toolbar_bg);

            } else {
                collapsing_toolbar_bg.setImageResource(R.drawable.tile_default_diet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The button is hidden from the start, so the click handler below runs only if other code
        // makes it visible.
        start_button.setVisibility(View.GONE);
        start_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    sharedPreferences.edit().putInt("dateClicked", noOfDaysVal).apply();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                    // API 26 and later take a VibrationEffect and older versions use the plain
                    // millisecond overload, both giving a 35 ms pulse.
                    if (Build.VERSION.SDK_INT >= 26) {
                        if (vibrator != null) {
                            vibrator.vibrate(VibrationEffect.createOneShot(35, VibrationEffect.DEFAULT_AMPLITUDE));
                        }
                    } else {
                        if (vibrator != null) {
                            vibrator.vibrate(35);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // The paywall opens only when the pack has at least one item and is premium;
                    // otherwise the tap just saves the day value and vibrates.
                    if (workoutData.getExercises().size() > 0) {
                        if (itemPremium) {
                            try {
                                PaywallRouter.openPaywall(PackListActivity.this);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        recyclerView =  findViewById(R.id.exercisesRecyclerView);
        // A fixed size lets the list skip resizing itself when its items change, and up to 20
        // off-screen rows are kept for fast scrolling.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        PackListAdapter packListAdapter = new PackListAdapter(this, workoutData.getExercises(), itemPremium);
        recyclerView.setAdapter(packListAdapter);

    }
}
