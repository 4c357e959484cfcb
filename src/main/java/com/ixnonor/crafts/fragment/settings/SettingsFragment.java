/*
 * Settings screen that wires nine cards to one click handler. onCreateView inflates the layout,
 * onViewCreated registers this fragment as the listener of each card, and onClick switches on the
 * clicked id. Each case starts an activity, shows a dialog, navigates or flips night mode. The
 * screen works inside MainActivity's navigation and also standalone in SettingsActivity, and it
 * picks the route to favourites by its host.
 */
package com.ixnonor.crafts.fragment.settings;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.ixnonor.crafts.R;
import com.ixnonor.crafts.activity.MainActivity;
import com.ixnonor.crafts.fragment.favorite.Favorite;
import com.ixnonor.crafts.fragment.lanugage.LanguageActivity;
import com.ixnonor.crafts.onboarding_activity.PrivacyAndTerms;
import com.ixnonor.crafts.onboarding_activity.RemoveAdsDialog;
import com.ixnonor.crafts.tracking_fragment.UserWeightActivity;

/**
 * The settings screen: each card opens the app's own screen or dialog for it.
 */
public class SettingsFragment extends Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings2, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every id here needs a matching case in onClick and must exist in the layout. A missing
        // id makes findViewById return null, which throws before the later cards get their
        // listeners.
        int[] cards = {R.id.changelanguage, R.id.changePrefs, R.id.favs, R.id.RemoveAds, R.id.RateApp,
                R.id.TermsOfUse, R.id.privacyPolicy, R.id.NeedHelpRelative, R.id.darkTheme};
        for (int card : cards) {
            view.findViewById(card).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // All actions share one catch. A failure, such as no app handling an intent, is logged,
        // and the click does nothing instead of crashing.
        try {
            switch (v.getId()) {
                case R.id.changelanguage:
                    // Without "fromOnBoarding" the language screen restarts the app once a language is chosen.
                    startActivity(new Intent(getActivity(), LanguageActivity.class));
                    break;
                case R.id.changePrefs:
                    Intent prefs = new Intent(getActivity(), UserWeightActivity.class);
                    prefs.putExtra("showPlanData", true);
                    startActivity(prefs);
                    break;
                case R.id.favs:
                    // Inside MainActivity, favourites is a navigation destination. In any other
                    // host a Favorite fragment replaces the whole content view, and Back returns
                    // here through the back stack.
                    if (getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).navController.navigate(R.id.favorite2, null);
                    } else {
                        getParentFragmentManager().beginTransaction().replace(android.R.id.content, new Favorite())
                                .addToBackStack(null).commit();
                    }
                    break;
                case R.id.RemoveAds:
                    // The remove-ads dialog is sized from the screen width in pixels, read from
                    // the default display.
                    DisplayMetrics metrics = new DisplayMetrics();
                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    RemoveAdsDialog removeAdsDialog = new RemoveAdsDialog(getContext(), getActivity(), metrics.widthPixels, null);
                    removeAdsDialog.create();
                    removeAdsDialog.show();
                    break;
                case R.id.RateApp:
                    // Opens the store page for this app's own package id through the market
                    // scheme. On a device with no store app this throws and is caught below.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName())));
                    break;
                case R.id.TermsOfUse:
                    startActivity(new Intent(getActivity(), PrivacyAndTerms.class).putExtra("termsofuse", "termsofuse"));
                    break;
                case R.id.privacyPolicy:
                    startActivity(new Intent(getActivity(), PrivacyAndTerms.class).putExtra("privacy", "privacy"));
                    break;
                case R.id.NeedHelpRelative:
                    // SENDTO with a bare mailto URI offers only email apps. No recipient is filled
                    // in, only a subject built from the app name.
                    Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                    mail.putExtra(Intent.EXTRA_SUBJECT, "Feedback - " + getString(R.string.app_name));
                    startActivity(mail);
                    break;
                case R.id.darkTheme:
                    // The pages and screens follow the configuration's night bit, so switching it is the whole setting.
                    boolean night = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
                    AppCompatDelegate.setDefaultNightMode(night ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_YES);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
