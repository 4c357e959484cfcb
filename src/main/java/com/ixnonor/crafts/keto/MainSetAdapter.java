/*
 * Renders a diet plan screen as a RecyclerView of category cards and lets the user start that
 * plan. Binding a card points the shared view field at it, then fills its nested day list from the
 * day JSON parsed by getImage and its goals list from the constructor's goals. Starting a plan
 * writes the chosen plan into preferences and calls setDietPlan, which picks the cached plan JSON
 * for it and hands it to parseDietPlan. parseDietPlan stores the plan's days and, based on
 * purchase flags and a saved plan preference, opens the explore screen, the weight screen or the
 * paywall, and finishes the host activity. getRecipeCodes separately collects meal codes from the
 * first plan entry into one comma-joined preference.
 */
package com.ixnonor.crafts.keto;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixnonor.crafts.PaywallRouter;
import com.ixnonor.crafts.R;
import com.ixnonor.crafts.diet_list.DietExploreActivity;
import com.ixnonor.crafts.keto.you.GoalAdapter;
import com.ixnonor.crafts.onboarding_activity.OnBoardingMainActivity;
import com.ixnonor.crafts.tracking_fragment.UserWeightActivity;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows at most six diet categories, each as a card holding a horizontal day list and a vertical
 * goals list. The first card uses the top layout and the last one the bottom layout. All
 * state is read from and written to the package-named private preferences file.
 */
public class MainSetAdapter extends RecyclerView.Adapter<MainSetViewHolder> {
    /**
     * Categories in display order. Each card's adapter position indexes straight into this list,
     * and getItemCount never reports more than six of them.
     */
    ArrayList<youCategory> listDatas;
    ArrayList<String> workOutImageUrl;
    ArrayList<ImageData> workOutImageData;
    /**
     * Holds the day entries built by the last getImage call. Each call replaces it with a new list
     * instead of clearing it, and setRecycleView passes the list current at bind time to that
     * card's SubSetAdapter.
     */
    public ArrayList<ImageData> imageData;
    ArrayList<String> imageUrl;
    Context mContext;
    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private RecyclerView dietPlanRv;
    private RecyclerView goalRv;
    SharedPreferences sharedPreferences;
    String youOrAll;

    ArrayList<youCategory> workOutlistDatas;
    String appName;
    Activity activity;
    int noOfDays = 0;
    /**
     * Set in onCreateViewHolder: true when the saved categoryName is null, empty or only spaces.
     */
    boolean firstTime = false;
    boolean firstPage = true;
    View view;
    String quote = "";
    String description = "";

    String dietName;
    ArrayList<String> goals;

    public MainSetAdapter(Context context, Activity activity, ArrayList<youCategory> listdata, String youOrAll, String dietName, String appName, String description, String quote, ArrayList<String> goals) {
        this.mContext = context;
        this.listDatas = listdata;
        this.activity = activity;
        Log.d("youOrAll", youOrAll);
        this.youOrAll = youOrAll;
        this.dietName = dietName;
        this.appName = appName;
        this.description = description;
        this.quote = quote;
        this.goals = goals;

        // onCreateViewHolder opens the same file again, so this field is also reassigned each time
        // a holder is created.
        sharedPreferences = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
    }


    @Override
    public int getItemViewType(int position) {
        // Example: with four cards, positions 0 to 3 get types 0, 1, 1 and 2. With one card,
        // position 0 returns 0 before the last-item check, so a lone card gets the top layout,
        // never the bottom one.
        if (position == 0) {
            return 0;
        }
        return position == getItemCount() - 1 ? 2 : 1;
    }

    /**
     * The int parameter receives the view type from getItemViewType, not an adapter position.
     */
    @Override
    public MainSetViewHolder onCreateViewHolder(ViewGroup viewGroup, int pos) {
        // The layout is picked by the view type of the position: the first position is top, the
        // last is bottom and the rest are middle. With 2, the second card is already the bottom one.
        if (pos == 0) {
            view = LayoutInflater.from(mContext).inflate(R.layout.mainset_top, viewGroup, false);
        } else if (pos == 2) {
            view = LayoutInflater.from(mContext).inflate(R.layout.mainset_bottom, viewGroup, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.mainset, viewGroup, false);

        }
        // The newly inflated layout stays in the view field until a holder is bound, when the
        // field is set to the bound holder's view for setRecycleView and setGoals.
        MainSetViewHolder viewHolder = new MainSetViewHolder(view);
        sharedPreferences = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        sharedPreferences.getBoolean("startPlan", false);
        String category = sharedPreferences.getString("categoryName", "");
        // The null check runs before trim, so a missing value cannot throw here.
        firstTime = category == null || category.trim().equals("");

        // Replaces whatever layout params the inflated root carried, so each card fills the
        // parent's width and wraps its own height.
        viewHolder.mainsetRootView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(MainSetViewHolder mainSetViewHolder, int position) {
        // The position indexes listDatas directly. The six-item cap in getItemCount keeps it below
        // both six and the list size.
        mainSetViewHolder.textView.setText(listDatas.get(position).getCategoryName());
        mainSetViewHolder.descriptionTextView.setText(description);
        mainSetViewHolder.quotesText.setText(quote);
        // This assignment has to come before the two helper calls, because both look up their
        // lists with view.findViewById. Without it they would fill the lists of whichever card was
        // bound or created last.
        view = mainSetViewHolder.itemView;
        setRecycleView(position);
        setGoals();

        try {
            // The header image URL comes from the imageTop preference, with a built-in default.
            // Glide shows tile_default_diet while loading and again when the load fails. Any
            // exception is printed and the header image is left unchanged.
            String imageTop = sharedPreferences.getString("imageTop","http://images.example/wellness/Packs/w-keto-diet-p.png");
            Glide.with(mContext)
                    .load(imageTop)
                    .placeholder(ResourcesCompat.getDrawable(mContext.getResources(),R.drawable.tile_default_diet,null))
                    .error(ResourcesCompat.getDrawable(mContext.getResources(),R.drawable.tile_default_diet,null))
                    .into(mainSetViewHolder.dietTopImage);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mainSetViewHolder.mainSetTextViewHead.setText(dietName);
        // The more card is hidden on every bind, but its click listener is still attached below.
        mainSetViewHolder.moreCardView.setVisibility(View.GONE);

        mainSetViewHolder.moreCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The click uses the position captured when the card was bound. The category
                    // code is URL-encoded as UTF-8 before it is appended, so characters such as
                    // spaces or ampersands cannot split the query. A null code makes encode throw,
                    // the catch prints it, and no activity starts.
                    String urlPremium = "https://cookbook.example/RIA/premiumOffers.php?enableappcache=true&category=" + URLEncoder.encode(listDatas.get(position).getCategoryCode(), StandardCharsets.UTF_8.name());
                    Intent newIntent = new Intent(mContext, OnBoardingMainActivity.class);
                    newIntent.putExtra("frompremiumcategory", true);
                    newIntent.putExtra("premiumCategory", urlPremium);
                    mContext.startActivity(newIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if ((listDatas.get(position).getCategoryCode() == null && listDatas.get(position).getCategoryName() == null) || sharedPreferences.getBoolean("cookbookPremiumTest", false) == true || sharedPreferences.getBoolean("monthlySubscribed", false) == true || sharedPreferences.getBoolean("sixMonthSubscribed", false) == true || sharedPreferences.getBoolean("ConsumablePremiumFullApp", false) == true) {
                    } else if (sharedPreferences.getBoolean("purchased", false) == true) {
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mainSetViewHolder.startPlanCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Three cases on the saved currentDietPlan. An empty value means no plan is
                    // running, so this one starts at once. A value equal to appName means this
                    // plan is already active, so only a toast is shown. Any other value means a
                    // different plan is running, so a confirmation dialog appears before it is
                    // replaced.
                    if (sharedPreferences.getString("currentDietPlan","").equals("")) {
                        // Each edit is applied on its own. apply updates the in-memory preferences
                        // immediately, so setDietPlan below already reads the new currentDietPlan.
                        // dietNumberOfDays is reset to -1 and dietClear to an empty string.
                        sharedPreferences.edit().putString("currentDietPlan",appName).apply();
                        sharedPreferences.edit().putString("dietNameSelected",dietName).apply();
                        sharedPreferences.edit().putInt("dietNumberOfDays", -1).apply();
                        sharedPreferences.edit().putString("dietClear", "").apply();
                        setDietPlan();
                        // The toast is shown only after setDietPlan returns, and setDietPlan may
                        // already have started another screen and finished the activity.
                        Toast.makeText(mContext,"Diet plan started",Toast.LENGTH_SHORT).show();
                    } else if (sharedPreferences.getString("currentDietPlan","").equals(appName)) {
                        Toast.makeText(mContext,"Already following this diet plan.",Toast.LENGTH_SHORT).show();
                    } else {
                        // On OK the dialog writes the same four keys as the first branch and calls
                        // setDietPlan. Cancel only dismisses the dialog and leaves the running
                        // plan in place.
                        AlertDialog dialog = new AlertDialog.Builder(mContext).create();
                        dialog.setTitle(mContext.getResources().getString(R.string.following_another_diet));
                        dialog.setMessage(mContext.getResources().getString(R.string.you_may_lose_streak));
                        dialog.setButton(AlertDialog.BUTTON_POSITIVE, mContext.getResources().getString(R.string.ok_button), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface diALog, int which) {
                                sharedPreferences.edit().putString("currentDietPlan",appName).apply();
                                sharedPreferences.edit().putString("dietNameSelected",dietName).apply();
                                sharedPreferences.edit().putInt("dietNumberOfDays", -1).apply();
                                sharedPreferences.edit().putString("dietClear", "").apply();
                                setDietPlan();
                                diALog.dismiss();
                            }
                        });
                        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, mContext.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        dialog.create();
                        dialog.show();
                    }
                } catch (Exception e) {e.printStackTrace();}
            }
        });


    }

    /**
     * Must run after view points at the bound card. If that layout has no goalsRV, findViewById
     * returns null, the next call throws, and the catch leaves the card without a goals list.
     */
    public void setGoals() {
        try {
            // Builds a vertical list from the goals passed to the constructor, inside the card
            // being bound.
            goalRv = view.findViewById(R.id.goalsRV);
            goalRv.setHasFixedSize(true);
            goalRv.setItemViewCacheSize(20);
            goalRv.setDrawingCacheEnabled(true);
            goalRv.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            // The single-argument LinearLayoutManager is vertical, so goals stack top to bottom.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            goalRv.setLayoutManager(layoutManager);
            goalRv.setLayoutManager(layoutManager);
            // A new GoalAdapter is made on every bind over the same goals list, so every card
            // shows the same goals.
            GoalAdapter recyclerViewAdapter = new GoalAdapter(mContext, goals);
            goalRv.setAdapter(recyclerViewAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Depends on view in the same way as setGoals. If pos is not a valid index into listDatas, get
     * throws and the catch leaves the card's day list without an adapter.
     */
    public void setRecycleView(int pos) {
        try {
            recyclerView = view.findViewById(R.id.subSetRecyclerView);
            recyclerView.setHasFixedSize(true);
            recyclerView.setItemViewCacheSize(20);
            recyclerView.setDrawingCacheEnabled(true);
            recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            // Horizontal and not reversed, so days scroll from left to right.
            layoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
            // imageData is rebuilt when there is more than one category. A single category's
            // days are built once and kept.
            if (listDatas.size() > 1 || imageData == null) {
                getImage(listDatas.get(pos).getDays());
            }

            // Any adapter left over from an earlier bind of this recycled view is replaced by this
            // one, which gets the category name, the card position, the current imageData and
            // youOrAll.
            SubSetAdapter recyclerViewAdapter = new SubSetAdapter(mContext, listDatas.get(pos).getCategoryName(), pos, imageData, youOrAll);
            recyclerView.setAdapter(recyclerViewAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns each day JSON string into one ImageData entry and, in step, one URL in imageUrl. Both
     * lists are replaced at the start, so building one card's days discards the previous card's
     * entries. A day that fails to parse ends the loop through the outer catch; the days built
     * before it are kept.
     */
    public void getImage(ArrayList<String> days) {
        try {
            imageUrl = new ArrayList<>();
            imageData = new ArrayList<>();
            // The list of strings is wrapped as a JSONArray, and each element is re-parsed as an
            // object, so every day must be a JSON object string.
            JSONArray arr = new JSONArray(days);
            for (int i = 0; i < arr.length(); i++) {
                JSONObject jsonObject = new JSONObject(arr.get(i).toString());
                if (jsonObject.has("image")) {
                    String image = jsonObject.get("image") + "";
                    imageUrl.add(image);
                } else {
                    imageUrl.add("http://images.example/wellness/Packs/w-keto-diet-p.png");
                }

                // exercises is required. Without it getJSONArray throws, the outer catch ends the
                // loop, and neither this day nor any later day gets an ImageData entry.
                JSONArray exercisesArray = jsonObject.getJSONArray("exercises");
                ArrayList<Exercise> exerciseArrayList = new ArrayList<>();
                for (int j=0;j<exercisesArray.length();j++){
                    JSONObject exerciseJson = new JSONObject(exercisesArray.get(j).toString());
                    // Packed as title|||name|||cal|||carb (sugar for the diabetes and dash apps)
                    String title = "";
                    if (exerciseJson.has("title"))
                        title = exerciseJson.getString("title");
                    title += "|||";

                    if (exerciseJson.has("name"))
                        title += exerciseJson.get("name");

                    try {
                        // Example: title Eggs, name Omelette, nutrition with cal 300 and carb 5,
                        // in any other package, gives Eggs|||Omelette|||300|||5. Without nutrition
                        // the else branch gives Eggs|||Omelette||||||, with the same number of
                        // separators. If nutrition lacks the key read next, get throws after its
                        // separator is added, leaving Eggs|||Omelette||| as the title.
                        if(exerciseJson.has("nutrition")) {
                            JSONObject nutrition_ = exerciseJson.getJSONObject("nutrition");
                            title += "|||";
                            title += nutrition_.get("cal");

                            // The diabetes and dash package names put sug in the fourth slot;
                            // every other package puts carb there.
                            if (mContext.getPackageName().equals("diabetes.apps.sugar.tracker.log")) {
                                title += "|||";
                                title += nutrition_.get("sug");
                            } else if(mContext.getPackageName().equals("dash.diet.meal.plan")){
                                title += "|||";
                                title += nutrition_.get("sug");
                            } else{
                                title += "|||";
                                title += nutrition_.get("carb");
                            }
                        } else{
                            title += "|||";
                            title += "|||";
                        }
                    }catch (Exception e1){
                        Log.d("nutritionerror", e1.getMessage());
                        try {
                            e1.printStackTrace();
                        } catch (Exception ignored) {
                        }
                    }

                    // Each optional exercise field defaults to empty text or zero when absent, so
                    // the exercise is still built and added.
                    String video = "";
                    if(exerciseJson.has("video"))
                        video = exerciseJson.getString("video");
                    String desc = "";
                    if(exerciseJson.has("desc"))
                        desc = exerciseJson.getString("desc");

                    int loop = 0;
                    if(exerciseJson.has("loop"))
                        loop = exerciseJson.getInt("loop");
                    String code = "";
                    if(exerciseJson.has("code"))
                        code = exerciseJson.getString("code");

                    Exercise exercise = new Exercise(title,0,video,false,desc,loop,code,0);
                    exerciseArrayList.add(exercise);
                }
                {
                    // Any one of four preference flags counts as purchased. The result only
                    // changes the text flag passed to ImageData below.
                    boolean purchased = sharedPreferences.getBoolean("purchased", false);

                    if (sharedPreferences.getBoolean("purchased", false) || sharedPreferences.getBoolean("monthlySubscribed", false) || sharedPreferences.getBoolean("sixMonthSubscribed", false) || sharedPreferences.getBoolean("ConsumablePremiumFullApp", false))
                        purchased = true;

                    try {
                        String path0 = "";
                        try {
                            // Each day-level field is read in its own try, so one bad field keeps
                            // its default and the remaining fields are still read.
                            if (jsonObject.has("_id")) {
                                path0 = jsonObject.getString("_id");
                            }
                        } catch (Exception e) {
                            try {
                                e.printStackTrace();
                            } catch (Exception ignored) {
                            }
                        }

                        boolean isHero = false;
                        boolean isListed = false;
                        try {
                            if (jsonObject.has("isHero")) {
                                isHero = jsonObject.getBoolean("isHero");
                            }
                        } catch (Exception e) {
                            try {
                                e.printStackTrace();
                            } catch (Exception ignored) {
                            }
                        }
                        try {
                            if (jsonObject.has("listed")) {
                                isListed = jsonObject.getBoolean("listed");
                            }
                        } catch (Exception e) {
                            try {
                                e.printStackTrace();
                            } catch (Exception ignored) {
                            }
                        }

                        String path1 = "";

                        String path2 = "";

                        String path3 = "";

                        try {
                            // desc is read without a has check. When it is absent, get throws, the
                            // catch prints it, and path1 stays empty.
                            path1 = jsonObject.get("desc").toString().trim();
                        } catch (Exception e) {
                            try {
                                e.printStackTrace();
                            } catch (Exception ignored) {
                            }
                        }

                        try {
                            if (jsonObject.has("image")) {
                                path2 = jsonObject.get("image").toString().trim();
                            } else {
                                // This is the same default image that imageUrl gets, so both lists
                                // agree for days that have no image.
                                path2 = "http://images.example/wellness/Packs/w-keto-diet-p.png";
                            }
                        } catch (Exception e) {
                            try {
                                e.printStackTrace();
                            } catch (Exception ignored) {
                            }
                        }

                        try {
                            if (jsonObject.has("title")) {
                                path3 = jsonObject.get("title").toString().trim();
                            } else {
                                path3 = "";
                            }
                        } catch (Exception e) {
                            try {
                                e.printStackTrace();
                            } catch (Exception ignored) {
                            }
                        }
                        int loopLast = 0;
                        try {
                            if(jsonObject.has("loop")){
                                loopLast = jsonObject.getInt("loop");
                            }
                        } catch (Exception e) {
                            try {
                                e.printStackTrace();
                            } catch (Exception ignored) {
                            }
                        }

                        String calLast = "0";

                        try {
                            if(jsonObject.has("cal")){
                                // Values are kept as text through toString, so a cal of 250
                                // becomes "250". A missing key leaves "0".
                                calLast = jsonObject.get("cal").toString();
                            }
                        } catch (Exception e) {
                            try {
                                e.printStackTrace();
                            } catch (Exception ignored) {
                            }
                        }

                        String sugLast = "0";

                        try {
                            // This uses the same package split as the exercise nutrition, sug for
                            // diabetes and dash and carb otherwise. The value is stored in sugLast
                            // in every case.
                            if (mContext.getPackageName().equals("diabetes.apps.sugar.tracker.log")) {
                                if(jsonObject.has("sug")) {
                                    sugLast = jsonObject.get("sug").toString();
                                }
                            } else if (mContext.getPackageName().equals("dash.diet.meal.plan")) {
                                if(jsonObject.has("sug")) {
                                    sugLast = jsonObject.get("sug").toString();
                                }
                            } else {
                                if(jsonObject.has("carb")) {
                                    sugLast = jsonObject.get("carb").toString();
                                }
                            }
                        } catch (Exception e) {
                            try {
                                e.printStackTrace();
                            } catch (Exception ignored) {
                            }
                        }


                        // Purchased users get the string "false" as the seventh argument and
                        // everyone else gets "true". All other arguments are the same in both
                        // calls.
                        if (purchased == true) {
                            imageData.add(new ImageData(path0, isHero, isListed, path1, path2, path3, "false", exerciseArrayList,loopLast,calLast,sugLast));
                        }
                        else {
                            imageData.add(new ImageData(path0, isHero, isListed, path1, path2, path3, "true", exerciseArrayList,loopLast,calLast,sugLast));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the cached jsonval plan and writes the meal codes from its first you entry, for at
     * most 28 days, to recipeCodeset as one comma-separated string. Returns without writing when
     * jsonval is null or empty.
     */
    public void getRecipeCodes(){
        String jsonString = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).getString("jsonval","");
        if(jsonString == null || jsonString.equals("")){
            return;
        }
        ArrayList<String> codes = new ArrayList<>();
        StringBuilder codesSet = new StringBuilder();

        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONObject jsonObject1 = jsonObject.getJSONObject("plans");
            JSONArray arr = jsonObject1.getJSONArray("you");
            JSONObject jsonObject2 = arr.getJSONObject(0);
            JSONArray exercises = jsonObject2.getJSONArray("days");
            int count = exercises.length();
            // Example: a plan with 35 days is cut to 28, while one with 10 days keeps all 10.
            if(exercises.length() > 28){
                count = 28;
            }
            for(int i=0;i<count;i++){
                JSONObject jsonObject3 = new JSONObject(exercises.get(i).toString());
                JSONArray exercisesA = jsonObject3.getJSONArray("exercises");
                for(int j=0;j<exercisesA.length();j++) {
                    JSONObject jsonObject4 = new JSONObject(exercisesA.get(j).toString());
                    codes.add(jsonObject4.getString("code"));
                    // Only the last code of the last counted day gets no comma after it. For
                    // example, days with codes a and b, then c, give a,b,c.
                    if(i == count-1 && j == exercisesA.length()-1){
                        codesSet.append(jsonObject4.getString("code"));
                    } else {
                        codesSet.append(jsonObject4.getString("code")).append(",");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The write comes after the catch, so a parse error part way through still saves the codes
        // gathered before it, or an empty string if there were none.
        sharedPreferences.edit().putString("recipeCodeset",codesSet.toString()).apply();
    }

    @Override
    public int getItemCount() {
        // Example: nine categories show six cards, and an empty list shows none.
        return Math.min(listDatas.size(),6);
    }

    /**
     * Maps the saved currentDietPlan to the preference key that holds that plan's cached JSON, and
     * passes a non-empty value to parseDietPlan. Matching is by substring in a fixed order, and
     * the first match wins. A plan that matches none of the ten identifiers is looked up under the
     * key named by appName. When the cached JSON is empty, nothing is parsed and no screen opens.
     */
    public void setDietPlan() {
        try {
            if (sharedPreferences.getString("currentDietPlan","").contains("keto.weightloss.diet.plan")) {
                if (!sharedPreferences.getString("ketojsonval","").equals("")) {
                    parseDietPlan(sharedPreferences.getString("ketojsonval",""));
                }
            } else if (sharedPreferences.getString("currentDietPlan","").contains("keto.vegetarian.diet.plan")) {
                if (!sharedPreferences.getString("ketovegjsonval","").equals("")) {
                    parseDietPlan(sharedPreferences.getString("ketovegjsonval",""));
                }
            } else if (sharedPreferences.getString("currentDietPlan","").contains("paleo.diet.app")) {
                if (!sharedPreferences.getString("paleojsonval","").equals("")) {
                    parseDietPlan(sharedPreferences.getString("paleojsonval",""));
                }
            } else if (sharedPreferences.getString("currentDietPlan","").contains("mediterranean.diet.weightloss")) {
                if (!sharedPreferences.getString("mediterraneanjsonval","").equals("")) {
                    parseDietPlan(sharedPreferences.getString("mediterraneanjsonval",""));
                }
            } else if (sharedPreferences.getString("currentDietPlan","").contains("low.carb.recipes.diet")) {
                if (!sharedPreferences.getString("lowcarbjsonval","").equals("")) {
                    parseDietPlan(sharedPreferences.getString("lowcarbjsonval",""));
                }
            } else if (sharedPreferences.getString("currentDietPlan","").contains("diabetes.apps.sugar.tracker.log")) {
                if (!sharedPreferences.getString("diabeticjsonval","").equals("")) {
                    parseDietPlan(sharedPreferences.getString("diabeticjsonval",""));
                }
            } else if (sharedPreferences.getString("currentDietPlan","").contains("dash.diet.meal.plan")) {
                if (!sharedPreferences.getString("dashjsonval","").equals("")) {
                    parseDietPlan(sharedPreferences.getString("dashjsonval",""));
                }
            } else if (sharedPreferences.getString("currentDietPlan","").contains("vegan.recipes.diet.plan")) {
                if (!sharedPreferences.getString("veganjsonval","").equals("")) {
                    parseDietPlan(sharedPreferences.getString("veganjsonval",""));
                }
            } else if (sharedPreferences.getString("currentDietPlan","").contains("weightloss.women.diet.lose_weight")) {
                if (!sharedPreferences.getString("weightlossjsonval","").equals("")) {
                    parseDietPlan(sharedPreferences.getString("weightlossjsonval",""));
                }
            } else if (sharedPreferences.getString("currentDietPlan","").contains("recipes.low.fat.diet")) {
                if (!sharedPreferences.getString("lowfatjsonval","").equals("")) {
                    parseDietPlan(sharedPreferences.getString("lowfatjsonval",""));
                }
            } else {
                if (!sharedPreferences.getString(appName,"").equals("")) {
                    parseDietPlan(sharedPreferences.getString(appName,""));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads plans.you and builds a list from the days of its last entry, because each pass
     * replaces diets. Every entry needs a days array; if one is missing, the outer catch ends the
     * method with nothing saved and nothing opened.
     */
    public void parseDietPlan(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONObject jsonObject1 = jsonObject.getJSONObject("plans");
            JSONArray arr = jsonObject1.getJSONArray("you");
            ArrayList<String> diets = null;
            for (int i = 0; i < arr.length(); i++) {
                JSONObject jsonObject2 = arr.getJSONObject(i);
                // The value is discarded, but an entry without a name throws here and stops the
                // parse.
                jsonObject2.getString("name");

                JSONArray exercises = jsonObject2.getJSONArray("days");
                diets = new ArrayList<>();
                for (int j = 0; j < exercises.length(); j++) {
                    String data = exercises.getString(j);
                    diets.add(data);
                }
            }

            // Purchase status uses the same four flags as getImage. Both branches store the days
            // with ArrayList.toString, so days d1 and d2 become [d1, d2]. When the you array is
            // empty, diets stays null and dietPlanData is not written.
            if (sharedPreferences.getBoolean("purchased", false) || sharedPreferences.getBoolean("monthlySubscribed", false) || sharedPreferences.getBoolean("sixMonthSubscribed", false) || sharedPreferences.getBoolean("ConsumablePremiumFullApp", false)) {
                if (diets != null) {
                    sharedPreferences.edit().putString("dietPlanData", diets.toString()).apply();
                }
                try {
                    Intent intent = new Intent(mContext, DietExploreActivity.class);
                    // Both extras fall back to built-in defaults when the preferences lack them.
                    intent.putExtra("appName", sharedPreferences.getString("currentDietPlan", "keto.weightloss.diet.plan"));
                    intent.putExtra("dietName", sharedPreferences.getString("dietNameSelected", "Explore"));
                    intent.putExtra("youOrAll", "you");
                    // finish is in the same try as the start call, so if starting throws, the host
                    // activity stays open.
                    activity.startActivity(intent);
                    activity.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (diets != null) {
                    sharedPreferences.edit().putString("dietPlanData", diets.toString()).apply();
                }

                // Users who have not purchased and have no saved prefsPlan go to the weight
                // screen, with CLEAR_TOP and showPlanData set. Users with a saved prefsPlan have
                // PremiumBuyFrom set first and are then sent to the paywall.
                if (sharedPreferences.getString("prefsPlan", "").equals("")) {
                    try {
                        Intent intent = new Intent(mContext, UserWeightActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("showPlanData", true);
                        mContext.startActivity(intent);
                        activity.finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    sharedPreferences.edit().putString("PremiumBuyFrom", "PremiumBuyFromDietPlanTop").apply();
                    try {
                        PaywallRouter.openPaywall(mContext);
                        activity.finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
