/*
 * Builds the workouts grid from the cached workout feed. onCreateView parses the stored JSON once
 * and turns the packs of every category into one flat list of yogaPackCategory items. It then
 * shows them two per row through TrackingAdapter's nested WorkoutsAdapter. A parse failure is
 * logged and leaves the grid empty instead of stopping the screen.
 */
package com.ixnonor.crafts.fragment.newTracking;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixnonor.crafts.R;
import com.ixnonor.crafts.databinding.FragmentYogaListBinding;
import com.ixnonor.crafts.yoga_workout.yogaPackCategory;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The workouts list that the Today screen's workout card opens: every pack of the cached workout
 * feed ("yogaPackJson"), as the home feed's workout cards, which play a pack or offer premium.
 */
public class YogaListFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentYogaListBinding binding = FragmentYogaListBinding.inflate(inflater, container, false);
        binding.yogaWorkoutHead.setText(R.string.workout_text);
        ArrayList<yogaPackCategory> packs = new ArrayList<>();
        try {
            SharedPreferences sharedPreferences = getContext().getSharedPreferences(getContext().getPackageName(), Context.MODE_PRIVATE);
            // The feed comes from the preferences file named after the package. If it is absent,
            // is not valid JSON or has no home.superCategoryList, the exception lands in the catch
            // below and packs stays empty.
            JSONArray categories = new JSONObject(sharedPreferences.getString("yogaPackJson", "")).getJSONObject("home").getJSONArray("superCategoryList");
            for (int i = 0; i < categories.length(); i++) {
                JSONArray packsList = categories.getJSONObject(i).optJSONArray("packs");
                // A category with no packs array fails the null check in the loop condition and is
                // skipped instead of throwing.
                for (int j = 0; packsList != null && j < packsList.length(); j++) {
                    JSONObject pack = packsList.getJSONObject(j);
                    JSONArray goodFor = pack.optJSONArray("goodFor");
                    ArrayList<String> goodForList = new ArrayList<>();
                    // Tags are joined with a spaced bullet, so ["Back", "Hips"] becomes "Back •
                    // Hips". A missing goodFor array gives empty text.
                    for (int k = 0; goodFor != null && k < goodFor.length(); k++) {
                        goodForList.add(goodFor.optString(k));
                    }
                    // The opt getters turn missing fields into empty text or 0. The pack's
                    // workouts go on as their JSON text, or empty text when the key is absent.
                    packs.add(new yogaPackCategory(pack.optString("name"), pack.optString("imageUrl"), pack.optInt("totalTime"), pack.optString("intensity"),
                            pack.optString("level"), String.join(" \u2022 ", goodForList), pack.has("workouts") ? pack.getJSONArray("workouts").toString() : ""));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This TrackingAdapter only hosts WorkoutsAdapter. It gets the context, the activity and
        // the screen size in pixels, and most of its other arguments are null.
        TrackingAdapter trackingAdapter = new TrackingAdapter(getContext(), getActivity(), null, null, null, null,
                getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels, null, null, true);
        binding.packRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.packRecyclerView.setAdapter(new TrackingAdapter.WorkoutsAdapter(trackingAdapter, packs));
        // The progress view is hidden at once because the list is built synchronously before the
        // view is returned.
        binding.packListProgress.setVisibility(View.GONE);
        return binding.getRoot();
    }
}
