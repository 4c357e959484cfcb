/*
 * Builds a list of video cards, each with a thumbnail, a bold title, a view count and up to twelve
 * coloured tag chips, and keeps list positions 4 and 5 for a horizontal strip of articles.
 * getItemViewType returns the position itself, so onCreateViewHolder and onBindViewHolder both
 * branch on the raw index. Positions 4 and 5 get an ArticleShowViewHolder, and every other index
 * gets a ViewHolder_slideritem bound from mEffectsList at that same index. Tapping a card records
 * it in a three-slot recent list kept as JSON in the package-named shared preferences (only when
 * tags is false), asks SecondMainActivity to open a player page and logs an analytics event.
 * Tapping a chip asks SecondMainActivity to open the video list for that tag. Article data arrives
 * later through refreshArticleArraylist, which stores it and rebinds positions 4 and 5.
 */
package com.ixnonor.crafts.others;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.flexbox.FlexboxLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixnonor.crafts.BaseValues;
import com.ixnonor.crafts.R;
import com.ixnonor.crafts.activity.SecondMainActivity;
import com.ixnonor.crafts.fragment.reader_page.ReaderAdapter;
import com.ixnonor.crafts.fragment.reader_page.ReaderCategory;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * mEffectsList supplies both the item count and the data for each card, so its entries at indexes
 * 4 and 5 count toward the size but are never drawn as cards.
 */
public class RecyclerAdapterVideo extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<EffectObject> mEffectsList;
    /**
     * Name of the list being shown. A chip whose tag equals it does not navigate and is left out
     * when tags is true, and the name is passed to the player page as the tag or lurl parameter.
     */
    String categoryName;
    /**
     * memoryClass above 100 turns on a 300 ms pulse animation before each chip or card action
     * runs; at 100 or below the action runs at once with no animation.
     */
    private int cardHeight, cardWidth, rightMargin, leftMargin, memoryClass;
    /**
     * Indexes listed here are skipped in onBindViewHolder, so their holders keep whatever the
     * inflated layout shows and get no click listener; null means no index is skipped.
     */
    private ArrayList<Integer> mAdPostitions;
    private Typeface subTypeface;
    private Typeface boldTypeface;
    private Boolean online;
    private Resources mResource;
    private String packageName;
    private View ProgressView;
    private Context mContext;
    /**
     * Chooses the card layout: sliding_childs_video when true, sliding_childs_vertical when false.
     * Both layouts must carry the ids that ViewHolder_slideritem looks up.
     */
    private boolean sliding;
    /**
     * Stays null until refreshArticleArraylist supplies data; while it is null the article rows at
     * positions 4 and 5 are hidden.
     */
    ArrayList<ReaderCategory> readerCategoryArrayList = null;
    RecyclerView mRecyclerView;
    /**
     * When true the list is a tag page: the chip for categoryName is left out, tapped cards are
     * not written to the recent list, and the player URL carries tag= instead of lurl=.
     */
    Boolean tags;
    ArrayList<EffectObject> mVideoList;

    /**
     * Only stores its arguments and inflates nothing. The lists are kept as the same references
     * the caller passed, so later changes to them need a notify call before the RecyclerView shows
     * them.
     */
    public RecyclerAdapterVideo(ArrayList<EffectObject> mEffectsList, ArrayList<Integer> mAdPostitions
            , Typeface subTypeface, Typeface boldTypeface, Boolean online, int mMemoryClass,
                                Resources mResource, String mPackageName, Context mContext, ArrayList<String> gridListDeafult,
                                View mProgressView, boolean Slider, RecyclerView mRecyclerView1, int cWidth, int cHeight, String categoryName,Boolean tags) {
        this.mEffectsList = mEffectsList;
        cardHeight = cHeight;
        cardWidth = cWidth;
        leftMargin = leftMargin;
        rightMargin = rightMargin;
        this.mAdPostitions = mAdPostitions;
        this.subTypeface = subTypeface;
        this.boldTypeface = boldTypeface;
        this.memoryClass = mMemoryClass;
        this.online = online;
        this.categoryName = categoryName;
        this.mResource = mResource;
        packageName = mPackageName;
        this.mContext = mContext;
        ProgressView = mProgressView;
        sliding = Slider;
        mRecyclerView = mRecyclerView1;
        this.tags = tags;
    }

    /**
     * Because getItemViewType returns the position, i here is the adapter position. i = 4 or 5
     * inflates reader_recycler_view for the article strip, and any other i inflates a card layout
     * picked by sliding. For example, position 7 arrives as i = 7 and gets a card.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder vh;
        Log.d("videoadapter","sliding: "+sliding);
        if (!(i == 4 || i == 5)) {
            if (sliding) {
                View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sliding_childs_video, viewGroup, false);
                vh = new ViewHolder_slideritem(itemView);
            } else {
                View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sliding_childs_vertical, viewGroup, false);
                vh = new ViewHolder_slideritem(itemView);
            }

        } else {

            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.reader_recycler_view, viewGroup, false);
            vh = new ArticleShowViewHolder(itemView);
        }

        return vh;
    }

    /**
     * Binding splits on i being 4 or 5, just as creation does. For a card it fills the text, chip
     * and image views and installs the click listener, each stage in its own try so that a failing
     * stage is printed and the next still runs. The listeners capture i and read mEffectsList
     * again when tapped, so they see the list contents at tap time.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int i) {
        if (!(i == 4 || i == 5)) {
            if (mAdPostitions == null || !mAdPostitions.contains(i)) {
                // The outer try catches what the unguarded steps throw, such as the cast or the
                // colour index computation, and then ends binding for this row.
                try {
                    final ViewHolder_slideritem viewHolder = (ViewHolder_slideritem) holder;
                    try {
                        // An empty title hides the title view, and nothing in this method makes it
                        // visible again. A null title throws here, and the catch below skips the
                        // rest of this text block, including the colour settings that follow.
                        if (mEffectsList.get(i).getEffect_name().isEmpty()) {
                            viewHolder.mTextView.setVisibility(View.GONE);
                        }
                        viewHolder.mTextView.setText(mEffectsList.get(i).getEffect_name());
                        try {
                            viewHolder.author.setText(mEffectsList.get(i).getAuthor());
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                       // The author text is set and styled but then always hidden with GONE.
                       viewHolder.author.setTypeface(subTypeface);
                        viewHolder.author.setVisibility(View.GONE);
                        try {
                            viewHolder.viewtext.setTypeface(subTypeface);
                            viewHolder.viewtext.setText(mEffectsList.get(i).getViewCount());
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        try {
                            // A view count that is null, empty or the literal text "null" makes
                            // the counter INVISIBLE, so it still takes its space in the layout,
                            // unlike GONE.
                            if (mEffectsList.get(i).getViewCount()==null || mEffectsList.get(i).getViewCount().equals("") || mEffectsList.get(i).getViewCount().equals("null")) {
                                viewHolder.viewtext.setVisibility(View.INVISIBLE);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        viewHolder.mTextView.setTypeface(boldTypeface);
                        try{
                            // These colours come from app resources and are the same for every
                            // card, whatever the item holds.
                            viewHolder.mTextView.setTextColor(ContextCompat.getColor(mContext,R.color.videoTextColor));
                            viewHolder.mLinearLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.videoCard));
                            viewHolder.mFlexi.setBackgroundColor(ContextCompat.getColor(mContext, R.color.videoCard));
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // on tablets an odd position reuses the chip colour of the position before it
                    int colorIndex;
                    // With three colours on a tablet, positions 6 and 7 both get index 0 ((7 - 1)
                    // % 3 = 0), and 8 and 9 both get 2. On other devices position 7 gets 7 % 3 =
                    // 1. An empty colour list makes the modulo throw ArithmeticException; the
                    // outer catch takes it, so that row gets no chips, no image and no click
                    // listener.
                    if (BaseValues.deviceType != null && BaseValues.deviceType.equals("t")) {
                        if (i % 2 != 0) {
                            colorIndex = (i - 1) % mEffectsList.get(i).getColors().size();
                        } else {
                            colorIndex = i % mEffectsList.get(i).getColors().size();
                        }
                    } else {
                        colorIndex = i % mEffectsList.get(i).getColors().size();
                    }
                    try {
                        // Clearing first matters because a holder for the same position can be
                        // bound again, and without it the chips would be appended a second time.
                        viewHolder.mFlexi.removeAllViews();
                        if (mEffectsList.get(i).getTags().size() > 0) {
                            // At most twelve chips are built, counted over all tags, so a tag that
                            // is skipped at the end of the loop still uses one of the twelve
                            // slots.
                            for (int chipcount = 0; chipcount < mEffectsList.get(i).getTags().size()&&chipcount<12; chipcount++) {
                                try {
                                    // Each chip is inflated without attaching, so it can be added
                                    // conditionally at the end of this iteration.
                                    final ViewGroup layout = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.topchip_new_chips, viewHolder.mFlexi, false);
                                    TextView categoryChip = layout.findViewById(R.id.topchiptext);
                                    final int finalChipcount = chipcount;
                                    categoryChip.setText(mEffectsList.get(i).getTags().get(chipcount));
                                    // getTypefaceNormal loads the font from assets on every call,
                                    // so each chip gets a freshly created Typeface.
                                    categoryChip.setTypeface(getTypefaceNormal());
                                    try {
                                        // Text and card colour share colorIndex, which was sized
                                        // from getColors. If getTextColors is shorter, or a string
                                        // is not a colour Color.parseColor accepts, the exception
                                        // is caught and the chip keeps the layout's colours.
                                        categoryChip.setTextColor(Color.parseColor(mEffectsList.get(i).getTextColors().get(colorIndex)));
                                        CardView mCardView = layout.findViewById(R.id.topchipview);
                                        mCardView.setCardBackgroundColor(Color.parseColor(mEffectsList.get(i).getColors().get(colorIndex)));
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    layout.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            try {
                                                // Disabling the chip for 400 ms makes a second tap
                                                // within that window do nothing. The Handler posts
                                                // back to the looper of the thread that handled the
                                                // click.
                                                layout.setEnabled(false);
                                                layout.setClickable(false);
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        layout.setEnabled(true);
                                                        layout.setClickable(true);
                                                    }
                                                }, 400);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            try{
                                                // A chip for the list already being shown does
                                                // nothing beyond the 400 ms lockout.
                                                if(!mEffectsList.get(i).getTags().get(finalChipcount).equals(categoryName)) {
                                                    // Above 100 the chip pulses for 300 ms and navigates
                                                    // only in onAnimationEnd; otherwise it navigates at
                                                    // once.
                                                    if (memoryClass > 100) {
                                                        YoYo.with(Techniques.Pulse).duration(300).withListener(new Animator.AnimatorListener() {
                                                            @Override
                                                            public void onAnimationStart(Animator animator) {
                                                            }

                                                            @Override
                                                            public void onAnimationEnd(Animator animator) {
                                                                // The cast requires the adapter's Context to be a
                                                                // SecondMainActivity; any other context throws
                                                                // ClassCastException, which is printed, and the
                                                                // analytics below still run. The tag text is passed
                                                                // as both the first and the second argument.
                                                                try {
                                                                    ((SecondMainActivity) mContext).openFragmentVideos(mEffectsList.get(i).getTags().get(finalChipcount), mEffectsList.get(i).getTags().get(finalChipcount),true,false);
                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                }
                                                                try {
                                                                    Bundle bundle = new Bundle();
                                                                    // The language is read from the package-named
                                                                    // preferences under languageset, defaulting to en,
                                                                    // and sent with each tagOnClick event.
                                                                    bundle.putString("language", mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en"));
                                                                    FirebaseAnalytics.getInstance(mContext).logEvent("tagOnClick", bundle);

                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                }
                                                                try {
                                                                    // This BaseValues.logAnalytics call is made only in
                                                                    // the animated branch; the branch for memoryClass
                                                                    // 100 or below sends just the Firebase event.
                                                                    BaseValues.logAnalytics("Video Selected", mEffectsList.get(i).getTags().get(finalChipcount), "category page", false);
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
                                                        }).playOn(layout);
                                                    } else {
                                                        try {
                                                            ((SecondMainActivity) mContext).openFragmentVideos(mEffectsList.get(i).getTags().get(finalChipcount), mEffectsList.get(i).getTags().get(finalChipcount),true,false);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                        try {
                                                            Bundle bundle = new Bundle();
                                                            bundle.putString("language", mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en"));
                                                            FirebaseAnalytics.getInstance(mContext).logEvent("tagOnClick", bundle);

                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                }
                                            }catch (Exception e){
                                                e.printStackTrace();
                                            }

                                        }
                                    });
                                    // With tags false every chip is added. With tags true the chip
                                    // whose text equals categoryName is built but left out,
                                    // because the page already shows that tag.
                                    if(!tags||!mEffectsList.get(i).getTags().get(chipcount).equals(categoryName)) {
                                        viewHolder.mFlexi.addView(layout);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    try {
                        // A thumbnail URL containing hqdefault is first tried with hq720 in its
                        // place, and if that load fails Glide falls back to the unchanged URL. In
                        // every case tile_default_diet shows until a load finishes.
                        if (mEffectsList.get(i).getImg_url().contains("hqdefault")) {
                        Glide.with(mContext).load(mEffectsList.get(i).getImg_url().replace("hqdefault", "hq720"))
                                .placeholder(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.tile_default_diet, null))
                                .error(Glide.with(mContext).load(mEffectsList.get(i).getImg_url())).into(viewHolder.mImageView);
                    } else {
                        Glide.with(mContext).load(mEffectsList.get(i).getImg_url())
                                .placeholder(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.tile_default_diet, null))
                                .into(viewHolder.mImageView);
                    }
                    }catch (Exception e){
                        // If building either request throws, for example because getImg_url
                        // returns null, this catch makes one more plain request with the original
                        // URL.
                        Glide.with(mContext).load(mEffectsList.get(i).getImg_url())
                                .placeholder(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.tile_default_diet, null))
                                .into(viewHolder.mImageView);
                        e.printStackTrace();
                        }

                    // The listener is replaced on every bind, and it reads mEffectsList.get(i)
                    // only when the card is tapped.
                    viewHolder.mCardView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                            // Same 400 ms lockout as the chips, so a double tap opens the player
                            // only once.
                            viewHolder.mCardView.setEnabled(false);
                            viewHolder.mCardView.setClickable(false);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    viewHolder.mCardView.setEnabled(true);
                                    viewHolder.mCardView.setClickable(true);
                                }
                            }, 400);
                        }catch (Exception e){
                                e.printStackTrace();
                            }
                            try {
                                // The three click steps (record recent, open player, log event)
                                // run inside onAnimationEnd after a 300 ms pulse when memoryClass
                                // is above 100, and inline otherwise.
                                if (memoryClass > 100) {
                                    YoYo.with(Techniques.Pulse).duration(300).withListener(new Animator.AnimatorListener() {
                                        @Override
                                        public void onAnimationStart(Animator animator) {

                                        }

                                        @Override
                                        public void onAnimationEnd(Animator animator) {
                                            try{
                                                // Only ordinary lists record recent videos; when
                                                // tags is true this whole step is skipped.
                                                if(!tags){
                                                    // The stored value under recentVideo is one JSON
                                                    // object holding recentPosition, the slot the next
                                                    // video goes into, and recentVideo, an array of up
                                                    // to three entries. recentposition is the slot this
                                                    // video takes, and the stored pointer advances 0 to
                                                    // 1, 1 to 2 and any other value to 0.
                                                    JSONObject jsonObject = new JSONObject();
                                                    int recentposition =0;
                                                    // With nothing stored yet, this video takes slot 0
                                                    // and the saved pointer becomes 1.
                                                    if (mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).getString("recentVideo", "").equals("")){
                                                        jsonObject.put("recentPosition", 1);
                                                    recentposition = 0;
                                                }else {
                                                    jsonObject = new JSONObject(mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).getString("recentVideo", ""));
                                                    recentposition = jsonObject.getInt("recentPosition");
                                                }
                                                    // If the stored object says recentPosition 2, this
                                                    // video overwrites slot 2 and recentPosition becomes
                                                    // 0, so the fourth distinct video replaces the
                                                    // first.
                                                    if (recentposition==0){
                                                        jsonObject.put("recentPosition", 1);
                                                    }else if (recentposition==1){
                                                        jsonObject.put("recentPosition", 2);
                                                    }else {
                                                        jsonObject.put("recentPosition", 0);
                                                    }
                                                    // Each entry keeps the code, the title, the original
                                                    // image URL under image_url and the author under
                                                    // channel.
                                                    JSONObject imageObject = new JSONObject();
                                                    imageObject.put("Effect_code", mEffectsList.get(i).getEffect_code());
                                                    imageObject.put("Effect_name", mEffectsList.get(i).getEffect_name());
                                                    imageObject.put("image_url", mEffectsList.get(i).getOriginal_url());
                                                    imageObject.put("channel", mEffectsList.get(i).getAuthor());
                                                    JSONArray re = new JSONArray();
                                                    // When data is stored, the array is the one parsed
                                                    // from preferences, so the other slots are kept and
                                                    // only slot recentposition is replaced.
                                                    if (!mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).getString("recentVideo", "").equals("")){
                                                        re = jsonObject.getJSONArray("recentVideo");
                                                    }
                                                    re.put(recentposition, imageObject);
                                                    jsonObject.put("recentVideo", re);
                                                    // The write happens when nothing was stored, or when
                                                    // the stored JSON text does not contain this title
                                                    // anywhere as a substring. A title already present,
                                                    // even inside another stored value, leaves both the
                                                    // entries and recentPosition unchanged.
                                                    if (mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).getString("recentVideo", "").equals("")) {
                                                        mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).edit().putString("recentVideo", jsonObject.toString()).apply();
                                                        Log.d("clickeditem", "item name top: "+mEffectsList.get(i).getEffect_name() );
                                                    } else {
                                                        if (mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).getString("recentVideo", "").contains(mEffectsList.get(i).getEffect_name())){
                                                            Log.d("clickeditem", "item name contains: "+mEffectsList.get(i).getEffect_name() );
                                                        }else {
                                                            mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).edit().putString("recentVideo", jsonObject.toString()).apply();
                                                            Log.d("clickeditem", "item name not: "+mEffectsList.get(i).getEffect_name() );
                                                        }
                                                    }}
                                            }catch (Exception e){
                                                // A stored value that is not valid JSON or lacks
                                                // recentPosition throws during parsing, which ends
                                                // the recent-list step here while the player below
                                                // still opens.
                                                Log.d("clickeditem", "exception: "+e.getMessage() );
                                                e.printStackTrace();
                                            }
                                            // The player is a bundled asset page opened through
                                            // SecondMainActivity. It gets categoryName as tag or
                                            // lurl, plus ycode, ytitle and ypub, each URL-encoded,
                                            // and the title is also passed on its own as the
                                            // second argument.
                                            try {
                                                if(tags){
                                                    ((SecondMainActivity) mContext).openFragmentVideoPlayer("file:///android_asset/player/playUnified.html?tag="
                                                            + URLEncoder.encode(categoryName, "utf-8") + "&ycode="
                                                            + URLEncoder.encode(mEffectsList.get(i).getEffect_code(), "utf-8") +
                                                            "&ytitle=" + URLEncoder.encode(mEffectsList.get(i).getEffect_name(), "utf-8")+"&ypub="+URLEncoder.encode(mEffectsList.get(i).getAuthor(),"UTF-8"), mEffectsList.get(i).getEffect_name(), true);
                                                }else {
                                                    ((SecondMainActivity) mContext).openFragmentVideoPlayer("file:///android_asset/player/playUnified.html?lurl="
                                                            + URLEncoder.encode(categoryName, "utf-8") + "&ycode="
                                                            + URLEncoder.encode(mEffectsList.get(i).getEffect_code(), "utf-8") +
                                                            "&ytitle=" + URLEncoder.encode(mEffectsList.get(i).getEffect_name(), "utf-8")+"&ypub="+URLEncoder.encode(mEffectsList.get(i).getAuthor(),"UTF-8"), mEffectsList.get(i).getEffect_name(), true);
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            try {
                                                // videoOnClick carries the same language value as
                                                // the chip event.
                                                Bundle bundle = new Bundle();
                                                bundle.putString("language", mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en"));
                                                FirebaseAnalytics.getInstance(mContext).logEvent("videoOnClick", bundle);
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
                                    }).playOn(viewHolder.mCardView);
                                } else {
                                    // Runs the same record, open and log steps as onAnimationEnd,
                                    // with no animation. This copy writes preferences under the
                                    // same conditions but writes nothing to the debug log.
                                    try{
                                        if(!tags){
                                            JSONObject jsonObject = new JSONObject();
                                            int recentposition =0;
                                            if (mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).getString("recentVideo", "").equals("")){
                                                jsonObject.put("recentPosition", 1);
                                                recentposition = 0;
                                            }else {
                                                jsonObject = new JSONObject(mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).getString("recentVideo", ""));
                                                recentposition = jsonObject.getInt("recentPosition");
                                            }
                                            if (recentposition==0){
                                                jsonObject.put("recentPosition", 1);
                                            }else if (recentposition==1){
                                                jsonObject.put("recentPosition", 2);
                                            }else {
                                                jsonObject.put("recentPosition", 0);
                                            }
                                            JSONObject imageObject = new JSONObject();
                                            imageObject.put("Effect_code", mEffectsList.get(i).getEffect_code());
                                            imageObject.put("Effect_name", mEffectsList.get(i).getEffect_name());
                                            imageObject.put("image_url", mEffectsList.get(i).getOriginal_url());
                                            imageObject.put("channel", mEffectsList.get(i).getAuthor());
                                            JSONArray re = new JSONArray();
                                            if (!mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).getString("recentVideo", "").equals("")){
                                                re = jsonObject.getJSONArray("recentVideo");
                                            }
                                            re.put(recentposition, imageObject);
                                            jsonObject.put("recentVideo", re);
                                            if (mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).getString("recentVideo", "").equals("")) {
                                                mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).edit().putString("recentVideo", jsonObject.toString()).apply();
                                            } else {
                                                if (!mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).getString("recentVideo", "").contains(mEffectsList.get(i).getEffect_name())){
                                                    mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).edit().putString("recentVideo", jsonObject.toString()).apply();
                                                }
                                            }}
                                    }catch (Exception e){
                                        Log.d("clickeditem", "exception: "+e.getMessage() );
                                        e.printStackTrace();
                                    }
                                    try {
                                        if(tags){
                                            ((SecondMainActivity) mContext).openFragmentVideoPlayer("file:///android_asset/player/playUnified.html?tag="
                                                    + URLEncoder.encode(categoryName, "utf-8") + "&ycode="
                                                    + URLEncoder.encode(mEffectsList.get(i).getEffect_code(), "utf-8") +
                                                    "&ytitle=" + URLEncoder.encode(mEffectsList.get(i).getEffect_name(), "utf-8")+"&ypub="+URLEncoder.encode(mEffectsList.get(i).getAuthor(),"UTF-8"), mEffectsList.get(i).getEffect_name(), true);
                                        }else {
                                            ((SecondMainActivity) mContext).openFragmentVideoPlayer("file:///android_asset/player/playUnified.html?lurl="
                                                    + URLEncoder.encode(categoryName, "utf-8") + "&ycode="
                                                    + URLEncoder.encode(mEffectsList.get(i).getEffect_code(), "utf-8") +
                                                    "&ytitle=" + URLEncoder.encode(mEffectsList.get(i).getEffect_name(), "utf-8")+"&ypub="+URLEncoder.encode(mEffectsList.get(i).getAuthor(),"UTF-8"), mEffectsList.get(i).getEffect_name(), true);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    try {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("language", mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en"));
                                        FirebaseAnalytics.getInstance(mContext).logEvent("videoOnClick", bundle);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            try {
                // Only the view types for positions 4 and 5 reach this branch, so the cast matches
                // the holder built in onCreateViewHolder.
                ArticleShowViewHolder articleShowViewHolder = ((ArticleShowViewHolder) holder);
                // Until refreshArticleArraylist is called with a non-null list, both article rows
                // are hidden.
                if (readerCategoryArrayList == null) {
                    articleShowViewHolder.articleLayout.setVisibility(View.GONE);
                } else {
                    try {
                        try {
                            // Each article row (positions 4 and 5, or a new holder for a changed
                            // row) attaches the inner adapter once; later binds leave it unchanged.
                            if(articleShowViewHolder.articleRv.getAdapter() == null) {
                                Log.d("holdererror", "inside");
                                // The inner list scrolls horizontally, declares a fixed size and
                                // caches up to 20 off-screen item views. ReaderAdapter receives
                                // the list reference held in readerCategoryArrayList.
                                articleShowViewHolder.articleRv.setHasFixedSize(true);
                                articleShowViewHolder.articleRv.setItemViewCacheSize(20);
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
                                articleShowViewHolder.articleRv.setLayoutManager(linearLayoutManager);
                                ReaderAdapter readerAdapter = new ReaderAdapter(mContext, readerCategoryArrayList);
                                articleShowViewHolder.articleRv.setAdapter(readerAdapter);
                                try {
                                    // The row becomes visible only in this first-attach branch, so
                                    // a row hidden earlier stays hidden if its inner list already
                                    // has an adapter.
                                    articleShowViewHolder.articleLayout.setVisibility(View.VISIBLE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        } catch (Exception e) {
                            // Any failure while setting up the inner list hides the whole article
                            // row.
                            articleShowViewHolder.articleLayout.setVisibility(View.GONE);
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        try {
                            Log.d("holdererror", e.getMessage());
                            e.printStackTrace();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Returning the position makes every index its own view type. That is how onCreateViewHolder
     * learns it is building row 4 or 5, and it also means a holder is reused only for its own
     * position; the holder built for position 3 is never rebound to position 8.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Positions 4 and 5 count toward this size. With four or fewer entries no article row appears,
     * and with exactly five only position 4 appears.
     */
    @Override
    public int getItemCount() {
        return mEffectsList.size();
    }

    /**
     * Creates a new Typeface from the WorkSans-Medium.ttf asset on each call; onBindViewHolder
     * calls it once per chip.
     */
    public Typeface getTypefaceNormal() {
        Typeface mTypefaceNormal = Typeface.createFromAsset(mContext.getAssets(), "WorkSans-Medium.ttf");
        return mTypefaceNormal;
    }

    /**
     * Stores the new list and rebinds rows 4 and 5. Passing null makes both rows hide themselves
     * when they are rebound.
     */
    public void refreshArticleArraylist(ArrayList<ReaderCategory> readerCategoryArrayList) {
        try {
            this.readerCategoryArrayList = readerCategoryArrayList;
            notifyItemChanged(4);
            notifyItemChanged(5);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Caches the card views by id. Both card layouts must define these ids, because findViewById
     * returns null for a missing id, and the bind steps that use that field then throw and are
     * caught.
     */
    private static class ViewHolder_slideritem extends RecyclerView.ViewHolder {

        ImageView mImageView;
        ImageView mArrowView;
        TextView mTextView,author,viewtext;
        CardView mCardView;
        LinearLayout mLinearLayout;
        FlexboxLayout mFlexi;

        ViewHolder_slideritem(View v) {
            super(v);
            mImageView = v.findViewById(R.id.main_image);
            mArrowView = v.findViewById(R.id.nextButton);
            mTextView = v.findViewById(R.id.mainText);
            author = v.findViewById(R.id.authorText);
            viewtext = v.findViewById(R.id.viewText);
            mLinearLayout = v.findViewById(R.id.relTexting);
            mCardView = v.findViewById(R.id.card_view);
            mFlexi = v.findViewById(R.id.flexibox);
        }
    }

    /**
     * Holds the inner horizontal list and the container whose visibility onBindViewHolder switches
     * for the whole article row.
     */
    public static class ArticleShowViewHolder extends RecyclerView.ViewHolder {
        RecyclerView articleRv;
        RelativeLayout articleLayout;

        public ArticleShowViewHolder(View itemView) {
            super(itemView);
            articleRv = itemView.findViewById(R.id.articleRv);
            articleLayout = itemView.findViewById(R.id.articleLayout);
        }
    }
}
