/*
 * Shows up to three recent diet plans and opens the chosen plan's explore screen when the device
 * is online. Binding fills each row's name and center-cropped image and wires the row tap to
 * loadDatas with the plan's name, app id and data. loadDatas checks connectivity and either starts
 * DietExploreActivity directly or shows a no-connection dialog. That dialog's retry button repeats
 * the same check and launch.
 */
package com.ixnonor.crafts.tracking_fragment.home_plans;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixnonor.crafts.BaseValues;
import com.ixnonor.crafts.R;
import com.ixnonor.crafts.tracking_fragment.DietPlanViewHolder;
import com.ixnonor.crafts.diet_list.DietExploreActivity;
import com.ixnonor.crafts.diet_list.DietList;

import java.util.ArrayList;

public class RecentPlansdapter extends RecyclerView.Adapter<DietPlanViewHolder> {
    Context mContext;
    View view;
    BaseValues mBaseValues;
    ArrayList<DietList> recentVideoCategories;

    SharedPreferences sharedPreferences;

    public RecentPlansdapter(Context mContext,ArrayList<DietList> recentVideoCategories,BaseValues mBaseValues) {
        this.mContext = mContext;
        this.recentVideoCategories =  recentVideoCategories;
        this.mBaseValues = mBaseValues;
        sharedPreferences = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);

    }

    @Override
    public DietPlanViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {

        // Only the first position uses home_plans_one; all later ones use home_plans_two.
        if (viewType==0)
            view = LayoutInflater.from(mContext).inflate(R.layout.home_plans_one, parent, false);
        else
            view = LayoutInflater.from(mContext).inflate(R.layout.home_plans_two, parent, false);

        return new DietPlanViewHolder(view);
    }

    @Override
    public void onBindViewHolder (@NonNull DietPlanViewHolder holder, int position) {

        holder.dietNameText.setText( recentVideoCategories.get(position).getDietName());
        // Center-crops the plan image into its view and shows the default diet tile while it
        // loads.
        RequestBuilder<Drawable> requestBuilder = Glide.with(mContext)
                .load( recentVideoCategories.get(position).getDietImage())
                        .centerCrop()
                .placeholder(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.tile_default_diet, null));
        requestBuilder.into(holder.dietImageView);

        // When tapped, the plan's values are read from the list using the position captured at
        // bind time.
        holder.dietPlanRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View view) {
                loadDatas(recentVideoCategories.get(position).getDietName(),mContext,recentVideoCategories.get(position).getAppId(),recentVideoCategories.get(position).getDietData());
            }
        });
    }



    @Override
    public int getItemViewType (int position) {
        // Position 0 maps to type 0, which selects the first layout in onCreateViewHolder; every
        // other row is type 1.
        return position == 0 ? 0 : 1;
    }

    @Override
    public int getItemCount () {
        // At most three recent plans are shown; an empty list gives no rows.
        return Math.min(recentVideoCategories.size(), 3);
    }
    /**
     * When online, it launches DietExploreActivity with the extras appName set to appId, dietName,
     * dietData, and youOrAll fixed to "all". When offline, it shows the retry dialog. Exceptions
     * on either path are printed and swallowed, so a failed launch leaves the user on this screen
     * with no message.
     */
    public void loadDatas(String dietName, Context context, String appId, String dietData)
    {
        try {
            if (isOnline(context))
            {
                try
                {
                    Intent intent = new Intent(context, DietExploreActivity.class);
                    intent.putExtra("appName", appId);
                    intent.putExtra("dietName", dietName);
                    intent.putExtra("youOrAll", "all");
                    intent.putExtra("dietData", dietData);
                    context.startActivity(intent);
                }

                catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else
            {
                AlertDialog alertDialog = makeAndShowDialogBox(context,dietName,appId,dietData);
                alertDialog.show();
            }

        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * A missing active network counts as offline, but a failure during the check counts as online,
     * which lets the launch go ahead.
     */
    public boolean isOnline (Context context) {
        try {
            ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnected();
        }

        catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }
    /**
     * Returns a dialog that has not been shown and cannot be cancelled, so only its buttons close
     * it. Retry checks connectivity again and either repeats the launch from loadDatas with the
     * same four values or, if still offline, builds and shows another copy of this dialog. Cancel
     * only dismisses it. Returns null if building throws.
     */
    private AlertDialog makeAndShowDialogBox (Context mContext, String dietName, String appId, String dietData) {
        try {
            android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(mContext).setCancelable(false)
                    .setTitle(mContext.getString(R.string.no_connection))
                    .setMessage(mContext.getString(R.string.no_internet))
                    .setPositiveButton(mContext.getString(R.string.retry), new DialogInterface.OnClickListener() {
                        public void onClick (DialogInterface dialog, int which) {
                            try {
                                if (isOnline(mContext))
                                {
                                    try
                                    {
                                        // This intent matches the one in loadDatas; if the extras
                                        // change, both copies must be changed together.
                                        Intent intent = new Intent(mContext, DietExploreActivity.class);
                                        intent.putExtra("appName", appId);
                                        intent.putExtra("dietName", dietName);
                                        intent.putExtra("youOrAll", "all");
                                        intent.putExtra("dietData", dietData);
                                        mContext.startActivity(intent);
                                    }

                                    catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                else
                                {
                                    AlertDialog mAlertDialog = makeAndShowDialogBox(mContext,dietName,appId,dietData);
                                    mAlertDialog.show();
                                }
                            }

                            catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .setNegativeButton(mContext.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        public void onClick (DialogInterface dialog, int which) {
                            try {
                                dialog.dismiss();
                            }
                            catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).create();
            return alertDialog;
        }

        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
