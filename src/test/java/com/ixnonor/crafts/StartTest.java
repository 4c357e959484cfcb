/*
 * Runs the app from its launcher entry with Robolectric and follows each screen it starts,
 * building the next activity from the very intent the previous one started. The helpers poll the
 * application's started-activity queue through TestSupport.waitUntil. The order of launch, next
 * and started calls must therefore match the order in which the app starts screens. Each test runs
 * with the stub server started and the network online. Afterwards the default content is served
 * again, so a test serving its own directory leaves nothing behind. show prints each screen's
 * visible text, and touch reaches controls as a finger would, with a down and an up event at their
 * middle.
 */
package com.ixnonor.crafts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixnonor.crafts.activity.MainActivity;
import com.ixnonor.crafts.activity.SplashScreen;
import com.ixnonor.crafts.fragment.lanugage.LanguageActivity;
import com.ixnonor.crafts.newOnboarding.NewOnboardingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;

import stubserver.ContentServer;

/**
 * The start, as the launcher starts the app: RouterActivity, onboarding, language, splash, home.
 * The new-user test is also the README's run command: it prints each screen and the text it
 * shows, and draws the last one into target/last-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class StartTest {

    /**
     * The intent most recently taken from the queue. started sets it, and next reads it to build
     * that screen.
     */
    private Intent started;

    @Before
    public void online() throws Exception {
        TestSupport.startServer();
        TestSupport.online();
    }

    @After
    public void defaultContent() throws Exception {
        // Serves the default content again after tests that point the server at a temporary
        // directory.
        ContentServer.start(ContentServer.CONTENT);
    }

    @Test
    public void newUserGoesThroughLanguageAndOnboardingToTheHomeFeed() throws Exception {
        launch();
        // For a new user, the first screen after the router passes straight on to language.
        next(NewOnboardingActivity.class);
        LanguageActivity language = next(LanguageActivity.class);
        // The confirm card stays hidden until the language list arrives.
        TestSupport.waitUntil("the language list", () -> language.findViewById(R.id.card_view).getVisibility() == View.VISIBLE);
        show(language);
        // The options follow the fetched list: German is offered and Italian is not.
        assertEquals(View.VISIBLE, language.findViewById(R.id.german).getVisibility());
        assertEquals(View.GONE, language.findViewById(R.id.italian).getVisibility());
        language.findViewById(R.id.german).performClick();
        language.findViewById(R.id.card_view).performClick();

        NewOnboardingActivity onboarding = next(NewOnboardingActivity.class);
        assertEquals("de", TestSupport.prefs().getString("languageset", ""));
        // After the language choice, onboarding loads its web flow.
        assertTrue(shadowOf(onboarding.webView).getLastLoadedUrl().startsWith("https://onboarding.example/onboarding?"));
        String answers = "{\"gender\":\"female\",\"food\":\"veg\",\"planCalorie\":\"\"}";
        // Opening the skip address, with the answers URL-encoded in its path, ends the web flow as
        // the page does, and the app reads the answers from that address.
        TestSupport.open(onboarding.webView, "https://onboarding.example/skip/" + URLEncoder.encode(answers, "UTF-8"));
        assertEquals("female", TestSupport.prefs().getString("g", ""));
        // With these answers, the empty planCalorie ends up stored as 1600.
        assertEquals("1600", TestSupport.prefs().getString("planCalorie", ""));

        next(SplashScreen.class);
        MainActivity main = next(MainActivity.class);
        RecyclerView feed = main.findViewById(R.id.trackingRecyclerView);
        // The first category of stubs/content/videos.json, in the home list's categories row.
        TestSupport.waitUntil("the home feed", () -> {
            feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
            return text(main.getWindow().getDecorView()).contains("Paper Crafts");
        });
        show(main);
        View screen = main.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, set by the w411dp-h891dp qualifiers.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target directory must already
        // exist.
        try (OutputStream out = new FileOutputStream("target/last-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("last screen drawn into target/last-screen.png");
    }

    @Test
    public void returningUserGoesStraightToTheSplashScreen() throws Exception {
        // An app already opened, with notLangLoaded false, skips both the language screen and the
        // web onboarding.
        TestSupport.prefs().edit().putBoolean("notLangLoaded", false).putBoolean("appOpened", true).apply();
        launch();
        NewOnboardingActivity onboarding = next(NewOnboardingActivity.class);
        next(SplashScreen.class);
        // Onboarding hands straight to the splash screen without loading its page.
        assertNull(shadowOf(onboarding.webView).getLastLoadedUrl());
    }

    /** One language offered: no choice, English, on to onboarding. None (no list): the same, to home. */
    @Test
    public void languageFallsBackToEnglishWithOneLanguageOrNone() throws Exception {
        // The server serves a temporary directory holding only a languages file, which lists one
        // language for this package.
        Path content = Files.createTempDirectory("languages");
        Files.writeString(content.resolve("languages.json"), "{\"com.ixnonor.crafts\": [\"de\"]}");
        ContentServer.start(content);
        // German is saved first so that the reset to English shows.
        TestSupport.prefs().edit().putString("languageset", "de").apply();
        // With fromOnBoarding the screen goes on to onboarding; the second case, without the
        // extra, goes on to main.
        Robolectric.buildActivity(LanguageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LanguageActivity.class).putExtra("fromOnBoarding", true)).setup();
        started(NewOnboardingActivity.class);
        assertEquals("en", TestSupport.prefs().getString("languageset", ""));

        // Removing the file leaves the server with no list.
        Files.delete(content.resolve("languages.json"));
        TestSupport.prefs().edit().putString("languageset", "de").apply();
        Robolectric.buildActivity(LanguageActivity.class).setup();
        started(MainActivity.class);
        assertEquals("en", TestSupport.prefs().getString("languageset", ""));
    }

    /**
     * A phone's walk from the start by touch: language, every tab, then Today's settings card and
     * its language card. Each control is scrolled into view, checked whole on the screen and
     * touched at its middle; each tab's content ends where the bar begins.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void phoneWalkFromTheStartReachesEachControlByTouch() throws Exception {
        launch();
        next(NewOnboardingActivity.class);
        LanguageActivity language = next(LanguageActivity.class);
        TestSupport.waitUntil("the language list", () -> language.findViewById(R.id.card_view).getVisibility() == View.VISIBLE);
        // touch asserts that German is on the screen whole before it is tapped.
        touch(language.findViewById(R.id.german));
        assertTrue(((RadioButton) language.findViewById(R.id.german)).isChecked());
        touch(language.findViewById(R.id.card_view));
        NewOnboardingActivity onboarding = next(NewOnboardingActivity.class);
        // An empty answer object ends onboarding with no answers.
        TestSupport.open(onboarding.webView, "https://onboarding.example/skip/%7B%7D");
        next(SplashScreen.class);
        MainActivity main = next(MainActivity.class);
        NavController navigation = Navigation.findNavController(main, R.id.main_content_fragment);
        BottomNavigationView bar = main.findViewById(R.id.nav_view_keto);
        View content = main.findViewById(R.id.main_content_fragment);
        // Each bar item's id is also the id of its navigation destination.
        for (int i = 0; i < bar.getMenu().size(); i++) {
            int tab = bar.getMenu().getItem(i).getItemId();
            touch(bar.findViewById(tab));
            assertEquals(tab, navigation.getCurrentDestination().getId());
            // The content's bottom, less its bottom padding, must meet the bar's top, so no tab's
            // content sits under the bar.
            assertEquals(bar.getTop(), content.getBottom() - content.getPaddingBottom());
        }
        // The settings card lives on the recipeItem tab.
        touch(bar.findViewById(R.id.recipeItem));
        touch(main.findViewById(R.id.settingsCard));
        assertEquals(R.id.settingsFragment2, navigation.getCurrentDestination().getId());
        touch(main.findViewById(R.id.changelanguage));
        started(LanguageActivity.class);
    }

    /** Scrolls the view into sight, checks it is shown whole on its window and touches its middle. */
    private static void touch(View view) {
        // The id's entry name labels the failure messages.
        String name = view.getResources().getResourceEntryName(view.getId());
        // With immediate set to true, scrolling parents bring the whole view into sight. Idling
        // then lets the scroll and layout settle before positions are read.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        // Window coordinates are what dispatchTouchEvent on the root view takes.
        view.getLocationInWindow(at);
        View window = view.getRootView();
        assertTrue(name + " has no size", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        // The view must lie fully inside the root view, so a control cut off at an edge fails here
        // instead of taking a tap that might miss.
        assertTrue(name + " is off the screen", at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight());
        // Taps the middle: for example, a 200 by 48 px view at (80, 300) is touched at (180, 324).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and then an up 100 ms later at the same point make a tap. Sending them to the
        // root lets hit testing pick the target, and the idle afterwards runs the click the view
        // posts on the up.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the app as the launcher does. */
    private void launch() {
        // The launcher action, category and component, so RouterActivity gets the same intent a
        // launcher tap gives.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), RouterActivity.class.getName());
        show(Robolectric.buildActivity(RouterActivity.class, intent).setup().get());
    }

    /** Waits for the app to start its next screen and checks which. */
    private void started(Class<? extends Activity> expected) throws Exception {
        // Polls the application's queue and stores each intent taken in started; null means
        // nothing has started yet.
        TestSupport.waitUntil(expected.getSimpleName(), () -> (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), started.getComponent().getClassName());
    }

    /** Waits for the app's next screen, checks which, and starts it with its intent. */
    private <T extends Activity> T next(Class<T> expected) throws Exception {
        started(expected);
        // The screen is built from the started intent, so the extras the app set reach it.
        T activity = Robolectric.buildActivity(expected, started).setup().get();
        show(activity);
        return activity;
    }

    private static void show(Activity activity) {
        View screen = activity.getWindow().getDecorView();
        // Only the onboarding screen has this WebView; on other screens it is null and no page is
        // printed.
        WebView page = activity.findViewById(R.id.onboardingWebview);
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + text(screen)
                + (page != null ? " [page " + shadowOf(page).getLastLoadedUrl() + "]" : ""));
    }

    private static String text(View view) {
        StringBuilder out = new StringBuilder();
        // Only shown text views with text are listed, each followed by " | ", and children are
        // read depth first in order.
        if (view.isShown() && view instanceof TextView && ((TextView) view).length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
