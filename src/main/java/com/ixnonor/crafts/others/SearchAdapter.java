/*
 * Shows a list of strings as text rows, with every even row tinted. Tapping a row casts mContext
 * to MainActivity and opens its videos fragment. A string without "#" is passed as it is with the
 * tag flag false. A string with "#" has every "#" removed and is passed with the flag true.
 * changeList swaps the backing list without notifying RecyclerView, so rows update only when the
 * view is next notified or rebound.
 */
package com.ixnonor.crafts.others;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnonor.crafts.R;
import com.ixnonor.crafts.activity.MainActivity;

import java.util.ArrayList;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private int cardHeight, cardWidth, leftMargin, rightMargin,memoryClass;
    private ArrayList<Integer> mAdPostitions;
    private Typeface subTypeface,boldTypeface;
    private Boolean online;
    private Resources mResource;
    private String packageName;
    private boolean sliding;
   RecyclerView mRecyclerView;
    private View ProgressView;
    private Context mContext;

    /**
     * Row holder that caches the text, the background container and the plus image.
     */
    public static class ingredientsViewHolder extends RecyclerView.ViewHolder {
        // each data item is just a string in this case
        public TextView ingr;

        public RelativeLayout rel_ingretext;
        public ImageView shopping_but;


        public ingredientsViewHolder(View v) {
            super(v);
            shopping_but=(ImageView)v.findViewById(R.id.imagePlus);
            ingr = (TextView) v.findViewById(R.id.ingretextPOP);
            rel_ingretext=(RelativeLayout)v.findViewById(R.id.rel_ingretext);
        }
    }


    /**
     * Backing list of row strings; positions index it directly.
     */
    private ArrayList<String> mEffectsList;

    /**
     * Of all the assignments, only mEffectsList and mContext take their values from the arguments.
     */
    public SearchAdapter(ArrayList<String> mEffectsList, Context mContext) {
        this.mEffectsList = mEffectsList;
        this.cardHeight = cardHeight;
        this.cardWidth = cardWidth;
        this.rightMargin = rightMargin;
        this.leftMargin = leftMargin;
        this.mAdPostitions = mAdPostitions;
        this.subTypeface = subTypeface;
        this.boldTypeface = boldTypeface;
        this.online = online;
        this.mResource = mResource;
        this.packageName = packageName;
        this.mContext = mContext;
        this.ProgressView = ProgressView;
        this.sliding = sliding;
        this.mRecyclerView = mRecyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ingredient_text_layout, parent, false);
        RecyclerView.ViewHolder vh = new ingredientsViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int pos1) {
        ingredientsViewHolder holder1= (ingredientsViewHolder) holder;
        try {

            // The font is read from assets on every bind. If loading fails, null is passed and the
            // default typeface stays.
            holder1.ingr.setTypeface(regular_getTypeface(mContext));

            holder1.ingr. setText(mEffectsList.get(pos1));
            // Odd rows keep the layout's own background. Because each position has its own view
            // type, a tinted holder is never reused for an odd row.
            if(pos1%2==0){
                holder1.rel_ingretext.setBackgroundColor(Color.parseColor("#B5474747"));
            }

            holder1.rel_ingretext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // "#wood" becomes "wood" with the tag flag true. "a#b" also counts as a
                        // tag and becomes "ab", since the check is contains rather than
                        // startsWith.
                        if(mEffectsList.get(pos1)!=null && !mEffectsList.get(pos1).contains("#")){
                            ((MainActivity)mContext).openFragmentVideos(mEffectsList.get(pos1),mEffectsList.get(pos1),false,false);
                        }else{
                            if(mEffectsList.get(pos1)!=null){
                                String tag = mEffectsList.get(pos1).replace("#","");
                                ((MainActivity)mContext).openFragmentVideos(tag,tag,true,false);
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mEffectsList.size();
    }
    /**
     * Only swaps the reference; getItemCount reads the new list straight away.
     */
    public void changeList(ArrayList<String> mRecipesList){
        this.mEffectsList = mRecipesList;
    }

    /**
     * Builds a fresh Typeface on each call and returns null, after printing the trace, when the
     * asset can't be loaded.
     */
    public Typeface bold_getTypeface(Context mContext) {
        try {
            return Typeface.createFromAsset(mContext.getAssets(), "Roboto-Black_2.ttf");

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same loading pattern as the bold variant. Called once for each bound row.
     */
    public Typeface regular_getTypeface(Context mContext) {
        try {
            return Typeface.createFromAsset(mContext.getAssets(), "Roboto-Regular.ttf");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    @Override
    public int getItemViewType(int position) {
        // Makes each position its own view type, so holders are never shared between positions.
        return position;
    }
}
