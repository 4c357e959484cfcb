/*
 * A Robolectric test of the settings screen's cards. One test clicks each card and checks the
 * started activity's class or data and its required extra, opens and pops the favorites fragment,
 * then switches night mode on and off and compares the text colours of freshly made screens. The
 * @After method resets the process-wide night mode so later tests get the default theme.
 */
package com.ixnonor.crafts.fragment.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;

import com.ixnonor.crafts.R;
import com.ixnonor.crafts.fragment.favorite.Favorite;
import com.ixnonor.crafts.fragment.lanugage.LanguageActivity;
import com.ixnonor.crafts.onboarding_activity.PrivacyAndTerms;
import com.ixnonor.crafts.tracking_fragment.UserWeightActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @After
    public void followSystemAgain() {
        // setDefaultNightMode is process-wide, so without this reset the dark theme would carry
        // into every later test.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /** SettingsActivity as the paywalls' settings-page command starts it: each card does its job. */
    @Test
    public void cardsOpenTheirScreens() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)).setup().get();
        // Each row holds a card id, the expected class name or data string, and an extra that must
        // be present, or null when none is checked.
        Object[][] cards = {{R.id.changelanguage, LanguageActivity.class.getName(), null}, {R.id.changePrefs, UserWeightActivity.class.getName(), "showPlanData"},
                {R.id.TermsOfUse, PrivacyAndTerms.class.getName(), "termsofuse"}, {R.id.privacyPolicy, PrivacyAndTerms.class.getName(), "privacy"},
                {R.id.RateApp, "market://details?id=com.ixnonor.crafts", null}, {R.id.NeedHelpRelative, "mailto:", Intent.EXTRA_SUBJECT}};
        for (Object[] card : cards) {
            settings.findViewById((int) card[0]).performClick();
            Intent opened = shadowOf(settings).getNextStartedActivity();
            // Explicit intents are compared by class name; the rate and help cards start implicit
            // intents and are compared by their data, such as "mailto:".
            assertEquals(card[1], opened.getComponent() != null ? opened.getComponent().getClassName() : opened.getDataString());
            assertTrue(card[2] == null || opened.hasExtra((String) card[2]));
        }
        settings.findViewById(R.id.favs).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof Favorite);
        // The favorites fragment is popped again so the settings cards below can be reached and
        // clicked.
        settings.getSupportFragmentManager().popBackStackImmediate();
        // The label's colour in the light theme, kept to compare after switching back.
        int light = ((TextView) settings.findViewById(R.id.changelanguageText)).getCurrentTextColor();
        settings.findViewById(R.id.darkTheme).performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // A screen made now (as the tap's recreation makes it) has the night palette: light text
        // on a dark card. Its own tap brings the light one back. (Started only: the looper would
        // also run the recreation of earlier tests' screens, which AppCompat still lists.)
        SettingsActivity dark = made();
        TextView label = dark.findViewById(R.id.changelanguageText);
        CardView card = dark.findViewById(R.id.changelanguage);
        // The dark palette gives label luminance above 0.6 and card background luminance below
        // 0.1.
        assertTrue(Color.luminance(label.getCurrentTextColor()) > 0.6f);
        assertTrue(Color.luminance(card.getCardBackgroundColor().getDefaultColor()) < 0.1f);
        dark.findViewById(R.id.darkTheme).performClick();
        // After the second tap a freshly made screen has the same label colour as before the first
        // tap.
        assertEquals(light, ((TextView) made().findViewById(R.id.changelanguageText)).getCurrentTextColor());
    }

    private static SettingsActivity made() {
        // Only create and start are run, without resume or visible.
        return Robolectric.buildActivity(SettingsActivity.class).create().start().get();
    }
}
