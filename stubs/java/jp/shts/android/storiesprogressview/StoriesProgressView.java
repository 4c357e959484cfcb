/*
 * Stand-in for jp.shts.android.storiesprogressview.StoriesProgressView, which no registry serves
 * here. The stories layouts name this view type; the app calls none of its members.
 */
package jp.shts.android.storiesprogressview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class StoriesProgressView extends LinearLayout {

    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
