/*
 * Binds course rows to a RecyclerView. loadOrder decides what each position shows and its size is
 * the item count, while loadCount maps a card position to its index in courseList. getItemViewType
 * returns the position itself, so onCreateViewHolder can look up both loadOrder and the card
 * layout by that number. Heading rows show today's date; card rows show name, description, keyword
 * and image, and a tap goes through openCourse, which starts the explorer or shows a retry dialog.
 */
package com.ixnonor.crafts.courses_list;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixnonor.crafts.BaseValues;
import com.ixnonor.crafts.R;
import com.ixnonor.crafts.diet_list.DietExploreActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * The course list on phones, built like the diet list: loadOrder names each row ("coursesSelect"
 * is the dated heading, any other tag a course card whose data is
 * courseList.get(loadCount.get(position))). A card opens the course's plan in the explorer.
 */
public class CourseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    ArrayList<CourseList> courseList;
    /**
     * Row tags in display order; its size is the item count.
     */
    ArrayList<String> loadOrder;
    /**
     * Per position, the index into courseList; it is only read for card positions, so heading
     * positions need no valid entry.
     */
    ArrayList<Integer> loadCount;

    public CourseListAdapter(Context context, Activity activity, ArrayList<CourseList> courseList, BaseValues baseValues,
                             ArrayList<String> otherAppNames, ArrayList<String> otherAppIds,
                             ArrayList<String> loadOrder, ArrayList<Integer> loadCount) {
        this.context = context;
        this.courseList = courseList;
        this.loadOrder = loadOrder;
        this.loadCount = loadCount;
    }

    /**
     * The card layout for a position: the last row gets course_list_content_twos, the others
     * cycle through four layouts.
     */
    int cardLayout(int position) {
        // The last row is checked first, so it gets course_list_content_twos even where position %
        // 4 would pick another layout.
        if (position == loadOrder.size() - 1) {
            return R.layout.course_list_content_twos;
        }
        int[] layouts = {R.layout.course_list_content_ones, R.layout.course_list_content_one,
                R.layout.course_list_content_three, R.layout.course_list_content_two};
        // Example: positions 0, 4 and 8 use course_list_content_ones, position 5 uses
        // course_list_content_one, position 7 uses course_list_content_two.
        return layouts[position % 4];
    }

    @Override
    public int getItemViewType(int position) {
        // Each row becomes its own view type, so a holder is only reused for the same position and
        // onCreateViewHolder receives the position as viewType.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the position here, because getItemViewType returns it.
        if (loadOrder.get(viewType).equals("coursesSelect")) {
            return new courseHeadingVh(LayoutInflater.from(parent.getContext()).inflate(R.layout.courses_select_view, parent, false));
        }
        return new courseVh(LayoutInflater.from(parent.getContext()).inflate(cardLayout(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (loadOrder.get(position).equals("coursesSelect")) {
            try {
                // Weekday, two-digit day and full month name in the default locale, then
                // upper-cased.
                String date = new SimpleDateFormat("EEEE dd MMMM", Locale.getDefault()).format(Calendar.getInstance().getTime()).toUpperCase();
                ((courseHeadingVh) holder).dateText.setText(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        try {
            courseVh vh = (courseVh) holder;
            // An index from loadCount outside courseList throws and is caught below, leaving that
            // card unbound.
            CourseList course = courseList.get(loadCount.get(position));
            vh.courseName.setText(course.getDietName().trim());
            vh.courseDesc.setText(course.getDietDesc().trim());
            vh.keyWordText.setText(course.getKeyWord().trim());
            // An empty image URL skips both image loads, so the card keeps whatever its layout
            // sets.
            if (!course.getDietImage().equals("")) {
                Glide.with(vh.courseImage).load(course.getDietImage())
                        .placeholder(ResourcesCompat.getDrawable(context.getResources(), R.drawable.tile_default_diet, null))
                        .into(vh.courseImage);
                // Every fourth card also gets the image blurred as its background.
                if (position % 4 == 0 && vh.courseBlurImg != null) {
                    // BlurTransformation takes radius 25 and sampling 6; the null check lets
                    // layouts without dietBlurImg skip the blur.
                    Glide.with(context).load(course.getDietImage())
                            .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 6))).into(vh.courseBlurImg);
                }
            }
            vh.courseCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // course is the one captured in this bind, so the tap opens the course shown
                    // at bind time.
                    openCourse(course);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return loadOrder.size();
    }

    /**
     * Opens the course in the explorer when online; offline, a dialog offers a retry.
     */
    void openCourse(CourseList course) {
        try {
            // true is passed as the fallback, so if the connectivity check itself fails the course
            // opens anyway.
            if (BaseValues.isOnline(context, true)) {
                Intent intent = new Intent(context, DietExploreActivity.class);
                intent.putExtra("appName", course.getAppId());
                intent.putExtra("dietName", course.getDietName());
                intent.putExtra("youOrAll", "all");
                intent.putExtra("dietData", course.getDietData());
                context.startActivity(intent);
            } else {
                // Not cancelable, so the user must choose; retry calls openCourse again, which
                // repeats the check and may show another dialog.
                new AlertDialog.Builder(context).setCancelable(false)
                        .setTitle(context.getString(R.string.no_connection))
                        .setMessage(context.getString(R.string.no_internet))
                        .setPositiveButton(context.getString(R.string.retry), (dialog, which) -> openCourse(course))
                        .setNegativeButton(context.getString(R.string.cancel), (dialog, which) -> dialog.dismiss())
                        .create().show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class courseVh extends RecyclerView.ViewHolder {
        TextView courseName, courseDesc, keyWordText;
        ImageView courseImage, courseBlurImg;
        CardView courseCard;

        public courseVh(@NonNull View itemView) {
            super(itemView);
            // findViewById returns null for an id a layout lacks; onBindViewHolder allows that
            // only for the blur image.
            courseName = itemView.findViewById(R.id.dietAppName);
            courseDesc = itemView.findViewById(R.id.dietDesc);
            keyWordText = itemView.findViewById(R.id.keyWorkText);
            courseImage = itemView.findViewById(R.id.dietAppImg);
            courseBlurImg = itemView.findViewById(R.id.dietBlurImg);
            courseCard = itemView.findViewById(R.id.dietCard);
        }
    }

    /**
     * Holder for the courses_select_view heading, which only shows the date.
     */
    public static class courseHeadingVh extends RecyclerView.ViewHolder {
        TextView dateText;

        public courseHeadingVh(@NonNull View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.dateText);
        }
    }
}
