/*
 * Lets the user pick the app's content language from the codes a server offers, then saves the
 * choice and restarts the app with it. onCreate shows a loading state and calls loadWebview, which
 * checks connectivity and then calls getLangFromServer; this either reveals the radio list through
 * showLangList or, for a single language or a failed request, forces English and leaves the
 * screen. The confirm card saves the code to two preference stores, moves the push topic, adjusts
 * the locale, and calls loadWebview again, which fetches home content and restarts through
 * SplashScreen or the paywall router. Each pass through loadWebview also calls getPremiumIds,
 * whose results go only into preferences.
 */
package com.ixnonor.crafts.fragment.lanugage;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.preference.PreferenceManager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.ixnonor.crafts.BaseValues;
import com.ixnonor.crafts.PaywallRouter;
import com.ixnonor.crafts.R;
import com.ixnonor.crafts.activity.MainActivity;
import com.ixnonor.crafts.activity.SplashScreen;
import com.ixnonor.crafts.contextwrapperclas.ContextWrapper;

import cz.msebera.android.httpclient.Header;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The instance fields carry state between the click handlers and the response callbacks, which all
 * run on this activity.
 */
public class LanguageActivity extends AppCompatActivity {
    /**
     * Private preference file named after the package, holding languageset, cached content lists,
     * push topic and premium IDs. It is separate from the default preferences that
     * attachBaseContext reads, so the language has to be written to both.
     */
    SharedPreferences sharedPreferences;
    /**
     * Code the confirm card will save. It starts as "en", so confirming without any change in the
     * list saves English. The radio listener rewrites it, including when showLangList checks the
     * saved language.
     */
    String localeValue = "en";
    /**
     * Codes parsed from the stored appLanguages JSON. While it is null, the visibility loop in
     * showLangList throws on its first length() call, and the catch ends the scan without showing
     * any button.
     */
    JSONArray jsonArray;
    /**
     * Card used as the confirm button. It stays invisible until the server reports more than one
     * language, and it is disabled while a save and reload is running.
     */
    CardView done_lan;
    RadioGroup language;
    ProgressWheel progress_material;
    BaseValues mBaseValues;
    TextView loading_txt, chooseLanguage, category_name;
    ScrollView scrollView;


    /**
     * Decides where the screen goes once a language is set: the paywall router when true,
     * MainActivity or SplashScreen when false. It also decides whether cancelling the offline
     * dialog records notLangLoaded.
     */
    boolean fromOnBoarding = false;

    /**
     * Builds the screen in its loading state and starts the server sequence. Both listeners are
     * set here, before any response handler can touch the list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature request is only accepted before setContentView, so this call has to
        // stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Edge-to-edge drawing lets the layout extend behind the system bars. The insets listener
        // below then pads only the bottom, so the last radio rows and the card are not covered by
        // the navigation bar.
        EdgeToEdge.enable(LanguageActivity.this);
        setContentView(R.layout.new_custom);

        RelativeLayout languageLayout = (RelativeLayout)findViewById(R.id.languageLayout);

        ViewCompat.setOnApplyWindowInsetsListener(languageLayout, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                int topPadding = systemBars.top; // Status bar height
                int bottomPadding = systemBars.bottom; // Navigation bar height

                // Apply padding dynamically based on system bars
                v.setPadding(
                        v.getPaddingLeft(),  // Keep existing left padding
                        v.getPaddingTop(),   // Keep existing top padding
                        v.getPaddingRight(), // Keep existing right padding
                        bottomPadding // Navigation bar height at the bottom
                );

                return insets; // Return insets to ensure edge-to-edge is maintained
            }
        });

        // Request insets to be applied
        ViewCompat.requestApplyInsets(languageLayout);

        // Opens the same package-named file that the rest of this class reads through this field.
        // The click handler also opens it again by name.
        sharedPreferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);


        // whether this screen was opened from onboarding
        try {
            // The flag defaults to false when the intent has no such extra. A plain launch
            // therefore ends in MainActivity or SplashScreen rather than the paywall router.
            fromOnBoarding = getIntent().getBooleanExtra("fromOnBoarding", false);
        } catch (Exception e) {
            e.printStackTrace();
        }


        mBaseValues = new BaseValues(LanguageActivity.this, null);

        progress_material = (ProgressWheel) findViewById(R.id.progress_wheel);
        // Loading state: the spinner and loading text are shown and the confirm card is hidden.
        // getLangFromServer reverses all three only when the server offers several languages.
        progress_material.setVisibility(View.VISIBLE);

        done_lan = (CardView) findViewById(R.id.card_view);
        done_lan.setVisibility(View.INVISIBLE);

        loading_txt = (TextView) findViewById(R.id.lang_txt);
        loading_txt.setVisibility(View.VISIBLE);

        language = (RadioGroup) findViewById(R.id.language);
        category_name = (TextView) findViewById(R.id.category_name);
        scrollView = (ScrollView) findViewById(R.id.scrollView1);


        // Starts the connectivity check, premium fetch and language fetch. The HTTP handlers run
        // later as callbacks, so both listeners registered below are already in place when a
        // response arrives.
        loadWebview(LanguageActivity.this, "loadingLang");


        // Maps each radio id to the language code stored as languageset. Chinese uses "zh-CN" and
        // Hebrew uses "iw". The same strings are matched in showLangList and used to build the
        // push topic, so these codes must stay the same in all three places. An unknown id falls
        // back to "en".
        language.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                try {
                    switch (checkedId) {
                        case R.id.english:
                            localeValue = "en";
                            break;
                        case R.id.spanish:
                            localeValue = "es";
                            break;
                        case R.id.turkish:
                            localeValue = "tr";
                            break;
                        case R.id.portuguese:
                            localeValue = "pt";
                            break;
                        case R.id.dutch:
                            localeValue = "nl";
                            break;
                        case R.id.german:
                            localeValue = "de";
                            break;
                        case R.id.italian:
                            localeValue = "it";
                            break;
                        case R.id.russian:
                            localeValue = "ru";
                            break;
                        case R.id.japanese:
                            localeValue = "ja";
                            break;
                        case R.id.polish:
                            localeValue = "pl";
                            break;
                        case R.id.chinese:
                            // Locale.forLanguageTag reads this region-qualified tag as language zh
                            // with country CN, both in fixupLocale and in attachBaseContext.
                            localeValue = "zh-CN";
                            break;
                        case R.id.korean:
                            localeValue = "ko";
                            break;
                        case R.id.french:
                            localeValue = "fr";
                            break;
                        case R.id.vietnamese:
                            localeValue = "vi";
                            break;
                        case R.id.indonesia:
                            localeValue = "id";
                            break;
                        case R.id.arabic:
                            localeValue = "ar";
                            break;
                        case R.id.thai:
                            localeValue = "th";
                            break;
                        case R.id.bulgarian:
                            localeValue = "bg";
                            break;
                        case R.id.croatian:
                            localeValue = "hr";
                            break;
                        case R.id.czech:
                            localeValue = "cs";
                            break;
                        case R.id.danish:
                            localeValue = "da";
                            break;
                        case R.id.finnish:
                            localeValue = "fi";
                            break;
                        case R.id.greek:
                            localeValue = "el";
                            break;
                        case R.id.hebrew:
                            localeValue = "iw";
                            break;
                        case R.id.hindi:
                            localeValue = "hi";
                            break;
                        case R.id.hungarian:
                            localeValue = "hu";
                            break;
                        case R.id.persian:
                            localeValue = "fa";
                            break;
                        case R.id.romanian:
                            localeValue = "ro";
                            break;
                        case R.id.swedish:
                            localeValue = "sv";
                            break;
                        default:
                            localeValue = "en";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });


        // Runs the save in a fixed order: clear cached lists, store the code, move the push topic,
        // copy the code to default preferences, adjust the locale, then reload. Every failure path
        // still ends in loadWebview with "doneClick", so the user is never left on a dead button.
        done_lan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Stays disabled for the rest of the flow so repeated taps cannot start a
                    // second save and reload. Only the offline path, the retry button and a failed
                    // reload enable it again.
                    done_lan.setEnabled(false);

                    try {
                        // Removes cached content lists before the language changes, so nothing can
                        // read lists fetched for the old language from these keys. Each key is
                        // removed with its own apply call, and one failure skips the removals
                        // after it.
                        sharedPreferences.edit().remove("courseListJson").apply();
                        sharedPreferences.edit().remove("currentDietPlan").apply();
                        sharedPreferences.edit().remove("jsonval").apply();
                        sharedPreferences.edit().remove("dietListJson").apply();
                        sharedPreferences.edit().remove("yogaPackJson").apply();
                        sharedPreferences.edit().remove("OtherCategories").apply();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }



                    try {
                        // Reads the code back from preferences rather than using localeValue, so
                        // BaseValues holds exactly what was stored. If storing fails, the topic
                        // and locale steps are skipped and the flow goes straight to the reload.
                        sharedPreferences.edit().putString("languageset", "" + localeValue).apply();
                        mBaseValues.selected_language = sharedPreferences.getString("languageset", "en");
                    } catch (Exception e) {
                        e.printStackTrace();
                        loadWebview(LanguageActivity.this, "doneClick");
                        return;
                    }

                    // move the push topic subscription to the selected language


                    try {
                        // Topic names are the package name, an underscore and the code. For
                        // example, with a stored topic "com.app_en" and a newly saved "de", this
                        // unsubscribes from com.app_en, subscribes to com.app_de and stores
                        // com.app_de. With no stored topic, the default is built from the new
                        // code, so both calls name the same topic.
                        FirebaseMessaging.getInstance().unsubscribeFromTopic("" +
                                sharedPreferences.getString("subscribedTopic", getPackageName() + "_" + sharedPreferences.getString("languageset", "en"))
                        );

                        FirebaseMessaging.getInstance().subscribeToTopic(""
                                + getPackageName() + "_" + sharedPreferences.getString("languageset", "en")
                        );


                        sharedPreferences.edit().putString("subscribedTopic", "" + getPackageName() + "_" + sharedPreferences.getString("languageset", "en")).apply();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    //changing locale asper selection
                    try {
                        // Copies the code into the default preferences, which attachBaseContext
                        // reads whenever this activity is created. Without this copy, the next
                        // launch would wrap its context with the old language.
                        SharedPreferences mPrefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
                        String languageToLoad = mPrefs.getString("languageset", "en");
                        SharedPreferences sharedprefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor editor = sharedprefs.edit();

                        editor.putString("languageset", languageToLoad).apply();


                        // fixupLocale only changes this activity's resources and only in the
                        // English case it checks for. The full switch happens when later
                        // activities attach with the copied code.
                        Locale locale = Locale.forLanguageTag(languageToLoad);
                        fixupLocale(LanguageActivity.this, locale);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Reload: fetches home content, stores it, and restarts through SplashScreen
                    // or the paywall router. On network failure, getJsonFromServer restores the
                    // list and re-enables the card.
                    loadWebview(LanguageActivity.this, "doneClick");

                } catch (Exception e) {
                    e.printStackTrace();
                    loadWebview(LanguageActivity.this, "doneClick");
                }

            }
        });


    }

    /**
     * Turns the stored appLanguages JSON into visible radio buttons and checks the one matching
     * the saved language. It is called only after getLangFromServer has stored a response listing
     * more than one language.
     */
    public void showLangList() {
        String appLanguages = sharedPreferences.getString("appLanguages", "");
        // An empty stored value leaves jsonArray as it was. A parse failure also leaves it
        // unchanged, so the loop below may run on null or on an earlier list.
        if (!appLanguages.equals("")) {
            try {
                jsonArray = new JSONObject(appLanguages).getJSONArray("languages");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        try {

            RadioButton english = (RadioButton) findViewById(R.id.english);
            RadioButton german = (RadioButton) findViewById(R.id.german);
            RadioButton polish = (RadioButton) findViewById(R.id.polish);
            RadioButton spanish = (RadioButton) findViewById(R.id.spanish);
            RadioButton dutch = (RadioButton) findViewById(R.id.dutch);
            RadioButton italian = (RadioButton) findViewById(R.id.italian);
            RadioButton russian = (RadioButton) findViewById(R.id.russian);
            RadioButton japanese = (RadioButton) findViewById(R.id.japanese);
            RadioButton portuguese = (RadioButton) findViewById(R.id.portuguese);
            RadioButton french = (RadioButton) findViewById(R.id.french);
            RadioButton arabic = (RadioButton) findViewById(R.id.arabic);
            RadioButton korean = (RadioButton) findViewById(R.id.korean);
            RadioButton indonesia = (RadioButton) findViewById(R.id.indonesia);
            RadioButton chinese = (RadioButton) findViewById(R.id.chinese);
            RadioButton romanian = (RadioButton) findViewById(R.id.romanian);
            RadioButton vietnamese = (RadioButton) findViewById(R.id.vietnamese);
            RadioButton turkish = (RadioButton) findViewById(R.id.turkish);
            RadioButton thai = (RadioButton) findViewById(R.id.thai);
            RadioButton hungarian = (RadioButton) findViewById(R.id.hungarian);
            RadioButton czech = (RadioButton) findViewById(R.id.czech);
            RadioButton danish = (RadioButton) findViewById(R.id.danish);
            RadioButton persian = (RadioButton) findViewById(R.id.persian);
            RadioButton hebrew = (RadioButton) findViewById(R.id.hebrew);
            RadioButton hindi = (RadioButton) findViewById(R.id.hindi);
            RadioButton croatian = (RadioButton) findViewById(R.id.croatian);
            RadioButton greek = (RadioButton) findViewById(R.id.greek);
            RadioButton finnish = (RadioButton) findViewById(R.id.finnish);
            RadioButton swedish = (RadioButton) findViewById(R.id.swedish);
            RadioButton bulgarian = (RadioButton) findViewById(R.id.bulgarian);


            // show only the languages the server offers; a failure stops the scan
            try {
                // Makes visible only the buttons whose codes appear in the server list. Unknown
                // codes are skipped, and buttons not listed keep whatever visibility the layout
                // gives them. For example, ["en","de","zh-CN"] shows English, German and Chinese.
                for (int i = 0; i < jsonArray.length(); i++) {

                    switch (jsonArray.getString(i)) {
                        case "en":
                            english.setVisibility(View.VISIBLE);
                            break;
                        case "es":
                            spanish.setVisibility(View.VISIBLE);
                            break;
                        case "tr":
                            turkish.setVisibility(View.VISIBLE);
                            break;
                        case "pt":
                            portuguese.setVisibility(View.VISIBLE);
                            break;
                        case "nl":
                            dutch.setVisibility(View.VISIBLE);
                            break;
                        case "de":
                            german.setVisibility(View.VISIBLE);
                            break;
                        case "it":
                            italian.setVisibility(View.VISIBLE);
                            break;
                        case "ru":
                            russian.setVisibility(View.VISIBLE);
                            break;
                        case "ja":
                            japanese.setVisibility(View.VISIBLE);
                            break;
                        case "pl":
                            polish.setVisibility(View.VISIBLE);
                            break;
                        case "zh-CN":
                            chinese.setVisibility(View.VISIBLE);
                            break;
                        case "ko":
                            korean.setVisibility(View.VISIBLE);
                            break;
                        case "fr":
                            french.setVisibility(View.VISIBLE);
                            break;
                        case "vi":
                            vietnamese.setVisibility(View.VISIBLE);
                            break;
                        case "id":
                            indonesia.setVisibility(View.VISIBLE);
                            break;
                        case "ar":
                            arabic.setVisibility(View.VISIBLE);
                            break;
                        case "th":
                            thai.setVisibility(View.VISIBLE);
                            break;
                        case "ro":
                            romanian.setVisibility(View.VISIBLE);
                            break;
                        case "bg":
                            bulgarian.setVisibility(View.VISIBLE);
                            break;
                        case "cs":
                            czech.setVisibility(View.VISIBLE);
                            break;
                        case "da":
                            danish.setVisibility(View.VISIBLE);
                            break;
                        case "el":
                            greek.setVisibility(View.VISIBLE);
                            break;
                        case "fa":
                            persian.setVisibility(View.VISIBLE);
                            break;
                        case "fi":
                            finnish.setVisibility(View.VISIBLE);
                            break;
                        case "hi":
                            hindi.setVisibility(View.VISIBLE);
                            break;
                        case "hr":
                            croatian.setVisibility(View.VISIBLE);
                            break;
                        case "hu":
                            hungarian.setVisibility(View.VISIBLE);
                            break;
                        case "iw":
                            hebrew.setVisibility(View.VISIBLE);
                            break;
                        case "sv":
                            swedish.setVisibility(View.VISIBLE);
                            break;
                    }

                }
            } catch (Exception e) {

                e.printStackTrace();
            }


            // Checks the button for the saved code. An empty value checks English, and a code not
            // in this chain checks nothing. setChecked inside a RadioGroup fires the listener from
            // onCreate, so localeValue then equals the saved code instead of the default "en".
            if (sharedPreferences.getString("languageset", "").equals("")) {
                english.setChecked(true);
            } else {
                if (sharedPreferences.getString("languageset", "").equals("en")) {
                    english.setChecked(true);
                } else if (sharedPreferences.getString("languageset", "").equals("de")) {
                    german.setChecked(true);
                } else if (sharedPreferences.getString("languageset", "").equals("pl")) {
                    polish.setChecked(true);
                } else if (sharedPreferences.getString("languageset", "").equals("nl")) {
                    dutch.setChecked(true);
                } else if (sharedPreferences.getString("languageset", "").equals("it")) {
                    italian.setChecked(true);
                } else if (sharedPreferences.getString("languageset", "").equals("ru")) {
                    russian.setChecked(true);
                } else if (sharedPreferences.getString("languageset", "").equals("ja")) {
                    japanese.setChecked(true);
                } else if (sharedPreferences.getString("languageset", "").equals("ko")) {
                    korean.setChecked(true);
                } else if (sharedPreferences.getString("languageset", "").equals("es")) {
                    spanish.setChecked(true);
                } else if (sharedPreferences.getString("languageset", "").equals("id")) {
                    indonesia.setChecked(true);
                } else if (sharedPreferences.getString("languageset", "").equals("zh-CN")) {
                    chinese.setChecked(true);
                } else if (sharedPreferences.getString("languageset", "").equals("pt")) {
                    portuguese.setChecked(true);
                } else if (sharedPreferences.getString("languageset", "").equals("fr")) {
                    french.setChecked(true);
                } else if (sharedPreferences.getString("languageset", "").equals("ro")) {
                    romanian.setChecked(true);
                } else if (sharedPreferences.getString("languageset", "").equals("ar")) {
                    arabic.setChecked(true);
                } else if (sharedPreferences.getString("languageset", "").equals("vi")) {
                    vietnamese.setChecked(true);
                } else if (sharedPreferences.getString("languageset", "").equals("tr")) {
                    turkish.setChecked(true);
                } else if (sharedPreferences.getString("languageset", "").equals("th")) {
                    thai.setChecked(true);
                } else if (sharedPreferences.getString("languageset", "").equals("hu")) {
                    hungarian.setChecked(true);
                } else if (sharedPreferences.getString("languageset", "").equals("cs")) {
                    czech.setChecked(true);
                } else if (sharedPreferences.getString("languageset", "").equals("iw")) {
                    hebrew.setChecked(true);
                } else if (sharedPreferences.getString("languageset", "").equals("fa")) {
                    persian.setChecked(true);
                } else if (sharedPreferences.getString("languageset", "").equals("da")) {
                    danish.setChecked(true);
                } else if (sharedPreferences.getString("languageset", "").equals("hi")) {
                    hindi.setChecked(true);
                } else if (sharedPreferences.getString("languageset", "").equals("hr")) {
                    croatian.setChecked(true);
                } else if (sharedPreferences.getString("languageset", "").equals("el")) {
                    greek.setChecked(true);
                } else if (sharedPreferences.getString("languageset", "").equals("fi")) {
                    finnish.setChecked(true);
                } else if (sharedPreferences.getString("languageset", "").equals("sv")) {
                    swedish.setChecked(true);
                } else if (sharedPreferences.getString("languageset", "").equals("bg")) {
                    bulgarian.setChecked(true);
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Fetches purchase IDs and onboarding flags and writes them to preferences. The request is not
     * awaited: callers continue at once, and nothing in this class reads the values back.
     */
    void getPremiumIds() {

        try {
            // Query string: the type selector, BaseValues.versioncode, the parameters appended by
            // BaseValues and an account name.
            String url = "https://api.example/RIA/grid.php?page=isLang" + "&type=isLang&versionCode=" + BaseValues.versioncode +

                    mBaseValues.append_UrlParameters(LanguageActivity.this) + "&account=" + "sampleaccount";
            Log.d("premiumidUrl", url);
            mBaseValues.get_asyncObj().get(LanguageActivity.this, url, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] headers, byte[] bytes) {
                    try {

                        String valFromServer = new String(bytes);

                        Log.d("thepremiumval", "success val: " + valFromServer);

                        // The body must be a JSON object with a "premiumIds" object. If either is
                        // missing, the outer catch ends the handler before any flag or ID is
                        // written.
                        JSONObject premiumObjects = new JSONObject(valFromServer);
                        JSONObject premiumidsObj = premiumObjects.getJSONObject("premiumIds");

                        try {
                            if (premiumObjects.has("playerReferralUrl")) {
                                sharedPreferences.edit().putString("playerReferralUrl", premiumObjects.getString("playerReferralUrl")).apply();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        try {
                            // getString turns a JSON boolean into text, so both {"onboarding":
                            // true} and {"onboarding": "true"} store onboardingskip as true, and
                            // any other value stores false. A missing key throws and leaves the
                            // previous stored flag in place.
                            if (premiumObjects.getString("onboarding").equals("true")) {
                                sharedPreferences.edit().putBoolean("onboardingskip", true).apply();
                            } else {
                                sharedPreferences.edit().putBoolean("onboardingskip", false).apply();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        // optional alternative onboarding flag
                        try {
                            // Written only when the key is present, so a response without it keeps
                            // whatever guestOnboarding value an earlier response stored.
                            if (premiumObjects.has("guestOnboarding")) {
                                if (premiumObjects.getString("guestOnboarding").equals("true")) {
                                    sharedPreferences.edit().putBoolean("guestOnboarding", true).apply();
                                } else {
                                    sharedPreferences.edit().putBoolean("guestOnboarding", false).apply();
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        //setting value for IntrodcutoryDimension modal
                        try {
                            // Reads the key exactly as spelled here, so the server must send that
                            // spelling. A missing key throws, and introductoryshow keeps its
                            // previous value.
                            if (premiumObjects.getString("indtroductory").equals("true")) {
                                sharedPreferences.edit().putBoolean("introductoryshow", true).apply();
                            } else {
                                sharedPreferences.edit().putBoolean("introductoryshow", false).apply();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Each ID has its own try, so one missing entry, such as "sixMonth", does
                        // not stop "monthly" or "lifetime" from being stored.
                        try {
                            //premiumids
                            sharedPreferences.edit().putString("six_month_premiumId",
                                    premiumidsObj.getString("sixMonth")).apply();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {

                            sharedPreferences.edit().putString("monthly_premiumId",
                                    premiumidsObj.getString("monthly")).apply();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {

                            sharedPreferences.edit().putString("lifeTime_premiumId",
                                    premiumidsObj.getString("lifetime")).apply();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        //premiumidsintroductory
                        JSONObject premiumIdsIntro = premiumObjects.getJSONObject("premiumIdsIntroductory");
                        // The introductory object is read outside these per-key tries. If it is
                        // absent, the outer catch ends the handler with no intro IDs written,
                        // while the regular IDs and flags above have already been applied.
                        try {

                            sharedPreferences.edit().putString("six_month_premiumId_intro",
                                    premiumIdsIntro.getString("sixMonth")).apply();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {

                            sharedPreferences.edit().putString("monthly_premiumId_intro",
                                    premiumIdsIntro.getString("monthly")).apply();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {

                            sharedPreferences.edit().putString("lifeTime_premiumId_intro",
                                    premiumIdsIntro.getString("lifetime")).apply();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    } catch (Exception e) {
                        e.printStackTrace();


                    }
                }


                // Failures are ignored. Values stored by an earlier successful response stay in
                // preferences.
                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {


                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Fetches the list of offered languages and decides whether the user must choose. Only two
     * outcomes exist: show the list, or force English and leave the screen.
     */
    void getLangFromServer() {
        try {

            // The URL is the language_url string resource, followed directly by the package name
            // and then the BaseValues parameters.
            String url = getString(R.string.language_url) + getPackageName() + mBaseValues.getUrlParameters(LanguageActivity.this);

            mBaseValues.get_asyncObj().get(LanguageActivity.this, url, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] headers, byte[] bytes) {
                    try {

                        String languageString = new String(bytes);

                        // The raw body is stored before parsing, because showLangList reads it
                        // from preferences rather than taking it as an argument. It is stored even
                        // if it turns out not to be valid JSON.
                        sharedPreferences.edit().putString("appLanguages", "" + languageString).apply();

                        //decide if to load contents

                        JSONObject langObject = new JSONObject(languageString);
                        // Only more than one code shows the chooser. For example,
                        // {"languages":["en","de"]} reveals the list, while ["en"] or an empty
                        // array takes the English path. A body without a "languages" array throws
                        // and leaves the spinner showing.
                        if (langObject.getJSONArray("languages").length() > 1) {
                            loading_txt.setVisibility(View.GONE);
                            done_lan.setVisibility(View.VISIBLE);
                            progress_material.setVisibility(View.INVISIBLE);
                            showLangList();
                            sharedPreferences.edit().putBoolean("multiplelanguages", true).apply();
                        } else {
                            sharedPreferences.edit().putBoolean("multiplelanguages", false).apply();
                            // English is written to both preference stores and to BaseValues,
                            // matching what the confirm path would store for "en".
                            sharedPreferences.edit().putString("languageset", "en").apply();
                            PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putString("languageset", "en").apply();
                            mBaseValues.selected_language = sharedPreferences.getString("languageset", "en");


                            // When opened from onboarding, the screen finishes first and then
                            // hands this activity to the paywall router, which decides what opens
                            // next.
                            if (fromOnBoarding) {
                                LanguageActivity.this.finish();
                                //show remote paywall and handle dismiss
                                PaywallRouter.openAfterLanguageSelection(LanguageActivity.this);
                            } else {
                                Intent newIntent = new Intent(LanguageActivity.this, MainActivity.class);
                                // NEW_TASK with CLEAR_TOP starts MainActivity in a task, clearing
                                // activities above an existing MainActivity in it. "target" set to
                                // "none" is passed to MainActivity.
                                newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);  //for clearing the past activity history
                                newIntent.putExtra("target", "none");
                                LanguageActivity.this.finish();
                                startActivity(newIntent);
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // A failed request takes the same path as a single-language response: English in
                // both stores and no chooser. The user only sees the list when the server answers
                // with several codes.
                @Override
                public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                    try {
                        sharedPreferences.edit().putBoolean("multiplelanguages", false).apply();
                        sharedPreferences.edit().putString("languageset", "en").apply();
                        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putString("languageset", "en").apply();
                        mBaseValues.selected_language = sharedPreferences.getString("languageset", "en");

                        if (fromOnBoarding) {
                            LanguageActivity.this.finish();
                            //show remote paywall and handle dismiss
                            PaywallRouter.openAfterLanguageSelection(LanguageActivity.this);
                        } else {
                            Intent newIntent = new Intent(LanguageActivity.this, MainActivity.class);
                            newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);  //for clearing the past activity history
                            newIntent.putExtra("target", "none");
                            LanguageActivity.this.finish();
                            startActivity(newIntent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches by fromWhichFun. "loadingLang" fetches the language list, "doneClick" shows the
     * changing-language state and fetches home content, and any other string only triggers the
     * premium fetch. Offline, nothing is fetched and the retry dialog carries the same
     * fromWhichFun.
     */
    public void loadWebview(Context mContext, String fromWhichFun) {


        try {
            if (isOnline(mContext)) {

                //fetch premiumids
                getPremiumIds();

                if (fromWhichFun.equals("loadingLang")) {
                    getLangFromServer();
                } else if (fromWhichFun.equals("doneClick")) {

                    //changing the mainactivity to splash for loading subscription ids
                    try {
                        // Hides the list and shows the spinner under a "changing language" title
                        // while the home content downloads.
                        category_name.setText(getString(R.string.changing_language));
                        progress_material.setVisibility(View.VISIBLE);
                        scrollView.setVisibility(View.INVISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        // Home URL: the homeurl resource with versionCode and the BaseValues
                        // parameters.
                        String homeurl = getString(R.string.homeurl) + "?versionCode=" + BaseValues.versioncode +

                                mBaseValues.append_UrlParameters(LanguageActivity.this);

                        getJsonFromServer(homeurl, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }


            } else {
                // Re-enables the card so the user can confirm again after cancelling the dialog.
                done_lan.setEnabled(true);
                makeAndShowDialogBox(mContext, fromWhichFun).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reports whether an active network is connected. If the check itself throws, it returns true
     * so the requests are still attempted rather than showing the offline dialog.
     */
    public boolean isOnline(Context mContext) {

        boolean status;
        try {
            ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            status = activeNetwork != null && activeNetwork.isConnected();


        } catch (Exception e) {
            status = true;
            e.printStackTrace();

        }

        return status;
    }

    /**
     * Builds the offline dialog. Retry repeats the loadWebview dispatch for the same fromWhichFun,
     * and Cancel closes the screen. It returns null if building fails.
     */
    private AlertDialog makeAndShowDialogBox(Context mContext, String fromWhichFun) {

        try {


            // Not cancelable, so back or an outside tap cannot dismiss it; only Retry or Cancel
            // leave it.
            AlertDialog myQuittingDialogBox = new AlertDialog.Builder(mContext) //set message and title

                    .setCancelable(false)

                    .setTitle(getString(R.string.no_connection))

                    .setMessage(getString(R.string.no_internet))


                    .setPositiveButton(getString(R.string.retry), new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int whichButton) {

                            try {
                                // Pressing a button dismisses this dialog. If the device is still
                                // offline, a fresh dialog is built and shown, so retries can
                                // repeat any number of times.
                                if (isOnline(mContext)) {

                                    //fetch premiumids
                                    getPremiumIds();

                                    done_lan.setEnabled(true);
                                    if (fromWhichFun.equals("loadingLang")) {
                                        getLangFromServer();
                                    } else if (fromWhichFun.equals("doneClick")) {


                                        //changing the mainactivity to splash for loading subscription ids
                                        try {
                                            category_name.setText(getString(R.string.changing_language));
                                            progress_material.setVisibility(View.VISIBLE);
                                            scrollView.setVisibility(View.INVISIBLE);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        try {
                                            String homeurl = getString(R.string.homeurl) + "?versionCode=" + BaseValues.versioncode +

                                                    mBaseValues.append_UrlParameters(LanguageActivity.this);

                                            getJsonFromServer(homeurl, false);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }


                                    }


                                } else {

                                    makeAndShowDialogBox(mContext, fromWhichFun).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    })


                    .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {


                            // closing this screen
                            try {
                                // notLangLoaded is recorded only for the onboarding entry. In both
                                // cases the activity behind the dialog's context is then finished.
                                if (fromOnBoarding) {
                                    sharedPreferences.edit().putBoolean("notLangLoaded", true).apply();
                                }

                                ((Activity) mContext).finish();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }

                    })

                    .create();


            return myQuittingDialogBox;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * Returns the first entry of the configuration's locale list, or null when reading it throws.
     * fixupLocale treats null as a reason to leave the locale alone.
     */
    @TargetApi(Build.VERSION_CODES.N)
    private Locale getLocale(Configuration config) {

        try {
            return config.getLocales().get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Switches this context's resources to the chosen locale, but only when the current language
     * is English and differs from the choice.
     */
    public void fixupLocale(Context cx, Locale desired) {

        try {


            Resources res = cx.getResources();

            Configuration config = res.getConfiguration();

            Locale defLocale = getLocale(config);

            if (defLocale == null) {

                /** Failed to read a locale, don't mess with it. */

                return;

            }


            // Example: current en_US with desired "de" sets the default and configuration to de.
            // Current fr_FR with desired "de" changes nothing. Current en_US with desired "en"
            // also updates, because the tag-built "en" has no country and is not equal to en_US.
            if (!defLocale.equals(desired) &&

                    defLocale.getLanguage().equals(new Locale("en").getLanguage())) {

                /** Something is wrong with default locale settings, fix it. */

                Locale.setDefault(desired);

                Configuration newConfig = new Configuration(config);

                newConfig.setLocale(desired);

                res.updateConfiguration(newConfig, res.getDisplayMetrics());

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Downloads home content after a language change and restarts the flow. The second parameter
     * is not read here.
     */
    void getJsonFromServer(String homeurl, Boolean whetherLoadedWithoutNw) {
        try {
            mBaseValues.get_asyncObj().get(LanguageActivity.this, homeurl, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] headers, byte[] bytes) {
                    try {
                        //here writing success or failure based,if success then inserting data to database
                        String jsvalue = new String(bytes);
                        try {
                            // The body is parsed only to check it is a JSON array. If it is not,
                            // insertHome is skipped, but the restart below still happens.
                            JSONArray jsonArray = new JSONArray(jsvalue);
                            mBaseValues.db_sqlite_operations_clearables.insertHome(jsvalue, "main");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {


                        // The restart runs whether or not the insert worked. From onboarding it
                        // opens the paywall router and then finishes; otherwise it starts
                        // SplashScreen.
                        if (fromOnBoarding) {
                            //show remote paywall based on results to the user
                            PaywallRouter.openAfterLanguageSelection(LanguageActivity.this);
                            finish();

                        } else {

                            //restarting from the splash screen with the changed language
                            Intent newIntent = new Intent(LanguageActivity.this, SplashScreen.class);
                            // SplashScreen gets NEW_TASK only, without CLEAR_TOP, and this
                            // activity finishes after starting it.
                            newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            newIntent.putExtra("target", "none");
                            startActivity(newIntent);
                            finish();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }

                // Returns to the list so the user can confirm again. The title keeps the
                // changing-language text set in loadWebview.
                @Override
                public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                    try {
                        progress_material.setVisibility(View.INVISIBLE);
                        scrollView.setVisibility(View.VISIBLE);
                        done_lan.setEnabled(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //for changing  locale before activity is created
    @Override
    protected void attachBaseContext(Context base) {
        // Runs before onCreate and reads languageset from the default preferences, not the
        // package-named file. This is why the confirm path copies the code there. A missing value
        // wraps the context with English.
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(base);
            String currentLanguage = prefs.getString("languageset", "en");
            super.attachBaseContext(ContextWrapper.wrap(base, Locale.forLanguageTag(currentLanguage)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
