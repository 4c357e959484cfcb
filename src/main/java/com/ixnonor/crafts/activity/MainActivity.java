/*
 * Runs the app's main navigation screen and the start-up work around it. onCreate applies the
 * saved language and premium theme, shows a bottom bar on phones or a side drawer on larger
 * screens, removes menu entries by language, package name and cached remote lists, and refreshes
 * cached remote data into the package-named SharedPreferences. It also connects Google Play
 * Billing and schedules WorkManager reminders. An incoming "link" extra is routed to a screen,
 * usually SecondMainActivity, or through openDeepLink. Premium state is kept both in preference
 * flags and in the static BaseValues.premium, which confirmPremium and handlePurchase set. Open
 * counters in preferences decide whether a remote splash dialog, the seven-day upsell dialog or a
 * paywall appears.
 */
package com.ixnonor.crafts.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;
import androidx.preference.PreferenceManager;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.common.collect.ImmutableList;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.ixnonor.crafts.AppConfig;
import com.ixnonor.crafts.BaseValues;
import com.ixnonor.crafts.Constants;
import com.ixnonor.crafts.PaywallRouter;
import com.ixnonor.crafts.R;
import com.ixnonor.crafts.contextwrapperclas.ContextWrapper;
import com.ixnonor.crafts.courses_list.CoursesActivity;
import com.ixnonor.crafts.fragment.SlidingSamplesFragment;
import com.ixnonor.crafts.fragment.streak.RewardAchieveDialog;
import com.ixnonor.crafts.newOnboarding.ConsumablePurchaseHandler;
import com.ixnonor.crafts.newOnboarding.PaywallActivityIntro;
import com.ixnonor.crafts.newOnboarding.PlayActivityIntro;
import com.ixnonor.crafts.onboarding_activity.BuyConsumePremium;
import com.ixnonor.crafts.onboarding_activity.OnBoardingMainActivity;
import com.ixnonor.crafts.others.EffectObject;
import com.ixnonor.crafts.work_manager.OnboardingNotifications;
import com.ixnonor.crafts.work_manager.WmPremiumNewNotify;
import com.ixnonor.crafts.work_manager.WmPremiumlNotify;
import com.squareup.picasso.Picasso;

import cz.msebera.android.httpclient.Header;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity passes itself to BillingClient.setListener in onCreate, so purchase results for
 * that client arrive in onPurchasesUpdated and are then handled one by one in handlePurchase.
 */
public class MainActivity extends AppCompatActivity implements PurchasesUpdatedListener {
    /**
     * This static starts true and lasts as long as the process, so it spans activity instances.
     * While it is false, each onCreate adds one to "appOpenedtime". While it is true, the counter
     * only moves when the device is online, "introductoryshow" is set and the app is not premium.
     * onCreate sets it back to false once "introductoryshow" is true, and the one-time
     * notification extras set it to true again.
     */
    public static boolean appCountIncrease = true;
    public static int interadCount = 1;
    public static int saveCount = 1;
    /**
     * Shared open counter for openFragmentVideos and openFragmentArticles, starting at 2. Trace:
     * the first call sees 2 % 3 != 0 and sets showpremium true, then the counter becomes 3. The
     * second call sees 3 % 3 == 0 and sets it false, then the counter becomes 4. So every third
     * opening clears the flag.
     */
    public static int interadCount2 = 2;
    public static int effectCount = 1;
    /**
     * Category label sent with the premium-dialog analytics event in showPremiumOptions.
     */
    private static final String TAG_ANALYTICS_PREMIUM = "premium_iap";
    public static boolean firstTimeAdsShown = false;
    public static boolean showpremium = false;
    /**
     * Remote splash dialog built inside the jsonAsyncSplash callback. onPause dismisses it when it
     * is showing. showPremiumOptions uses a local variable of the same name, so that dialog is not
     * held here.
     */
    public Dialog flashdialog;
    public boolean communityOpens = true;
    public boolean newhomeOpens = true;
    /**
     * The same package-named preferences that most of onCreate reads through getSharedPreferences.
     * It is only assigned partway through onCreate, before the billing connection and the language
     * fetch, and both of their callbacks use it.
     */
    SharedPreferences prefs;
    public boolean splashShown = false;
    public ArrayList<String> suggestions = new ArrayList<String>();
    /**
     * Created in onCreate from the FirebaseAnalytics instance. It supplies the URL parameters and
     * the async HTTP client that getLanugages, getYogaData, getNotificationValue and the splash
     * task rely on, so those calls have to run after it exists.
     */
    public BaseValues mBaseValues = null;
    public JsonObject jObj = null;
    /**
     * Value of the "link" intent extra, empty by default. onCreate tests it with a chain of
     * contains checks to pick the screen to open and to decide whether the splash and the paywall
     * are skipped.
     */
    public String link = "";
    /**
     * The splash callback writes this from the chosen splash's "unlimited" value and falls back to
     * "false". Only the exact string "true" lets a splash whose message was already clicked show
     * again.
     */
    String unlimited = "false";
    /**
     * Static guard so the remote splash request starts at most once per process, even when
     * MainActivity is created again.
     */
    static boolean splash;

    String packagename = "";
    boolean destroyed = false;
    String message = "";
    String splashType = "";
    String url = "";
    String fragment = "";
    String imgUrl = "";
    String buttonText = "";
    String translate = "0";
    /**
     * Holds the most recently posted delayed task: the exit dialog from onBackPressed, or the
     * screen launch from openFragmentVideos and openFragmentArticles.
     */
    Runnable runnable;
    /**
     * Read from the R.bool.is_phone resource. It chooses the bottom bar when true and the side
     * drawer when false. It is read again in onResume and onConfigurationChanged, and keeps its
     * previous value (true at first) if the resource read fails.
     */
    boolean isPhone = true;
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    private FirebaseAnalytics mFirebaseAnalytics;

    public NavController navController;
    private BillingClient billingClient = null;
    private NavigationView navigationView;
    BottomNavigationView bottomNavigationView;
    /**
     * Given to acknowledgePurchase in handlePurchase. The acknowledgement result is received here
     * and not acted on.
     */
    AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = new AcknowledgePurchaseResponseListener() {
        @Override
        public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
        }
    };
    /**
     * Set true in onPause and false in onResume. The splash image callback checks it so the dialog
     * does not appear while the activity is in the background.
     */
    private boolean paused = false;

    /**
     * Builds a custom share chooser for the referral text. It lists every activity that accepts a
     * text/plain ACTION_SEND, creates one explicit intent per package, and orders them: bluetooth
     * packages go first, messaging packages go second, and the rest are appended. The first entry
     * becomes the chooser's main intent and the others become EXTRA_INITIAL_INTENTS. Any failure,
     * including an empty list, is caught and nothing is started.
     */
    public static void shareText(Context context, String inviteReferral) {
        try {

            Resources resources = context.getResources();

            Intent emailIntent = new Intent();
            emailIntent.setAction(Intent.ACTION_SEND);
            emailIntent.setType("text/plain");

            PackageManager pm = context.getPackageManager();
            // Flag 0 means no match filtering, so the list holds every installed activity that
            // resolves a plain-text ACTION_SEND, in the order the package manager returns them.
            List<ResolveInfo> resInfo = pm.queryIntentActivities(emailIntent, 0);
            List<LabeledIntent> intentList = new ArrayList<LabeledIntent>();
            for (int i = 0; i < resInfo.size(); i++) {
                ResolveInfo ri = resInfo.get(i);
                String packageName = ri.activityInfo.packageName;
                // Packages whose names contain any of these three substrings get no entry in the
                // chooser.
                if (packageName.contains("riatech") || packageName.contains("translate") || packageName.contains("nfc")) {
                } else {
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(packageName, ri.activityInfo.name));
                    intent.setAction(Intent.ACTION_SEND);
                    // Packages in the first group get plain text only. Mail-client packages in the
                    // second group also get a fixed subject and the message/rfc822 type, which
                    // makes mail apps treat the share as an email. The rest get plain text.
                    if (packageName.contains("facebook") || packageName.contains("twitter")) {
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_TEXT, inviteReferral);
                    } else if (packageName.contains("android.apps.inbox")
                            || packageName.contains("android.gm")) {
                        intent.setAction(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_TEXT, inviteReferral);
                        intent.putExtra(Intent.EXTRA_SUBJECT, "Check out this app");
                        intent.setType("message/rfc822");
                    } else {
                        try {
                            intent.setType("text/plain");
                        } catch (Exception e) {
                            intent.setType("text/plain");
                            e.printStackTrace();
                        }
                        intent.putExtra(Intent.EXTRA_TEXT, inviteReferral);
                    }
                    // Worked order: resolving mail A, then messaging B, then bluetooth C gives
                    // [A], then [A, B] (B is inserted at index 1 because the list is not empty),
                    // then [C, A, B]. C becomes the chooser's main target. A messaging package met
                    // while the list is still empty falls through to the append branch.
                    if (packageName.contains("bluetooth")) {
                        intentList.add(0, new LabeledIntent(intent, packageName, ri.loadLabel(pm), ri.icon));
                    } else if (intentList.size() > 0
                            && (packageName.contains("messaging") || packageName.contains("whatsapp")
                            || packageName.contains("android.talk") || packageName.contains("com.facebook.orca")
                            || packageName.contains("telegram.messenger") || packageName.contains("com.bsb.hike")
                            || packageName.contains("viber.voip") || packageName.contains("com.tencent.mm")
                            || packageName.contains("line.android") || packageName.contains(".android.talk"))) {
                        // Messaging apps go right after the chooser's first entry
                        intentList.add(1, new LabeledIntent(intent, packageName, ri.loadLabel(pm), ri.icon));
                    } else {
                        intentList.add(new LabeledIntent(intent, packageName, ri.loadLabel(pm), ri.icon));
                    }

                }
            }

            // intentList.get(0) throws when no package survived the filter. The outer catch
            // swallows it and no chooser opens. Removing entry 0 afterwards keeps the main target
            // from appearing twice.
            Intent openInChooser = Intent.createChooser(intentList.get(0), resources.getString(R.string.share_with_friends));
            intentList.remove(0);
            LabeledIntent[] extraIntents = intentList.toArray(new LabeledIntent[intentList.size()]);
            openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);
            context.startActivity(openInChooser);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares url as plain text. The keyword "share" opens the system chooser. Any other value is
     * taken as a package name and the intent is sent to that app directly. An app that is not
     * installed raises ActivityNotFoundException, which is caught, so nothing visible happens.
     */
    public static void share(Context context, String name, String url) {
        try {

            Intent Int = new Intent();
            Int.setAction(Intent.ACTION_SEND);
            Int.putExtra(Intent.EXTRA_TEXT, url);
            Int.setType("text/plain");
            try {
                if (name.equals("share")) {
                    context.startActivity(Intent.createChooser(Int, "Share Lune"));
                } else {


                    // setPackage makes the intent explicit for that one app, so no chooser
                    // appears. The read-URI grant is added here but not on the chooser path.
                    Int.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Int.setPackage(name);
                    context.startActivity(Int);

                }
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the keyword from a share deep link (the text before the first "/") to a fixed app
     * package and shares uri to it. "all" and any unknown keyword fall back to the shareText
     * chooser. The share is then logged with the keyword, including when the target app was
     * missing.
     */
    public static void sharechooser(Context context, String lastPathSegment,
                                    String uri) {
        try {
            // String switch matching is exact and case-sensitive, so keywords must arrive exactly
            // as in these cases ("BBM" in capitals, the others in lower case). "Whatsapp", for
            // example, goes to the default chooser.
            switch (lastPathSegment) {
                case "facebook":
                    share(context, "com.facebook.katana", uri);
                    break;
                case "instagram":
                    share(context, "com.instagram.android", uri);
                    break;
                case "whatsapp":
                    share(context, "com.whatsapp", uri);
                    break;
                case "messenger":
                    share(context, "com.facebook.orca", uri);
                    break;
                case "snapchat":
                    share(context, "com.snapchat.android", uri);
                    break;
                case "twitter":
                    share(context, "com.twitter.android", uri);
                    break;
                case "tumbler":
                    share(context, "com.tumblr", uri);
                    break;
                case "pinterest":
                    share(context, "com.pinterest", uri);
                    break;
                case "skype":
                    share(context, "com.skype.raider", uri);
                    break;
                case "viber":
                    share(context, "com.viber.voip", uri);
                    break;
                case "BBM":
                    share(context, "com.bbm", uri);
                    break;
                case "wechat":
                    share(context, "com.tencent.mm", uri);
                    break;
                case "kick":
                    share(context, "kik.android", uri);
                    break;
                case "line":
                    share(context, "jp.naver.line.android", uri);
                    break;
                case "gmail":
                    share(context, "com.google.android.gm", uri);
                    break;
                case "hangout":
                    share(context, "com.google.android.talk", uri);
                    break;
                case "flicker":
                    share(context, "com.yahoo.mobile.client.android.flickr", uri);
                    break;
                case "telegram":
                    share(context, "org.telegram.messenger", uri);
                    break;
                case "plus":
                    share(context, "com.google.android.apps.plus", uri);
                    break;
                case "vk":
                    share(context, "com.vkontakte.android", uri);
                    break;
                case "imo":
                    share(context, "com.imo.android.imoim", uri);
                    break;

                case "all":
                    shareText(context, uri);
                    break;
                default:
                    shareText(context, uri);
                    break;
            }

            try {
                BaseValues.logAnalytics("Referral", "User shared referal url", lastPathSegment, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the language list for this package with Ion. The URL is the language_url resource
     * plus the package name plus BaseValues' query parameters. A null result, as on network
     * failure, leaves the cached values untouched.
     */
    private void getLanugages() {
        try {
            String url = getString(R.string.language_url) + getPackageName() + mBaseValues.getUrlParameters(MainActivity.this);
            Ion.with(MainActivity.this)
                    .load(url)

                    .asJsonObject()
                    .setCallback(new FutureCallback<JsonObject>() {
                        @Override
                        public void onCompleted(Exception e, JsonObject result) {
                            if (result != null) {
                                try {
                                    // The raw response is cached before parsing, so "appLanguages"
                                    // is updated even when the "languages" array turns out to be
                                    // missing.
                                    prefs.edit().putString("appLanguages", result.toString()).apply();


                                    JSONObject jsonObject = new JSONObject(result.toString());
                                    JSONArray jr = jsonObject.getJSONArray("languages");
                                    // The flag is only ever set to true here. A later response
                                    // with one language does not clear it.
                                    if (jr.length() > 1) {
                                        prefs.edit().putBoolean("multiplelanguages", true).apply();
                                    }

                                } catch (Exception e2) {
                                    try {
                                        e2.printStackTrace();
                                    } catch (Exception e3) {
                                        e3.printStackTrace();
                                    }
                                }
                            }
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens steps with ACTION_VIEW in whatever app handles it. Links using the app's own in-app
     * scheme are dropped here without leaving the app, and a missing handler is caught.
     */
    public static void openUrlExternally(String steps, Context context) {
        if (steps.contains("nailartrstream://app")) {
            return;
        }
        try {
            Intent web = new Intent(Intent.ACTION_VIEW);
            web.setData(Uri.parse(steps));
            // NEW_TASK is needed because static callers may pass a non-Activity Context, and
            // starting an activity from such a context requires it.
            web.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(web);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes an in-app link by substring tests, in order. The first matching branch acts and
     * returns. Host-less links go to the browser, and host links that match no route also end up
     * in openUrlExternally. recipeTitle becomes the title of web pages, with
     * BaseValues.appnameTitle used when it is empty. Failures, including the explicit throws after
     * a failed split, land in the outer catch and nothing opens.
     */
    public void openDeepLink(String deeplink, String recipeTitle, Context context) {
        try {
            Intent intentAppOpen = null;
            if (deeplink.contains("http://thecookbk.com/")) {
                deeplink = deeplink.replace("http://thecookbk.com/", "nailartrstream.in");
            }

            if (deeplink.contains("nailartrstream://app")) {
                deeplink = deeplink.replace("nailartrstream://app", "nailartrstream.in");
            }
            try {
                // Everything after "catdisplayname=" is URL-decoded and used as the page title.
                // "...catdisplayname=Easy%20Knits" gives "Easy Knits". A malformed escape only
                // loses the title.
                if (deeplink.contains("catdisplayname=")) {
                    recipeTitle = URLDecoder.decode(deeplink.split("catdisplayname=")[1]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                BaseValues.logAnalytics("Deeplink", deeplink, BaseValues.simcountry, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // After the rewrite, a link that still lacks the host is treated as external and
            // handed to the browser.
            if (!deeplink.contains("nailartrstream.in")) {
                openUrlExternally(deeplink, context);
                return;
            }
            // Referral pages open in a web view. The part after the referral pattern is the page
            // URL, and a "#noparams" marker in it turns off extra parameters. The resource title
            // put first is replaced by recipeTitle a few lines later, because both use the "title"
            // key. Starting MainActivity with fragment "webview" makes onCreate forward it to
            // SecondMainActivity.
            if (deeplink.contains("nailartrstream.in/referralurl/")) {
                String[] splitResults = Constants.Referrer_URL_pattern.split(deeplink);
                if (splitResults != null && splitResults.length > 1) {
                    String url = splitResults[1];
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("fragment", "webview");
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    try {
                        bundle.putString("title", context.getString(R.string.referFriendsTitle));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (splitResults[1].contains("#noparams")) {
                        bundle.putBoolean("params", false);

                    } else {
                        bundle.putBoolean("params", true);
                    }
                    bundle.putBoolean("referal", true);
                    if (recipeTitle == null || recipeTitle.isEmpty()) {
                        recipeTitle = BaseValues.appnameTitle;
                    }
                    bundle.putString("title", recipeTitle);
                    intent.putExtra("args", bundle);

                    context.startActivity(intent);
                } else {
                    throw new Exception();
                }
                return;
            }
            // Share links carry "keyword/text". For example, a remainder of "whatsapp/check/this"
            // calls sharechooser with "whatsapp" and "check/this". Without a "/" after the keyword
            // the split has one element and nothing happens.
            if (deeplink.contains("nailartrstream.in/share/")) {
                String[] splitResults = Constants.SHareURL_pattern.split(deeplink);
                if (splitResults != null && splitResults.length > 1) {
                    String[] webURl = splitResults[1].split("/");
                    if (webURl != null && webURl.length > 1) {
                        sharechooser(context, webURl[0], splitResults[1].replace(webURl[0] + "/", ""));
                    }
                } else {
                    throw new Exception();
                }

                return;
            }
            // The first path segment after the category pattern is used both as the category code
            // and as its display name. As with share links, a remainder with no "/" opens nothing.
            if (deeplink.contains("nailartrstream.in/category/")) {
                String[] splitResults = Constants.Category_pattern.split(deeplink);
                if (splitResults != null && splitResults.length > 1) {
                    String[] webURl = splitResults[1].split("/");

                    if (webURl != null && webURl.length > 1) {
                        openFragmentVideos(webURl[0], webURl[0], false, true);
                    }
                } else {
                    throw new Exception();
                }
                return;
            }


            // Opens the article whose id is the first segment after the article pattern, as a
            // non-push opening.
            if (deeplink.contains("nailartrstream.in/article/")) {
                String[] splitResults = Constants.article_pattern.split(deeplink);
                if (splitResults != null && splitResults.length > 1) {
                    String[] webURl = splitResults[1].split("/");

                    if (webURl != null && webURl.length > 1) {
                        openFragmentArticles(webURl[0], false);
                    }
                } else {
                    throw new Exception();
                }
                return;
            }
            // This runs after the "article/" test. "articles" does not contain "article/", so the
            // list link reaches this branch and opens the article list with an empty id.
            if (deeplink.contains("nailartrstream.in/articles")) {
                try {
                    openFragmentArticles("", false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }

            // Starts the seven-day full-app consumable purchase, through ConsumablePurchaseHandler
            // when AppConfig.useRevenueCat is true, otherwise through BuyConsumePremium with the
            // product id stored in preferences. Failure shows a short toast. The deep-link event
            // is logged in both cases.
            if (deeplink.contains("nailartrstream.in/fullAppConsumable")) {
                try {
                    if (AppConfig.useRevenueCat(this)) {
                        new ConsumablePurchaseHandler(getSharedPreferences(getPackageName(), Context.MODE_PRIVATE))
                                .purchaseFullApp(MainActivity.this, (success, productId) -> {
                                    if (!success) {
                                        runOnUiThread(() -> Toast.makeText(MainActivity.this, "Try again later", Toast.LENGTH_SHORT).show());
                                    }
                                });
                    } else {
                        BuyConsumePremium consumePremium = new BuyConsumePremium(this, this);
                        consumePremium.callIAP(getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getString("fullAppConsumable_premiumId", "unlockappfull_7_iap_ios4"), "fullAppConsumable");
                    }
                } catch (Exception e) {
                    Toast.makeText(MainActivity.this, "Try again later", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("language", getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("languageset", "en"));
                    FirebaseAnalytics.getInstance(this).logEvent("fullAppConsumableDeeplinkSplash", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }

            // "buypremium" and "premium" both open the paywall through buyPremiumIntent.
            if (deeplink.contains("nailartrstream.in/buypremium") || deeplink.contains("nailartrstream.in/premium")) {
                try {
                    buyPremiumIntent(BaseValues.premiumID);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // "openurl/", "openurl2/" and "openurlexternally/" do not contain one another, because
            // the character after "openurl" differs ("/", "2", "e"). So the order of these three
            // tests does not change which one matches.
            if (deeplink.contains("nailartrstream.in/openurl/")) {
                String[] splitResults = Constants.URL_pattern.split(deeplink);
                if (splitResults != null && splitResults.length > 1) {
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("fragment", "webview");
                    Bundle bundle = new Bundle();
                    bundle.putString("url", splitResults[1]);
                    if (splitResults[1].contains("#noparams")) {
                        bundle.putBoolean("params", false);


                    } else {
                        bundle.putBoolean("params", true);
                    }
                    if (recipeTitle == null || recipeTitle.isEmpty()) {
                        recipeTitle = BaseValues.appnameTitle;
                    }
                    bundle.putString("title", recipeTitle);
                    intent.putExtra("args", bundle);
                    context.startActivity(intent);
                } else {
                    throw new Exception();
                }
                return;
            }

            if (deeplink.contains("nailartrstream.in/openurl2/")) {
                String[] splitResults = Constants.URL_pattern2.split(deeplink);
                if (splitResults != null && splitResults.length > 1) {
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("fragment", "webview");
                    Bundle bundle = new Bundle();
                    bundle.putString("url", splitResults[1]);
                    if (splitResults[1].contains("#noparams")) {
                        bundle.putBoolean("params", false);


                    } else {
                        bundle.putBoolean("params", true);
                    }
                    if (recipeTitle == null || recipeTitle.isEmpty()) {
                        recipeTitle = BaseValues.appnameTitle;
                    }
                    bundle.putString("title", recipeTitle);
                    intent.putExtra("args", bundle);

                    context.startActivity(intent);
                } else {
                    throw new Exception();
                }
                return;
            }
            if (deeplink.contains("nailartrstream.in/openurlexternally/")) {
                String[] splitResults = Constants.URLExternal_pattern.split(deeplink);
                if (splitResults != null && splitResults.length > 1) {
                    openUrlExternally(splitResults[1], context);
                } else {
                    throw new Exception();
                }
                return;
            }
            // Opens the store listing for this package with a market URI, after a toast asking the
            // user to rate. If no app handles the URI, the error is swallowed after the toast.
            if (deeplink.contains("nailartrstream.in/review")) {
                try {
                    final String appPackageName = context.getPackageName();
                    Uri uri = Uri.parse("market://details?id=" + appPackageName);
                    intentAppOpen = new Intent(Intent.ACTION_VIEW, uri);
                    Toast.makeText(context, context.getString(R.string.review_on_play), Toast.LENGTH_LONG).show();

                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                try {
                    context.startActivity(intentAppOpen);
                } catch (Exception e) {

                }
                return;
            }

            // Opens the web view in feedback mode with an empty URL and the fixed title
            // "Feedback".
            if (deeplink.contains("nailartrstream.in/feedback")) {
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("fragment", "webview");
                Bundle bundle = new Bundle();
                bundle.putBoolean("feedback", true);
                bundle.putString("url", "");
                bundle.putString("title", "Feedback");
                intent.putExtra("args", bundle);

                context.startActivity(intent);
                return;
            }

            // Treats the link as a back press on the calling activity. A non-Activity context
            // fails the cast, which is caught.
            if (deeplink.contains("nailartrstream.in/goback")) {
                try {
                    ((Activity) context).onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }


            // Links that carry the host but match none of the routes above are opened externally.
            openUrlExternally(deeplink, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The order of steps in onCreate matters. Theme and locale are set before super.onCreate.
     * Web-view requests are forwarded before any layout is built. Premium flags are settled before
     * menus and paywalls read them. prefs and mBaseValues exist before the network and billing
     * callbacks that use them. Link routing runs before the splash and paywall checks that depend
     * on link.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme must run before super.onCreate and setContentView, otherwise the premium theme
        // would not reach the inflated views.
        try {
            if (getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getBoolean("premiumapp", false)) {
                setTheme(R.style.Base_Theme_JuneDesignPremium);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            // For a non-English saved language, the resource configuration is switched before
            // views inflate. English keeps whatever locale attachBaseContext produced.
            String lang = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en");
            Locale locale = Locale.forLanguageTag(lang);
            if (!lang.equals("en")) {
                fixupLocale(this, locale);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onCreate(savedInstanceState);
        // A MainActivity started with fragment "webview" by openDeepLink only hands its extras to
        // SecondMainActivity and finishes, so no main layout, billing or counters run for it.
        if ("webview".equals(getIntent().getStringExtra("fragment"))) {
            // The link router's web pages (referral, openurl, feedback) show in
            // CookbookWebViewFragment, which SecondMainActivity hosts.
            startActivity(new Intent(this, SecondMainActivity.class).putExtras(getIntent()));
            finish();
            return;
        }
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_main_fragmented);
        try {
            // Cleared at every launch of the main screen, so the flag only describes an entry made
            // after this point.
            getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).edit().putBoolean("premiumFromSettings", false).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // One-time split of users, guarded by "makeOldUserPurchaseCheck". Anyone holding one of
        // the four purchase flags at that moment is marked "assistantNewPremium", and everyone
        // else "newAssistantParameter".
        if (getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getBoolean("makeOldUserPurchaseCheck", true)) {
            getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).edit().putBoolean("makeOldUserPurchaseCheck", false).apply();

            if (getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getBoolean("purchased", false)
                    || getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getBoolean("monthlySubscribed", false)
                    || getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getBoolean("sixMonthSubscribed", false)
                    || getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getBoolean("ConsumablePremiumFullApp", false)) {
                getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).edit().putBoolean("assistantNewPremium", true).apply();
            } else {
                getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).edit().putBoolean("newAssistantParameter", true).apply();
            }
        }
        try {
            isPhone = getResources().getBoolean(R.bool.is_phone);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            // The ads SDK is initialized on a separate thread so its setup does not hold up the
            // main thread during onCreate. The completion callback does nothing.
            new Thread(() -> {

                MobileAds.initialize(this, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {

                    }
                });

            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The bundled walking plan is parsed into preferences only while its raw cache is empty,
        // so it is normally done once.
        if (getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getString("walkingjsonval", "").equals("")) {
            parsingContent();
        }
        try {
            // Consumable full-app access stays active for seven days after purchase
            String data = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getString("fullAppConsumablePurchaseDate", "");
            if (!data.equals("")) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                Date previousDate = simpleDateFormat.parse(data);
                long previousDateTime = previousDate != null ? previousDate.getTime() : 0;
                long currentDateTime = System.currentTimeMillis();
                long difference = currentDateTime - previousDateTime;
                // Worked check: a purchase stored as "yyyy-MM-dd HH:mm:ss" six days and 23 hours
                // ago gives difference / 86,400,000 = 6, so access stays on. Seven full days gives
                // 7 and both flags are turned off. A date that parses to null counts from 0, which
                // turns access off.
                long daysDifference = difference / (1000 * 60 * 60 * 24);
                long minutesDifference = difference / (1000 * 60);
                if (daysDifference < 7) {
                    getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).edit().putBoolean("ConsumablePremiumFullApp", true).apply();
                    getSharedPreferences(getPackageName(), MODE_PRIVATE).edit().putBoolean("premiumapp", true).apply();
                } else {
                    getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).edit().putBoolean("ConsumablePremiumFullApp", false).apply();
                    getSharedPreferences(getPackageName(), MODE_PRIVATE).edit().putBoolean("premiumapp", false).apply();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Both helpers enqueue their workers at most once per install, using their own
            // preference flags. "premiumTaken" is then recomputed as the OR of the four purchase
            // flags, after the consumable expiry above has updated one of them.
            newPremiumNotification();
            premiumNotification();
            if (!(getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getBoolean("purchased", false)
                    || getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getBoolean("monthlySubscribed", false)
                    || getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getBoolean("sixMonthSubscribed", false)
                    || getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getBoolean("ConsumablePremiumFullApp", false))) {
                getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).edit().putBoolean("premiumTaken", false).apply();
            } else {
                getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).edit().putBoolean("premiumTaken", true).apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // When the activity was opened from a premium reminder, the source (intro or home) is
            // logged as "NotificationfromPremium".
            if (getIntent().getBooleanExtra("fromEnterPremiumIntro", false)) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("language", Locale.getDefault().getLanguage());
                    bundle.putString("fromEnterPremium", "Intro");
                    FirebaseAnalytics.getInstance(this).logEvent("NotificationfromPremium", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.d("enterintroPage", "fromEnterPremiumIntro");
            }
            if (getIntent().getBooleanExtra("fromEnterPremiumHome", false)) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("language", Locale.getDefault().getLanguage());
                    bundle.putString("fromEnterPremium", "Home");
                    FirebaseAnalytics.getInstance(this).logEvent("NotificationfromPremium", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.d("enterintroPage", "fromEnterPremiumHome");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Reaching the main screen cancels the pending reminder workers under these three
            // tags.
            WorkManager.getInstance(this).cancelAllWorkByTag("NotBuyLastPageIntro");
            WorkManager.getInstance(this).cancelAllWorkByTag("NotBuyLastPageHome");
            WorkManager.getInstance(this).cancelAllWorkByTag("notEnterLastPage");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The NavController comes from the nav host inside the main layout, so it can only be
            // found after setContentView.
            navController = Navigation.findNavController(this, R.id.main_content_fragment);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The drawer toggle exists only in the larger-screen layout. On phones drawerLayout and
        // drawerToggle stay null.
        if (!isPhone) {
            drawerLayout = findViewById(R.id.drawer_layout);
            drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, null, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            drawerLayout.addDrawerListener(drawerToggle);
            drawerToggle.syncState();
        }


        View layout = findViewById(R.id.main_content_fragment);
        try {
            this.bottomNavigationView = findViewById(R.id.nav_view_keto);
            this.navigationView = findViewById(R.id.navigation_view_keto);
            // The "_keto" bottom bar and navigation view are the ones used. The matching plain
            // nav_view or navigation_view is hidden, depending on isPhone.
            if (isPhone) {
                bottomNavigationView.setVisibility(View.VISIBLE);
            } else {
                navigationView.setVisibility(View.VISIBLE);
            }

            try {
                if (isPhone) {
                    BottomNavigationView bottomNavigationView = findViewById(R.id.nav_view);
                    bottomNavigationView.setVisibility(View.GONE);
                } else {
                    NavigationView navigationView = findViewById(R.id.navigation_view);
                    navigationView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // The recipe tab is kept only for these eleven saved languages: en, de, ar, fr, es,
            // nl, it, ru, pl, fi and ro. Any other language removes it from the active menu.
            if (!(getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en").equals("en") || getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en").equals("de") || getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en").equals("ar") || getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en").equals("fr") || getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en").equals("es") || getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en").equals("nl") || getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en").equals("it") || getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en").equals("ru") || getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en").equals("pl") || getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en").equals("fi") || getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en").equals("ro"))) {
                if (isPhone) {
                    bottomNavigationView.getMenu().removeItem(R.id.recipeItem);
                } else {
                    navigationView.getMenu().removeItem(R.id.recipeItem);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Runs after layout so the bottom bar's measured height is known. The content is
            // padded at the top by the status bar inset and at the bottom by the bar height, or by
            // the system inset while the height is still 0. The bar itself is padded by the system
            // bottom inset so it sits above the gesture area.
            bottomNavigationView.post(() -> {
                int navHeight = bottomNavigationView.getHeight();
                ViewCompat.setOnApplyWindowInsetsListener(layout, new OnApplyWindowInsetsListener() {
                    @NonNull
                    @Override
                    public WindowInsetsCompat onApplyWindowInsets(@NonNull View view, @NonNull WindowInsetsCompat insets) {
                        Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                        view.setPadding(view.getPaddingLeft(), systemInsets.top, view.getPaddingRight(), navHeight > 0 ? navHeight : systemInsets.bottom);
                        bottomNavigationView.setPadding(bottomNavigationView.getPaddingLeft(), bottomNavigationView.getPaddingTop(), bottomNavigationView.getPaddingRight(), systemInsets.bottom);
                        return insets;
                    }
                });
                ViewCompat.requestApplyInsets(layout);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Called after the menus are found, so both navigation views are tied to the nav host's
        // controller before the menu items are removed below.
        setUpNavigation();

        try {
            // Only these three package names keep the search tab at this step. The larger list
            // further down can still remove it.
            if (!(getPackageName().equals("com.ixnonor.beautyvideos") || getPackageName().equals("com.ixnonor.crafts") || getPackageName().equals("com.ixnonor.hairstyles"))) {
                if (isPhone) {
                    bottomNavigationView.getMenu().removeItem(R.id.searchFragment2);
                } else {
                    navigationView.getMenu().removeItem(R.id.searchFragment2);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The diet-list tab is removed while no diet list JSON has been cached.
        if (getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getString("dietListJson", "").equals("")) {
            try {
                if (isPhone) {
                    bottomNavigationView.getMenu().removeItem(R.id.dietListFragment);
                } else {
                    navigationView.getMenu().removeItem(R.id.dietListFragment);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            Log.d("showcategoriess", getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("showcategories", "no data for now"));
            // With no cached "showcategories" list, the carnival tab is removed for non-English
            // users of two specific packages. Otherwise each entry for this package is checked
            // with a substring test. For example, {"app": this package, "lang": "en,fr"} keeps the
            // tab for "fr" and removes it for "de".
            if (getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getString("showcategories", "").equals("")) {
                if (!(getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("languageset", "en").equals("en"))) {
                    if (getPackageName().equals("dance.weightloss.workout") || getPackageName().equals("aerobics.workout.weightloss")) {
                        if (isPhone) {
                            bottomNavigationView.getMenu().removeItem(R.id.carnival);
                        } else {
                            navigationView.getMenu().removeItem(R.id.carnival);
                        }
                        Log.d("showcategoriess", "remove carnival 2");
                    }
                }
            } else {
                JSONArray jsonArray = new JSONArray(getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getString("showcategories", ""));
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    Log.d("showcategoriess", "app: " + jsonObject1.getString("app"));
                    if (jsonObject1.getString("app").equals(getPackageName())) {
                        Log.d("showcategoriess", "lang: " + jsonObject1.getString("lang"));
                        if (!jsonObject1.getString("lang").contains(getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en"))) {
                            if (isPhone) {
                                bottomNavigationView.getMenu().removeItem(R.id.carnival);
                            } else {
                                navigationView.getMenu().removeItem(R.id.carnival);
                            }
                            Log.d("showcategoriess", "remove carnival 3");
                        }

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Log.d("showcategoriess", "isRussia: " + BaseValues.isRussia());
            // The carnival tab is also removed whenever BaseValues.isRussia() reports true,
            // whatever the checks above decided.
            if (BaseValues.isRussia()) {
                if (isPhone) {
                    bottomNavigationView.getMenu().removeItem(R.id.carnival);
                } else {
                    navigationView.getMenu().removeItem(R.id.carnival);
                }
                Log.d("showcategoriess", "remove carnival isRussia");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            AppEventsLogger logger = AppEventsLogger.newLogger(this);
            logger.logEvent("Reached_Mainactivity");
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Non-English users, and users of any listed package, lose the search tab. The article tab
        // is then removed too, except for the package com.ixnonor.ketorecipes with one of ar, ru,
        // fr, es or pl, which keeps it.
        if (!(getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en").equals("en")) ||
                getPackageName().equals("glowing.skin.face.yoga") ||
                getPackageName().equals("com.recipes.cookingvideos") ||
                getPackageName().equals("wall.pilates.workout.challenge") ||
                getPackageName().equals("workout.seniors.home.exercise") ||
                getPackageName().equals("learn.instruments.free") ||
                getPackageName().equals("rstream.scarf.hijabs") ||
                getPackageName().equals("learn.languages.free") ||
                getPackageName().equals("songs.music.videos.stream") ||
                getPackageName().equals("live.stream.games.esports") ||
                getPackageName().equals("gameplay.guides.reviews.tips") ||
                getPackageName().equals("comics.manga.reviews.toon") ||
                getPackageName().equals("manga.comics.music.toon") ||
                getPackageName().equals("speak.spanish.learning.apps") ||
                getPackageName().equals("learn.drawing.tattoos") ||
                getPackageName().equals("outfit.planner.ideas.fashion") ||
                getPackageName().equals("short.hairstyles.steps") ||
                getPackageName().equals("diy.recycled.craft.ideas") ||
                getPackageName().equals("draw.cartoon.characters") ||
                getPackageName().equals("cocktails.mixed.drinks") ||
                getPackageName().equals("com.ixnonor.kidssongs") ||
                getPackageName().equals("com.ixnonor.travel") ||
                getPackageName().equals("watch.memes.funny.videos") ||
                getPackageName().equals("barre.workout.pilates.exercise") ||
                getPackageName().equals("book.summaries.read.novel") ||
                getPackageName().equals("draw.anime.girl.ideas") ||
                getPackageName().equals("car.racing.videos.bike") ||
                getPackageName().equals("learn.draw.princess.step") ||
                getPackageName().equals("speak.learn.french.apps") ||
                getPackageName().equals("guided.meditation.for.work") ||
                getPackageName().equals("app.guided.meditation.focus") ||
                getPackageName().equals("com.ixnonor.booksummaries") ||
                getPackageName().equals("speak.learn.korean.apps") ||
                getPackageName().equals("ketorecipes.vegetarian") ||
                getPackageName().equals("learn.magic.tricks") ||
                getPackageName().equals("learn.japanese.language.speak") ||
                getPackageName().equals("salad.recipes.weightloss") ||
                getPackageName().equals("yoga.weightloss.workout") ||
                getPackageName().equals("funny.animal.videos") ||
                getPackageName().equals("healthy.recipes.mealplans") ||
                getPackageName().equals("jump.rope.training") ||
                getPackageName().equals("kitty.funny.cat.videos") ||
                getPackageName().equals("learn.english.speaking.today") ||
                getPackageName().equals("tasty.cake.recipe.book") ||
                getPackageName().equals("learn.drums.beginners") ||
                getPackageName().equals("dance.workouts.cardio.aerobic") ||
                getPackageName().equals("low.carb.weightloss.plan") ||
                getPackageName().equals("manga.anime.toon") ||
                getPackageName().equals("workout.for.women.female.fitness") ||
                getPackageName().equals("com.ixnonor.crockpotrecipes") ||
                getPackageName().equals("home.diy.idea") ||
                getPackageName().equals("easyworkout.workoutforwomen.homegym.beginnerexercise") ||
                getPackageName().equals("learning.guitar.chords") ||
                getPackageName().equals("summaries.self.help.books") ||
                getPackageName().equals("learn.knitting.Crochet.step") ||
                getPackageName().equals("easy.airfryer.recipes") ||
                getPackageName().equals("learn.ukulele.beginners") ||
                getPackageName().equals("com.ixnonor.lifehacks")) {
            try {
                if (isPhone) {
                    bottomNavigationView.getMenu().removeItem(R.id.searchFragment2);
                } else {
                    navigationView.getMenu().removeItem(R.id.searchFragment2);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (getPackageName().equals("com.ixnonor.ketorecipes")) {
                    if (!(getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en").equals("ar") ||
                            getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en").equals("ru") ||
                            getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en").equals("fr") ||
                            getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en").equals("es") ||
                            getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en").equals("pl"))) {
                        if (isPhone) {
                            bottomNavigationView.getMenu().removeItem(R.id.articleRead);
                        } else {
                            navigationView.getMenu().removeItem(R.id.articleRead);
                        }
                    }
                } else {
                    if (isPhone) {
                        bottomNavigationView.getMenu().removeItem(R.id.articleRead);
                    } else {
                        navigationView.getMenu().removeItem(R.id.articleRead);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        try {
            // Openings from a one-time notification or article reminder force counting mode, so
            // the launch can lead to the intro paywall.
            if (getIntent().getBooleanExtra("fromOneTimeNotifiacation", false)) {
                appCountIncrease = true;
            }
            if (getIntent().getBooleanExtra("fromOneTimeArticle", false)) {
                appCountIncrease = true;
            }
            if (appCountIncrease == false) {
                int count = getSharedPreferences(getPackageName(), MODE_PRIVATE).getInt("appOpenedtime", 0);
                count++;
                getSharedPreferences(getPackageName(), MODE_PRIVATE).edit().putInt("appOpenedtime", count).apply();
            }
            // Counting mode needs all of: online, the intro already seen, and no premium. The
            // counter is incremented and read back as count2.
            if (appCountIncrease == true && isOnline(MainActivity.this) && getSharedPreferences(getPackageName(), MODE_PRIVATE).getBoolean("introductoryshow", false) && !getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getBoolean("premiumapp", false)) {
                int count = getSharedPreferences(getPackageName(), MODE_PRIVATE).getInt("appOpenedtime", 0);
                count++;
                getSharedPreferences(getPackageName(), MODE_PRIVATE).edit().putInt("appOpenedtime", count).apply();
                Log.d("calendartime", "morning data is " + getSharedPreferences(getPackageName(), MODE_PRIVATE).getInt("appOpenedtime", 0) + " the data : " + getString(R.string.premium_discount));
                try {
                    int count2 = getSharedPreferences(getPackageName(), MODE_PRIVATE).getInt("appOpenedtime", 0);
                    // The same four-flag purchase test used elsewhere. A user holding any of these
                    // flags never sees the intro paywall.
                    boolean purchased = (getSharedPreferences(getPackageName(), MODE_PRIVATE).getBoolean("purchased", false) || getSharedPreferences(getPackageName(), MODE_PRIVATE).getBoolean("monthlySubscribed", false) || getSharedPreferences(getPackageName(), MODE_PRIVATE).getBoolean("sixMonthSubscribed", false)) || getSharedPreferences(getPackageName(), MODE_PRIVATE).getBoolean("ConsumablePremiumFullApp", false);
                    // The intro paywall is shown on the first openings and again on the fifth
                    if (!purchased && (count2 < 3 || count2 == 5)) {

                        // PaywallActivityIntro is used when either AppConfig switch is on,
                        // otherwise PlayActivityIntro. The one-time notification extras are passed
                        // on so the intro screen knows how it was reached.
                        Class<?> act = AppConfig.useRevenueCat(this) || AppConfig.useRegularPaywall(this) ? PaywallActivityIntro.class : PlayActivityIntro.class;
                        Intent intent = new Intent(MainActivity.this, act);
                        if (getIntent().getBooleanExtra("fromOneTimeNotifiacation", false)) {
                            intent.putExtra("fromOneTimeNotifiacation", true);

                        }
                        if (getIntent().getBooleanExtra("fromOneTimeArticle", false)) {
                            intent.putExtra("fromOneTimeArticle", true);

                        }
                        startActivity(intent);
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("language", getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("languageset", "en"));
                            FirebaseAnalytics.getInstance(this).logEvent("oneTimeNotificationOpened", bundle);
                        } catch (Exception e) {
                            try {
                                e.printStackTrace();
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            // Once the intro has been shown, later onCreate calls in this process go back to the
            // plain counting branch above.
            if (getSharedPreferences(getPackageName(), MODE_PRIVATE).getBoolean("introductoryshow", false)) {
                appCountIncrease = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        packagename = getPackageName();
        String tag = "";

        try {
            // The "link" and "tag" extras come from notifications or SplashScreen. They are read
            // before routing, and tag is overwritten when the link carries "/tags/".
            if (getIntent().hasExtra("link")) {
                link = getIntent().getStringExtra("link");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (getIntent().hasExtra("tag")) {
                tag = getIntent().getStringExtra("tag");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The client is created with pending one-time purchases enabled and this activity as
            // listener. The two premium queries only run once setup reports OK. A disconnect is
            // ignored and the connection is not retried here.
            billingClient = BillingClient.newBuilder(this).enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).setListener(this).build();
            billingClient.startConnection(new BillingClientStateListener() {
                        @Override
                        public void onBillingSetupFinished(BillingResult billingResult) {
                            int responseCode = billingResult.getResponseCode();
                            if (responseCode == BillingClient.BillingResponseCode.OK) {

                                try {
                                    confirmPremium();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    getInAppData();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }

                        @Override
                        public void onBillingServiceDisconnected() {

                        }
                    }

            );
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The notification channels are registered before any worker posts a notification to
            // them.
            createNotificationChannel();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // BaseValues needs the FirebaseAnalytics instance, so it is built after it. The
            // instance is kept across calls because mBaseValues is only replaced while null.
            if (mBaseValues == null) {
                mBaseValues = new BaseValues(this, mFirebaseAnalytics);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mBaseValues.incr_Total_appload();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getLanugages();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Log.d("loadWebview", "mainactivity top: ");
            // The yoga pack is fetched when nothing is cached, and otherwise at most once per
            // calendar day. The formatted date stored in "YogaDataSeed" acts as the daily key.
            if (getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getString("yogaPackJson", "").equals("")) {
                getYogaData();
            } else {
                Calendar currentDate = Calendar.getInstance();
                Date currentD = currentDate.getTime();
                SimpleDateFormat formater = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                String currentData = formater.format(currentD);
                if (!getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("YogaDataSeed", "").equals(currentData)) {
                    getSharedPreferences(getPackageName(), MODE_PRIVATE).edit().putString("YogaDataSeed", currentData).apply();
                    getYogaData();
                }

            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        try {
            // With no cached notification list, it is fetched and "appInstalledDate" is set to
            // now. The date is written again at each launch while the cache stays empty, for
            // example while the requests keep failing. Once cached, the list is refreshed once per
            // calendar day using "NotificationListSeed".
            if (isOnline(MainActivity.this)) {
                if (getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("notificationListData", "").isEmpty()) {
                    getNotificationValue();
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    String firstInstalledDate = dateFormat.format(new Date());
                    getSharedPreferences(getPackageName(), MODE_PRIVATE).edit().putString("appInstalledDate", firstInstalledDate).apply();
                } else {
                    Calendar currentDate = Calendar.getInstance();
                    Date currentD = currentDate.getTime();
                    SimpleDateFormat formater = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                    String currentData = formater.format(currentD);
                    if (!getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("NotificationListSeed", "").equals(currentData)) {
                        getSharedPreferences(getPackageName(), MODE_PRIVATE).edit().putString("NotificationListSeed", currentData).apply();
                        getNotificationValue();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Topic subscriptions are made once per install, guarded by "subscribed": general,
            // promotion, package plus language, SIM country and the app's version code topic. The
            // topic named only by the package is unsubscribed.
            if (!Boolean.valueOf(prefs.getBoolean("subscribed", false))) {
                FirebaseMessaging.getInstance().subscribeToTopic("all");
                FirebaseMessaging.getInstance().subscribeToTopic("apppromotion");
                FirebaseMessaging.getInstance().subscribeToTopic(getPackageName() + "_" + prefs.getString("languageset", "en"));
                prefs.edit().putString("subscribedTopic", getPackageName() + "_" + prefs.getString("languageset", "en")).apply();
                FirebaseMessaging.getInstance().unsubscribeFromTopic(getPackageName());
                String simcountry = "sim_" + BaseValues.simcountry;
                FirebaseMessaging.getInstance().subscribeToTopic(simcountry);
                SharedPreferences.Editor el = prefs.edit();
                el.putBoolean("subscribed", true);
                el.apply();

                FirebaseMessaging.getInstance().subscribeToTopic(String.valueOf(BaseValues.versioncode));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Also called directly here, outside the setup callback. What it finds depends on
            // whether the billing connection is already ready, and errors are caught.
            confirmPremium();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            BaseValues.logAnalytics("Main Activity", "started", "", true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getIntent().getStringExtra("home");
        } catch (Exception e) {
            e.printStackTrace();
        }

        Boolean articleOpened = false;
        try {
            // The link tests are ordered. "/articles" is checked before "/article/", and
            // "/PageArticle" and "/fullAppConsumable" before the generic host branch, so a link is
            // routed by the first substring it contains.
            if (link != null && link.contains("/articles")) {
                String articleId = "";


                openFragmentArticles(articleId, true);
                articleOpened = true;

                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("language", getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("languageset", "en"));
                    FirebaseAnalytics.getInstance(this).logEvent("notificationArticlesOpened", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (link != null && link.contains("/PageArticle")) {
                bottomNavigationView.setSelectedItemId(R.id.articleRead);
                navigationView.getMenu().findItem(R.id.articleRead).setChecked(true);

                navController.navigate(R.id.articleRead, null);

                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("language", getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("languageset", "en"));
                    FirebaseAnalytics.getInstance(this).logEvent("notificationArticlPageOpened", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (link != null && link.contains("/fullAppConsumable")) {
                showPremiumOptions();
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("language", getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("languageset", "en"));
                    FirebaseAnalytics.getInstance(this).logEvent("fullAppConsumableDeeplink", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (link != null && link.contains("/courses/")) {
                if (getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("courseLangs", "").contains(getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("languageset", "en"))) {
                    try {
                        Intent intent = new Intent(MainActivity.this, CoursesActivity.class);
                        startActivity(intent);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("language", getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("languageset", "en"));
                        FirebaseAnalytics.getInstance(this).logEvent("notificationCourseOpened", bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    bottomNavigationView.setSelectedItemId(R.id.newTrackHomeFragment);
                    navigationView.getMenu().findItem(R.id.newTrackHomeFragment).setChecked(true);
                    navController.navigate(R.id.newTrackHomeFragment, null);

                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("language", getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("languageset", "en"));
                        FirebaseAnalytics.getInstance(this).logEvent("notificationHomePageOpened", bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } else if (link != null && link.contains("/homePage/")) {

                bottomNavigationView.setSelectedItemId(R.id.newTrackHomeFragment);
                navigationView.getMenu().findItem(R.id.newTrackHomeFragment).setChecked(true);
                navController.navigate(R.id.newTrackHomeFragment, null);

                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("language", getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("languageset", "en"));
                    FirebaseAnalytics.getInstance(this).logEvent("notificationHomePageOpened", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (link != null && link.contains("/article/")) {
                String articleId = "";
                try {

                    articleId = link.split("article/")[1];

                } catch (Exception e) {

                    e.printStackTrace();
                }
                if (articleId != null && !articleId.isEmpty()) {
                    openFragmentArticles(articleId, true);
                } else {
                    openFragmentArticles("", true);
                }


                articleOpened = true;

                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("language", getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("languageset", "en"));
                    FirebaseAnalytics.getInstance(this).logEvent("notificationArticleOpened", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else if (link != null && !link.isEmpty() && link.contains("nailartrstream.in")) {
                if (link.contains("/tags")) {
                    tag = URLDecoder.decode(link.split("/tags/")[1]);
                    openFragmentVideos(tag, tag, true, true);

                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("language", getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("languageset", "en"));
                        FirebaseAnalytics.getInstance(this).logEvent("notificationTagsOpened", bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (link.contains("/category")) {
                    String category = URLDecoder.decode(link.split("/category/")[1]);

                    openFragmentVideos(category, category, false, true);

                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("language", getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("languageset", "en"));
                        FirebaseAnalytics.getInstance(this).logEvent("notificationCategoryOpened", bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (link.contains("/video")) {
                    String videoCode = URLDecoder.decode(link.split("/video/")[1]);
                    try {
                        EffectObject object = new EffectObject();
                        object.setEffect_code(videoCode);
                        Intent intent = new Intent(MainActivity.this, SecondMainActivity.class);
                        intent.putExtra("playerfragment", true);
                        intent.putExtra("code", object.getEffect_code());
                        intent.putExtra("title", object.getEffect_name());
                        intent.putExtra("channel", object.getAuthor());
                        startActivity(intent);


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {

                    openDeepLink(link, "push", MainActivity.this);

                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("language", getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("languageset", "en"));
                        FirebaseAnalytics.getInstance(this).logEvent("notificationDeeplinkOpened", bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            // The splash is skipped after a one-time notification, on the second counted opening,
            // or when a link was routed. Otherwise a non-purchaser with total_appload a multiple
            // of 3 (3, 6, 9 and so on) and "showSevenDayFullAppConsumable" still true gets the
            // upsell dialog instead of the splash.
            if (getIntent().getBooleanExtra("fromOneTimeNotifiacation", false) || getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getInt("appOpenedtime", 0) == 2 || (link != null && !link.isEmpty())) {
                Log.d("notshowingsplash", "true " + getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getInt("appOpenedtime", 0));
            } else if (!(getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getBoolean("purchased", false)
                    || getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getBoolean("monthlySubscribed", false)
                    || getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getBoolean("sixMonthSubscribed", false)
                    || getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getBoolean("ConsumablePremiumFullApp", false))
                    && getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getInt("total_appload", 1) % 3 == 0
                    && getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getBoolean("showSevenDayFullAppConsumable", true)) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("language", getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("languageset", "en"));
                    FirebaseAnalytics.getInstance(this).logEvent("fullAppPopupShowed", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                showPremiumOptions();
            } else {

                try {


                    // The splash request is started once per process, and only while the home or
                    // carnival tab is selected in either navigation view.
                    if (splash == false && (bottomNavigationView.getSelectedItemId() == R.id.carnival
                            || bottomNavigationView.getSelectedItemId() == R.id.newTrackHomeFragment ||
                            (navigationView.getMenu().findItem(R.id.carnival).isChecked() ||
                                    navigationView.getMenu().findItem(R.id.newTrackHomeFragment).isChecked()))) {
                        new jsonAsyncSplash().execute();
                        splash = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String fromCardNotifyPremium = "";
            if (getIntent().getStringExtra("fromCardView") != null) {
                fromCardNotifyPremium = getIntent().getStringExtra("fromCardView");
            }
            // Trace: with appOpenedtime 4 and total_appload 5, the inner OR is false (4 > 2, 4 is
            // even, 5 % 3 != 0), so its negation is true and a non-purchaser sees a paywall.
            // appOpenedtime 3 (odd) or total_appload 6 (the upsell turn) blocks it. The
            // "fromCardNotifyPremium" extra forces it.
            if (!(getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getInt("appOpenedtime", 0) <= 2 || getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getInt("appOpenedtime", 0) % 2 != 0 || getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getInt("total_appload", 1) % 3 == 0)
                    || fromCardNotifyPremium.equals("fromCardNotifyPremium")) {
                if (!(getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getBoolean("purchased", false)
                        || getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getBoolean("monthlySubscribed", false)
                        || getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getBoolean("sixMonthSubscribed", false)
                        || getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getBoolean("ConsumablePremiumFullApp", false) )) {
                    // Skipped when the launch was an article-page link, so that destination is not
                    // covered by a paywall.
                    if (!link.contains("/PageArticle")) {
                        // One of three paywall entry sources is picked at random with equal odds:
                        // the two named sources or the default.
                        Random random = new Random();
                        int a = random.nextInt(3);
                        if (a == 0) {
                            PaywallRouter.openPaywall(this, "fromCardRibson");

                        } else if (a == 1) {
                            PaywallRouter.openPaywall(this, "fromCardNotifyPremium");
                        } else {
                            PaywallRouter.openPaywall(this);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The first back press while the home tab is selected posts the exit confirmation instead of
     * leaving. exitAttempeted is not reset by the dialog's buttons, so later back presses in this
     * activity use the default behaviour. Any error falls back to the default as well.
     */
    @Override
    public void onBackPressed() {
        try {
            if ((bottomNavigationView.getSelectedItemId() == R.id.newTrackHomeFragment
                    || navigationView.getMenu().findItem(R.id.newTrackHomeFragment).isChecked()) && !exitAttempeted) {

                exitAttempeted = true;
                runnable = new Runnable() {

                    @Override
                    public void run() {
                        try {
                            showDialogExit();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };

                try {
                    // Posting with a 1 ms delay lets the current back event finish before the
                    // dialog is created.
                    new Handler().postDelayed(runnable, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
            super.onBackPressed();
        }

    }

    boolean exitAttempeted = false;

    /**
     * Non-cancelable confirmation. Exit finishes every activity in this task through
     * finishAffinity, with a plain finish as fallback. Cancel only closes the dialog.
     */
    public void showDialogExit() {
        try {
            AlertDialog dialog = new AlertDialog.Builder(MainActivity.this)
                    .setCancelable(false)
                    .setMessage(R.string.sure_to_exit)
                    .setPositiveButton(getString(R.string.exit), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                finishAffinity();
                            } catch (Exception e) {
                                finish();
                                e.printStackTrace();
                            }
                        }
                    })
                    .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                dialog.cancel();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).create();
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Besides recording the paused state, a showing splash dialog is dismissed, so it is not left
     * on screen when the user comes back.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            paused = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (flashdialog != null) {

                if (flashdialog.isShowing()) {
                    flashdialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both navigation views are bound to the same controller, so whichever one is visible updates
     * and follows the current destination. The view not used for the current form factor is
     * hidden.
     */
    public void setUpNavigation() {
        try {
            NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.main_content_fragment);
            if (navHostFragment != null) {
                NavigationUI.setupWithNavController(bottomNavigationView, navHostFragment.getNavController());
                NavigationUI.setupWithNavController(navigationView, navHostFragment.getNavController());
            }

            if (isPhone) {
                navigationView.setVisibility(View.GONE);
            } else {
                bottomNavigationView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Inflates the main layout again and rereads isPhone. This only runs when the activity handles
     * the configuration change itself instead of being recreated.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        try {
            setContentView(R.layout.activity_main_fragmented);


        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            isPhone = getResources().getBoolean(R.bool.is_phone);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A one-shot "streakIncreased" flag, cleared as it is read, may show a reward dialog. Then any
     * one-shot "showPremium" request opens the paywall, and paused is cleared before
     * super.onResume.
     */
    @Override
    protected void onResume() {
        try {
            if (getSharedPreferences(getPackageName(), MODE_PRIVATE).getBoolean("streakIncreased", false)) {
                getSharedPreferences(getPackageName(), MODE_PRIVATE).edit().putBoolean("streakIncreased", false).apply();
                int streakCount = getSharedPreferences(getPackageName(), MODE_PRIVATE).getInt("VideoStreakCount", 0);
                // Milestones and titles line up by index, and the image file is named index + 1.
                // Trace: a streak of 5 has index 3, so the title is "Ascending Bliss" and the
                // image "4.png". A streak between milestones, such as 4, shows nothing.
                List<Integer> days = Arrays.asList(1, 2, 3 ,5 , 7, 10, 30, 45, 60,90,120,180,250,300,365);
                List<String> titles = Arrays.asList( "Radiant Beginnings", "Joyful Success Duet", "Triumphant Harmony", "Ascending Bliss", "Lucky Streak Symphony", "Perfect Ten Euphoria", "Marvelous Month Milestone", "Fortune Flourish Fiesta", "Endurance Odyssey of Joy", "Quarter Quest Jubilation", "Century of Cheerful Dedication", "Half-Year Heroic Highs", "Tenacious Trail of Happiness", "Triple Century Jubilance", "Yearlong Victory Voyage");
                if (days.contains(streakCount)) {
                    int index = days.indexOf(streakCount);
                    String title = titles.get(index);
                    String imagePath =(index+1) + ".png";
                    RewardAchieveDialog dialog = new RewardAchieveDialog(this, this, title, streakCount, imagePath);
                    dialog.create();
                    dialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            isPhone = getResources().getBoolean(R.bool.is_phone);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The flag is cleared before opening the paywall, so the paywall opens once per
            // request.
            if (prefs.getBoolean("showPremium", false)) {
                prefs.edit().putBoolean("showPremium", false).apply();
                buyPremiumIntent(BaseValues.premiumID);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            paused = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }


    /**
     * Updates showpremium from the shared counter and then, 10 ms later, opens the video list in
     * SecondMainActivity. The tag flag tells it whether code is a tag or a category. "sliding" is
     * sent as the string "true", not as a boolean.
     */
    public void openFragmentVideos(String code, String effect_name,
                                   boolean tag, boolean browse_all) {
        try {

            Log.d("itemopen", "the code is: " + code);
            Log.d("itemopen", "the effect_name is: " + effect_name);
            try {
                if (MainActivity.interadCount2 % 3 == 0) {
                    showpremium = false;
                } else {
                    try {

                        showpremium = true;
                        Random random = new Random();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                MainActivity.interadCount2++;

            } catch (Exception e) {
                e.printStackTrace();
            }
            // The posted launch is also kept in the runnable field, replacing any earlier task
            // stored there.
            new Handler().postDelayed(runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        Intent intent = new Intent(MainActivity.this,
                                SecondMainActivity.class);
                        intent.putExtra("videofragment", true);
                        intent.putExtra("code", code);
                        intent.putExtra("name", effect_name);
                        intent.putExtra("sliding", "true");
                        intent.putExtra("tag", tag);

                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }, 10);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * For non-premium users, a push opening always sets showpremium true. Other openings follow
     * the every-third rule of interadCount2. Premium users leave the flag unchanged, though the
     * counter still advances. The article screen then opens after 10 ms, with the id and the push
     * flag.
     */
    public void openFragmentArticles(String code, boolean push) {
        try {

            if (!BaseValues.premium) {
                if (push == false && MainActivity.interadCount2 % 3 == 0) {
                    showpremium = false;
                } else {
                    try {

                        showpremium = true;
                        Random random = new Random();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            MainActivity.interadCount2++;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            new Handler().postDelayed(runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        Intent intent = new Intent(MainActivity.this,
                                SecondMainActivity.class);
                        intent.putExtra("articlefragment", true);
                        intent.putExtra("id", code);
                        intent.putExtra("push", push);
                        startActivity(intent);


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }, 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The article id (empty for the list) is logged as the event label under "category
            // page".
            BaseValues.logAnalytics("Article page opened", code, "category page", false);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Marks the activity destroyed, closes BaseValues' working database handle, and resets
     * SlidingSamplesFragment's static counter to 1 so the next session counts from the start.
     */
    @Override
    protected void onDestroy() {
        try {
            destroyed = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mBaseValues.db_sqlite_operations_clearables.closeWorking();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            SlidingSamplesFragment.interadCount = 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }



    /**
     * Fetches remote splash messages and shows one in a dialog. doInBackground only builds the
     * request URL. onPostExecute starts the Ion request, and its callback chooses a splash, saves
     * the remote feature flags, and builds a dialog that is shown after its image loads.
     */
    public class jsonAsyncSplash extends AsyncTask<Void, Void, Void> {
        /**
         * These fields share names with MainActivity's. Inside the callback, message, splashType,
         * url, fragment, imgUrl, buttonText and showSplash refer to these copies, while unlimited,
         * which has no copy here, refers to MainActivity's field.
         */
        String message = "";
        String splashType = "";
        String url = "";
        String fragment = "";
        String imgUrl = "";
        String buttonText = "";
        String translate = "0";
        Boolean showSplash = false;
        String splash_url;

        jsonAsyncSplash() {
        }

        @Override
        protected void onPreExecute() {

        }

        /**
         * No network work happens here. The URL is the splash endpoint plus BaseValues' parameters
         * and "apppage=home".
         */
        @Override
        protected Void doInBackground(Void... params) {
            try {

                splash_url = "http://splash.example/splash.php" + mBaseValues.getUrlParameters(getApplicationContext());
                splash_url = splash_url + "&apppage=home";

                try {
                    // The very first launch adds "pass=1", and the flag is cleared at once so
                    // later launches do not send it.
                    if (prefs.getBoolean("firstAppLaunch", true)) {
                        splash_url = splash_url + "&pass=1";
                        prefs.edit().putBoolean("firstAppLaunch", false).apply();
                    }
                } catch (Exception e) {
                }
            } catch (Exception e2) {

            }


            return null;
        }


        /**
         * Ion performs the request asynchronously with a 60-second timeout and a header taken from
         * a string resource. Any error while setting it up is caught and nothing is shown.
         */
        @Override
        protected void onPostExecute(Void result) {
            try {

                ((Builders.Any.B) Ion.with(getApplicationContext())
                        .load(splash_url).setTimeout(60000)
                        .setHeader("bolton", getString(R.string.colour))).asJsonObject().setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception error, JsonObject result2) {
                        try {
                            Log.e("splash_url", "result : " + result2);
                            JsonObject jObj = null;
                            try {
                                // Picks the first splash whose message is not yet recorded in
                                // "messageSplash", or that is marked unlimited. Example: with
                                // "empty | Sale" recorded, a splash "Sale" is skipped unless
                                // unlimited is "true". The test is a substring match, so a
                                // recorded "Big Sale" would also skip "Sale".
                                JsonArray jObjArray = result2.getAsJsonArray("splashes");
                                for (int i = 0; i < jObjArray.size(); i++) {
                                    String message = null;
                                    String unlimited = null;
                                    try {
                                        message = jObjArray.get(i).getAsJsonObject().get("message").getAsString();
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                    try {
                                        unlimited = jObjArray.get(i).getAsJsonObject().get("unlimited").getAsString();
                                    } catch (Exception e1) {

                                    }
                                    // Splashes already shown are skipped unless marked unlimited
                                    if (prefs.getString("messageSplash", "empty").contains(message) && (unlimited == null || !unlimited.equals("true"))) {
                                    } else {
                                        jObj = jObjArray.get(i).getAsJsonObject();
                                        break;
                                    }
                                }
                            } catch (Exception e1) {
                                e1.printStackTrace();
                                // If the "splashes" array is missing or fails to read (for example
                                // a null result), a single "splash" object is tried instead.
                                jObj = result2.getAsJsonObject("splash");
                            }
                            if (jObj != null) {
                                try {

                                    // Message, image, button text and type are required. If any is
                                    // missing, the flag updates below are skipped too.
                                    message = jObj.get("message").getAsString();
                                    imgUrl = jObj.get("image").getAsString();
                                    buttonText = jObj.get("button").getAsString();
                                    translate = "0";
                                    splashType = jObj.get("type").getAsString();



                                    try {
                                        JSONObject jobj = new JSONObject(result2.toString());
                                        boolean showAds = false;
                                        if (jobj.has("showAds")) {
                                            showAds = jobj.getBoolean("showAds");
                                        }
                                        // "showAds" defaults to false when absent and is forced to
                                        // false after a remove-ads purchase.
                                        getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).edit().putBoolean("showAds", showAds).apply();
                                        if (getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getBoolean("removeAdsPurchased", false)) {
                                            getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).edit().putBoolean("showAds", false).apply();

                                        }
                                        Log.d("remoteCon", "3 showads: " + showAds);
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                    try {
                                        JSONObject jobj = new JSONObject(result2.toString());
                                        boolean showAssistant = false;
                                        if (jobj.has("showAssistant")) {
                                            showAssistant = jobj.getBoolean("showAssistant");
                                        }
                                        // "showAssistant" defaults to false and "showNewAndHot" to
                                        // true when the response leaves them out.
                                        getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).edit().putBoolean("showAssistant", showAssistant).apply();
                                        Log.d("remoteCon", "3 showAssistant: " + showAssistant);
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                    try {
                                        JSONObject jobj = new JSONObject(result2.toString());
                                        boolean showNewAndHot = true;
                                        if (jobj.has("showNewAndHot")) {
                                            showNewAndHot = jobj.getBoolean("showNewAndHot");
                                        }
                                        getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).edit().putBoolean("showNewAndHot", showNewAndHot).apply();
                                        Log.d("remoteCon", "3 showNewAndHot: " + showNewAndHot);
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                            }
                            try {
                                // The same web-prefix rewrite as in openDeepLink, applied here to
                                // the type string.
                                if (splashType.contains("http://thecookbk.com/")) {
                                    splashType = splashType.replace("http://thecookbk.com/", "nailartrstream.in");
                                }
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                            // "url" splashes store a link and "inapp" splashes store a deep link
                            // in fragment. Matching is case-insensitive. A missing "unlimited" key
                            // resets MainActivity's unlimited to "false".
                            if (splashType != null && !splashType.equals("null") && splashType.isEmpty() == false) {
                                if (splashType.toLowerCase().equals("url")) {
                                    url = jObj.get("url").getAsString();
                                } else if (splashType.toLowerCase().equals("inapp")) {
                                    fragment = jObj.get("fragment").getAsString();
                                }

                                try {
                                    unlimited = jObj.get("unlimited").getAsString();
                                } catch (Exception e2) {
                                    unlimited = "false";
                                }
                            }
                            try {
                                // Uses the same substring test as the selection loop. A message
                                // that is not yet recorded, or an unlimited splash, sets
                                // showSplash.
                                if (prefs.getString("messageSplash", "empty").contains(message) && (unlimited == null || !unlimited.equals("true"))) {

                                } else {
                                    showSplash = true;
                                }
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                            if (showSplash) {
                                try {
                                    // The dialog has a transparent background and no title, and
                                    // can be canceled. Every view lookup must succeed, otherwise
                                    // the catch below logs the error and no dialog is shown.
                                    flashdialog = new Dialog(MainActivity.this);
                                    try {
                                        flashdialog
                                                .getWindow()
                                                .setBackgroundDrawableResource(
                                                        android.R.color.transparent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    flashdialog
                                            .setCancelable(true);
                                    try {
                                        flashdialog
                                                .requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }


                                    flashdialog
                                            .setContentView(R.layout.flash_dialog_new);


                                    final ImageView flashButton = (ImageView) flashdialog
                                            .findViewById(R.id.flashButton);


                                    final ImageView imageFlash = (ImageView) flashdialog
                                            .findViewById(R.id.imageFlash);
                                    final TextView textFlash = (TextView) flashdialog
                                            .findViewById(R.id.textFlash);


                                    final TextView buttonText2 = (TextView) flashdialog
                                            .findViewById(R.id.buttonText);
                                    ImageView close = (ImageView) flashdialog.findViewById(R.id.flashClose);
                                    textFlash.setTypeface(Typeface
                                            .createFromAsset(getAssets(),
                                                    "Roboto-Regular.ttf"));
                                    textFlash.setText(message);
                                    buttonText2.setText(buttonText);
                                    try {
                                        buttonText2.setTypeface(regular_getTypeface(getApplicationContext()));
                                        textFlash.setTypeface(regular_getTypeface(getApplicationContext()));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    try {
                                        imageFlash.setClipToOutline(true);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    Log.e("splash_url", "resourse start image: " + imgUrl);

                                    // The dialog is only shown once the image has loaded
                                    Picasso.get()
                                            .load(imgUrl)
                                            .into(imageFlash, new com.squareup.picasso.Callback() {
                                                @Override
                                                public void onSuccess() {
                                                    try {
                                                        Log.e("splash_url", "resourse ready");
                                                        // After the image loads, the dialog is shown only if
                                                        // the home or carnival tab is still selected and the
                                                        // activity is not paused. The splash is then logged
                                                        // with the app version from BaseValues.
                                                        if ((bottomNavigationView.getSelectedItemId() == R.id.carnival
                                                                || bottomNavigationView.getSelectedItemId() == R.id.newTrackHomeFragment ||
                                                                (navigationView.getMenu().findItem(R.id.carnival).isChecked() ||
                                                                        navigationView.getMenu().findItem(R.id.newTrackHomeFragment).isChecked()))) {
                                                            if (!paused) {
                                                                flashdialog.show();
                                                            }
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                    try {
                                                        BaseValues.logAnalytics(
                                                                "Splash dialog shown", message
                                                                , "AppVersion: " + mBaseValues.version
                                                                , false);

                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }

                                                @Override
                                                public void onError(Exception e) {
                                                    Log.e("splash_url", "resourse failed");
                                                }
                                            });
                                    Log.e("splash_url", "resourse end after image ");


                                    // Closing logs a cancel but does not record the message, so
                                    // the same splash can be chosen on a later launch.
                                    close.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            try {
                                                flashdialog.cancel();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            try {
                                                BaseValues.logAnalytics(
                                                        "Splash dialog Cancelled", message
                                                        , "AppVersion: " + mBaseValues.version
                                                        , false);

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                    // A click appends " | " plus the message to "messageSplash",
                                    // which keeps a non-unlimited splash from being chosen again,
                                    // and then acts by type.
                                    View.OnClickListener onClickListener = new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            try {
                                                prefs.edit().putString("messageSplash", prefs.getString("messageSplash", "empty") + " | " + message).apply();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            try {
                                                try {
                                                    BaseValues.logAnalytics(
                                                            "Splash dialog clicked", message
                                                            , "AppVersion: " + mBaseValues.version
                                                            , false);

                                                } catch (Exception e3) {
                                                    e3.printStackTrace();
                                                }

                                                // "display" only closes. "url" opens host links
                                                // in-app and other non-empty links in the browser,
                                                // then closes. "inapp" rewrites one scheme to the
                                                // host, opens host links through openDeepLink, and
                                                // closes either way.
                                                if (splashType != null && !splashType.equals("null") && splashType.isEmpty() == false) {
                                                    if (splashType.toLowerCase().equals("display")) {
                                                        try {

                                                            flashdialog.cancel();


                                                        } catch (Exception e3) {
                                                            e3.printStackTrace();
                                                        }
                                                    } else if (splashType.toLowerCase().equals("url")) {

                                                        if (url != null && url.contains("nailartrstream.in")) {
                                                            openDeepLink(url, "", MainActivity.this);
                                                        }

                                                        try {
                                                            if (url != null && !url.isEmpty() && !url.contains("nailartrstream.in")) {
                                                                try {

                                                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                                                    intent.setData(Uri.parse(url));
                                                                    startActivity(intent);

                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                }
                                                            }
                                                            flashdialog.cancel();


                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    } else if (splashType.toLowerCase().equals("inapp")) {
                                                        try {

                                                            if (fragment != null && !fragment.isEmpty()) {
                                                                if (fragment.contains("instacam://app")) {
                                                                    fragment = fragment.replace("instacam://app", "nailartrstream.in");
                                                                }
                                                                if (fragment.contains("nailartrstream.in")) {
                                                                    openDeepLink(fragment, "", MainActivity.this);
                                                                }
                                                                try {
                                                                    flashdialog.cancel();
                                                                } catch (Exception e3) {
                                                                    e3.printStackTrace();
                                                                }
                                                            } else {
                                                                try {
                                                                    flashdialog.cancel();
                                                                } catch (Exception e3) {
                                                                    e3.printStackTrace();
                                                                }
                                                            }
                                                        } catch (Exception e3) {
                                                            e3.printStackTrace();
                                                        }
                                                    }
                                                }

                                            } catch (Exception e4) {
                                                e4.printStackTrace();
                                            }
                                        }
                                    };
                                    // The button and the image share one listener, so tapping
                                    // either records the click and runs the same action.
                                    flashButton.setOnClickListener(onClickListener);
                                    imageFlash.setOnClickListener(onClickListener);
                                } catch (Exception e2) {
                                    Log.e("splash_url", "resourse error: " + e2.getMessage());
                                    e2.printStackTrace();
                                }
                            }


                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }

                    }

                });


            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Loads the Regular font from assets again on each call. Callers use it for dialog text.
     */
    public Typeface regular_getTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "Roboto-Regular.ttf");

    }


    /**
     * Two channels, "BeautyTips" and "Others", are created on API 26 and above. Creating a channel
     * whose id already exists does not add a second one, so calling this on every launch is
     * harmless.
     */
    private void createNotificationChannel() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                NotificationChannel channelNew = new NotificationChannel("BeautyTips",
                        "Tips and Suggestions",
                        NotificationManager.IMPORTANCE_DEFAULT);
                channelNew.setDescription("Weekely Tips");
                NotificationManager notificationManager = getSystemService(NotificationManager.class);
                notificationManager.createNotificationChannel(channelNew);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                NotificationChannel channelNew = new NotificationChannel("Others",
                        "Others",
                        NotificationManager.IMPORTANCE_DEFAULT);
                channelNew.setDescription("All other notifications");
                NotificationManager notificationManager = getSystemService(NotificationManager.class);
                notificationManager.createNotificationChannel(channelNew);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Seven-day full-app upsell dialog, built only for non-premium users. Both cards start the
     * consumable purchase. The dialog appears only once a non-zero price has been loaded by
     * getInAppData. Otherwise only the analytics events fire.
     */
    public void showPremiumOptions() {

        Log.e("secondmain", "showing premium options");

        if (!BaseValues.premium) {

            try {
                // A one-element array so the click handlers can set it and the dismiss listener
                // can read it. A dismissal without a click is logged as "fullAppPopupDismissed".
                boolean[] continueClicked = new boolean[]{false};
                try {
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("language", getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("languageset", "en"));
                        FirebaseAnalytics.getInstance(MainActivity.this).logEvent("premiumDialogMainActivity", bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    BaseValues.logAnalytics(TAG_ANALYTICS_PREMIUM,
                            "premium dialog shown",
                            " Country- " + BaseValues.simcountry, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // This local dialog has the same name as the flashdialog field, so onPause's
                // dismissal of the field does not affect it.
                final Dialog flashdialog = new Dialog(MainActivity.this);
                flashdialog
                        .setCancelable(true);
                try {
                    flashdialog
                            .requestWindowFeature(Window.FEATURE_NO_TITLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                flashdialog
                        .setContentView(R.layout.flash_dialog_premium);
                CardView premiumcardview = (CardView) flashdialog
                        .findViewById(R.id.premiumcardview);
                CardView premiumcardImage = (CardView) flashdialog
                        .findViewById(R.id.premiumcardImage);

                CardView maincardview = (CardView) flashdialog
                        .findViewById(R.id.maincardview);
                TextView textFlash = (TextView) flashdialog
                        .findViewById(R.id.textFlash);
                textFlash.setTypeface(regular_getTypeface(MainActivity.this));

                TextView textFlash2 = (TextView) flashdialog
                        .findViewById(R.id.textFlash2);
                textFlash2.setTypeface(Typeface
                        .createFromAsset(getAssets(),
                                "Roboto-Light.ttf"));
                // The subtitle is two resource strings joined by a newline, so its wording comes
                // from the current language's resources.
                textFlash2.setText(getResources().getString(R.string.and_all_other_premium_features) + "\n" + getResources().getString(R.string.for_seven_days));

                TextView textView = (TextView) flashdialog
                        .findViewById(R.id.textView);
                textView.setTypeface(Typeface.createFromAsset(getAssets(), "Roboto-Regular.ttf"));
                textView.setText(getResources().getString(R.string.get_gold) + " " + getResources().getString(R.string.for_seven_days));

                TextView topchiptext = (TextView) flashdialog
                        .findViewById(R.id.topchiptext);
                topchiptext.setTypeface(regular_getTypeface(MainActivity.this));

                TextView textPrice = (TextView) flashdialog
                        .findViewById(R.id.textPrice);
                textPrice.setTypeface(Typeface
                        .createFromAsset(getAssets(),
                                "Roboto-Black_2.ttf"));
                TextView textPriceOFF = (TextView) flashdialog
                        .findViewById(R.id.textPriceOFF);
                textPriceOFF.setTypeface(Typeface
                        .createFromAsset(getAssets(),
                                "Roboto-Light.ttf"));
                // Sets the strike-through flag on the old price while keeping the view's other
                // paint flags.
                textPriceOFF.setPaintFlags(textPriceOFF.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                TextView textPriceOFFpercentage = (TextView) flashdialog
                        .findViewById(R.id.textPriceOFFpercentage);

                textPriceOFFpercentage.setTypeface(Typeface
                        .createFromAsset(getAssets(),
                                "Roboto-Regular.ttf"));
                // When AppConfig.useRevenueCat is true, the purchase goes through
                // ConsumablePurchaseHandler, and the dialog closes only after success, on the UI
                // thread. A failed or canceled purchase is logged and the dialog stays open.
                // Otherwise BuyConsumePremium starts the stored product id and the dialog closes
                // right away.
                premiumcardview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            continueClicked[0] = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("language", getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("languageset", "en"));
                            FirebaseAnalytics.getInstance(MainActivity.this).logEvent("FullAppConsumableDoneClicked", bundle);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            if (AppConfig.useRevenueCat(MainActivity.this)) {
                                try {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("language", getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("languageset", "en"));
                                    FirebaseAnalytics.getInstance(MainActivity.this).logEvent("FullAppPurchaseStarted", bundle);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                new ConsumablePurchaseHandler(getSharedPreferences(getPackageName(), Context.MODE_PRIVATE)).purchaseFullApp(MainActivity.this, (success, productId) -> {
                                    if (!success) {
                                        try {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("language", getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("languageset", "en"));
                                            FirebaseAnalytics.getInstance(MainActivity.this).logEvent("FullAppPurchaseCancelled", bundle);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        return;
                                    }
                                    try {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("language", getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("languageset", "en"));
                                        FirebaseAnalytics.getInstance(MainActivity.this).logEvent("FullAppPurchaseSuccess", bundle);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    runOnUiThread(() -> {
                                        try {
                                            flashdialog.dismiss();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    });
                                });
                            } else {
                                BuyConsumePremium consumePremium = new BuyConsumePremium(MainActivity.this, MainActivity.this);
                                consumePremium.callIAP(getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getString("fullAppConsumable_premiumId", "unlockappfull_7_iap_ios4"), "fullAppConsumable");
                                try {
                                    flashdialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            Toast.makeText(MainActivity.this, "Try again later", Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                    }
                });
                // The main card runs the same purchase steps as the premium card, so a tap on
                // either behaves the same way.
                maincardview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            continueClicked[0] = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("language", getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("languageset", "en"));
                            FirebaseAnalytics.getInstance(MainActivity.this).logEvent("FullAppConsumableDoneClicked", bundle);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            if (AppConfig.useRevenueCat(MainActivity.this)) {
                                try {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("language", getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("languageset", "en"));
                                    FirebaseAnalytics.getInstance(MainActivity.this).logEvent("FullAppPurchaseStarted", bundle);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                new ConsumablePurchaseHandler(getSharedPreferences(getPackageName(), Context.MODE_PRIVATE)).purchaseFullApp(MainActivity.this, (success, productId) -> {
                                    if (!success) {
                                        try {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("language", getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("languageset", "en"));
                                            FirebaseAnalytics.getInstance(MainActivity.this).logEvent("FullAppPurchaseCancelled", bundle);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        return;
                                    }
                                    try {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("language", getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("languageset", "en"));
                                        FirebaseAnalytics.getInstance(MainActivity.this).logEvent("FullAppPurchaseSuccess", bundle);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    runOnUiThread(() -> {
                                        try {
                                            flashdialog.dismiss();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    });
                                });
                            } else {
                                BuyConsumePremium consumePremium = new BuyConsumePremium(MainActivity.this, MainActivity.this);
                                consumePremium.callIAP(getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getString("fullAppConsumable_premiumId", "unlockappfull_7_iap_ios4"), "fullAppConsumable");
                                try {
                                    flashdialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            Toast.makeText(MainActivity.this, "Try again later", Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                    }
                });

                // Until getInAppData has stored a price, or if the price is "0", the dialog is
                // built but not shown.
                if (BaseValues.premiumPrice != null && !BaseValues.premiumPrice.isEmpty() &&
                        !BaseValues.premiumPrice.equals("0")) {
                    flashdialog
                            .show();
                }
                flashdialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        try {
                            if (!continueClicked[0]) {
                                Bundle bundle = new Bundle();
                                bundle.putString("language", getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("languageset", "en"));
                                FirebaseAnalytics.getInstance(MainActivity.this).logEvent("fullAppPopupDismissed", bundle);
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


    }

    /**
     * Every premium entry in this class ends here. The paywall is opened through PaywallRouter
     * with its default source.
     */
    void buyPremiumIntent(String mSKU) {
        try {
            PaywallRouter.openPaywall(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the lifetime product's details and caches its displayed price. The product id comes
     * from "lifeTime_premiumId" with a fixed default and is also stored in BaseValues.premiumID
     * for other callers. Only details with one-time offer details and the matching id update the
     * price.
     */
    public void getInAppData() {
        try {
            BaseValues.premiumID = prefs.getString("lifeTime_premiumId", "rstream_premium__iap_ios3");

            ImmutableList productList = ImmutableList.of(
                    QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(BaseValues.premiumID)
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build());

            QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
            if (billingClient != null)
                billingClient.queryProductDetailsAsync(
                        queryProductDetailsParams,
                        new ProductDetailsResponseListener() {
                            public void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult result) {
                                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                    List<ProductDetails> data = result.getProductDetailsList();
                                    if (data != null)
                                        for (ProductDetails productDetails : data) {
                                            if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                                                String productId = productDetails.getProductId();
                                                String subPrice = productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
                                                // Prices come back in micros, one millionth of the
                                                // currency unit. A price of 4.99 arrives as 4990000
                                                // and is stored as that string under "price_macro",
                                                // while the formatted text goes to "monthlyPrice".
                                                String microSubPrice = String.valueOf(productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros());
                                                if (productId.equals(BaseValues.premiumID)) {
                                                    BaseValues.premiumPrice = subPrice;
                                                    prefs.edit().putString("monthlyPrice", subPrice).apply();
                                                    BaseValues.macroPrice = microSubPrice;
                                                    prefs.edit().putString("price_macro", microSubPrice).apply();

                                                }
                                            }
                                        }


                                }
                            }
                        });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores premium from owned one-time purchases. A purchased item whose first product id
     * contains "premium" sets "premiumapp" and BaseValues.premium. For each item in the list a
     * "Premium user open the app" event is logged, whatever its state.
     */
    private void confirmPremium() {

        try {
            boolean[] premiumAvailable = new boolean[]{false};
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), new PurchasesResponseListener() {
                @Override
                public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                    if (list != null) {
                        for (Purchase purchase : list) {
                            // Only the first product id of each purchase is examined.
                            String productId = purchase.getProducts().get(0);


                            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && productId != null && productId.contains("premium")) {
                                try {

                                    premiumAvailable[0] = true;
                                    prefs.edit().putBoolean("premiumapp", true).apply();


                                    // A welcome-back dialog appears only when BaseValues.premium
                                    // was still false and "premiumrestart" is already true. Its OK
                                    // button restarts the app from SplashScreen with a cleared
                                    // task.
                                    if (!BaseValues.premium) {
                                        BaseValues.premium = true;
                                        if (prefs.getBoolean("premiumrestart", false)) {
                                            try {
                                                prefs.edit().putBoolean("premiumrestart", true).apply();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(MainActivity.this).setCancelable(true)
                                                    .setTitle(R.string.welcome_premium_back)
                                                    .setMessage(R.string.welcome_premium_message)
                                                    .setPositiveButton(getString(R.string.ok_button), new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            try {
                                                                Intent intent = new Intent(MainActivity.this, SplashScreen.class);
                                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                                intent.putExtra("target", "none");

                                                                finish();
                                                                startActivity(intent);
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    }).create();
                                            dialog.show();
                                        }
                                    }
                                    BaseValues.premium = true;
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                            }
                            try {
                                BaseValues.logAnalytics("Premium user open the app", BaseValues.simcountry, "PREMIUM", false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only an OK result with a list is handled. Cancellations and errors are ignored here.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        try {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                for (Purchase purchase : list) {
                    handlePurchase(purchase);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acknowledges new purchases, shows a dialog chosen by the product id, and records premium.
     */
    void handlePurchase(Purchase purchase) {
        try {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                // Play Billing refunds a purchase that is not acknowledged within three days, so
                // unacknowledged purchased items are acknowledged as soon as they arrive.
                if (!purchase.isAcknowledged()) {
                    AcknowledgePurchaseParams acknowledgePurchaseParams =
                            AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
                }

                String productId = purchase.getProducts().get(0);

                // Product ids are classified by substring. "premium" without "article" or
                // "assistant" restarts MainActivity after a welcome dialog. "article" restarts
                // SplashScreen toward the article page. "unlockappfull" restarts onboarding. An id
                // such as "assistant_premium" matches none of these and shows no dialog.
                if (productId != null && productId.contains("premium") && !productId.contains("article") && !productId.contains("assistant")) {
                    try {
                        if (!BaseValues.premium) {
                            BaseValues.premium = true;
                            android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(MainActivity.this).setCancelable(false)
                                    .setTitle(R.string.welcome_premium)
                                    .setMessage(R.string.welcome_premium_message)
                                    .setPositiveButton(getString(R.string.ok_button), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            try {
                                                BaseValues.premium = true;
                                                prefs.edit().putBoolean("premiumapp", true).apply();
                                                Intent intent = new Intent(MainActivity.this, MainActivity.class);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                intent.putExtra("target", "none");
                                                finish();
                                                startActivity(intent);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }).create();
                            dialog.show();
                        }
                        BaseValues.premium = true;
                        prefs.edit().putBoolean("premiumapp", true).apply();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (productId != null && productId.contains("article")) {
                    android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(MainActivity.this).setCancelable(false)
                            .setTitle(R.string.congrats)
                            .setMessage(getString(R.string.all_articles_unlocked))
                            .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        Intent intent = new Intent(MainActivity.this, SplashScreen.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.putExtra("target", "none");
                                        intent.putExtra("link", "nailartrstream.in/PageArticle");

                                        finish();
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).create();
                    dialog.show();
                } else if (productId != null && productId.contains("unlockappfull")) {
                    android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(MainActivity.this).setCancelable(false)
                            .setTitle(R.string.welcome_premium)
                            .setMessage(getString(R.string.welcome_premium_message))
                            .setPositiveButton(getString(R.string.ok_button), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        Intent intent = new Intent(MainActivity.this, OnBoardingMainActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.putExtra("target", "none");
                                        finish();
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).create();
                    dialog.show();
                }
                // Any non-empty id without "article" then marks the app premium. The assistant
                // example above is marked premium here.
                if ((productId != null && !productId.isEmpty()) && !productId.contains("article")) {
                    try {
                        BaseValues.premium = true;
                        prefs.edit().putBoolean("premiumapp", true).apply();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        BaseValues.logAnalytics("Premium purchased", BaseValues.simcountry, "PREMIUM", false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(MainActivity.this).setCancelable(false)
                        .setTitle("Sorry, Your purchase is still pending")
                        .setMessage("Please complete the steps mentioned by Google Play or wait for some time, Your purchase will get activated once its marked as complete by Google play. Please contact Google Play team for further support.")
                        .setPositiveButton(getString(R.string.ok_button), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).create();
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the active network's connected state. If the check throws, it returns true, so callers
     * carry on as if online.
     */
    public boolean isOnline(Context context) {
        try {
            ConnectivityManager connMgr = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            return (networkInfo != null && networkInfo.isConnected());
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * Returns the first locale of the configuration's list, or null on error. The annotation marks
     * it as needing API 24.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private Locale getLocale(Configuration config) {
        try {
            return config.getLocales().get(0);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Switches the default locale and the resource configuration to preferredLocale only when the
     * current resource locale is English and differs from it. Example: resources in en-US with
     * "fr" saved switch to French, while resources in German with "fr" saved stay German.
     */
    @SuppressLint({"Override", "ObsoleteSdkInt"})
    public void fixupLocale(@NonNull Context context, @NonNull Locale preferredLocale) {
        try {
            Resources res = context.getResources();
            Configuration conf = res.getConfiguration();
            Locale actualLocale = getLocale(conf);
            if (actualLocale != null) {
                if (!actualLocale.equals(preferredLocale) &&
                        actualLocale.getLanguage().equals((new Locale("en")).getLanguage())) {
                    Locale.setDefault(preferredLocale);
                    Configuration newConfig = new Configuration(conf);
                    newConfig.setLocale(preferredLocale);
                    res.updateConfiguration(newConfig, res.getDisplayMetrics());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the base context in the saved locale before any resources are loaded. The language is
     * read from the default shared preferences, a different file from the package-named
     * preferences read elsewhere in this class.
     */
    @Override
    protected void attachBaseContext(Context base) {
        try {
            String lang = PreferenceManager.getDefaultSharedPreferences(base).getString("languageset", "en");

            super.attachBaseContext(ContextWrapper.wrap(base, Locale.forLanguageTag(lang)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The "premiumNotifyEvening" flag is cleared before enqueuing, and the request is not unique,
     * so the worker is enqueued at most once per install, on the first launch.
     */
    private void premiumNotification() {
        try {
            if (getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getBoolean("premiumNotifyEvening", true)) {
                getSharedPreferences(getPackageName(), MODE_PRIVATE).edit().putBoolean("premiumNotifyEvening", false).apply();
                // The worker repeats every three days, starting two days after enqueuing, with no
                // constraints, and carries a tag for later cancellation.
                PeriodicWorkRequest countWorkRequest = new PeriodicWorkRequest.Builder(WmPremiumlNotify.class, 3, TimeUnit.DAYS)
                        .setInitialDelay(2, TimeUnit.DAYS)
                        .setConstraints(Constraints.NONE)
                        .addTag("premiumNotifyEvening")
                        .build();
                WorkManager workManager = WorkManager.getInstance(this);
                workManager.enqueue(countWorkRequest);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the bundled walking-plan JSON into a string in 1 KB chunks, caches the raw text, and
     * then parses it into per-day entries.
     */
    public void parsingContent() {
        try {
            InputStream is = getResources().openRawResource(R.raw.walking_data);
            Writer writer = new StringWriter();
            char[] buffer = new char[1024];
            try {
                Reader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
                int n;
                while ((n = reader.read(buffer)) != -1) {
                    writer.write(buffer, 0, n);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            String jsonString = writer.toString();
            // The raw text is cached before parsing, which also stops onCreate from calling this
            // again even if parsing fails.
            getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).edit().putString("walkingjsonval", "" + jsonString).apply();
            parseJson(jsonString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expands the first plan of "plans.all". Day image and exercise desc/title values are indexes
     * into the top-level "images", "descriptions" and "titles" arrays and are replaced by the
     * matching entries. The plan name, the first day's image and the expanded day list are then
     * stored. An empty plan list stores nothing.
     */
    public void parseJson(String s) {
        try {

            JSONObject jsonObj = new JSONObject(s);
            JSONArray plans = jsonObj.getJSONObject("plans").getJSONArray("all");
            JSONArray extensions;
            JSONArray titles;
            JSONArray imageExt;
            if (jsonObj.has("descriptions")) {
                extensions = jsonObj.getJSONArray("descriptions");
            } else {
                extensions = null;
            }
            if (jsonObj.has("titles")) {
                titles = jsonObj.getJSONArray("titles");
            } else {
                titles = null;
            }
            if (jsonObj.has("images")) {
                imageExt = jsonObj.getJSONArray("images");
            } else {
                imageExt = null;
            }
            ArrayList<JSONObject> jsonList = new ArrayList<>();
            if (plans.length() < 1) {
                return;
            } else {
                JSONObject plan = plans.getJSONObject(0);
                try {
                    getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).edit().putString("walkingName", plan.getString("name")).apply();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                JSONArray days = plan.getJSONArray("days");
                ArrayList<String> dayArray = new ArrayList<>();
                for (int i = 0; i < days.length(); i++) {
                    JSONObject dayVal = null;
                    try {
                        // Days are stored as JSON text and re-parsed one by one. A day that fails
                        // to parse is skipped and left out of the stored list.
                        dayVal = new JSONObject(days.getString(i));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        continue;
                    }
                    // Image, description and title fields hold indexes into the shared lookup arrays
                    try {

                        if (imageExt != null) {
                            // Example: a day {"image": 2} with images ["a", "b", "c"] becomes
                            // {"image": "c"}. An index out of range throws, and the day keeps its
                            // number.
                            if (imageExt.get(dayVal.getInt("image")) != null) {
                                dayVal.put("image", imageExt.get(dayVal.getInt("image")));
                            }
                        } else {
                            Log.d("wefawef", "images array is null");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        JSONArray exercises = dayVal.getJSONArray("exercises");

                        for (int j = 0; j < exercises.length(); j++) {
                            JSONObject exercsVal = null;
                            try {
                                // Exercise desc and title indexes are replaced the same way. An
                                // exercise that fails to parse stays null for the title step,
                                // which then throws, and that day is left out of the list.
                                exercsVal = new JSONObject(exercises.getString(j));
                                if (extensions != null) {
                                    if (extensions.get(exercsVal.getInt("desc")) != null) {
                                        exercsVal.put("desc", extensions.get(exercsVal.getInt("desc")));
                                    }
                                }
                            } catch (JSONException e) {
                               e.printStackTrace();
                            }
                            try {
                                if (titles != null) {
                                    if (titles.get(exercsVal.getInt("title")) != null) {
                                        exercsVal.put("title", titles.get(exercsVal.getInt("title")));
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            try {
                                exercises.put(j, exercsVal);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        days.put(i, dayVal);
                        // The expanded day is written back into days and read as text, so the
                        // stored list holds the replaced values.
                        dayArray.add(days.getString(i));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                try {
                    getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).edit().putString("walkingImage", days.getJSONObject(0).getString("image")).apply();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // ArrayList.toString joins the day texts with ", " inside brackets, which is still
                // a valid JSON array of objects.
                getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).edit().putString("walkingarray", dayArray.toString()).apply();

            }


        } catch (Exception e) {
            Log.d("ioexceptionqq", e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Enqueues the new-premium reminder worker once per install, guarded by "newPremiumNotify",
     * with no delay or constraints.
     */
    private void newPremiumNotification() {
        Calendar premiumSeven = Calendar.getInstance();
        premiumSeven.set(Calendar.HOUR_OF_DAY, 10);
        premiumSeven.set(Calendar.MINUTE, 0);
        premiumSeven.set(Calendar.SECOND, 0);
        Calendar premiumEight = Calendar.getInstance();
        premiumEight.set(Calendar.HOUR_OF_DAY, 10);
        premiumEight.set(Calendar.MINUTE, 0);
        premiumEight.set(Calendar.SECOND, 0);
        premiumEight.add(Calendar.DATE, +1);
        long minutes;
        long delta = premiumSeven.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
        if (delta <= 0) {
            minutes = ((premiumEight.getTimeInMillis() - Calendar.getInstance().getTimeInMillis()) / 1000 / 60);
        } else {
            minutes = ((premiumSeven.getTimeInMillis() - Calendar.getInstance().getTimeInMillis()) / 1000 / 60);
        }
        if (getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getBoolean("newPremiumNotify", true)) {
            getSharedPreferences(getPackageName(), MODE_PRIVATE).edit().putBoolean("newPremiumNotify", false).apply();
            OneTimeWorkRequest countWorkRequest = new OneTimeWorkRequest.Builder(WmPremiumNewNotify.class)
                    .setConstraints(Constraints.NONE)
                    .addTag("newPremiumNotify")
                    .build();

            WorkManager workManager = WorkManager.getInstance(this);
            workManager.enqueue(countWorkRequest);
        }


    }


    /**
     * Fetches the home yoga workouts and derives a featured pack for the home card: its name,
     * image and "duration, level" text. An empty body, "[]", or a body equal to the cached one is
     * ignored, so the derived fields are only picked again when the content changes.
     */
    public void getYogaData() {
        try {
            String url = "https://workouts.example/yoga-workout-console/get-workouts-api.php?page=home&type=home&appname=beginners.weight.loss.workout.women.yoga" + mBaseValues.append_UrlParameters(this);
            Log.d("yogadataeg", "indise top: " + url);
            mBaseValues.get_asyncObj().get(MainActivity.this, url, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    String stringResume = new String(responseBody);
                    try {
                        Log.d("yogadata", "indise top");
                        if (!(stringResume.equals("") || stringResume.equals("[]"))) {
                            if (stringResume.equals(getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("yogaPackJson", ""))) {

                            } else {
                                // The body is cached before parsing, so a response with an
                                // unexpected structure still counts as the current content.
                                getSharedPreferences(getPackageName(), MODE_PRIVATE).edit().putString("yogaPackJson", stringResume).apply();

                                try {
                                    JSONObject jsonObject = new JSONObject(stringResume);
                                    if (!jsonObject.has("home")) {
                                        return;
                                    }
                                    Log.d("yogadata", "indise home");
                                    jsonObject = jsonObject.getJSONObject("home");
                                    if (!jsonObject.has("superCategoryList")) {
                                        return;
                                    }
                                    Log.d("yogadata", "indise cat list");
                                    JSONArray jsonArray = jsonObject.getJSONArray("superCategoryList");
                                    // Pick a random pack from a random category for the home card
                                    Random randomCat = new Random();
                                    // A random index from an empty list throws inside nextInt and
                                    // is caught, leaving the earlier derived fields as they were.
                                    int catPos = randomCat.nextInt(jsonArray.length());
                                    if (!jsonArray.getJSONObject(catPos).has("packs")) {
                                        return;
                                    }
                                    Log.d("yogadata", "indise pack");
                                    JSONArray packsArray = jsonArray.getJSONObject(catPos).getJSONArray("packs");
                                    Random randomPack = new Random();
                                    int packPos = randomPack.nextInt(packsArray.length());
                                    if (packsArray.getJSONObject(packPos).has("name")) {
                                        getSharedPreferences(getPackageName(), MODE_PRIVATE).edit().putString("yogaWorkoutName", packsArray.getJSONObject(packPos).getString("name")).apply();
                                    }
                                    if (packsArray.getJSONObject(packPos).has("imageUrl")) {
                                        getSharedPreferences(getPackageName(), MODE_PRIVATE).edit().putString("yogaWorkoutImage", packsArray.getJSONObject(packPos).getString("imageUrl")).apply();
                                    }
                                    try {
                                        // Without both "totalTime" and "level", name and image are
                                        // updated but the duration text keeps its old value. A
                                        // total time of 0 clears it.
                                        if (!(packsArray.getJSONObject(packPos).has("totalTime")) || !packsArray.getJSONObject(packPos).has("level")) {
                                            return;
                                        }
                                        int totTime = packsArray.getJSONObject(packPos).getInt("totalTime");
                                        if (!(totTime == 0 || packsArray.getJSONObject(packPos).getString("level") == null)) {
                                            int totTime2 = packsArray.getJSONObject(packPos).getInt("totalTime");
                                            String level2 = packsArray.getJSONObject(packPos).getString("level");
                                            // Times are in seconds. 150 gives 150 / 60 = 2, shown
                                            // as "2 min, level". 45 is under 60 and is shown as
                                            // "45 sec, level". Leftover seconds above a minute are
                                            // dropped.
                                            if (totTime2 >= 60) {
                                                totTime2 = totTime2 / 60;
                                                getSharedPreferences(getPackageName(), MODE_PRIVATE).edit().putString("yogaDurAndLevel", totTime2 + " min, " + level2).apply();
                                            } else {
                                                totTime2 = totTime2 % 60;
                                                getSharedPreferences(getPackageName(), MODE_PRIVATE).edit().putString("yogaDurAndLevel", totTime2 + " sec, " + level2).apply();
                                            }

                                        } else {
                                            getSharedPreferences(getPackageName(), MODE_PRIVATE).edit().putString("yogaDurAndLevel", "").apply();
                                        }
                                    } catch (Exception e) {
                                        try {
                                            e.printStackTrace();
                                        } catch (Exception e2) {
                                            e2.printStackTrace();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the notification list. On the first successful fetch with a non-empty
     * "notifications" array, it schedules the hourly notification worker. The raw body is stored
     * whenever a success response arrives, and that stored text is what onCreate uses to decide on
     * refetching.
     */
    public void getNotificationValue() {
        try {
            String url = "https://notifications.example/api/notifications" + mBaseValues.getUrlParameters(this);
            Log.d("OnboardingNotifications" ,"notification: "+url);
            mBaseValues.get_asyncObj().get(MainActivity.this, url, new AsyncHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    try {
                        String stringResume = new String(responseBody);
                        try {
                            JSONObject object = new JSONObject(stringResume);
                            if (object.getJSONArray("notifications").length() > 0) {
                                // Scheduling only happens while nothing is cached yet, so daily
                                // refreshes do not enqueue it again.
                                if (getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("notificationListData", "").isEmpty()) {
                                    // Schedule the hourly worker to start at the top of the next hour
                                    new Thread(() -> {
                                        Calendar currentCal = Calendar.getInstance();
                                        Calendar nextMinute = (Calendar) currentCal.clone();
                                        nextMinute.set(Calendar.MINUTE, 0);
                                        nextMinute.set(Calendar.SECOND, 0);
                                        nextMinute.set(Calendar.MILLISECOND, 0);
                                        nextMinute.add(Calendar.HOUR_OF_DAY, 1);
                                        long differenceMillis = nextMinute.getTimeInMillis() - currentCal.getTimeInMillis();
                                        // Example: at 14:37:20 the next whole hour is 15:00:00.
                                        // The difference is 22 min 40 s, which truncates to a
                                        // 22-minute delay, so the first run lands just before the
                                        // hour.
                                        long delayCheck = TimeUnit.MILLISECONDS.toMinutes(differenceMillis);
                                        Log.d("OnboardingNotifications" ,"delayCheck: "+delayCheck);
                                        PeriodicWorkRequest onBoardingNotification = new PeriodicWorkRequest.Builder(OnboardingNotifications.class, 1, TimeUnit.HOURS).setInitialDelay(delayCheck, TimeUnit.MINUTES).build();
                                        // Unique work with KEEP leaves an already scheduled
                                        // "OnboardingNotificationWork" in place instead of
                                        // replacing it.
                                        WorkManager.getInstance(getApplicationContext()).enqueueUniquePeriodicWork("OnboardingNotificationWork", ExistingPeriodicWorkPolicy.KEEP, onBoardingNotification);
                                    }).start();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The body is stored even when it is not valid JSON, which also counts as
                        // cached for the onCreate check.
                        getSharedPreferences(getPackageName(), MODE_PRIVATE).edit().putString("notificationListData", stringResume).apply();
                        Log.d("afwefawe", "data is: " + stringResume);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openFragmentSliding(String code, String effect_name, EffectObject effectObject) {
    }


}
