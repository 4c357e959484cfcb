/*
 * Drives an onboarding and premium-offer WebView by reacting to finished pages and to link taps,
 * and treats URLs of certain shapes as commands from the page's JavaScript rather than as pages to
 * load. When the premium slide finishes loading, prices are read from SharedPreferences or fetched
 * through GetPremium, cached, and pushed back into the page as calls to setIAPValues via
 * javascript: URLs. Taps are routed by substring tests on the URL to handlers that parse a JSON
 * list into EffectObject records, save preferences, pass the decoded URL to GetPersonData,
 * vibrate, or restart the app at SplashScreen while finishing the hosting activity. The injected
 * SharedPreferences is the shared state: it holds the cached prices and the purchase flags from
 * which premiumapp is recomputed.
 */
package com.ixnonor.crafts.tracking_fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.work.WorkManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixnonor.crafts.AppConfig;
import com.ixnonor.crafts.activity.SplashScreen;
import com.ixnonor.crafts.onboarding_activity.GetPersonData;
import com.ixnonor.crafts.onboarding_activity.GetPremium;
import com.ixnonor.crafts.others.EffectObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class WeightClient extends WebViewClient {
    /**
     * Set to true each time the premium page or its last slide finishes loading, after the price
     * calls have been issued; nothing in this class resets it to false.
     */
    public Boolean premiumLoaded = false;

    /**
     * Injected store for cached prices, periods, trial text and purchase flags; the language used
     * for analytics comes from a separate store named after the package instead.
     */
    SharedPreferences sharedPreferences;

    GetPremium getPremium;

    GetPersonData getPersonData;
    /**
     * Deep-link value handed to SplashScreen as the "link" extra on a skip restart; it is attached
     * only when it is non-null and non-empty.
     */
    String link = "";

    /**
     * Rebuilt from scratch on every learnVideos tap, so it holds only the most recently received
     * list, never an accumulation.
     */
    ArrayList<EffectObject> mVideoList;
    Context mContext;
    Activity activity;

    /**
     * GetPremium must be built first because GetPersonData takes it as a constructor argument, so
     * swapping these two lines would pass null.
     */
    public WeightClient(Context context, Activity activity, SharedPreferences sh_pref, String link) {
        this.mContext = context;
        this.activity = activity;
        this.sharedPreferences = sh_pref;
        this.link = link;

        getPremium = new GetPremium(mContext, activity);

        getPersonData = new GetPersonData(getPremium, mContext, activity);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Runs on every finished page, so the URL test below keeps the price work to the premium
        // slide or the standalone premium page.
        super.onPageFinished(view, url);
        try
        {
            if (url.contains("#slide6") || url.contains("premium.html")) {
                try{
                    // Cancels any pending WorkManager jobs tagged notEnterLastPage once the user
                    // reaches this page; a failure here is caught separately so the prices are
                    // still pushed.
                    WorkManager.getInstance(activity).cancelAllWorkByTag("notEnterLastPage");

                }
                catch (Exception e){
                    e.printStackTrace();
                }

                updatePremiumValues(view);
                premiumLoaded = true;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Pushes three prices, then two periods and a trial value, into the page, each in its own try
     * block so a failure in one does not stop the rest. Cached values go out at once; missing
     * prices are fetched asynchronously and posted to the view when the listener fires, so calls
     * may reach the page in any order.
     */
    void updatePremiumValues(WebView view) {
        try{
            String lifeTime_price = sharedPreferences.getString("lifetime", "");
            // An empty or "0" lifetime price counts as not cached and triggers a fetch; the
            // monthly and six-month checks below treat only an empty string as missing.
            if (lifeTime_price.isEmpty() || lifeTime_price.equals("0")) {
                try {
                    // The product ID comes from preferences, with a built-in default when the key
                    // is unset; the lifetime price is stored and sent whole, with no splitting.
                    getPremium.getPrice(mContext, "lifetime", sharedPreferences.getString("lifeTime_premiumId", "rstream_premium__iap"), new GetPremium.PriceListener() {
                        @Override
                        public void gotPrice(final String lifetimePrice) {
                            try{
                                sharedPreferences.edit().putString("lifetime", lifetimePrice).apply();

                            }
                            catch (Exception e){
                                e.printStackTrace();
                            }

                            // The listener's thread is not fixed here, so loadUrl is posted to run
                            // on the view's UI thread.
                            view.post(new Runnable() {
                                @Override
                                public void run() {
                                    view.loadUrl("javascript:setIAPValues('lifetime','" + lifetimePrice + "')");

                                }
                            });
                            Log.d("pricewhensending", "lifetime : " + lifetimePrice);
                        }
                    });
                } catch (Exception e) {e.printStackTrace();}
            } else {
                // The cached value is inserted between single quotes, so it reaches setIAPValues
                // as a JavaScript string.
                view.loadUrl("javascript:setIAPValues('lifetime','" + lifeTime_price + "')");
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }

        try{
            String monthly_price = sharedPreferences.getString("monthly", "");
            if (monthly_price.isEmpty()) {
                try {
                    getPremium.getPrice(mContext, "monthly", sharedPreferences.getString("monthly_premiumId", "monthly_premium"), new GetPremium.PriceListener() {
                        @Override
                        public void gotPrice(final String monthlyPrice) {
                            try{
                                // The fetched text is split on "c;c" and only the first segment is
                                // kept and cached, for example "Ab;bBc;cC" is stored as "Ab;bB".
                                String[] monthlyData = monthlyPrice.split("c;c");

                                try{
                                    if (monthlyData[0] != null) {
                                        sharedPreferences.edit().putString("monthly", monthlyData[0]).apply();

                                    }
                                }
                                catch (Exception e){
                                    e.printStackTrace();
                                }

                                view.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        String monthlyStr = monthlyData[0];
                                        if (monthlyStr != null) {
                                            String[] monthPrice = monthlyStr.split("b;b");
                                            // The kept segment is split again on "b;b": the first
                                            // part is sent quoted and the second unquoted, so
                                            // "Ab;bB" becomes setIAPValues('monthly','A',B) and B
                                            // must be a valid JavaScript expression.
                                            view.loadUrl("javascript:setIAPValues('monthly','" + monthPrice[0] + "'," + monthPrice[1] + ")");

                                        }

                                    }
                                });
                            }
                            catch (Exception e){e.printStackTrace();}
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Cached values use the same "b;b" layout; if the separator is missing, reading
                // index 1 throws, the catch below swallows it and nothing is sent for monthly.
                String[] monthPrice = monthly_price.split("b;b");
                view.loadUrl("javascript:setIAPValues('monthly','" + monthPrice[0] + "'," + monthPrice[1] + ")");
            }

        }
        catch (Exception e){e.printStackTrace();}


        try{
            String six_month_price = sharedPreferences.getString("6month", "");
            if (six_month_price.isEmpty()) {
                try {
                    // Same flow as monthly: the text is cut at "c;c", the first segment is cached,
                    // then it is split on "b;b" into a quoted part and an unquoted part.
                    getPremium.getPrice(mContext, "6month", sharedPreferences.getString("six_month_premiumId", "6month_premium"), new GetPremium.PriceListener() {
                        @Override
                        public void gotPrice(final String sixMonthPrice) {
                            final String[] sixMonthData = sixMonthPrice.split("c;c");

                            try{
                                if (sixMonthData[0] != null) {
                                    sharedPreferences.edit().putString("6month", sixMonthData[0]).apply();

                                }
                            }
                            catch (Exception e){
                                e.printStackTrace();
                            }


                            view.post(new Runnable() {
                                @Override
                                public void run() {
                                    String sixMonthStr = sixMonthData[0];
                                    if (sixMonthStr != null) {
                                        String[] sixMonthPrice = sixMonthStr.split("b;b");
                                        view.loadUrl("javascript:setIAPValues('6month','" + sixMonthPrice[0] + "'," + sixMonthPrice[1] + ")");

                                    }

                                }
                            });
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // six month
                String[] sixMonthPrice = six_month_price.split("b;b");
                view.loadUrl("javascript:setIAPValues('6month','" + sixMonthPrice[0] + "'," + sixMonthPrice[1] + ")");
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }


        try{
            // Periods and the trial value are only forwarded when some other code has already
            // cached them; nothing here fetches them, and empty values send no call.
            String monthly_period = sharedPreferences.getString("monthly_period", "");
            if (!monthly_period.isEmpty()) {
                view.loadUrl("javascript:setIAPValues('monthly_period','" + monthly_period + "')");

            }
        }
        catch (Exception e){
            e.printStackTrace();
        }

        try{
            String six_month_period = sharedPreferences.getString("6month_period", "");
            if (!six_month_period.isEmpty()) {
                view.loadUrl("javascript:setIAPValues('6month_period','" + six_month_period + "')");

            }
        }
        catch (Exception e){e.printStackTrace();}

        try{
            String six_month_trial = sharedPreferences.getString("6month_trial", "");
            if (!six_month_trial.isEmpty()) {
                view.loadUrl("javascript:setIAPValues('6month_trial','" + six_month_trial + "')");

            }
        }
        catch (Exception e){e.printStackTrace();}

    }

    /**
     * Every path returns true, so the WebView never navigates on its own. Command URLs are
     * consumed here, and any URL that matches no branch is loaded explicitly with view.loadUrl.
     * Branch order matters because each test is a substring match: the specific command paths come
     * before the bare host-name test, which comes before the plain "skip" test.
     */
    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, String url) {
        try {
            try {
                Log.d("itcamehere","Clicked url : "+java.net.URLDecoder.decode(url, StandardCharsets.UTF_8.name()));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Only links outside the app's own command host and the bundled assets need the
            // network; when offline they are blocked with a Snackbar and not loaded.
            if(!url.contains("http://riafy.me/") && !url.contains("file:///android_asset/") && !isNetworkConnected()){
                try {
                    Snackbar.make(view, "Please check your interner connection!", Snackbar.LENGTH_LONG).show();
                }catch(Exception e ) {
                    e.printStackTrace();
                }
                return true;
            }

            if (url.contains("http://riafy.me/learnVideos")) {

                try {
                    String decodedString = URLDecoder.decode(url, StandardCharsets.UTF_8.name());
                    // The JSON array is whatever follows the learnVideos path segment in the
                    // decoded URL; with no such segment, values[1] throws and the outer catch
                    // absorbs it.
                    String[] values = decodedString.split("riafy.me/learnVideos/");

                    Log.d("aefawe","values: "+values[1]);

                    if(values[1] != null && !values[1].trim().equals("")){

                        try{
                            mVideoList = new ArrayList<>();
                            String effect_code = "";
                            String effect_name = "";
                            String original_url = "";
                            String img_url= "";
                            ArrayList<String> tagsList = new ArrayList<>();
                            JSONArray jsonArray = new JSONArray(values[1]);
                            int i = 0;

                            // Each array element becomes one EffectObject carrying id, title, both
                            // thumbnail URLs and, when present, the raw tags array; tags are set
                            // only when the key exists.
                            while(i< jsonArray.length()) {
                                EffectObject mEffectObject = new EffectObject();
                                JSONObject object = jsonArray.getJSONObject(i);
                                JSONArray tagsArray = null;
                                if(object.has("id"))
                                    effect_code = object.getString("id");
                                if(object.has("title"))
                                    effect_name = object.getString("title");
                                if(object.has("high thumbnail"))
                                    original_url = object.getString("high thumbnail");
                                if(object.has("low thumbnail"))
                                    img_url = object.getString("low thumbnail");
                                if(object.has("tags"))
                                    tagsArray = object.getJSONArray("tags");
                                mEffectObject.setEffect_code(effect_code);
                                mEffectObject.setEffect_name(effect_name);
                                mEffectObject.setOriginal_url(original_url);
                                mEffectObject.setImg_url(img_url);
                                if(tagsArray != null) {
                                    mEffectObject.setTags(tagsArray);
                                }

                                mVideoList.add(mEffectObject);
                                i++;
                            }
                            // This branch returns nothing itself and falls through to the final
                            // return true, so the URL is consumed and not loaded.
                            Log.d("aefawe","end");

                        }catch (Exception e){
                            Log.d("aefawe","error: "+e.getMessage());
                            e.printStackTrace();
                        }

                    }

                } catch (Exception e) {e.printStackTrace();}
            }

            else if (url.contains("http://riafy.me/changePref")) {
                // change prefs
                try{
                    String decodedString = java.net.URLDecoder.decode(url, StandardCharsets.UTF_8.name());
                    String[] values = decodedString.split("changePref/");
                    String jsondata = "";
                    if (values.length>1){
                        if (values[1]!= null){
                            jsondata = values[1];
                            Log.d("itcamehere","jsondata: "+jsondata);

                            // The JSON after changePref/ is saved as prefsPlan only when AppConfig
                            // selects the older onboarding; in every case the app then restarts at
                            // SplashScreen.
                            if (AppConfig.usePlayOldOnboarding(mContext)){
                                sharedPreferences.edit().putString("prefsPlan", ""+jsondata).apply();
                            }

                        }
                    }
                    Intent i_to_splash = new Intent(mContext, SplashScreen.class);
                    // CLEAR_TOP removes activities above SplashScreen, and NEW_TASK lets
                    // startActivity work when mContext is not an Activity; finishing the host
                    // afterwards keeps it from staying in the back stack.
                    i_to_splash.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(i_to_splash);
                    activity.finish();

                    return true;
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }


            else if (url.contains("http://riafy.me/premium")) {

                try{
                    // GetPersonData receives the fully decoded URL and does its own parsing; the
                    // analytics event is logged afterwards in a separate try, so a logging failure
                    // never undoes the split.
                    getPersonData.splitUrl(java.net.URLDecoder.decode(url, StandardCharsets.UTF_8.name()));
                    try {
                        Bundle bundle = new Bundle();
                        SharedPreferences sh_pref = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
                        // The language tag comes from the package-named preferences and defaults
                        // to "en" when unset.
                        bundle.putString("language", sh_pref.getString("languageset","en"));
                        FirebaseAnalytics.getInstance(mContext).logEvent("onboardingPremiumClicked", bundle);
                    } catch (Exception e) {e.printStackTrace();}

                } catch (Exception e) {e.printStackTrace();}
                return true;
            }

            else if (url.contains("http://riafy.me/vibrate")) {
                // vibrate phone
                try{
                    int vibtime = 100;
                    // A fixed 100 ms pulse; vibratePhone chooses the API that matches the device's
                    // SDK level.
                    vibratePhone(vibtime);

                }
                catch (Exception e){e.printStackTrace();}
                return true;
            }

            else if (url.contains("http://riafy.me/onboarding")) {
                // onboarding
                try{
                    String enc_url=URLDecoder.decode(url, StandardCharsets.UTF_8.name());
                    String[] dt_values = enc_url.split("/");
                    if (dt_values[3] != null){
                        if (dt_values[3].trim().equals("onboarding") || dt_values[3].trim().equals("changePref") || url.contains("skip") ){
                            String jsondata = "";
                            if (dt_values[4] != null){
                                if (!jsondata.trim().equals("")){
                                    jsondata = dt_values[4];
                                }
                            }
                        }

                    }
                }
                catch (Exception e1){e1.printStackTrace();}

                try {
                    // The decoded URL goes to GetPersonData; the branch returns true whether or
                    // not decoding or splitting throws.
                    String decode_url = URLDecoder.decode(url, StandardCharsets.UTF_8.name());
                    getPersonData.splitUrl(decode_url);
                    return true;

                } catch (Exception e) {e.printStackTrace();}
                return true;
            }

            else if (url.contains("http://riafy.me/skip")) {

                try{
                    String enc_url=URLDecoder.decode(url, StandardCharsets.UTF_8.name());
                    String[] dt_values = enc_url.split("/");
                    if (dt_values[3] != null){
                        if (dt_values[3].trim().equals("onboarding") || dt_values[3].trim().equals("changePref") || url.contains("skip") ){
                            String jsondata = "";
                            if (dt_values[4] != null){
                                if (!jsondata.trim().equals("")){
                                    jsondata = dt_values[4];
                                }
                            }
                        }

                    }
                }
                catch (Exception e1){e1.printStackTrace();}

                try{
                    try {
                        getPersonData.splitUrl(URLDecoder.decode(url, StandardCharsets.UTF_8.name()));

                    } catch (UnsupportedEncodingException e) {e.printStackTrace();}

                    // Recomputes premiumapp from four flags: one-time purchase, monthly, six-month
                    // or consumable full app; any of them set makes it true, otherwise it is
                    // written false.
                    if (sharedPreferences.getBoolean("purchased", false) || sharedPreferences.getBoolean("monthlySubscribed", false) || sharedPreferences.getBoolean("sixMonthSubscribed", false) || sharedPreferences.getBoolean("ConsumablePremiumFullApp", false)){
                        sharedPreferences.edit().putBoolean("premiumapp", true).apply();
                    }
                    else
                    {
                        sharedPreferences.edit().putBoolean("premiumapp", false).apply();
                    }
                }
                catch (Exception e){e.printStackTrace();}

                try{
                    Log.d("itcamehere","skip "+java.net.URLDecoder.decode(url, StandardCharsets.UTF_8.name()));
                    // appOpened is set before SplashScreen is launched, so the restarted flow can
                    // see that onboarding was left.
                    sharedPreferences.edit().putBoolean("appOpened", true).apply();

                    Intent i_to_splash = new Intent(mContext, SplashScreen.class);
                    i_to_splash.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                    try{
                        if(link != null && !link.isEmpty()){
                            i_to_splash.putExtra("link",link);
                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();;
                    }
                    mContext.startActivity(i_to_splash);
                    activity.finish();

                }
                catch (Exception e){
                    e.printStackTrace();;
                }

                try {
                    Bundle bundle = new Bundle();
                    SharedPreferences sh_pref = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
                    bundle.putString("language", sh_pref.getString("languageset","en"));
                    FirebaseAnalytics.getInstance(mContext).logEvent("onboardingSkipClicked", bundle);
                } catch (Exception e) {e.printStackTrace();}

                return true;
            }

            else if (url.contains("riafy")) {
                // The bare host-name test catches any remaining command URL; each one is passed to
                // GetPersonData and premiumapp is recomputed, but a restart happens only when the
                // decoded URL contains "skip".
                try {
                    getPersonData.splitUrl(URLDecoder.decode(url, StandardCharsets.UTF_8.name()));
                    Log.d("LOGINclicked::","Clicked url : "+ URLDecoder.decode(url, StandardCharsets.UTF_8.name()));

                    try{
                        if (sharedPreferences.getBoolean("purchased", false) || sharedPreferences.getBoolean("monthlySubscribed", false) || sharedPreferences.getBoolean("sixMonthSubscribed", false) || sharedPreferences.getBoolean("ConsumablePremiumFullApp", false)){
                            sharedPreferences.edit().putBoolean("premiumapp", true).apply();
                        }
                        else
                        {
                            sharedPreferences.edit().putBoolean("premiumapp", false).apply();
                        }
                    }
                    catch (Exception e){e.printStackTrace();}

                    // After restarting, this branch still reaches the final return true, so the
                    // command URL is not loaded.
                    if (URLDecoder.decode(url, StandardCharsets.UTF_8.name()).contains("skip")){
                        try{
                            sharedPreferences.edit().putBoolean("appOpened", true).apply();

                            Intent i_to_splash = new Intent(mContext, SplashScreen.class);
                            i_to_splash.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                            try{
                                if(link != null && !link.isEmpty()){
                                    i_to_splash.putExtra("link",link);
                                }
                            }
                            catch (Exception e){
                                e.printStackTrace();;
                            }
                            mContext.startActivity(i_to_splash);
                            activity.finish();
                            try {
                                Bundle bundle = new Bundle();
                                SharedPreferences sh_pref = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
                                bundle.putString("language", sh_pref.getString("languageset","en"));
                                FirebaseAnalytics.getInstance(mContext).logEvent("onboardingSkipClicked", bundle);
                            } catch (Exception e) {e.printStackTrace();}

                        }
                        catch (Exception e){
                            e.printStackTrace();;
                        }
                    }
                } catch (UnsupportedEncodingException e) {e.printStackTrace();}
            }

            else if (url.contains("skip")) {

                try {
                    String enc_url=URLDecoder.decode(url, StandardCharsets.UTF_8.name());
                    String[] dt_values = enc_url.split("/");
                    if (dt_values[3] != null){
                        if (dt_values[3].trim().equals("onboarding") || dt_values[3].trim().equals("changePref") || url.contains("skip") ){
                            String jsondata = "";
                            if (dt_values[4] != null){
                                if (!jsondata.trim().equals("")){
                                    jsondata = dt_values[4];
                                }
                            }
                        }

                    }
                }
                catch (Exception e1){e1.printStackTrace();}

                try{
                    if (sharedPreferences.getBoolean("purchased", false) || sharedPreferences.getBoolean("monthlySubscribed", false) || sharedPreferences.getBoolean("sixMonthSubscribed", false) || sharedPreferences.getBoolean("ConsumablePremiumFullApp", false)){
                        sharedPreferences.edit().putBoolean("premiumapp", true).apply();
                    }
                    else
                    {
                        sharedPreferences.edit().putBoolean("premiumapp", false).apply();
                    }
                }
                catch (Exception e){e.printStackTrace();}

                // These steps sit outside their own try, so an exception here skips the restart
                // and analytics and is caught by the outer handler, which still returns true.
                sharedPreferences.edit().putBoolean("appOpened", true).apply();

                Intent i_to_splash = new Intent(mContext, SplashScreen.class);
                i_to_splash.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                try{
                    if(link != null && !link.isEmpty()){
                        i_to_splash.putExtra("link",link);
                    }
                }
                catch (Exception e){
                    e.printStackTrace();;
                }
                mContext.startActivity(i_to_splash);
                activity.finish();
                try {
                    Bundle bundle = new Bundle();
                    SharedPreferences sh_pref = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
                    bundle.putString("language", sh_pref.getString("languageset","en"));
                    FirebaseAnalytics.getInstance(mContext).logEvent("onboardingSkipClicked", bundle);
                } catch (Exception e) {e.printStackTrace();}

                return true;
            }

            else
                view.loadUrl(url);
        } catch (Exception e) {e.printStackTrace();}

        return true;
    }

    // check if network is connected
    // network connected: return true ; network not connected: return false
    private boolean isNetworkConnected() {
        // Uses the active network's connected state; a null active network counts as offline.
        try{
            ConnectivityManager cm =
                    (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();

        }
        catch (Exception e){
            e.printStackTrace();
        }
        // If querying the connectivity service throws, the result is "connected", so a failed
        // check never blocks navigation.
        return true;

    }


    private void vibratePhone(int durationMs){
        Log.d("vibratees","here");
        try{
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            // API 26 and above take a one-shot VibrationEffect at default amplitude, while older
            // versions use the plain duration overload; a null Vibrator is skipped on both paths.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (vibrator != null) {
                    vibrator.vibrate(VibrationEffect.createOneShot(durationMs, VibrationEffect.DEFAULT_AMPLITUDE));

                }
            } else {
                if (vibrator != null) {
                    vibrator.vibrate(durationMs);

                }
            }
        }
        catch (Exception e){e.printStackTrace();}
    }

}
