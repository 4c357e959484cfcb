/*
 * Shows a dialog that lets the user pick the app language from the codes stored under
 * "appLanguages" in the package-named preferences, then saves the choice and reloads content.
 * onCreate shows one radio button per listed code and checks the button for the stored
 * "languageset" value, or English when none is stored. It then wires two listeners: the group
 * listener records the picked code in localeValue, and the confirm click saves it, moves the
 * push-messaging topic subscription, hides the list behind a progress bar and calls
 * getJsonFromServer. A successful response is stored in the shared database helper and
 * MainActivity is restarted, while a failure brings the list back.
 */
package com.ixnonor.crafts;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.ixnonor.crafts.activity.MainActivity;

import cz.msebera.android.httpclient.Header;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields hold the views found in onCreate plus state shared by the two listeners and the network
 * callbacks.
 */
public class LanguageChooser extends Dialog {
    Context context;
    JSONArray jsonArray;
    /**
     * Borrowed from the hosting MainActivity in onCreate; it stays null when the context is
     * another type.
     */
    private BaseValues mBaseValues;
    TextView chooseLanguage;
    /**
     * Written only by the check listener; it starts empty so the confirm click can tell that no
     * new button was picked.
     */
    String localeValue = "";
    /**
     * Saved just before the button text is replaced, so onFailure can put the original label back.
     */
    CharSequence chooseLanguageLabel;
    RadioGroup language;
    ProgressBar progressBar;
    /**
     * Container of the language list, hidden while the request runs and shown again on failure.
     */
    View scrollViewGroup;

    /**
     * Keeps the context for preferences, analytics, messaging and the final activity restart;
     * onCreate and onSuccess cast it to MainActivity.
     */
    public LanguageChooser(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lanugage_chooser_keto);
        progressBar=((ProgressBar)findViewById(R.id.progressBar));
        chooseLanguage=(TextView)findViewById(R.id.chooseLanguage);
        scrollViewGroup=(View)findViewById(R.id.scrollViewGroup);
        language=(RadioGroup)findViewById(R.id.language);
        String appLanguages="";
        try{
            // The cast throws ClassCastException when the dialog is hosted by anything other than
            // MainActivity; it is caught here, and mBaseValues stays null.
            mBaseValues=((MainActivity)context).mBaseValues;
        }
        catch (Exception e){
            e.printStackTrace();
        }
        try{
            Bundle params1 = new Bundle();
            // Sends the currently stored language, or "en" when none is stored, as a parameter of
            // the analytics event; an analytics failure is only logged, so the dialog still opens.
            params1.putString("language",context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en"));
            FirebaseAnalytics.getInstance(context).logEvent("languageChooserPageCalled", params1);

        }
        catch (Exception e){
            e.printStackTrace();
        }
        // The same package-named preferences file read above, held in a final variable so both
        // listeners can read and write it.
        final SharedPreferences sharedPreferences = getContext().getSharedPreferences(getContext().getPackageName(), Context.MODE_PRIVATE);
        appLanguages=sharedPreferences.getString("appLanguages","");
        // The stored value must be a JSON object with a "languages" array of codes, for example
        // {"languages":["en","de"]}; if it is empty or malformed, jsonArray stays null.
        if(!appLanguages.equals("")){
            try {
                JSONObject jsonObj = new JSONObject(appLanguages);
                jsonArray=jsonObj.getJSONArray("languages");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        try{
            // Looks up one button per supported language; buttons not made visible below keep
            // whatever visibility the layout gives them.
            RadioButton english=(RadioButton)findViewById(R.id.english);
            RadioButton german=(RadioButton)findViewById(R.id.german);
            RadioButton polish=(RadioButton)findViewById(R.id.polish);
            RadioButton spanish=(RadioButton)findViewById(R.id.spanish);
            RadioButton dutch=(RadioButton)findViewById(R.id.dutch);
            RadioButton italian=(RadioButton)findViewById(R.id.italian);
            RadioButton russian=(RadioButton)findViewById(R.id.russian);
            RadioButton japanese=(RadioButton)findViewById(R.id.japanese);
            RadioButton portuguese=(RadioButton)findViewById(R.id.portuguese);
            RadioButton french=(RadioButton)findViewById(R.id.french);
            RadioButton arabic=(RadioButton)findViewById(R.id.arabic);
            RadioButton korean=(RadioButton)findViewById(R.id.korean);
            RadioButton indonesian=(RadioButton)findViewById(R.id.indonesia);
            RadioButton chinese=(RadioButton)findViewById(R.id.chinese);
            RadioButton romanian=(RadioButton)findViewById(R.id.romanian);
            RadioButton vietnamese=(RadioButton)findViewById(R.id.vietnamese);
            RadioButton turkish=(RadioButton)findViewById(R.id.turkish);
            RadioButton thai=(RadioButton)findViewById(R.id.thai);

            // a failure while showing the available languages still lets the current one be checked
            try{
                // Each code in the array makes its matching button visible; codes with no case are
                // ignored, and a duplicate only sets the same button visible again.
                for(int i=0;i<jsonArray.length();i++){
                    String currentLang=jsonArray.getString(i);
                    switch (currentLang){
                        case "de":
                            german.setVisibility(View.VISIBLE);
                            break;
                        case "en":
                            english.setVisibility(View.VISIBLE);
                            break;
                        case "es":
                            spanish.setVisibility(View.VISIBLE);
                            break;
                        case "ko":
                            korean.setVisibility(View.VISIBLE);
                            break;
                        case "nl":
                            dutch.setVisibility(View.VISIBLE);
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
                        case "fr":
                            french.setVisibility(View.VISIBLE);
                            break;
                        case "id":
                            indonesian.setVisibility(View.VISIBLE);
                            break;
                        case "zh-CN":
                            chinese.setVisibility(View.VISIBLE);
                            break;
                        case "ar":
                            arabic.setVisibility(View.VISIBLE);
                            break;
                        case "pt":
                            portuguese.setVisibility(View.VISIBLE);
                            break;
                        case "ro":
                            romanian.setVisibility(View.VISIBLE);
                            break;
                        case "vi":
                            vietnamese.setVisibility(View.VISIBLE);
                            break;
                        case "tr":
                            turkish.setVisibility(View.VISIBLE);
                            break;
                        case "th":
                            thai.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }

            // Checks the button for the stored code. The group listener is attached after this
            // block, so checking here does not fire it and localeValue stays empty. A stored code
            // with no matching branch leaves no button checked.
            if(!sharedPreferences.getString("languageset","").equals("")) {
                if(sharedPreferences.getString("languageset","").equals("en")){
                    english.setChecked(true);
                }
                else if(sharedPreferences.getString("languageset","").equals("de")){
                    german.setChecked(true);
                }
                else if(sharedPreferences.getString("languageset","").equals("pl")){
                    polish.setChecked(true);
                }
                else if(sharedPreferences.getString("languageset","").equals("nl")){
                    dutch.setChecked(true);
                }
                else if(sharedPreferences.getString("languageset","").equals("it")){
                    italian.setChecked(true);
                }
                else if(sharedPreferences.getString("languageset","").equals("ru")){
                    russian.setChecked(true);
                }
                else if(sharedPreferences.getString("languageset","").equals("ja")){
                    japanese.setChecked(true);
                }
                else if(sharedPreferences.getString("languageset","").equals("ko")){
                    korean.setChecked(true);
                }
                else if(sharedPreferences.getString("languageset","").equals("es")){
                    spanish.setChecked(true);
                }
                else if(sharedPreferences.getString("languageset","").equals("id")){
                    indonesian.setChecked(true);
                }
                else if(sharedPreferences.getString("languageset","").equals("zh-CN")){
                    chinese.setChecked(true);
                }
                else if(sharedPreferences.getString("languageset","").equals("pt")){
                    portuguese.setChecked(true);
                }
                else if(sharedPreferences.getString("languageset","").equals("fr")){
                    french.setChecked(true);
                }
                else if(sharedPreferences.getString("languageset","").equals("ro")){
                    romanian.setChecked(true);
                }
                else if(sharedPreferences.getString("languageset","").equals("ar")){
                    arabic.setChecked(true);
                }
                else if(sharedPreferences.getString("languageset","").equals("vi")){
                    vietnamese.setChecked(true);
                }
                else if(sharedPreferences.getString("languageset","").equals("tr")){
                    turkish.setChecked(true);
                }
                else if(sharedPreferences.getString("languageset","").equals("th")){
                    thai.setChecked(true);
                }

            }
            else{
                // With nothing stored, English is pre-selected, which matches the "en" fallback
                // used on confirm.
                english.setChecked(true);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
        // Maps the checked button id to its language code; an unknown id falls back to "en". The
        // cases that return instead of break end the same way, because nothing follows the switch.
        language.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                try {
                    switch (checkedId) {
                        case R.id.english:
                            localeValue = "en";
                            break;
                        case R.id.german:
                            localeValue = "de";
                            break;
                        case R.id.polish:
                            localeValue = "pl";
                            break;
                        case R.id.dutch:
                            localeValue = "nl";
                            return;
                        case R.id.italian:
                            localeValue = "it";
                            return;
                        case R.id.russian:
                            localeValue = "ru";
                            return;
                        case R.id.japanese:
                            localeValue = "ja";
                            break;
                        case R.id.korean:
                            localeValue = "ko";
                            break;
                        case R.id.spanish:
                            localeValue = "es";
                            break;
                        case R.id.indonesia:
                            localeValue = "id";
                            return;
                        case R.id.chinese:
                            localeValue = "zh-CN";
                            return;
                        case R.id.portuguese:
                            localeValue = "pt";
                            break;
                        case R.id.french:
                            localeValue = "fr";
                            break;
                        case R.id.romanian:
                            localeValue = "ro";
                            break;
                        case R.id.vietnamese:
                            localeValue = "vi";
                            break;
                        case R.id.turkish:
                            localeValue = "tr";
                            break;
                        case R.id.arabic:
                            localeValue = "ar";
                            break;
                        case R.id.thai:
                            localeValue = "th";
                            break;

                        default:
                            localeValue = "en";
                            break;
                    }

                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        // The confirm steps run in this order: save the code, copy it to
        // mBaseValues.selected_language, show the loading state, move the topic subscription, then
        // request the home content.
        chooseLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // localeValue is still "" if the user confirms without changing the selection,
                    // so the pre-checked language is saved instead.
                    if(localeValue.equals("")){
                        localeValue=sharedPreferences.getString("languageset","").equals("") ? "en" : sharedPreferences.getString("languageset","");
                    }
                    // apply() writes to disk in the background but updates the in-memory
                    // preferences at once, so the reads that follow already see the new code.
                    sharedPreferences.edit().putString("languageset", localeValue).apply();
                    // If mBaseValues is null this throws into the outer catch after the code is
                    // already saved, and none of the later steps run.
                    mBaseValues.selected_language=sharedPreferences.getString("languageset","en");
                    scrollViewGroup.setVisibility(View.INVISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                    // The label is saved first because the next line replaces it until a request
                    // fails.
                    chooseLanguageLabel=chooseLanguage.getText();
                    chooseLanguage.setText("Changing Language");
                    try{
                        // Leaves the previously stored topic before joining the new one. On the
                        // first change no topic is stored, so the default is the new topic itself,
                        // e.g. "com.ixnonor.crafts_de" for German.
                        FirebaseMessaging.getInstance().unsubscribeFromTopic(sharedPreferences.getString("subscribedTopic",context.getPackageName() + "_" + sharedPreferences.getString("languageset","en")));
                        FirebaseMessaging.getInstance().subscribeToTopic(context.getPackageName() + "_" + sharedPreferences.getString("languageset","en"));
                        // Records the topic just joined, so the next change leaves it before
                        // subscribing to the new one.
                        sharedPreferences.edit().putString("subscribedTopic", context.getPackageName() + "_" + sharedPreferences.getString("languageset","en")).apply();
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                    try{
                        String conten_url=context.getString(R.string.homeurl);
                        // The request URL is the homeurl string resource plus a versionCode query
                        // parameter, followed by whatever text append_UrlParameters returns,
                        // appended as-is.
                        String url=conten_url+"?versionCode="+BaseValues.versioncode;
                        url+=mBaseValues.append_UrlParameters(context);
                        // showLoader is passed as false and getJsonFromServer does not read it.
                        getJsonFromServer(url,false);
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                }
                catch (Exception e){
                    e.printStackTrace();

                }
            }
        });

    }

    /**
     * Switches the default locale and the resources' configuration to newLocale only when the
     * current first locale is English and differs from newLocale. For example, a configuration in
     * en-US asked for de is changed, while one in fr asked for de is left untouched.
     */
    public void fixupLocale(final Context context, final Locale newLocale) {
        try {
            Resources appResources = context.getResources();
            Configuration configuration = appResources.getConfiguration();
            Locale currentDeviceLocale = getLocale(configuration);
            if (currentDeviceLocale != null
                    && !currentDeviceLocale.equals(newLocale)
                    && currentDeviceLocale.getLanguage().equals(new Locale("en").getLanguage())) {
                Locale.setDefault(newLocale);
                Configuration conf = new Configuration(configuration);
                conf.setLocale(newLocale);
                appResources.updateConfiguration(conf, appResources.getDisplayMetrics());
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first entry of the configuration's locale list, or null if reading it throws an
     * exception.
     */
    private static Locale getLocale(final Configuration configuration) {
        try {
            return configuration.getLocales().get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Fetches url with the async client from mBaseValues; the callbacks run after the request
     * completes, so the dialog stays in its loading state until then.
     */
    void getJsonFromServer(String url, final Boolean showLoader){
        try{

            mBaseValues.get_asyncObj().get(getContext(), url, new AsyncHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                    try{
                        // Decodes the body with the platform default charset.
                        String s = new String(response);
                        // only a valid JSON array is stored as the new home content
                        new JSONArray(s);
                        progressBar.setVisibility(View.GONE);
                        // Stores the raw response text under the "main" key through the database
                        // helper held by mBaseValues.
                        mBaseValues.db_sqlite_operations_clearables.insertHome(s,"main");
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                    try{
                        // Runs even when the body was not a valid JSON array, so the restart
                        // happens whether or not new content was stored.
                        Intent myIntent = new Intent(context, MainActivity.class);
                        // The flags, together with finishing the current MainActivity, start a new
                        // MainActivity in place of the current one, with "none" passed as the
                        // "target" extra.
                        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        myIntent.putExtra("target", "none");
                        ((MainActivity)context).finish();
                        context.startActivity(myIntent);
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                }

                // A failed request restores the language list so the user can try again.
                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                    progressBar.setVisibility(View.GONE);
                    scrollViewGroup.setVisibility(View.VISIBLE);
                    // Restores the label saved on confirm. The saved "languageset" value and the
                    // topic subscription are not rolled back, so the newly chosen language stays
                    // stored.
                    chooseLanguage.setText(chooseLanguageLabel);
                }
            });
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
}
