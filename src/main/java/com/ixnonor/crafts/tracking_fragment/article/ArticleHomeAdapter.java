/*
 * Shows article categories in a RecyclerView and decides what a tap on a card does. Binding fills
 * each card from its articleCategory and shows a lock icon when isPremium() is false. A tap always
 * increments a click counter in shared preferences. When isPremium() is false the tap logs an
 * analytics event and opens the paywall. Otherwise it logs a click event and, through loadDatas,
 * either starts SecondMainActivity with the article id or, when there is no network, shows a retry
 * dialog. Each step sits in its own try/catch, so a failure is logged and the steps after it still
 * run.
 */
package com.ixnonor.crafts.tracking_fragment.article;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixnonor.crafts.BaseValues;
import com.ixnonor.crafts.PaywallRouter;
import com.ixnonor.crafts.R;
import com.ixnonor.crafts.activity.MainActivity;
import com.ixnonor.crafts.activity.SecondMainActivity;
import com.ixnonor.crafts.fragment.article_read.articleCategory;

import java.util.ArrayList;

public class ArticleHomeAdapter extends RecyclerView.Adapter<ArticleHomeViewHolder> {
    ArrayList<articleCategory> articleCategories;
    Context mContext;
    SharedPreferences sharedPreferences;
    /**
     * Holds whichever item view was inflated last; it serves only as a temporary inside
     * onCreateViewHolder.
     */
    View view;

    public ArticleHomeAdapter(Context mContext, ArrayList<articleCategory> articleCategories) {
        this.mContext = mContext;
        this.articleCategories = articleCategories;
        // Opens the same package-named preferences file that the click listener reads again for
        // the counter, purchase source and language.
        this.sharedPreferences = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
    }

    @Override
    public ArticleHomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only holders for the first position use the alternate layout
        // The view type, set per position in getItemViewType, picks the layout, so a recycled
        // holder is only reused for a position with the same layout.
        if (viewType == 1) {
            this.view = LayoutInflater.from(this.mContext).inflate(R.layout.home_article_content_one, parent, false);
        } else {
            this.view = LayoutInflater.from(this.mContext).inflate(R.layout.home_article_content, parent, false);
        }
        return new ArticleHomeViewHolder(this.view);
    }

    @Override
    public void onBindViewHolder(ArticleHomeViewHolder holder, final int position) {
        // The author goes into dietTitleText and the title into dietNameText; Glide shows the
        // tile_default_diet drawable until the centre-cropped image loads.
        holder.dietTitleText.setText(this.articleCategories.get(position).getAuthor());
        holder.dietNameText.setText(this.articleCategories.get(position).getTitle());
        Glide.with(this.mContext).load(this.articleCategories.get(position).getImage()).centerCrop().placeholder(ResourcesCompat.getDrawable(this.mContext.getResources(), R.drawable.tile_default_diet, null)).into(holder.dietImageView);
        // The lock icon shows only when isPremium() is false.
        if (this.articleCategories.get(position).isPremium()) {
            holder.dietPurchaseLock.setVisibility(View.GONE);
        } else {
            holder.dietPurchaseLock.setVisibility(View.VISIBLE);
        }
        // The listener keeps the position it was bound with and uses it for the premium check and
        // the article id.
        holder.dietPlanRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // articleClickNumber goes up on every tap, locked or not, before the premium
                    // branch is chosen; a missing key starts at 0, so the first tap stores 1.
                    int numberArticleClicks = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).getInt("articleClickNumber", 0);
                    mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).edit().putInt("articleClickNumber", numberArticleClicks + 1).apply();
                    if (!articleCategories.get(position).isPremium()) {
                        // Records the article list as the place the paywall was opened from,
                        // before the paywall is shown.
                        mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).edit().putString("PremiumBuyFrom", "PremiumBuyFromArticle").apply();
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("language", mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en"));
                            FirebaseAnalytics.getInstance(mContext).logEvent("articleLockedHomePremium", bundle);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        try {
                            // The handler returns whether or not the paywall opens, so a locked
                            // card never reaches the article-opening steps below.
                            PaywallRouter.openPaywall(mContext);
                            return;
                        } catch (Exception e12) {
                            e12.printStackTrace();
                            return;
                        }
                    }
                } catch (Exception e13) {
                    e13.printStackTrace();
                    return;
                }
                // Only cards whose isPremium() is true reach here; the event carries the stored
                // language, defaulting to "en".
                try {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("language", mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en"));
                    FirebaseAnalytics.getInstance(mContext).logEvent("articleCardsHomeClicked", bundle2);
                } catch (Exception e14) {
                    e14.printStackTrace();
                }
                try {
                    loadDatas(mContext, position);
                } catch (Exception e15) {
                    e15.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 maps to type 1 and every other position to type 0, so there are at most two
        // view types.
        return position == 0 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return this.articleCategories.size();
    }

    public void loadDatas(Context mContext, final int position) {
        try {
            // With a connection the id is turned into a string and opened straight away; without
            // one a retry dialog is built and shown.
            if (isOnline(mContext)) {
                String aId = "" + this.articleCategories.get(position).getId();
                openFragmentArticles(aId, false);
            } else {
                makeAndShowDialogBox(mContext, position).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openFragmentArticles(final String id, final boolean push) {
        try {
            // The Handler is bound to the calling thread's looper, so the activity start runs 10
            // ms later on that thread, with extras "articlefragment" true, the id and the push
            // flag.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        Intent intent = new Intent(mContext, SecondMainActivity.class);
                        intent.putExtra("articlefragment", true);
                        intent.putExtra("id", id);
                        intent.putExtra("push", push);
                        mContext.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 10L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The analytics call runs at once, before the delayed activity start, and its failure
            // does not affect the navigation.
            BaseValues.logAnalytics("Article page opened", id, "category page", false);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public boolean isOnline(Context mContext) {
        try {
            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE, so this fetches the
            // ConnectivityManager.
            ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService("connectivity");
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo == null || !netInfo.isConnected()) {
                return false;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // If the check itself throws, the device is treated as online, so the caller goes on
            // to open the article.
            return true;
        }
    }

    private AlertDialog makeAndShowDialogBox(final Context mContext, final int position) {
        try {
            // Builds the dialog without showing it; callers call show(). The dialog cannot be
            // dismissed by back press or an outside tap, so Retry or Cancel must be chosen.
            return new AlertDialog.Builder(mContext).setCancelable(false).setTitle(mContext.getString(R.string.no_connection)).setMessage(mContext.getString(R.string.no_internet)).setPositiveButton(mContext.getString(R.string.retry), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        // Retry checks the connection again. When online it hands the id to
                        // MainActivity.openFragmentArticles, so the context must be a
                        // MainActivity, or the cast throws and is logged. When still offline a new
                        // dialog is shown, so the loop goes on until the connection returns or the
                        // user cancels.
                        if (isOnline(mContext)) {
                            String iId = "" + articleCategories.get(position).getId();
                            ((MainActivity) mContext).openFragmentArticles(iId, false);
                        } else {
                            makeAndShowDialogBox(mContext, position).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).setNegativeButton(mContext.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        // Cancel only closes the dialog; no article is opened and nothing is
                        // stored.
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).create();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
