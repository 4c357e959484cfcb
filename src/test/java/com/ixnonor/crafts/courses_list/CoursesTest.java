/*
 * Robolectric tests of the course list as it is reached from a courses share link. courses()
 * starts MainActivity with the link, takes the CoursesActivity intent it starts, builds that
 * activity and waits for the list's adapter. The row and text helpers come from DietsTest.
 * Preferences are cleared before each test and then given courseLangs "en".
 */
package com.ixnonor.crafts.courses_list;

import static com.ixnonor.crafts.TestSupport.prefs;
import static com.ixnonor.crafts.TestSupport.waitUntil;
import static com.ixnonor.crafts.diet_list.DietsTest.row;
import static com.ixnonor.crafts.diet_list.DietsTest.tapRow;
import static com.ixnonor.crafts.diet_list.DietsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnonor.crafts.R;
import com.ixnonor.crafts.TestSupport;
import com.ixnonor.crafts.activity.MainActivity;
import com.ixnonor.crafts.diet_list.DietExploreActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class CoursesTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        // Clearing first and then setting courseLangs gives every test the same course language
        // and no other stored state.
        prefs().edit().clear().putString("courseLangs", "en").commit();
    }

    /** The course list as MainActivity opens it for a courses link, once the list is built. */
    static RecyclerView courses() throws Exception {
        // The MainActivity is not kept; only the intent it starts matters.
        Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("link", "https://share-links.example/courses/")).setup();
        Intent intent = TestSupport.next(CoursesActivity.class);
        RecyclerView list = Robolectric.buildActivity(CoursesActivity.class, intent).setup().get().findViewById(R.id.dietListRv);
        // The adapter is set once the server's series arrive, so the list is polled for it.
        waitUntil("courses", () -> list.getAdapter() != null);
        return list;
    }

    /** The learn series from the server under their heading; a course opens its plan. */
    @Test
    public void courseListShowsTheCoursesAndOpensOne() throws Exception {
        RecyclerView list = courses();
        assertEquals(CourseListAdapter.class, list.getAdapter().getClass());
        // Three rows: the heading, then the two courses at positions 1 and 2.
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(text(row(list, 1)).contains("Paper Crafts 101\n"));
        tapRow(list, 2, R.id.dietCard);
        Intent plan = TestSupport.next(DietExploreActivity.class);
        // The started plan carries the tapped course's app name and its days as dietData.
        assertEquals("com.ixnonor.origami", plan.getStringExtra("appName"));
        assertTrue(plan.getStringExtra("dietData").contains("Fold a crane"));
    }

    /** Tablets get the grid adapter over the same rows. */
    @Test
    @Config(qualifiers = "sw720dp")
    public void tabletsGetTheGrid() throws Exception {
        RecyclerView list = courses();
        assertEquals(CourseListGridAdapter.class, list.getAdapter().getClass());
        assertTrue(text(row(list, 2)).contains("Origami Starter\n"));
    }
}
