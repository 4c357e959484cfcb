/*
 * Shows a list of EffectObject entries as banner cards in a RecyclerView, each with a Glide-loaded
 * image, a title and an optional tag line. Binding styles each card from its position and the list
 * size. A tap routes through MainActivity by the item's author string: the article list, a single
 * article, a deep link, or otherwise the videos screen for the item's code. Devices with a memory
 * class above 100 first play a 300 ms pulse, then navigate when it ends and log a Firebase event.
 * Every tap also tries to log through BaseValues.
 */
package com.ixnonor.crafts.others;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixnonor.crafts.BaseValues;
import com.ixnonor.crafts.R;
import com.ixnonor.crafts.activity.MainActivity;

import java.util.ArrayList;

public class HomeRecyclerAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is kept by reference and read by index on every bind and tap, so its
     * current size drives getItemCount and the more-than-15 styling rules.
     */
    private ArrayList<EffectObject> mEffectsList;
    private Context mContext;
    private int cardWidth;
    private int cardHeight;
    private int leftMargin;
    private int rightMargin;
    private ArrayList<Integer> mAdPostitions;

    private String packageName;
    private Typeface subTypeface;
    private Typeface boldTypeface;
    private Resources mResource;
    private Boolean online;
    /**
     * Device memory class as passed in. Values of 100 or less skip the click animation and the
     * homePageCategoryClick event.
     */
    private int memoryClass;
    /**
     * Hidden after a deep link is opened from a tap. The call is wrapped, so a null here only
     * prints a stack trace.
     */
    private View ProgressView;
    RecyclerView mRecyclerView;

    /**
     * Keeps the items, the image size (heightmax as height, widthmax as width), fonts, memory
     * class, resources, context and progress view for binding and tap handling.
     */
    public HomeRecyclerAdapter(ArrayList<EffectObject> data, int heightmax, int widthmax, int leftmargin, int rightmargin, ArrayList<Integer> mAdpostitions, Typeface typefaceTextNormal, Typeface typefaceTextBold, Boolean online, int memory, Resources resources, String packagename, Context context, ArrayList<String> filters, View progressView, boolean faceApp, RecyclerView mRecyclerView) {
        this.mEffectsList = data;
        this.cardHeight = heightmax;
        this.cardWidth = widthmax;
        this.mAdPostitions = mAdpostitions;
        this.subTypeface = typefaceTextNormal;
        this.boldTypeface = typefaceTextBold;
        this.memoryClass = memory;
        this.online = online;
        this.mResource = resources;
        this.packageName = packagename;
        this.mContext = context;
        this.ProgressView = progressView;
        this.mRecyclerView = mRecyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // Every position inflates the same banner_cards layout. attachToRoot is false because
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.banner_cards, viewGroup, false);

        return new ViewHolder_slideritem(view);



    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        // The click listener reads this final copy of the index when the tap happens, not at bind
        // time.
        final int position = i;
        ViewHolder_slideritem mHolder = (ViewHolder_slideritem) viewHolder;
        try {

            // An empty name hides both the title and its container. A null name throws, and the
            // outer catch skips the rest of the text styling, but the image and click setup below
            // still run.
            if (mEffectsList.get(position).getEffect_name().isEmpty()) {
                ((ViewHolder_slideritem) viewHolder).mTextView.setVisibility(View.GONE);
                ((ViewHolder_slideritem) viewHolder).mLinearLayout.setVisibility(View.GONE);
            } else {
                ((ViewHolder_slideritem) viewHolder).mTextView.setVisibility(View.VISIBLE);
                ((ViewHolder_slideritem) viewHolder).mLinearLayout.setVisibility(View.VISIBLE);
            }

                mHolder.mTextView.setText(mEffectsList.get(i).getEffect_name());

            try {
                // Larger 22 text applies only when the list has more than 15 items and the
                // position is not a multiple of 3. With 20 items, position 4 gets 22 and position
                // 3 keeps the layout size.
                if (!(i%3==0) && mEffectsList.size()>15) {
                    mHolder.mTextView.setTextSize(22);
                }}
            catch (Exception e){
                e.printStackTrace();
            }

            try {
                // With 15 or fewer items, every card shows the latest-videos tag. With 20 items,
                // position 6 shows it only if its author is null or empty, and position 7 hides
                // it.
                if (mEffectsList.size()<=15 || ((i%3==0) && (mEffectsList.get(i).getAuthor()==null || mEffectsList.get(i).getAuthor().isEmpty()))) {
                    mHolder.author.setText(mContext.getString(R.string.latest_videos)+" "+"▶️ ");
                }
                else {
                    mHolder.author.setVisibility(View.GONE);
                }}
            catch (Exception e){
                e.printStackTrace();
            }
            // Tag and follow text use the medium font and the title the bold one. Each getter
            // loads a new Typeface from assets, so this runs three asset loads per bind.
            mHolder.author.setTypeface(getTypefaceNormal());
            mHolder.follow.setTypeface(getTypefaceNormal());
            mHolder.mTextView.setTypeface(getTypefaceBold());
        }catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The placeholder tile shows until Glide finishes loading img_url. A call that throws
            // is only printed.
            Glide.with(mContext).load(mEffectsList.get(i).getImg_url()).placeholder(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.tile_default_diet, null)).into(mHolder.mImageView);
        } catch (Exception e) {
        e.printStackTrace();
        }
        // Gives the image the fixed card width and height from the constructor, replacing any size
        // set by the layout.
        RelativeLayout.LayoutParams mLayout = new RelativeLayout.LayoutParams(cardWidth, cardHeight);
        mHolder.mImageView.setLayoutParams(mLayout);
        mHolder.mCardView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        try {
                            // Low-memory devices open the target directly, without the pulse animation
                            if (memoryClass <= 100) {
                                 // Order matters: "/articles" is tested before "/article/" and
                                 // "http". An http author containing "/articles" therefore opens
                                 // the article list, not a deep link. Anything matching none of
                                 // the three opens the videos screen for the effect code.
                                 if (mEffectsList.get(position).getAuthor() != null && !mEffectsList.get(position).getAuthor().isEmpty() && mEffectsList.get(position).getAuthor().contains("/articles")) {
                                ((MainActivity)mContext).openFragmentArticles("",false);
                            }
                            else if (mEffectsList.get(position).getAuthor() != null && !mEffectsList.get(position).getAuthor().isEmpty() &&  mEffectsList.get(position).getAuthor().contains("/article/")){
                                String articleName="";
                                    try {
                                         // The part after "article/" is the article name, so
                                         // "site/article/knit-basics" gives "knit-basics". An
                                         // author ending in "article/" yields a one-element array,
                                         // the index throws, and articleName stays empty, so the
                                         // article list opens instead.
                                         articleName = mEffectsList.get(position).getAuthor().split("article/")[1];
                                    }
                                    catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    if (articleName!=null && !articleName.isEmpty()) {
                                        ((MainActivity) mContext).openFragmentArticles(articleName, false);
                                    }
                                    else {
                                        ((MainActivity) mContext).openFragmentArticles("", false);
                                    }
                                }
                            else if (mEffectsList.get(position).getAuthor() != null && !mEffectsList.get(position).getAuthor().isEmpty() && mEffectsList.get(position).getAuthor().contains("http")) {
                                ((MainActivity)mContext).openDeepLink(mEffectsList.get(position).getAuthor(),"",mContext);
                                // The progress view is hidden right after handing the link to
                                // openDeepLink.
                                try {
                                    ProgressView.setVisibility(View.GONE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            else {
                                ((MainActivity)mContext).openFragmentVideos(mEffectsList.get(position).getEffect_code(),mEffectsList.get(position).getEffect_name(),false, false);
                            }

                            }

                            else {
                            // On larger-memory devices the card pulses for 300 ms on the tapped
                            // view, and navigation waits until onAnimationEnd.
                            YoYo.with(Techniques.Pulse).duration(300).withListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animator) {
      }

                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    try {
                                        // Same routing as the low-memory branch, including the
                                        // "/articles" before "/article/" order, run only once the
                                        // pulse ends.
                                        if (mEffectsList.get(position).getAuthor() != null && !mEffectsList.get(position).getAuthor().isEmpty() &&  mEffectsList.get(position).getAuthor().contains("/articles")) {
                                            ((MainActivity)mContext).openFragmentArticles("",false);
                                        }
                                        else if (mEffectsList.get(position).getAuthor() != null && !mEffectsList.get(position).getAuthor().isEmpty() &&  mEffectsList.get(position).getAuthor().contains("/article/")){
                                            String articleName="";
                                            try {
                                                // Same split as above: a missing part after
                                                // "article/" leaves the name empty and falls back to
                                                // the article list.
                                                articleName = mEffectsList.get(position).getAuthor().split("article/")[1];
                                            }
                                            catch (Exception e){
                                                e.printStackTrace();
                                            }
                                            if (articleName!=null && !articleName.isEmpty()) {
                                                ((MainActivity) mContext).openFragmentArticles(articleName, false);
                                            }
                                            else {
                                                ((MainActivity) mContext).openFragmentArticles("", false);
                                            }
                                        }
                                        else if (mEffectsList.get(position).getAuthor()!=null && !mEffectsList.get(position).getAuthor().isEmpty() && mEffectsList.get(position).getAuthor().contains("http") ){
                                            ((MainActivity)mContext).openDeepLink(mEffectsList.get(position).getAuthor(),"",mContext);
                                            try {
                                                ProgressView.setVisibility(View.GONE);
                                            } catch (Exception e){
                                                e.printStackTrace();
                                            }
                                    }
                                    else {
                                        ((MainActivity)mContext).openFragmentVideos(mEffectsList.get(position).getEffect_code(),mEffectsList.get(position).getEffect_name(),false, false);
                                    }
                            }
                                    catch (Exception e){
                                        try {
                                            e.printStackTrace();
                                        } catch (Exception ex){
                                            ex.printStackTrace();
                                        }

                                    }
                                    try {
                                        // Only the animated path logs homePageCategoryClick. It
                                        // runs after the routing attempt, in its own try, so a
                                        // routing failure does not stop it.
                                        Bundle mBundlecategory = new Bundle();
                                        // The language comes from the shared preferences file
                                        // named after the package, key "languageset", with "en"
                                        // when it is unset.
                                        String userLangcat = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en");
                                        mBundlecategory.putString("language", userLangcat);
                                        FirebaseAnalytics.getInstance(mContext).logEvent("homePageCategoryClick", mBundlecategory);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                               }

                               @Override
                                public void onAnimationCancel(Animator animator) {
}

                               @Override
                                public void onAnimationRepeat(Animator animator) {
}
                            }).playOn(view);
                        }
                        } catch (Exception e) {
                            // A context that is not a MainActivity, or an index no longer in the
                            // list, ends here and is only printed.
                            e.printStackTrace();
                        }

                        try {
                          // Runs on every tap in both branches, in its own try. In the animated
                          // branch it fires at tap time, before the navigation that waits for the
                          // animation end.
                          BaseValues. logAnalytics("Category selected" , mEffectsList.get(position).getEffect_code(), "home page",false);
                        }
                        catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the held list, so items added to or removed from it show
        // up only after the adapter is notified.
        return mEffectsList.size();
    }

    /**
     * Each of these getters builds a fresh Typeface from the named asset font on every call and
     * caches nothing.
     */
    public Typeface getTypefaceExtraBold() {
        return Typeface.createFromAsset(mContext.getAssets(), "WorkSans-ExtraBold.ttf");
    }
    public Typeface getTypefaceBold() {
        return Typeface.createFromAsset(mContext.getAssets(), "WorkSans-Bold.ttf");
    }
    public Typeface getTypefaceNormal() {
        return Typeface.createFromAsset(mContext.getAssets(), "WorkSans-Medium.ttf");
    }
    public Typeface getTypeface() {
        return Typeface.createFromAsset(mContext.getAssets(), "Roboto-Regular.ttf");
    }


    /**
     * Each position gets its own view type, so a holder is only ever reused for the same position.
     * The title and its container are set to GONE or VISIBLE on every bind, following the item's
     * current name.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Looks up the card's views once when the holder is created. Binding then sets text, fonts,
     * visibility, image and click handling on these references.
     */
    private static class ViewHolder_slideritem extends RecyclerView.ViewHolder {
        ImageView mImageView;
        TextView mTextView;
        TextView author;
        TextView follow;
        LinearLayout mLinearLayout;
        CardView mCardView;
        ViewHolder_slideritem(View view) {
            super(view);
            mImageView = (ImageView) view.findViewById(R.id.bannerimageView);
            mTextView =  view.findViewById(R.id.bannertext);
            // Only the font of this text is set during binding. Its content comes from the layout.
            follow = view.findViewById(R.id.catfavstext1);
            author =  view.findViewById(R.id.latest_tag);
            mLinearLayout =  view.findViewById(R.id.banner_lin);
            mCardView =  view.findViewById(R.id.banner_rel);
        }
    }
}
