/*
 * Builds a vertical list of mixed rows for a category screen: each entry of loadOrder names the
 * row kind at that position ("topImage", "catName" or "articles"). For category rows, the
 * loadCount entry at the same position picks the homeVideoCategories item to show. getItemViewType
 * packs the position and a row code into one int, and onCreateViewHolder unpacks it to choose the
 * layout, so every position has its own view type. Category rows open SecondMainActivity or show a
 * PremiumCardSubsetDialog, depending on flags in the app's private SharedPreferences.
 * refreshArticleArraylist swaps in the article list and new row arrays and redraws, while
 * loadWebview and its helpers show a retry dialog while offline.
 */
package com.ixnonor.crafts.fragment.newTracking;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixnonor.crafts.BaseValues;
import com.ixnonor.crafts.R;
import com.ixnonor.crafts.activity.SecondMainActivity;
import com.ixnonor.crafts.fragment.article_read.articleCategory;
import com.ixnonor.crafts.tracking_fragment.article.ArticleHomeAdapter;
import com.ixnonor.crafts.tracking_fragment.homeVideoCategory;

import java.util.ArrayList;

public class OtherCatListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    SharedPreferences sharedPreferences;
    /**
     * Read only by category rows, at the index stored in loadCount for the row's position, so each
     * catName position needs a loadCount entry that is a valid index here.
     */
    ArrayList<homeVideoCategory> homeVideoCategories;
    int width;
    Activity activity;
    BaseValues mBaseValues;
    /**
     * One row kind per adapter position; its size is the item count, and onCreateViewHolder,
     * onBindViewHolder and rowCode all index it by position.
     */
    ArrayList<String> loadOrder;
    /**
     * Indexed by adapter position, not by category count: for a catName row at position p,
     * loadCount.get(p) is the homeVideoCategories index. Its size minus one is also the running
     * catName count that rowCode treats as the bottom row.
     */
    ArrayList<Integer> loadCount;
    /**
     * Scratch field reused by onCreateViewHolder for each inflated view; the holder keeps its own
     * reference, so this field only ever holds the latest one.
     */
    View v;
    int flag = 0;
    /**
     * Stays null until refreshArticleArraylist supplies a list; until then articles rows are
     * created but left unbound.
     */
    ArrayList<articleCategory> articlesCategoryArrayList = null;
    int articleXval = 0;

    public OtherCatListAdapter(Context context,Activity activity,ArrayList<homeVideoCategory> homeVideoCategories,BaseValues baseValues,
                               ArrayList<String> loadOrder,
                               ArrayList<Integer> loadCount,
                               int width){
        mContext = context;
        this.activity = activity;
        this.homeVideoCategories = homeVideoCategories;
        mBaseValues = baseValues;
        this.loadOrder = loadOrder;
        this.loadCount = loadCount;
        Log.d("ewafawf","top loadOrder: "+loadOrder.size());
        this.width = width;
        articleXval = 0;
        // Named after the package, so every read in this class uses one preferences file holding
        // the purchase flags and the top-row texts.
        sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is a position times four plus a row code (see getItemViewType), so loadOrder
        // must cover every position passed in.
        switch (loadOrder.get(viewType / 4)){
            case "catName":
                // flag counts the "catName" holders this adapter has created, for the log only. The
                // view type marks the category row whose running count in loadOrder reaches
                // loadCount.size()-1 (see rowCode), and that row gets the bottom layout.
                flag++;
                Log.d("bottomSpace","flag= "+flag+" , size: "+(loadCount.size()-1));
                // the last category row uses a layout with bottom spacing
                if(viewType % 4 == 1)
                    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.other_sub_cat_list_bottom, parent, false);
                else
                    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.other_sub_cat_list_content, parent, false);
                return new OtherSubCatVH(v);
            case "topImage":
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.other_sub_cat_top_new, parent, false);
                return new OtherSubCatTopVH(v);
            case "articles":
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.articles_home_layout, parent, false);
                return new ArticlesViewHolder(v);
            // Only the three named row kinds get a holder; rowCode gives code 3 to every value
            // other than catName and topImage, but this switch matches articles by name.
            default: return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception in a case below, such as a failed cast or an out-of-range loadCount index,
        // is only printed, and the row keeps whatever it showed before.
        switch (loadOrder.get(position)){
            case "catName":
                try {
                    OtherSubCatVH holder1 = (OtherSubCatVH) holder;
                    // Glide shows the placeholder tile while the category image loads.
                    Glide.with(mContext).load(homeVideoCategories.get(loadCount.get(position)).getImgurl()).
                            placeholder(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.tile_default_diet, null)).into(holder1.subCatImage);
                    holder1.planName.setText(homeVideoCategories.get(loadCount.get(position)).getCategory());
                    // A new listener is set on each bind; it captures position and reads the
                    // category from the current homeVideoCategories and loadCount at click time.
                    holder1.planCardLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Log.d("nameafsf","name: "+homeVideoCategories.get(loadCount.get(position)).getCategory());

                            // Any one true flag opens the category. removePremiumCard defaults to
                            // true, so when that key was never written the check passes for every
                            // user; the dialog branch runs only when it is stored as false and the
                            // other four are false or absent.
                            if (sharedPreferences.getBoolean("purchased", false) || sharedPreferences.getBoolean("monthlySubscribed", false)
                                    || sharedPreferences.getBoolean("sixMonthSubscribed", false)|| sharedPreferences.getBoolean("ConsumablePremiumFullApp", false)
                                    || sharedPreferences.getBoolean("removePremiumCard", true)){
                                Intent intent = new Intent(mContext, SecondMainActivity.class);
                                intent.putExtra("playercategoryfragment", true);
                                // The category extra is the name with "&fromVideoPlan" appended;
                                // for example, "Origami" becomes "Origami&fromVideoPlan".
                                intent.putExtra("category", homeVideoCategories.get(loadCount.get(position)).getCategory()+"&fromVideoPlan");
                                mContext.startActivity(intent);
                            }else {
                                try {
                                    // The dialog gets the current screen width in pixels from the
                                    // activity's display, not the width passed to the constructor.
                                    DisplayMetrics metrics = new DisplayMetrics();
                                    activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                                    int width = metrics.widthPixels;
                                    PremiumCardSubsetDialog premiumCardSubsetDialog = new PremiumCardSubsetDialog(mContext,activity,
                                            homeVideoCategories.get(loadCount.get(position)).getCategory(),width);
                                    premiumCardSubsetDialog.create();
                                    premiumCardSubsetDialog.show();
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case "topImage":
                try {
                    OtherSubCatTopVH holder1 = (OtherSubCatTopVH) holder;
                    // The top row is filled only from stored strings. A missing key gives an empty
                    // URL, so only the placeholder shows, and the name and description are empty.
                    Glide.with(mContext).load(sharedPreferences.getString("otherCatTopImage","")).
                            placeholder(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.tile_default_diet, null)).into(holder1.catTopImageView);
                    holder1.catNameTextView.setText(sharedPreferences.getString("otherCatTopName",""));
                    holder1.catDescTextView.setText(sharedPreferences.getString("otherCatTopDesc",""));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case "articles":
                try {
                    // With no article list yet, the row stays as inflated, with no title text and
                    // no adapter.
                    if(articlesCategoryArrayList != null) {
                        ArticlesViewHolder holder1 = (ArticlesViewHolder) holder;
                        holder1.articleName.setText(mContext.getResources().getString(R.string.related_articles));
                        // setPadding takes pixels, so the 8 is not scaled by screen density.
                        holder1.articleName.setPadding(0, 8, 0, 0);
                        holder1.articleRv.setItemViewCacheSize(20);
                        holder1.articleRv.setDrawingCacheEnabled(true);
                        holder1.articleRv.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                        // A fresh horizontal layout manager and ArticleHomeAdapter are built on
                        // each bind, so rebinding after refreshArticleArraylist shows the new
                        // list.
                        RecyclerView.LayoutManager articleLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
                        holder1.articleRv.setLayoutManager(articleLayoutManager);
                        ArticleHomeAdapter articleAdapter = new ArticleHomeAdapter(mContext, articlesCategoryArrayList);
                        holder1.articleRv.setAdapter(articleAdapter);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Multiplying by four leaves room for codes 0 to 3 without overlap. For example, position
        // 2 with code 1 gives 9, and 9 / 4 = 2 and 9 % 4 = 1 recover both. Each position thus has
        // its own view type, so RecyclerView never hands a holder made for one position to
        // another.
        return position * 4 + rowCode(position);
    }

    /**
     * Returns 2 for topImage and 3 for any other non-category value; for catName it returns 1 on
     * the bottom row and 0 otherwise.
     */
    private int rowCode(int position) {
        switch (loadOrder.get(position)) {
            case "catName":
                // Counts catName entries from 0 up to and including this position. With loadOrder
                // [topImage, catName, catName, articles] and a loadCount of size 3, position 2
                // counts 2, which equals 3 - 1, so it gets code 1; position 1 counts 1 and gets
                // code 0.
                int count = 0;
                for (int i = 0; i <= position; i++)
                    if ("catName".equals(loadOrder.get(i))) count++;
                return count == loadCount.size() - 1 ? 1 : 0;
            case "topImage":
                return 2;
            default:
                return 3;
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes from loadOrder alone; the size of homeVideoCategories plays no part.
        return loadOrder.size();
    }

    public static class OtherSubCatVH extends RecyclerView.ViewHolder{
        RelativeLayout planCardLayout;
        ImageView subCatImage;
        TextView planName;
        public OtherSubCatVH(@NonNull View itemView) {
            super(itemView);
            subCatImage = (ImageView) itemView.findViewById(R.id.planImageView);
            planCardLayout = (RelativeLayout) itemView.findViewById(R.id.planCardLayout);
            planName = (TextView) itemView.findViewById(R.id.planName);
        }
    }

    public static class OtherSubCatTopVH extends RecyclerView.ViewHolder{
        RelativeLayout catTopLayout;
        ImageView catTopImageView;
        TextView catNameTextView,catDescTextView;
        OtherSubCatTopVH(@NonNull View itemView) {
            super(itemView);
            catTopLayout = (RelativeLayout) itemView.findViewById(R.id.catTopLayout);
            catTopImageView = (ImageView) itemView.findViewById(R.id.catTopImageView);
            catNameTextView =  (TextView) itemView.findViewById(R.id.catNameTextView);
            catDescTextView =  (TextView) itemView.findViewById(R.id.catDescTextView);
        }
    }

    public static class ArticlesViewHolder extends RecyclerView.ViewHolder{
        TextView articleName;
        RecyclerView articleRv;
        RelativeLayout articleLayout;
        ArticlesViewHolder(@NonNull View itemView) {
            super(itemView);
            articleRv = (RecyclerView) itemView.findViewById(R.id.articleRv);
            articleLayout = (RelativeLayout) itemView.findViewById(R.id.articleLayout);
            articleName = (TextView) itemView.findViewById(R.id.articleName);
        }
    }

    /**
     * Replaces the article list and both row arrays together, since onCreateViewHolder,
     * onBindViewHolder and rowCode read them at the same positions. notifyDataSetChanged then
     * re-queries view types and rebinds every row.
     */
    public void refreshArticleArraylist(ArrayList<articleCategory> articlesCategoryArrayList,ArrayList<String> loadOrder,
                                        ArrayList<Integer> loadCount){
        try {
            Log.d("ewafawf","articles");
            this.articlesCategoryArrayList = articlesCategoryArrayList;
            this.loadOrder = loadOrder;
            this.loadCount = loadCount;
            Log.d("ewafawf","loadOrder: "+loadOrder.size());
            notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shows the no-connection dialog only when offline and does nothing when online. If
     * makeAndShowDialogBox returns null, show() throws, and the catch here prints it.
     */
    public void loadWebview(int pos, final Context mContext) {
        try {
            if (!isOnline(mContext))
                makeAndShowDialogBox(pos,mContext).show();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Reports online only when there is an active network that is connected. If the lookup throws,
     * it returns true, so callers treat the error as online and show no dialog.
     */
    public boolean isOnline(Context mContext) {
        try {
            ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            return netInfo != null && netInfo.isConnected();
        }catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Builds and returns the dialog without showing it, so callers must call show().
     * setCancelable(false) stops the back key and outside taps from closing it, which leaves the
     * two buttons as the only way out.
     */
    private AlertDialog makeAndShowDialogBox(int pos, final Context mContext){
        try {
            AlertDialog alertDialog = new AlertDialog.Builder(mContext).setCancelable(false)
                    .setTitle(mContext.getString(R.string.no_connection))
                    .setMessage(mContext.getString(R.string.no_internet))
                    .setPositiveButton(mContext.getString(R.string.retry), new DialogInterface.OnClickListener() {
                        // Pressing Retry closes this dialog, re-checks the connection and, if
                        // still offline, shows a new one. The user keeps getting retries until a
                        // connection appears or they cancel.
                        public void onClick(DialogInterface dialog, int id) {
                            try {
                                if (!isOnline(mContext))
                                    makeAndShowDialogBox(pos, mContext).show();
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    })
                    .setNegativeButton(mContext.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            try {
                                dialog.dismiss();
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }).create();
            return alertDialog;
        }catch (Exception e){
            e.printStackTrace();
            // On null, the callers' show() throws inside their own try blocks, so the failure is
            // only printed.
            return null;
        }
    }
}
