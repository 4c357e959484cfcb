/*
 * Shows a row of diet item cards, each with a name, an image, calories, a premium badge and, in
 * "you" mode, a sugar, sodium or carbs value. The youOrAll string, fixed at construction, decides
 * which of two card sections each holder shows. Tapping a card opens PackListActivity with that
 * item as the pack, or routes to the paywall when the item is premium, and then logs an analytics
 * event with the device language. The first position uses the subset_end layout through its view
 * type.
 */
package com.ixnonor.crafts.keto.you;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixnonor.crafts.PaywallRouter;
import com.ixnonor.crafts.R;
import com.ixnonor.crafts.keto.ImageData;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Locale;

public class SubSetYouAdapter extends RecyclerView.Adapter<SubYouViewHolder> {

    ArrayList<ImageData> imageData;

    int categoryPositon = 0;
    Context mContext;
    ArrayList<String> subSetData;
    String categoryName;
    SharedPreferences sharedPreferences;
    /**
     * Any value containing "you", such as "you" or "yourPlan", selects the sub-card section and
     * the carb text; every other value shows the bottom section.
     */
    String youOrAll;

    public SubSetYouAdapter(Context mContext, String categoryName, int categoryPositon, ArrayList<ImageData> imageData, String youOrAll) {
        this.mContext = mContext;
        this.categoryName = categoryName;
        this.imageData = imageData;
        this.categoryPositon = categoryPositon;
        this.youOrAll = youOrAll;
        sharedPreferences = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
    }

    @NonNull
    @Override
    public SubYouViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.d("viewtype", viewType + "");
        View view;
        // only the first position's view type gets the end layout
        if (viewType == 1) {
            view = LayoutInflater.from(mContext).inflate(R.layout.subset_end, parent, false);

        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.subset, parent, false);
        }

        SubYouViewHolder obj = new SubYouViewHolder(view);
        // Visibility is set once, when the holder is made; because youOrAll never changes for this
        // adapter, reused holders keep the right section.
        if (youOrAll.contains("you")) {
            obj.bottomCardData.setVisibility(View.GONE);
            obj.subCardData.setVisibility(View.VISIBLE);
        } else {
            obj.bottomCardData.setVisibility(View.VISIBLE);
            obj.subCardData.setVisibility(View.GONE);
        }

        return obj;
    }

    @Override
    public void onBindViewHolder(@NonNull SubYouViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        if(position!= imageData.size()){
            holder.textView.setText(imageData.get(position).imageName);
            // The same name goes into both name views, one per card section, so whichever section
            // is visible shows it.
            holder.subImageCardNameText.setText(imageData.get(position).imageName);

        }

        if (youOrAll.contains("you")) {
            // Applies only in "you" mode and only for a non-null carb; otherwise the carb views
            // keep whatever text they already had.
            if (imageData.get(position).carb != null) {

                // Here the label follows the app's package name, unlike PackListAdapter, which
                // reads the saved diet plan.
                if (mContext.getPackageName().equals("diabetes.apps.sugar.tracker.log")) {
                    holder.carbsCardTextView.setText(mContext.getString(R.string.sugar) + " : " + imageData.get(position).carb);
                    holder.carbTextView.setText(mContext.getString(R.string.sugar) + " : " + imageData.get(position).carb);
                } else if (mContext.getPackageName().equals("dash.diet.meal.plan")) {
                    holder.carbsCardTextView.setText(mContext.getString(R.string.sodium) + " : " + imageData.get(position).carb);
                    holder.carbTextView.setText(mContext.getString(R.string.sodium) + " : " + imageData.get(position).carb);
                } else {
                    holder.carbsCardTextView.setText(mContext.getString(R.string.carbs) + " : " + imageData.get(position).carb);
                    holder.carbTextView.setText(mContext.getString(R.string.carbs) + " : " + imageData.get(position).carb);
                }

            }
        }

        if(position!= imageData.size()) {
            // A null calorie clears both calorie fields and writes a log line.
            if (imageData.get(position).calorie != null) {
                holder.calorieTextView.setText(mContext.getString(R.string.calories) + " : " + imageData.get(position).calorie);
                holder.calorieCardTextView.setText(mContext.getString(R.string.calories) + " : " + imageData.get(position).calorie);
            } else {
                holder.calorieTextView.setText("");
                holder.calorieCardTextView.setText("");
                Log.d("calorieval", imageData.get(position).calorie + " is null");
            }
        }
        if(position!= imageData.size()) {
            // Picasso shows the loading animation while it fetches imageUrl and swaps in the
            // mealworkout drawable if loading fails; success needs no extra step.
            Picasso.get().load(imageData.get(position).imageUrl)
                    .placeholder(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.loadinganimation, null))
                    .into(holder.imageView, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(Exception e) {
                            holder.imageView.setImageDrawable(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.mealworkout,null));

                        }
                    });
        }

        if(position!= imageData.size()) {
            // The flag is a string, compared after trimming and case-sensitively: " true " shows
            // the badge and "TRUE" hides it.
            if (imageData.get(position).isPremium.trim().equals("true")) {

                holder.purchaseImageView.setVisibility(View.VISIBLE);

            } else {
                holder.purchaseImageView.setVisibility(View.GONE);

            }
        }
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    // Disabling the card first drops further taps until the delayed task below
                    // enables it again.
                    holder.cardView.setEnabled(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                try {
                    // This is the opposite of the badge test: free items open the pack screen and
                    // premium ones open the paywall.
                    if (!imageData.get(position).isPremium.trim().equals("true")) {
                        ImageData data = imageData.get(position);
                        Intent i = new Intent(mContext, PackListActivity.class);
                        // Of these extras, PackListActivity as shown reads only pack_extra, which
                        // must deserialize as ImageData, and itemPremium. The categoryPosition and
                        // dateClicked values come from saved preferences with a default of 0.
                        i.putExtra("categoryName", "Your diet plan");
                        i.putExtra("categoryPosition", sharedPreferences.getInt("categoryPosition", 0));
                        i.putExtra("dateClicked", sharedPreferences.getInt("dietNumberOfDays", 0));
                        i.putExtra("categorysize", imageData.size());
                        i.putExtra("youorallworkout", "you");
                        i.putExtra("itemPremium", true);
                        i.putExtra("pack_extra",data);
                        mContext.startActivity(i);

                    } else {
                        PaywallRouter.openPaywall(mContext);
                    }

                    // The Handler binds to the main looper the click runs on, so the card is
                    // enabled again 100 ms later on the UI thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.cardView.setEnabled(true);
                        }
                    }, 100);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Runs after the launch attempt in its own try block, so the event is logged
                    // even when opening a screen failed; the language is a bare code such as "en".
                    Bundle bundle = new Bundle();
                    bundle.putString("language", Locale.getDefault().getLanguage());
                    FirebaseAnalytics.getInstance(mContext).logEvent("recipeOpenedFromExplore", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return imageData.size();
    }
}
