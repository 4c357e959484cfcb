/*
 * Lists reader articles, showing each one's heading, sentences and image. Tapping a row builds a
 * reading-room page address from the item's url value. When a network connection is reported, that
 * address goes to SecondMainActivity in reader mode. Otherwise a no-connection dialog that cannot
 * be cancelled is shown, and its retry button checks the connection again and either opens the
 * article or shows a fresh dialog.
 */
package com.ixnonor.crafts.fragment.reader_page;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixnonor.crafts.R;
import com.ixnonor.crafts.activity.SecondMainActivity;

import java.util.ArrayList;

public class ReaderAdapter extends RecyclerView.Adapter<ReaderViewHolder> {

    Context mContext;

    ArrayList<ReaderCategory> articlesCategoryArrayList;
    public ReaderAdapter(Context context, ArrayList<ReaderCategory> articlesCategoryArrayList) {
        this.mContext = context;
        this.articlesCategoryArrayList = articlesCategoryArrayList;
    }

    @NonNull
    @Override
    public ReaderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        v = LayoutInflater.from(mContext).inflate(R.layout.article_item_layout, parent, false);
            Log.d("holdererror","it comes here");
        return new ReaderViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ReaderViewHolder holder, final int position) {


            // If binding throws, the error is logged and the views keep whatever they last showed.
            try{
                holder.articleHeading.setText(articlesCategoryArrayList.get(position).getHeading());
                holder.articleSentence.setText(articlesCategoryArrayList.get(position).getSentences());
                Glide.with(mContext)
                        .load(articlesCategoryArrayList.get(position).getImg())
                        .placeholder(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.tile_default_diet, null))
                        .into(holder.articleImage);
            }catch (Exception e){
                Log.d("holdererror","it comes in holder error : "+e.getMessage());
                e.printStackTrace();
            }


        try{
            holder.articleCardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The item's url value is appended unencoded as the id query value, and
                        // position is the index captured when this row was bound.
                        String url = "https://articles.example/RIA/play/readingRoom.html?id=" + articlesCategoryArrayList.get(position).getUrl();
                        loadWebview(url, mContext);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }catch (Exception e){
            Log.d("fgweg","error: ");
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        return articlesCategoryArrayList.size();
    }






    /**
     * The activity is started from the adapter's own context field.
     */
    public void openUrl(String intentUrl, Context mContext) {
        try {
            Intent intent1 = new Intent(this.mContext, SecondMainActivity.class);
            intent1.putExtra("readerfragment", true);
            intent1.putExtra("articlereader", intentUrl);
            this.mContext.startActivity(intent1);
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }


    public void loadWebview(String url, final Context mContext) {
        try {
            // When offline, loadWebview builds the dialog and shows it itself.
            if (isOnline(mContext)) {
                openUrl(url, mContext);
            } else {
                AlertDialog alertDialog = makeAndShowDialogBox(url, mContext);
                alertDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reports a connection only when active network info exists and is connected. Null info gives
     * false, and an exception during the lookup gives true, so the article opens anyway.
     */
    public boolean isOnline(Context mContext) {
        try {
            ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            return netInfo != null && netInfo.isConnected();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Builds the no-connection dialog without showing it; callers call show(). AlertDialog buttons
     * close their own dialog, so each offline retry swaps the current dialog for a new one.
     */
    private AlertDialog makeAndShowDialogBox(String link, final Context mContext) {
        try {
            AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                    .setCancelable(false)
                    .setTitle(mContext.getString(R.string.no_connection))
                    .setMessage(mContext.getString(R.string.no_internet))

                    .setPositiveButton(mContext.getString(R.string.retry), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                if (isOnline(mContext)) {
                                    openUrl(link, mContext);
                                } else {
                                    AlertDialog alertDialog = makeAndShowDialogBox(link, mContext);
                                    alertDialog.show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })

                    .setNegativeButton(mContext.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })

                    .create();

            return alertDialog;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The builder is returned as null only if creating the dialog threw.
        return null;
    }



}
