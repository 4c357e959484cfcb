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
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @After
    public void followSystemAgain() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /** SettingsActivity as the paywalls' settings-page command starts it: each card does its job. */
    @Test
    public void cardsOpenTheirScreens() {
        ActivityController<SettingsActivity> screen = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)).setup();
        SettingsActivity settings = screen.get();
        Object[][] cards = {{R.id.changelanguage, LanguageActivity.class.getName(), null}, {R.id.changePrefs, UserWeightActivity.class.getName(), "showPlanData"},
                {R.id.TermsOfUse, PrivacyAndTerms.class.getName(), "termsofuse"}, {R.id.privacyPolicy, PrivacyAndTerms.class.getName(), "privacy"},
                {R.id.RateApp, "market://details?id=com.ixnonor.crafts", null}, {R.id.NeedHelpRelative, "mailto:", Intent.EXTRA_SUBJECT}};
        for (Object[] card : cards) {
            settings.findViewById((int) card[0]).performClick();
            Intent opened = shadowOf(settings).getNextStartedActivity();
            assertEquals(card[1], opened.getComponent() != null ? opened.getComponent().getClassName() : opened.getDataString());
            assertTrue(card[2] == null || opened.hasExtra((String) card[2]));
        }
        settings.findViewById(R.id.favs).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof Favorite);
        settings.getSupportFragmentManager().popBackStackImmediate();
        int light = ((TextView) settings.findViewById(R.id.changelanguageText)).getCurrentTextColor();
        settings.findViewById(R.id.darkTheme).performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // the screen is made again with the night palette: light text on a dark card
        shadowOf(Looper.getMainLooper()).idle();
        TextView label = screen.get().findViewById(R.id.changelanguageText);
        CardView card = screen.get().findViewById(R.id.changelanguage);
        assertTrue(Color.luminance(label.getCurrentTextColor()) > 0.6f);
        assertTrue(Color.luminance(card.getCardBackgroundColor().getDefaultColor()) < 0.1f);
        screen.get().findViewById(R.id.darkTheme).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(light, ((TextView) screen.get().findViewById(R.id.changelanguageText)).getCurrentTextColor());
    }
}
