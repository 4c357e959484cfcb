/*
 * Shows a list of EffectObject entries as cards. The sliding flag is fixed at construction and
 * picks either a horizontal row layout or a two-column vertical layout. onBindViewHolder fills in
 * the text and loads the image with Glide. It then sizes the image and the text strip from
 * cardWidth and cardHeight, paints a radial gradient from the entry's start and end colours, and
 * sets the card margins. Cards with an effect code open a sliding fragment on MainActivity, which
 * is reached by casting mContext, and log an analytics event. Other cards wire the arrow to scroll
 * onward and the author text to a dialog. Each stage has its own try/catch, so one failing stage
 * does not stop the later ones.
 */
package com.ixnonor.crafts.others;

import android.animation.Animator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.ixnonor.crafts.BaseValues;
import com.ixnonor.crafts.R;
import com.ixnonor.crafts.activity.MainActivity;

import java.util.ArrayList;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list, indexed directly by adapter position.
     */
    private ArrayList<EffectObject> mEffectsList;
    /**
     * cardWidth doubles as the image width, and cardHeight minus cardWidth gives the height of the
     * text strip. memoryClass decides whether a click plays an animation first.
     */
    private int cardHeight, cardWidth, leftMargin, rightMargin, memoryClass;
    /**
     * Positions listed here are skipped entirely at bind time.
     */
    private ArrayList<Integer> mAdPostitions;
    private Typeface subTypeface, boldTypeface;
    private Boolean online;
    private Resources mResource;
    private String packageName;
    private Context mContext;
    /**
     * Scrolled by the arrow button on cards that have no effect code.
     */
    RecyclerView mRecyclerView;
    private View ProgressView;
    /**
     * Chooses the layout file, the image proportions and the margin scheme for every card.
     */
    private boolean sliding;


    /**
     * The sliding flag and all size values are stored once here and are never changed afterwards.
     */
    public RecyclerAdapter(ArrayList<EffectObject> mEffectsList, int cardHeight, int cardWidth, int leftMargin, int rightMargin,
                           ArrayList<Integer> mAdPostitions, Typeface subTypeface, Typeface boldTypeface, Boolean online, int memoryClass,
                           Resources mResource, String packageName, Context mContext, ArrayList<String> mTitleLines, View ProgressLayout, boolean isSlidingShows, RecyclerView recyclerView) {
        this.mEffectsList = mEffectsList;
        this.cardHeight = cardHeight;
        this.cardWidth = cardWidth;
        this.rightMargin = rightMargin;
        this.leftMargin = leftMargin;
        this.mAdPostitions = mAdPostitions;
        this.subTypeface = subTypeface;
        this.boldTypeface = boldTypeface;
        this.memoryClass = memoryClass;
        this.online = online;
        this.mResource = mResource;
        this.packageName = packageName;
        this.mContext = mContext;
        this.ProgressView = ProgressLayout;
        this.sliding = isSlidingShows;
        this.mRecyclerView = recyclerView;
    }

    /**
     * Caches the views of both card layouts, so both layouts must provide all six ids or these
     * fields end up null.
     */
    private static class ViewHolder_slideritem extends RecyclerView.ViewHolder {

        TextView mTextView, author;
        ImageView mImageView, mArrowView;
        LinearLayout mLinearLayout;
        CardView mCardView;

        ViewHolder_slideritem(View view) {
            super(view);
            mImageView = (ImageView) view.findViewById(R.id.main_image);
            mArrowView = (ImageView) view.findViewById(R.id.nextButton);
            mTextView = (TextView) view.findViewById(R.id.mainText);
            author = (TextView) view.findViewById(R.id.authorText);
            mLinearLayout = (LinearLayout) view.findViewById(R.id.relTexting);
            mCardView = (CardView) view.findViewById(R.id.card_view);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        if (sliding) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sliding_childs, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sliding_childs_vertical, parent, false);
        }
        return new ViewHolder_slideritem(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int finalAs) {
        //Populate viewholder
        if (mAdPostitions != null && mAdPostitions.contains(finalAs)) {
            return;
        }
        try {
            // onCreateViewHolder only ever creates this holder type, so the cast holds for every
            // bound position.
            final ViewHolder_slideritem mViewHolder = (ViewHolder_slideritem) holder;
            try {
                // An empty name hides the title view. setText still runs afterwards with the empty
                // string.
                if (mEffectsList.get(finalAs).getEffect_name().isEmpty()) {
                    mViewHolder.mTextView.setVisibility(View.GONE);
                }

                mViewHolder.mTextView.setText(mEffectsList.get(finalAs).getEffect_name());
                mViewHolder.author.setText(mEffectsList.get(finalAs).getAuthor());
                mViewHolder.author.setTypeface(subTypeface);
                mViewHolder.mTextView.setTypeface(boldTypeface);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The placeholder drawable stays in place until the URL loads. A load that throws
                // is printed and skipped.
                Glide.with(mContext).load(mEffectsList.get(finalAs).getImg_url())
                        .placeholder(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.tile_default_diet, null))
                        .into(mViewHolder.mImageView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (sliding) {
                    // Horizontal cards get an image 50 px shorter than it is wide, with the strip
                    // taking the rest of the height. With cardWidth 300 and cardHeight 420, the
                    // image is 300x250 and the strip is 300x120.
                    LinearLayout.LayoutParams ivParams1 = new LinearLayout.LayoutParams(cardWidth, cardWidth - 50);
                    mViewHolder.mImageView.setLayoutParams(ivParams1);
                    LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) mViewHolder.mLinearLayout.getLayoutParams();
                    llParams.width = cardWidth;
                    llParams.height = cardHeight - cardWidth;
                    mViewHolder.mLinearLayout.setLayoutParams(llParams);
                } else {
                    // Vertical cards get a square image, and the strip keeps the same leftover
                    // height, cardHeight minus cardWidth.
                    LinearLayout.LayoutParams ivParams1 = new LinearLayout.LayoutParams(cardWidth, cardWidth);
                    mViewHolder.mImageView.setLayoutParams(ivParams1);
                    LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) mViewHolder.mLinearLayout.getLayoutParams();
                    llParams.width = cardWidth;
                    llParams.height = cardHeight - cardWidth;
                    mViewHolder.mLinearLayout.setLayoutParams(llParams);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            //Set Gradients
            try {
                ShapeDrawable drawable = new ShapeDrawable(new RectShape());
                // The gradient centre sits at the strip's horizontal middle, 80 px above its top
                // edge. The radius is 1.2 times the strip height plus 16. For a 120 px strip that
                // gives (120+16)*1.2 = 163.2. An unparsable colour string throws here, and the
                // strip then keeps its previous background.
                drawable.getPaint().setShader(new RadialGradient(cardWidth / 2, -80.0f, (float) (cardHeight - cardWidth + 16) * 1.2f,
                        Color.parseColor(mEffectsList.get(finalAs).getSgrad()),
                        Color.parseColor(mEffectsList.get(finalAs).getEgrad()),
                        Shader.TileMode.CLAMP));
                mViewHolder.mLinearLayout.setBackgroundDrawable(drawable);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (sliding) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(cardWidth, cardHeight);
                    // Only the first horizontal card has a left margin. After that, cards are
                    // spaced by rightMargin alone, which also serves as the top and bottom margin.
                    if(finalAs == 0){
                        params.setMargins(leftMargin,rightMargin,rightMargin,rightMargin);
                    } else{
                        params.setMargins(0,rightMargin,rightMargin,rightMargin);
                    }
                    mViewHolder.mCardView.setLayoutParams(params);
                } else {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(cardWidth, cardHeight);
                    // In the two-column grid, even positions are left cards with a double outer
                    // left margin, and odd positions mirror this. The gap between columns
                    // therefore equals 2×leftMargin, the same as the outer edges. Positions 0 and
                    // 1 are tested first, so they always take the top-row margins.
                    if (finalAs == 0) {
                        params.setMargins(leftMargin * 2, leftMargin * 2, leftMargin, 0);
                    } else if (finalAs == 1) {
                        params.setMargins(leftMargin, leftMargin * 2, leftMargin * 2, 0);
                    } else if ((finalAs == mEffectsList.size() - 2 && finalAs % 2 == 0) || (finalAs == mEffectsList.size() - 1 && finalAs % 2 == 0)) {
                        params.setMargins(leftMargin * 2, leftMargin * 2, leftMargin, leftMargin * 2);
                    } else if (finalAs == mEffectsList.size() - 1) {
                        params.setMargins(leftMargin, leftMargin * 2, leftMargin * 2, leftMargin * 2);
                    } else if (finalAs % 2 == 0) {
                        params.setMargins(leftMargin * 2, leftMargin * 2, leftMargin, 0);
                    } else {
                        params.setMargins(leftMargin, leftMargin * 2, leftMargin * 2, 0);
                    }
                    mViewHolder.mCardView.setLayoutParams(params);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only entries with a non-null, non-empty effect code make the whole card clickable.
            // The rest get the arrow and author handlers instead.
            if (mEffectsList.get(finalAs).getEffect_code() != null && !mEffectsList.get(finalAs).getEffect_code().isEmpty()) {
                mViewHolder.mCardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        try {
                            // On devices whose memoryClass exceeds 100, a 300 ms pulse runs and
                            // the fragment opens in onAnimationEnd. Otherwise the fragment opens
                            // at once.
                            if (memoryClass > 100) {
                                YoYo.with(Techniques.Pulse)
                                        .duration(300)
                                        .withListener(new Animator.AnimatorListener() {
                                            @Override
                                            public void onAnimationStart(Animator animation) {

                                            }

                                            @Override
                                            public void onAnimationEnd(Animator animation) {
                                                try {
                                                    ((MainActivity) RecyclerAdapter.this.mContext).openFragmentSliding(mEffectsList.get(finalAs).getEffect_code(),
                                                            mEffectsList.get(finalAs).getEffect_name(), mEffectsList.get(finalAs));
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                            }

                                            @Override
                                            public void onAnimationCancel(Animator animation) {

                                            }

                                            @Override
                                            public void onAnimationRepeat(Animator animation) {

                                            }
                                        }).playOn(v);
                            } else {
                                try {
                                    ((MainActivity) RecyclerAdapter.this.mContext).openFragmentSliding(mEffectsList.get(finalAs).getEffect_code(),
                                            mEffectsList.get(finalAs).getEffect_name(), mEffectsList.get(finalAs));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // This runs straight after playOn returns, so the event is logged
                            // before the animated open has happened.
                            BaseValues.logAnalytics("Video Selected", mEffectsList.get(finalAs).getEffect_code(), "category page", false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            } else {
                mViewHolder.mArrowView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Scrolls so that the card after this one comes into view.
                            mRecyclerView.smoothScrollToPosition(finalAs + 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                // The author text is captured at bind time, after setText above, so the dialog
                // shows the text this entry had when it was bound.
                final String mAuString = mViewHolder.author.getText().toString();
                // The check ignores case, so any author text containing "time" gets no dialog.
                if (!mAuString.toLowerCase().contains("time")) {
                    mViewHolder.author.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                AlertDialog.Builder alertbox = new AlertDialog.Builder(mContext);
                                alertbox.setMessage(mAuString);
                                alertbox.setPositiveButton(" OK ", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface arg0, int arg1) {
                                        arg0.dismiss();
                                    }
                                });
                                alertbox.show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The count includes ad positions, since they occupy slots in the same list.
        return mEffectsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Giving every position its own view type means RecyclerView only reuses a holder for the
        // same position. onCreateViewHolder ignores viewType, so the layout does not depend on it.
        return position;
    }
}
