/*
 * Shows a popup for a locked premium course and sends the user toward purchase or into the
 * course's player. The action button records the purchase source and logs an analytics event. It
 * then either checks an existing RevenueCat entitlement, offering a restore before the paywall, or
 * starts a six-month in-app purchase through GetPremium. The cancel button dismisses the popup,
 * logs, and writes the plan and its chapter list into the SharedPreferences file named after the
 * package. It then starts SecondMainActivity in one of two player modes. Only when the stored plan
 * name equals this plan does it try to resume a saved video; the other cases start at chapter 0.
 */
package com.ixnonor.crafts.courses_list;

import static android.content.Context.MODE_PRIVATE;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixnonor.crafts.AppConfig;
import com.ixnonor.crafts.PaywallRouter;
import com.ixnonor.crafts.R;
import com.ixnonor.crafts.activity.SecondMainActivity;
import com.ixnonor.crafts.newOnboarding.RevenueCatManager;
import com.ixnonor.crafts.onboarding_activity.GetPremium;

import org.json.JSONArray;

/**
 * Dialog whose whole behaviour is wired in onCreate from the values passed to the constructor;
 * nothing is set up until the dialog is shown.
 */
public class PremiumCourseDialog extends Dialog {

    /**
     * Plan name written to "currentPlanName" and passed as "category"; it is compared with the
     * stored plan to choose the resume branch.
     */
    String finalPlanName;
    /**
     * Chapters of the plan; each entry is read as a JSON object keyed by "video", "title",
     * "thumbnailUrl" and "description", and index 0 is the default starting chapter.
     */
    JSONArray finalChapterListArray;
    /**
     * Separate from the dialog's own context: used for preferences, strings, runOnUiThread posts,
     * the restore AlertDialog, toasts and the paywall.
     */
    Activity activity;
    /**
     * Width in pixels that sets the dialog's minimum content width in onCreate.
     */
    int width;

    /**
     * Only stores its arguments; the context goes to Dialog and is what getContext() returns
     * later.
     */
    public PremiumCourseDialog(Context context, String finalPlanName, JSONArray finalChapterListArray, Activity activity,  int width) {
        super(context);
        this.finalPlanName = finalPlanName;
        this.finalChapterListArray = finalChapterListArray;
        this.activity = activity;
        this.width = width;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Clearing the window background leaves only the inflated layout visible, not the
            // default dialog frame; a failure is printed and layout continues.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch(Exception e) {
            e.printStackTrace();
        }
        // Sizing the window to full width and content height before the content view is set lets
        // the layout fill the screen horizontally.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setContentView(R.layout.poup_premium_message);
        try {
            CardView clickCard = findViewById(R.id.clickItemCardOffer);
            LinearLayout mainLayout = (LinearLayout) findViewById(R.id.mainLayoutDialog);
            // Keeps a 120 px margin in total, for example a width of 1080 gives a minimum of 960;
            // a missing view or a view that is not a LinearLayout is caught and the dialog still
            // shows.
            mainLayout.setMinimumWidth(width - 120);
        } catch (Exception e) {

            e.printStackTrace();
        }
        TextView vPriceMessage = (TextView) findViewById(R.id.vPriceMessage);
        TextView tvCancel = (TextView) findViewById(R.id.tvCancel);
        Button buttonAction = (Button) findViewById(R.id.buttonAction);
        TextView textView16 = (TextView) findViewById(R.id.textView16);

        try {
            // Only when "6month_trial" is unset or empty are the button and heading switched to
            // the premium strings; any stored value keeps the texts from the layout.
            if(activity.getSharedPreferences(activity.getPackageName(), MODE_PRIVATE).getString("6month_trial", "").equals("")) {
                buttonAction.setText(activity.getResources().getString(R.string.get_premium));
                textView16.setText(activity.getResources().getString(R.string.start_premium));
            }
        } catch (Exception e) {

            e.printStackTrace();
        }


        // Each of the three steps below has its own try, so a failed preference write or analytics
        // call never stops the purchase step.
        buttonAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Tags the next purchase with this dialog as its source under
                    // "PremiumBuyFrom"; the later purchase flow runs after this write is queued.
                    activity.getSharedPreferences(activity.getPackageName(), MODE_PRIVATE).edit().putString("PremiumBuyFrom", "PremiumBuyFromCourseDialog").apply();
                } catch (Exception e) {

                    e.printStackTrace();
                }

                try {

                    Bundle params111 = new Bundle();
                    // Language defaults to "en" when "languageset" was never stored.
                    params111.putString("language", getContext().getSharedPreferences(getContext().getPackageName(),  MODE_PRIVATE)
                            .getString("languageset", "en"));
                    FirebaseAnalytics.getInstance(getContext()).logEvent("CoursePremiumCardTryItButton", params111);
                } catch (Exception e) {

                    e.printStackTrace();
                }


                try {

                    Log.d("premiumcalling", "button clicked");
                    // The flag from AppConfig selects the billing path: RevenueCat entitlement
                    // check and paywall, or the direct in-app purchase below.
                    if (AppConfig.useRevenueCat(getContext())) {
                        // An active entitlement means the user already paid: offer a restore before the paywall
                        RevenueCatManager.INSTANCE.checkProEntitlementActive(isPro -> {
                            // The entitlement result arrives through a callback, so the dialog and
                            // paywall work is posted to the activity's UI thread whichever thread
                            // delivers it.
                            activity.runOnUiThread(() -> {
                                if (isPro) {
                                    // Not cancelable, so the user must pick: Yes runs the restore
                                    // flow, No closes this alert and opens the paywall anyway.
                                    new AlertDialog.Builder(activity)
                                        .setTitle(activity.getString(R.string.restore))
                                        .setMessage(activity.getString(R.string.restore_subscription_message))
                                        .setPositiveButton(R.string.yes, (d, w) -> restorePurchasesRC())
                                        .setNegativeButton(R.string.no, (d, w) -> {
                                            d.dismiss();
                                            PaywallRouter.openPaywall(activity);
                                        })
                                        .setCancelable(false)
                                        .show();
                                } else {
                                    // No active entitlement, so the paywall opens directly.
                                    PaywallRouter.openPaywall(activity);
                                }
                            });
                        });
                    } else {
                        // Reads the product id from "six_month_premiumId", with a built-in default
                        // when unset, and buys it under the "6month" plan label.
                        new GetPremium(getContext(), activity).callIAP(getContext(), getContext().getSharedPreferences(getContext().getPackageName(),  MODE_PRIVATE)
                                .getString("six_month_premiumId","6month_premium_ios3"), "6month") ;

                    }
                } catch(Exception e) {
                    // Reached only for exceptions thrown synchronously while starting either flow;
                    // results delivered later through callbacks do not pass through here.
                    Toast.makeText(activity, "Try again later", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first hides the popup; getContext() still works afterwards, so the
                // navigation below can use it.
                dismiss();

                try {

                    Bundle params11 = new Bundle();
                    params11.putString("language", getContext().getSharedPreferences(getContext().getPackageName(),  MODE_PRIVATE)
                            .getString("languageset", "en"));
                    FirebaseAnalytics.getInstance(getContext()).logEvent("CoursePremiumCardLaterButton", params11);
                } catch (Exception e) {

                    e.printStackTrace();
                }

                try {
                    // Three-way choice on the stored plan: none stored means first start, the same
                    // plan means resume, and a different plan means switch; the first and third
                    // branches start at chapter 0. For example, stored "Yoga" with finalPlanName
                    // "Yoga" takes the middle branch.
                    if (getContext().getSharedPreferences(getContext().getPackageName(),  MODE_PRIVATE).getString("currentPlanName", "").equals("")) {

                        // Each write uses its own edit() and apply(); the values are visible to
                        // later reads in this process at once, while disk writes happen in the
                        // background.
                        getContext().getSharedPreferences(getContext().getPackageName(),  MODE_PRIVATE).edit().putString("chapterListArray", finalChapterListArray.toString()).apply();
                        getContext().getSharedPreferences(getContext().getPackageName(),  MODE_PRIVATE).edit().putString("currentPlanName", finalPlanName).apply();
                        // The title is cleared first so that a chapter without a "title" key
                        // leaves it empty instead of keeping the previous plan's title.
                        getContext().getSharedPreferences(getContext().getPackageName(),  MODE_PRIVATE).edit().putString("currentVideoTitle", "").apply();
                        // Copies "imageTop" into "homeWorkoutTop", falling back to a fixed image
                        // URL when "imageTop" is unset.
                        getContext().getSharedPreferences(getContext().getPackageName(),  MODE_PRIVATE).edit().putString("homeWorkoutTop",
                                getContext().getSharedPreferences(getContext().getPackageName(),  MODE_PRIVATE).getString("imageTop", "http://packs.example/wellness/Packs/w-keto-diet-p.png")).apply();

                        // When the two stored URLs are equal, including when neither key is set,
                        // the yoga-style player opens with the plan as its category; otherwise the
                        // learning player opens at a chapter.
                        if(getContext().getSharedPreferences(getContext().getPackageName(),  MODE_PRIVATE).getString("firstVideoUrl", "").equals(
                                getContext().getSharedPreferences(getContext().getPackageName(),  MODE_PRIVATE).getString("secondVideoUrl", "")
                        )) {
                            try {
                                Intent i = new Intent(getContext(), SecondMainActivity.class);
                                i.putExtra("playerYogafragment", true);
                                i.putExtra("category", finalPlanName);
                                getContext().startActivity(i);
                            } catch(Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                Intent i = new Intent(getContext(), SecondMainActivity.class);
                                i.putExtra("playerLearningfragment", true);

                                // getJSONObject(0) throws on an empty array, which the catch below
                                // absorbs, so no activity starts. Each field is optional here; a
                                // missing "video" leaves the previous "currentVideoId" in place.
                                if (finalChapterListArray.getJSONObject(0).has("video")) {
                                    i.putExtra("code", finalChapterListArray.getJSONObject(0).getString("video"));
                                    getContext().getSharedPreferences(getContext().getPackageName(), MODE_PRIVATE).edit().putString("currentVideoId", finalChapterListArray.getJSONObject(0).getString("video")).apply();
                                }

                                if (finalChapterListArray.getJSONObject(0).has("title")) {
                                    i.putExtra("title", finalChapterListArray.getJSONObject(0).getString("title"));
                                    getContext().getSharedPreferences(getContext().getPackageName(), MODE_PRIVATE).edit().putString("currentVideoTitle", finalChapterListArray.getJSONObject(0).getString("title")).apply();
                                }

                                if (finalChapterListArray.getJSONObject(0).has("thumbnailUrl")) {
                                    getContext().getSharedPreferences(getContext().getPackageName(), MODE_PRIVATE).edit().putString("currentVideoImage", finalChapterListArray.getJSONObject(0).getString("thumbnailUrl")).apply();
                                }

                                if (finalChapterListArray.getJSONObject(0).has("description")) {
                                    getContext().getSharedPreferences(getContext().getPackageName(), MODE_PRIVATE).edit().putString("currentVideoDesc", finalChapterListArray.getJSONObject(0).getString("description")).apply();
                                }
                                // The stored position and the intent extra are both set to 0 so
                                // the player and the saved state agree on the first chapter.
                                getContext().getSharedPreferences(getContext().getPackageName(), MODE_PRIVATE).edit().putInt("currentVideoPos", 0).apply();
                                i.putExtra("videoPos", 0);

                                Log.d("playunifie", "one");

                                getContext().startActivity(i);
                            } catch(Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else if(getContext().getSharedPreferences(getContext().getPackageName(),  MODE_PRIVATE).getString("currentPlanName", "").equals(finalPlanName)) {
                        getContext().getSharedPreferences(getContext().getPackageName(),  MODE_PRIVATE).edit().putString("chapterListArray", finalChapterListArray.toString()).apply();
                        getContext().getSharedPreferences(getContext().getPackageName(),  MODE_PRIVATE).edit().putString("currentPlanName", finalPlanName).apply();
                        getContext().getSharedPreferences(getContext().getPackageName(),  MODE_PRIVATE).edit().putString("currentVideoTitle", "").apply();
                        getContext().getSharedPreferences(getContext().getPackageName(),  MODE_PRIVATE).edit().putString("homeWorkoutTop",
                                getContext().getSharedPreferences(getContext().getPackageName(),  MODE_PRIVATE).getString("imageTop", "http://packs.example/wellness/Packs/w-keto-diet-p.png")).apply();


                        if(getContext().getSharedPreferences(getContext().getPackageName(),  MODE_PRIVATE).getString("firstVideoUrl", "").equals(
                                getContext().getSharedPreferences(getContext().getPackageName(),  MODE_PRIVATE).getString("secondVideoUrl", "")
                        )) {
                            try {
                                Intent i = new Intent(getContext(), SecondMainActivity.class);
                                i.putExtra("playerYogafragment", true);
                                i.putExtra("category", finalPlanName);
                                getContext().startActivity(i);
                            } catch(Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                Intent i = new Intent(getContext(), SecondMainActivity.class);
                                i.putExtra("playerLearningfragment", true);

                                // Same plan reopened: resume from the saved video if there is one
                                if(!getContext().getSharedPreferences(getContext().getPackageName(), MODE_PRIVATE).getString("currentVideoId", "").equals("")) {
                                    for(int k = 0; k < finalChapterListArray.length(); k++) {
                                        Log.d("playunifie", "currentVideoId id: " + getContext().getSharedPreferences(getContext().getPackageName(), MODE_PRIVATE).getString("currentVideoId", ""));
                                        // Each scanned entry needs a "video" key, and the matching
                                        // entry also needs "title", "thumbnailUrl" and
                                        // "description". A JSONException ends this step in the
                                        // catch below and nothing is started.
                                        Log.d("playunifie", "finalChapterListArray id: " + finalChapterListArray.getJSONObject(k).getString("video"));
                                        if(getContext().getSharedPreferences(getContext().getPackageName(), MODE_PRIVATE).getString("currentVideoId", "").equals(finalChapterListArray.getJSONObject(k).getString("video"))) {
                                            i.putExtra("code", finalChapterListArray.getJSONObject(k).getString("video"));
                                            i.putExtra("title", finalChapterListArray.getJSONObject(k).getString("title"));
                                            i.putExtra("videoPos", k);

                                            Log.d("playunifie", "two: "+ k);

                                            // Rewrites the current-video preferences from the
                                            // matched entry so the image, description and position
                                            // follow the resumed chapter.
                                            getContext().getSharedPreferences(getContext().getPackageName(), MODE_PRIVATE).edit().putString("currentVideoId", finalChapterListArray.getJSONObject(k).getString("video")).apply();
                                            getContext().getSharedPreferences(getContext().getPackageName(), MODE_PRIVATE).edit().putString("currentVideoTitle", finalChapterListArray.getJSONObject(k).getString("title")).apply();
                                            getContext().getSharedPreferences(getContext().getPackageName(), MODE_PRIVATE).edit().putString("currentVideoImage", finalChapterListArray.getJSONObject(k).getString("thumbnailUrl")).apply();
                                            getContext().getSharedPreferences(getContext().getPackageName(), MODE_PRIVATE).edit().putString("currentVideoDesc", finalChapterListArray.getJSONObject(k).getString("description")).apply();
                                            getContext().getSharedPreferences(getContext().getPackageName(), MODE_PRIVATE).edit().putInt("currentVideoPos", k).apply();

                                            break;
                                        }
                                    }


                                } else {
                                    // No saved video id: falls back to chapter 0 with the same
                                    // optional-key handling as the first-start branch.
                                    if (finalChapterListArray.getJSONObject(0).has("video")) {
                                        i.putExtra("code", finalChapterListArray.getJSONObject(0).getString("video"));
                                    getContext().getSharedPreferences(getContext().getPackageName(), MODE_PRIVATE).edit().putString("currentVideoId", finalChapterListArray.getJSONObject(0).getString("video")).apply();
                                }

                                    if (finalChapterListArray.getJSONObject(0).has("title")) {
                                        i.putExtra("title", finalChapterListArray.getJSONObject(0).getString("title"));
                                getContext().getSharedPreferences(getContext().getPackageName(), MODE_PRIVATE).edit().putString("currentVideoTitle", finalChapterListArray.getJSONObject(0).getString("title")).apply();
                            }
                                if (finalChapterListArray.getJSONObject(0).has("thumbnailUrl")) {

                            getContext().getSharedPreferences(getContext().getPackageName(), MODE_PRIVATE).edit().putString("currentVideoImage", finalChapterListArray.getJSONObject(0).getString("thumbnailUrl")).apply();
                        }
                                if (finalChapterListArray.getJSONObject(0).has("description")) {
                        getContext().getSharedPreferences(getContext().getPackageName(), MODE_PRIVATE).edit().putString("currentVideoDesc", finalChapterListArray.getJSONObject(0).getString("description")).apply();
                    }
                            // Position 0 is stored and sent, matching the chapter chosen above.
                            getContext().getSharedPreferences(getContext().getPackageName(), MODE_PRIVATE).edit().putInt("currentVideoPos", 0).apply();
                    i.putExtra("videoPos", 0);

                                    Log.d("playunifie", "three");

                                }
                                Log.d("afewfawaw", "hreere");

                                // Starts the player whether or not the resume scan found a match.
                                getContext().startActivity(i);
                            } catch(Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // A different plan replaces the stored one outright; no resume is tried,
                        // and the saved video fields are overwritten from chapter 0 where its keys
                        // exist.
                        getContext().getSharedPreferences(getContext().getPackageName(),  MODE_PRIVATE).edit().putString("chapterListArray", finalChapterListArray.toString()).apply();
                        getContext().getSharedPreferences(getContext().getPackageName(),  MODE_PRIVATE).edit().putString("currentPlanName", finalPlanName).apply();
                        getContext().getSharedPreferences(getContext().getPackageName(),  MODE_PRIVATE).edit().putString("currentVideoTitle", "").apply();
                        getContext().getSharedPreferences(getContext().getPackageName(),  MODE_PRIVATE).edit().putString("homeWorkoutTop",
                                getContext().getSharedPreferences(getContext().getPackageName(),  MODE_PRIVATE).getString("imageTop", "http://packs.example/wellness/Packs/w-keto-diet-p.png")).apply();

                        // The same URL comparison as in the other branches decides between the
                        // yoga-style player and the learning player.
                        if(getContext().getSharedPreferences(getContext().getPackageName(),  MODE_PRIVATE).getString("firstVideoUrl", "").equals(
                                getContext().getSharedPreferences(getContext().getPackageName(),  MODE_PRIVATE).getString("secondVideoUrl", "")
                        )) {
                            try {
                                Intent i = new Intent(getContext(), SecondMainActivity.class);
                                i.putExtra("playerYogafragment", true);
                                i.putExtra("category", finalPlanName);
                                getContext().startActivity(i);
                            } catch(Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                Intent i = new Intent(getContext(), SecondMainActivity.class);
                                i.putExtra("playerLearningfragment", true);
                                // An empty chapter array throws here and the learning player is
                                // not started; the plan preferences written above stay changed.
                                if (finalChapterListArray.getJSONObject(0).has("video")) {
                                    i.putExtra("code", finalChapterListArray.getJSONObject(0).getString("video"));
                                    getContext().getSharedPreferences(getContext().getPackageName(), MODE_PRIVATE).edit().putString("currentVideoId", finalChapterListArray.getJSONObject(0).getString("video")).apply();
                                }

                                if (finalChapterListArray.getJSONObject(0).has("title")) {
                                    i.putExtra("title", finalChapterListArray.getJSONObject(0).getString("title"));
                                    getContext().getSharedPreferences(getContext().getPackageName(), MODE_PRIVATE).edit().putString("currentVideoTitle", finalChapterListArray.getJSONObject(0).getString("title")).apply();
                                }

                                if (finalChapterListArray.getJSONObject(0).has("thumbnailUrl")) {

                                    getContext().getSharedPreferences(getContext().getPackageName(), MODE_PRIVATE).edit().putString("currentVideoImage", finalChapterListArray.getJSONObject(0).getString("thumbnailUrl")).apply();
                                }
                                if (finalChapterListArray.getJSONObject(0).has("description")) {
                                    getContext().getSharedPreferences(getContext().getPackageName(), MODE_PRIVATE).edit().putString("currentVideoDesc", finalChapterListArray.getJSONObject(0).getString("description")).apply();
                                }
                                getContext().getSharedPreferences(getContext().getPackageName(), MODE_PRIVATE).edit().putInt("currentVideoPos", 0).apply();
                                // The intent position matches the stored "currentVideoPos" of 0.
                                i.putExtra("videoPos", 0);
                                Log.d("playunifie", "four");

                                getContext().startActivity(i);
                            } catch(Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch(Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }


    /**
     * Restores purchases through RevenueCatManager and reports the outcome; it is reached only
     * from the restore alert's Yes button.
     */
    private void restorePurchasesRC() {
        RevenueCatManager.restoreSubscription(activity, (success, msg) -> {
            // The outcome callback is posted to the UI thread because it dismisses the dialog and
            // shows a toast.
            activity.runOnUiThread(() -> {
                // On success the premium popup closes; on failure it stays open so the user can
                // still buy or cancel.
                if (success) {
                    dismiss();
                    Toast.makeText(activity, activity.getString(R.string.restore_success), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, activity.getString(R.string.restore_no_purchase), Toast.LENGTH_SHORT).show();
                }
            });
        });
    }
}
