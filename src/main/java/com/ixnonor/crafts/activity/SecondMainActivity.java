/*
 * Hosts one navigation container and opens video, article, player, reader and search pages in it,
 * chosen either by launch extras in onCreate or by in-app link URLs passed to openDeepLink. Each
 * open method builds an argument bundle and posts the navigation after a short delay. The first
 * one to run installs the nav2 graph with its own start destination and clears firstFragment, and
 * later ones navigate on top. openDeepLink dispatches on URL substrings to the share helpers, the
 * paywall, speech controls, short-link creation or an external browser. Where the page needs a
 * reply, it reports back to the top CookbookWebViewFragment.
 */
package com.ixnonor.crafts.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.ixnonor.crafts.BaseValues;
import com.ixnonor.crafts.Constants;
import com.ixnonor.crafts.PaywallRouter;
import com.ixnonor.crafts.R;
import com.ixnonor.crafts.fragment.CookbookWebViewFragment;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

public class SecondMainActivity extends AppCompatActivity {

    static int interadCount = 1;
    /**
     * Static, so every instance of the activity shares the count and it outlives any one of them.
     * Its parity decides whether openFragmentVideos uses the short delay or may show the premium
     * dialog.
     */
    static int interadCount2 = 0;
    /**
     * Looked up in onCreate. Every open method uses it either to install the graph or to navigate
     * within it.
     */
    public NavController navController;

    /**
     * Built in onCreate, with a fallback that has no analytics. The reader and search paths call
     * it for URL parameters and throw if it is still null.
     */
    public BaseValues mBaseValues = null;
    /**
     * True until a graph is installed by an open method or by the args extra. While it is true,
     * the next navigation inflates nav2 with its own start destination instead of navigating.
     */
    private boolean firstFragment = true;
    private static final String TAG_ANALYTICS_PREMIUM = "premium_iap";
    /**
     * Null until initTTS runs, and null again after onDestroy. Speak and stop requests check it
     * and only log when it is null.
     */
    public TextToSpeech tts = null;
    /**
     * Set by the generateshortlink branch when a short link comes back, and appended by the
     * newshare branch to the shared text. It stays empty until a short link has been created.
     */
    String shortUrlForShare = "";

    /**
     * Routes an in-app link URL. Both known prefixes are first rewritten to the same host token,
     * and then the first matching substring branch below wins, so the order of branches matters.
     * Anything that throws, including the explicit throws for malformed paths, ends in the outer
     * catch and only prints a trace.
     */
    public void openDeepLink(String url, String title, Context context) {
        try {
            Log.d("shareitems", url + " -url " + title);
            if (url.contains("http://cookbook.example/"))
                url = url.replace("http://cookbook.example/", "nailartrstream.in");
            if (url.contains("nailartrstream://app"))
                url = url.replace("nailartrstream://app", "nailartrstream.in");

            Log.d("shareitems", url + " -url " + title);
            try {
                // Everything after catdisplayname=, URL-decoded, replaces the caller's title, so a
                // value of Nail%20Art gives the title Nail Art. The decoded value runs to the end
                // of the URL.
                if (url.contains("catdisplayname=")) {
                    String str_categoryname = url.split("catdisplayname=")[1];
                    title = URLDecoder.decode(str_categoryname);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Each routed URL is logged after the prefix rewrite and before dispatch.
                BaseValues.logAnalytics("Deeplink", url, BaseValues.simcountry, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Any URL without the host token, such as an ordinary https link, leaves the app.
            if (!url.contains("nailartrstream.in")) {
                openUrlExternally(url, context);
            } else {
                // Referral links reopen MainActivity on its webview fragment with an args bundle.
                // The piece after the split pattern becomes the page URL.
                if (url.contains("nailartrstream.in/referralurl/")) {
                    String[] str_url = Constants.Referrer_URL_pattern.split(url);
                    if (str_url != null && str_url.length > 1) {
                        url = str_url[1];
                        Intent intent = new Intent(context, MainActivity.class);
                        intent.putExtra("fragment", "webview");
                        Bundle b = new Bundle();
                        b.putString("url", url);
                        try {
                            b.putString("title", context.getString(R.string.referFriendsTitle));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // params is false only when the target carries #noparams.
                        if (!str_url[1].contains("#noparams")) {
                            b.putBoolean("params", true);
                        } else {
                            b.putBoolean("params", false);
                        }
                        b.putBoolean("referal", true);
                        // A non-empty title from the caller or from catdisplayname replaces the
                        // referral string resource set a few lines above.
                        if (title != null && !title.isEmpty())
                            b.putString("title", title);
                        else
                            b.putString("title", BaseValues.appnameTitle);
                        intent.putExtra("args", b);
                        context.startActivity(intent);
                    } else {
                        // Jumps to the outer catch, so a referral URL with nothing after the
                        // pattern does nothing.
                        throw new Exception();
                    }
                } else if (url.contains("nailartrstream.in/share/")) {
                    String[] str_url = Constants.SHareURL_pattern.split(url);
                    if (str_url != null && str_url.length > 1) {
                        // The remainder has the form channel/text. For share/Hello there, the
                        // channel is share and the shared text is Hello there. With no slash, or
                        // nothing after it, split gives one piece and nothing is shared.
                        String[] str_unittitle = str_url[1].split("/");
                        if (str_unittitle != null && str_unittitle.length > 1)
                            sharechooser(context, str_unittitle[0], str_url[1].substring(str_unittitle[0].length() + 1));
                    } else {
                        throw new Exception();
                    }
                } else if (url.contains("nailartrstream.inscreenshotshare")) {

                    try {

                        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager()
                                .findFragmentById(R.id.main_content_fragment2);
                        // The last fragment in the nav host's child list is taken as the visible
                        // page. An empty list makes get(-1) throw, and the catch absorbs it.
                        int size = navHostFragment.getChildFragmentManager().getFragments().size() - 1;

                        Fragment wf = navHostFragment.getChildFragmentManager().getFragments().get(size);
                        if (wf != null) {


                            if (wf instanceof CookbookWebViewFragment) {
                                ((CookbookWebViewFragment) wf).createShareIntent();
                            }

                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (url.contains("nailartrstream.ingenerateshortlink")) {

                    String shortLink;

                    String dynamicLinkDomain;
                    try {

                        // The decoded path after generateshortlink/ is the long link to shorten.
                        // If that part is missing, the index throws and the method returns before
                        // any request is made.
                        shortLink = URLDecoder.decode(url.split("generateshortlink/")[1], StandardCharsets.UTF_8.name());
                        dynamicLinkDomain = "https://links.example";

                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    try {
                        // the configured prefix replaces the default domain when it can be read
                        dynamicLinkDomain = getString(R.string.prefixurl);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Requests the short link asynchronously. The listener is scoped to this
                    // activity, so the Tasks library removes it when the activity stops, and a
                    // result arriving later is dropped.
                    FirebaseDynamicLinks.getInstance().createDynamicLink()
                            .setLink(Uri.parse(shortLink))
                            .setDomainUriPrefix(dynamicLinkDomain)
                            .setAndroidParameters(
                                    new DynamicLink.AndroidParameters.Builder()
                                            .build())
                            .buildShortDynamicLink()
                            .addOnCompleteListener(this, new OnCompleteListener<ShortDynamicLink>() {
                                @Override
                                public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                                    try {
                                        if (task.isSuccessful()) {
                                            // Short link created
                                            if (task.getResult() != null) {
                                                Uri flowchartLink = task.getResult().getShortLink();

                                                // Stored before the fragment lookup, so a later
                                                // newshare request can use it even when no
                                                // CookbookWebViewFragment is on top.
                                                shortUrlForShare = flowchartLink.toString();

                                                // The same top-fragment lookup as the screenshot
                                                // branch. Only a CookbookWebViewFragment receives
                                                // the short link.
                                                NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager()
                                                        .findFragmentById(R.id.main_content_fragment2);
                                                int size = navHostFragment.getChildFragmentManager().getFragments().size() - 1;

                                                Fragment wf = navHostFragment.getChildFragmentManager().getFragments().get(size);
                                                if (wf != null) {


                                                    if (wf instanceof CookbookWebViewFragment) {
                                                        ((CookbookWebViewFragment) wf).generateShortLink(task.getResult().getShortLink());
                                                    }

                                                }


                                            }
                                        } else {
                                            // Error
                                            Log.d("fewafew","task error ");
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                } else if (url.contains("nailartrstream.instopspeak")) {
                    try {
                        // Stops any current speech. With no engine it only logs.
                        stopSpeakOut();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (url.contains("nailartrstream.inspeakwithcallback/")) {
                    try {
                        // The URL-decoded text after the pattern is spoken, replacing anything
                        // still queued.
                        String[] str_url = Constants.speak_withcallback_pattern.split(url);
                        if (str_url != null && str_url.length > 1) {
                            try {
                                String recipetext = URLDecoder.decode(str_url[1]);
                                speakOutWithCallBack(recipetext);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            throw new Exception();
                        }
                    } catch (Exception e) {
                        // A malformed speak request still sends ttsEndCallBack to the page, just
                        // as a finished utterance does through onDone.
                        Log.d("deeplink", "error is " + e.getMessage());

                        try {
                            NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager()
                                    .findFragmentById(R.id.main_content_fragment2);
                            int size = navHostFragment.getChildFragmentManager().getFragments().size() - 1;

                            Fragment wf = navHostFragment.getChildFragmentManager().getFragments().get(size);
                            if (wf != null) {


                                if (wf instanceof CookbookWebViewFragment) {
                                    ((CookbookWebViewFragment) wf).ttsEndCallBack();
                                }

                            }


                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }

                    }
                } else if (url.contains("nailartrstream.inbuypremiumannual")) {
                    try {
                        // The annual path and the buypremium and premium paths further down all
                        // open the same paywall.
                        buyPremiumIntent(BaseValues.premiumID);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (url.contains("nailartrstream.innewshare/")) {

                    Constants.NewSHareURL_pattern.split(url);
                    try {

                        String NewShareSting = null;
                        // The decoded path after newshare/ must be a JSON object, and only its
                        // text field is used. For {"text":"Try this"} with a stored short link,
                        // the general chooser gets Try this, a newline, then the link. Before any
                        // short link exists, the text is followed by an empty line.
                        NewShareSting = URLDecoder.decode(url.split("newshare/")[1], StandardCharsets.UTF_8.name());
                        if (NewShareSting != null) {
                            try {

                                JSONObject message = new JSONObject(NewShareSting);

                                if (message.has("text")) {
                                    String text=message.getString("text");
                                    sharechooser(this,"",text+"\n"+shortUrlForShare);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        } else {
                            throw new Exception();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (url.contains("nailartrstream.in/category/")) {
                    // Category links need a segment after the code. category/abc/x opens code abc,
                    // which also serves as the display name, while category/abc alone opens
                    // nothing.
                    String[] str_url = Constants.Category_pattern.split(url);
                    if (str_url != null && str_url.length > 1) {
                        String[] str_unittitle = str_url[1].split("/");
                        if (str_unittitle != null && str_unittitle.length > 1) {
                            openFragmentVideos(str_unittitle[0], str_unittitle[0], false, true);
                        }
                    } else {
                        throw new Exception();
                    }
                } else if (url.contains("nailartrstream.in/article/")) {
                    String[] str_url = Constants.article_pattern.split(url);
                    if (str_url != null && str_url.length > 1) {
                        // article/42/x opens article id 42, while article/42 alone opens nothing.
                        String[] str_unittitle = str_url[1].split("/");
                        if (str_unittitle != null && str_unittitle.length > 1) {
                            openFragmentArticles(str_unittitle[0], false);
                        }
                    } else {
                        throw new Exception();
                    }
                } else if (url.contains("nailartrstream.in/articles")) {
                    try {
                        // The bare articles path opens the article page with an empty id.
                        openFragmentArticles("", false);
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                } else if (url.contains("nailartrstream.in/buypremium") || url.contains("nailartrstream.in/premium")) {
                    try {
                        buyPremiumIntent(BaseValues.premiumID);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (url.contains("nailartrstream.in/openurl/")) {
                    // The target after the pattern loads in the in-app web page through
                    // openFragmentVideoPlayer, which appends its own flags to it.
                    String[] str_url = Constants.URL_pattern.split(url);
                    if (str_url != null && str_url.length > 1) {

                        Bundle b = new Bundle();

                        b.putString("url", str_url[1]);
                        boolean noquery = false;
                        try {
                            // "params" is true unless the target carries "#noparams".
                            if (!str_url[1].contains("#noparams")) {
                                noquery = true;
                            } else {
                                noquery = false;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        // An empty title falls back to the app name before the player page opens.
                        if (title == null || title.isEmpty()) {
                            title = BaseValues.appnameTitle;
                        }
                        b.putString("title", title);

                        openFragmentVideoPlayer(str_url[1], title, noquery);
                    } else {
                        throw new Exception();
                    }
                } else if (url.contains("nailartrstream.in/openurl2/")) {
                    // Handled the same way as openurl/, but split with its own pattern.
                    String[] str_url = Constants.URL_pattern2.split(url);
                    if (str_url != null && str_url.length > 1) {

                        Bundle b = new Bundle();

                        b.putString("url", str_url[1]);
                        boolean noquery = false;
                        try {
                            if (!str_url[1].contains("#noparams")) {
                                noquery = true;
                            } else {
                                noquery = false;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        if (title == null || title.isEmpty()) {
                            title = BaseValues.appnameTitle;
                        }
                        b.putString("title", title);

                        openFragmentVideoPlayer(str_url[1], title, noquery);
                    } else {
                        throw new Exception();
                    }
                } else if (url.contains("nailartrstream.in/openurlexternally/")) {
                    String[] str_url = Constants.URLExternal_pattern.split(url);
                    Log.d("efawf", str_url.length + "");
                    if (str_url != null && str_url.length > 1) {
                        Log.d("efawf", str_url[1] + "");

                        openUrlExternally(str_url[1], context);
                    } else {
                        throw new Exception();
                    }
                } else if (url.contains("nailartrstream.inopenurlexternally/")) {
                    // The no-slash form produced by rewriting the web prefix, handled the same
                    // way.
                    String[] str_url = Constants.URLExternal_pattern.split(url);
                    if (str_url != null && str_url.length > 1) {
                        openUrlExternally(str_url[1], context);
                    } else {
                        throw new Exception();
                    }
                } else if (url.contains("nailartrstream.in/review")) {
                    try {
                        Intent playintent = null;
                        // Opens this package's store listing through the market scheme. The toast
                        // is shown first, so if no app handles the scheme the toast still appears
                        // and the empty catch hides the failure.
                        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                        playintent = new Intent(Intent.ACTION_VIEW, uri);
                        Toast.makeText(context, context.getString(R.string.review_on_play), Toast.LENGTH_LONG).show();
                        try {
                            context.startActivity(playintent);
                        } catch (Exception e) {
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (url.contains("nailartrstream.in/feedback")) {


                    // Feedback reopens MainActivity's webview fragment with an empty URL and the
                    // feedback flag set.
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("fragment", "webview");
                    Bundle b = new Bundle();
                    b.putBoolean("feedback", true);
                    b.putString("url", "");
                    b.putString("title", "Feedback");

                    intent.putExtra("args", b);
                    context.startActivity(intent);


                } else if (url.contains("nailartrstream.in/goback")) {


                    try {
                        // Needs an Activity context. Any other context fails the cast and nothing
                        // happens.
                        Activity activity = (Activity) context;
                        activity.onBackPressed();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Any other URL that carries the host token is also handed to
                    // openUrlExternally.
                    openUrlExternally(url, context);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps a channel key to one target package and sends str_link there. The keys share and all,
     * and any unknown key, open the general chooser instead. The referral analytics event is
     * logged after the dispatch with the channel as its value. A null channel throws at the switch
     * and skips both steps.
     */
    public static void sharechooser(Context p_Context, String channel, String str_link) {
        Log.e("webview here ", channel);
        try {
            switch (channel) {
                case "share":
                case "all":
                    shareText(p_Context, str_link);
                    break;
                case "facebook":
                    share(p_Context, "com.facebook.katana", str_link);
                    break;
                case "messenger":
                    share(p_Context, "com.facebook.orca", str_link);
                    break;
                case "whatsapp":
                    share(p_Context, "com.whatsapp", str_link);
                    break;
                case "twitter":
                    share(p_Context, "com.twitter.android", str_link);
                    break;
                case "instagram":
                    share(p_Context, "com.instagram.android", str_link);
                    break;
                case "gmail":
                    share(p_Context, "com.google.android.gm", str_link);
                    break;
                case "pinterest":
                    share(p_Context, "com.pinterest", str_link);
                    break;
                case "vk":
                    share(p_Context, "com.vkontakte.android", str_link);
                    break;
                case "BBM":
                    share(p_Context, "com.bbm", str_link);
                    break;
                case "skype":
                    share(p_Context, "com.skype.raider", str_link);
                    break;
                case "viber":
                    share(p_Context, "com.viber.voip", str_link);
                    break;
                case "snapchat":
                    share(p_Context, "com.snapchat.android", str_link);
                    break;
                case "telegram":
                    share(p_Context, "org.telegram.messenger", str_link);
                    break;
                case "hangout":
                    share(p_Context, "com.google.android.talk", str_link);
                    break;
                case "imo":
                    share(p_Context, "com.imo.android.imoim", str_link);
                    break;
                case "line":
                    share(p_Context, "jp.naver.line.android", str_link);
                    break;
                case "tumbler":
                    share(p_Context, "com.tumblr", str_link);
                    break;
                case "wechat":
                    share(p_Context, "com.tencent.mm", str_link);
                    break;
                case "kick":
                    share(p_Context, "kik.android", str_link);
                    break;
                case "flicker":
                    share(p_Context, "com.yahoo.mobile.client.android.flickr", str_link);
                    break;
                case "plus":
                    share(p_Context, "com.google.android.apps.plus", str_link);
                    break;
                default:
                    shareText(p_Context, str_link);
                    break;
            }
            try {
                BaseValues.logAnalytics("Referral", "User shared referal url", channel, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a chooser from every activity that accepts ACTION_SEND with text/plain, with one
     * explicit labelled intent per activity. Packages whose names contain any of the three
     * filtered substrings are skipped. Mail-type packages get a subject and the message/rfc822
     * type instead of text/plain.
     */
    public static void shareText(Context p_Context, String str_link) {
        try {
            Resources resources = p_Context.getResources();
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            final PackageManager pm = p_Context.getPackageManager();
            final List<ResolveInfo> matches = pm.queryIntentActivities(intent, 0);
            List<LabeledIntent> intentList = new ArrayList<LabeledIntent>();
            for (int i = 0; i < matches.size(); i++) {
                final ResolveInfo info = matches.get(i);
                final String packname = info.activityInfo.packageName;

                if (((packname.contains("riatech")) ||
                        (packname.contains("translate")) || (packname.contains("nfc")))) {
                    continue;
                }

                final Intent newIntent = new Intent();
                newIntent.setComponent(new ComponentName(packname, info.activityInfo.name));
                newIntent.setAction(Intent.ACTION_SEND);
                if (packname.contains("facebook") || packname.contains("twitter")) {
                    newIntent.setType("text/plain");
                    newIntent.putExtra(Intent.EXTRA_TEXT, str_link);
                } else if (packname.contains("android.apps.inbox") || packname.contains("android.gm")) {
                    newIntent.setAction(Intent.ACTION_SEND);
                    newIntent.putExtra(Intent.EXTRA_TEXT, str_link);
                    newIntent.putExtra(Intent.EXTRA_SUBJECT, "Check out this app");
                    newIntent.setType("message/rfc822");

                } else {
                    try {
                        newIntent.setType("text/plain");
                    } catch (Exception e) {
                        newIntent.setType("text/plain");
                        e.printStackTrace();
                    }
                    newIntent.putExtra(Intent.EXTRA_TEXT, str_link);
                }

                // Bluetooth entries go to index 0, listed messaging packages to index 1 once the
                // list is non-empty (add(1) on an empty list would throw), and all others to the
                // end. For a plain A, a bluetooth B and a messaging C arriving in that order, the
                // list grows as [A], then [B, A], then [B, C, A].
                if (packname.contains("bluetooth")) {
                    intentList.add(0, new LabeledIntent(newIntent, packname, info.loadLabel(pm), info.icon));
                } else if (intentList.size() > 0 && (packname.contains("messaging") || packname.contains("whatsapp") || packname.contains("android.talk") || packname.contains("com.facebook.orca") || packname.contains("telegram.messenger") || packname.contains("com.bsb.hike") || packname.contains("viber.voip") || packname.contains("com.tencent.mm") || packname.contains("line.android") || packname.contains(".android.talk"))) {
                    intentList.add(1, new LabeledIntent(newIntent, packname, info.loadLabel(pm), info.icon));
                } else {
                    intentList.add(new LabeledIntent(newIntent, packname, info.loadLabel(pm), info.icon));
                }
            }
            // With no matching activities, get(0) throws and no chooser opens. The first entry
            // becomes the chooser's target and is removed so it is not listed twice. In the
            // example above, B is the target and C and A are the extra entries.
            Intent chooser = Intent.createChooser(intentList.get(0), resources.getString(R.string.share_with_friends));
            intentList.remove(0);
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new LabeledIntent[intentList.size()]));
            p_Context.startActivity(chooser);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the text straight to the named package. If that package is not installed,
     * ActivityNotFoundException is caught and nothing opens. The key share shows a general chooser
     * instead.
     */
    public static void share(Context mContext, String shareApp, String str_link) {

        try {

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, str_link);
            intent.setType("text/plain");
            try {
                if (shareApp.equals("share"))
                    mContext.startActivity(Intent.createChooser(intent, "Share Lune"));
                else {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setPackage(shareApp);
                    mContext.startActivity(intent);
                }
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openUrlExternally(String url, Context context) {
        if (!url.contains("nailartrstream://app")) {
            try {
                if (!url.startsWith("http://") && !url.startsWith("https://"))
                    url = "http://" + url;
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Theme and locale are applied before super.onCreate and setContentView so that the inflated
     * views pick them up. After that, BaseValues and the nav controller are set up and at most one
     * launch-extra branch picks the first page.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            SharedPreferences preferences = getSharedPreferences(this.getPackageName(), MODE_PRIVATE);
            if (preferences.getBoolean("premiumapp", false))
                setTheme(R.style.Base_Theme_JuneDesignPremium);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            SharedPreferences p = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
            String languageSet = p.getString("languageset", "en");
            // en is the default, so only a non-English choice calls fixupLocale.
            final Locale myLocale = Locale.forLanguageTag(languageSet);
            if (!languageSet.equals("en")) {
                fixupLocale(this, myLocale);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_secondmain_fragmented);

        // Only the top system-bar inset is applied, as padding on the nav container. The other
        // three sides keep their current padding.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main_content_fragment2), (v, windowInsets) -> {
            Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(v.getPaddingLeft(), systemBars.top, v.getPaddingRight(), v.getPaddingBottom());
            return windowInsets;
        });
        try {
            // Falls back to a BaseValues without analytics when the analytics instance cannot be
            // created.
            if (mBaseValues == null) mBaseValues = new BaseValues(this, FirebaseAnalytics.getInstance(this));
        } catch (Exception e) {
            e.printStackTrace();
            try {
                mBaseValues = new BaseValues(this, null);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        try {
            navController = Navigation.findNavController(this, R.id.main_content_fragment2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Bundle bundle = new Bundle();
            bundle.putString("language", getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en"));
            FirebaseAnalytics.getInstance(this).logEvent("secondMainActivityOpened", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The flags are checked in this order and the first true one wins. A null string extra
            // makes URLEncoder.encode throw, which lands in the catch with no page opened.
            if (getIntent().getBooleanExtra("videofragment", false)) {
                openFragmentVideos(getIntent().getStringExtra("code"), getIntent().getStringExtra("name"), getIntent().getBooleanExtra("tag", true), true);
            } else if (getIntent().getBooleanExtra("articlefragment", false)) {
                openFragmentArticles(getIntent().getStringExtra("id"), getIntent().getBooleanExtra("push", false));
            } else if (getIntent().getBooleanExtra("playerfragment", false)) {

                // The randomCategory value is appended as lurl without encoding, while code, title
                // and channel are URL-encoded; a title of a b becomes a+b.
                String url = "file:///android_asset/player/playUnified.html?lurl=" + getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getString("randomCategory", "");
                url += "&ycode=" + URLEncoder.encode(getIntent().getStringExtra("code"), "UTF-8");
                url += "&ytitle=" + URLEncoder.encode(getIntent().getStringExtra("title"), "UTF-8");
                url += "&ypub=" + URLEncoder.encode(getIntent().getStringExtra("channel"), "UTF-8");
                openFragmentVideoPlayer(url, "", true);

            } else if (getIntent().getBooleanExtra("playercategoryfragment", false)) {
                // The encoded category extra alone forms the lurl value.
                String url = "file:///android_asset/player/playUnified.html?lurl=";
                url += URLEncoder.encode(getIntent().getStringExtra("category"), "UTF-8");

                openFragmentVideoPlayer(url, "", true);
            } else if (getIntent().getBooleanExtra("playerShortsfragment", false)) {
                // Both shorts flags load the vertical reel page. The favourites variant also
                // passes the selected code.
                String url = "file:///android_asset/reel/playVertical.html?lurl=";
                url += URLEncoder.encode(getIntent().getStringExtra("category"), "UTF-8");

                openFragmentVideoPlayer(url, "", true);
            } else if (getIntent().getBooleanExtra("playerShortsFavfragment", false)) {
                String url = "file:///android_asset/reel/playVertical.html?lurl=";
                url += URLEncoder.encode(getIntent().getStringExtra("category"), "UTF-8") + "&ycode=" + URLEncoder.encode(getIntent().getStringExtra("code"), "UTF-8");

                openFragmentVideoPlayer(url, "", true);
            } else if (getIntent().getBooleanExtra("playerLearningfragment", false)) {

                String url = "file:///android_asset/player/playUnified.html?lurl=";

                // lurl comes from currentPlanName, which the playerYogafragment branch saves.
                url +=
                        URLEncoder.encode(getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getString("currentPlanName", ""), "UTF-8");
                url += "&ycode=" + URLEncoder.encode(getIntent().getStringExtra("code"), "UTF-8");
                url += "&ytitle=" + URLEncoder.encode(getIntent().getStringExtra("title"), "UTF-8");
                // videoPos defaults to 0. The trailing flags are added to the query as bare names
                // with no values.
                url += "&ypos=" + getIntent().getIntExtra("videoPos", 0) + "&learnSeries&autoPlay&fromLessonModule";
                openFragmentVideoPlayer(url, "", true);
            } else if (getIntent().getBooleanExtra("playerYogafragment", false)) {
                String url = "file:///android_asset/player/playLoop.html?lurl=";

                if (getIntent().getStringExtra("category") != null) {
                    // Saves the category as currentPlanName for a later learning-player launch. A
                    // null category skips the save, and the encode on the next line then throws.
                    getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).edit().putString("currentPlanName", getIntent().getStringExtra("category")).apply();
                }
                url += URLEncoder.encode(getIntent().getStringExtra("category"), "UTF-8");

                url += "&workoutSeries&learnSeries";
                openFragmentVideoPlayer(url, "", true);
            } else if (getIntent().getBooleanExtra("readerfragment", false))
                openFragmentReader(getIntent().getStringExtra("articlereader"), true);
            else if (getIntent().getBooleanExtra("searchFragment", false)) {
                String currentUrl = "file:///android_asset/player/searchUniversal.html";
                // Needs mBaseValues. If it failed to build, this throws and the catch absorbs it.
                openSearch(currentUrl + mBaseValues.getUrlParameters(this), true);
            } else if (getIntent().getBooleanExtra("botArticles", false)) {
                // The bot article URL is used as given, plus only the suffixes that openSearch
                // appends.
                openSearch(getIntent().getStringExtra("botArticleUrl"), true);
            } else if (getIntent().hasExtra("args")) {
                // A page that MainActivity's link router hands on, with CookbookWebViewFragment's arguments.
                navController.setGraph(R.navigation.nav2, getIntent().getBundleExtra("args"));
                // Marks the graph as installed, so later open calls navigate within it instead of
                // replacing it.
                firstFragment = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Picks a delay from the static parity counter, then posts navigation to the video sliding
     * page. Even counts use 10 ms. Odd counts keep 50 ms and, one time in three while
     * MainActivity.showpremium is set, show the premium dialog. Example: the first call sees count
     * 0 and uses 10 ms; the second sees count 1 and runs the random check.
     */
    public void openFragmentVideos(String code, String name, boolean onlineStories, boolean sliding) {
        int delaytime = 50;
        try {

            Log.e("secondmain", "openFragmentVideos");
            if (interadCount2 % 2 == 0) {
                delaytime = 10;
                Log.e("secondmain", "showinginter");
            } else {
                try {
                    Random random = new Random();
                    Log.e("secondmain", "else");
                    if (random.nextInt(3) == 1 && MainActivity.showpremium) {
                        showPremiumOptions();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Incremented after the check, so the parity alternates on every call in the process.
            interadCount2++;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        Bundle bundleO = new Bundle();
                        bundleO.putString("code", code);
                        bundleO.putString("name", name);
                        bundleO.putString("sliding", "true");
                        bundleO.putBoolean("tag", onlineStories);
                        // firstFragment is read when the runnable runs, not when it is posted. Of
                        // two quick calls, only the first to run replaces the graph and the second
                        // navigates. The bundle goes to the nav host's arguments as well as to the
                        // graph's start destination.
                        if (firstFragment) {
                            NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.main_content_fragment2);
                            NavInflater inflater = navHostFragment.getNavController().getNavInflater();
                            NavGraph navGraph = inflater.inflate(R.navigation.nav2);

                            navHostFragment.setArguments(bundleO);
                            navGraph.setStartDestination(R.id.videoSlidingFragment);
                            navController.setGraph(navGraph, bundleO);
                            firstFragment = false;
                        } else {
                            navController.navigate(R.id.videoSlidingFragment, bundleO);
                        }
                        try {
                            // Logged only after a successful graph change or navigation, unlike
                            // the other open methods, which log outside the posted runnable.
                            BaseValues.logAnalytics("Video page opened", code, "category page", false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, delaytime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Premium users keep 30 ms and never see the dialog. Non-premium, non-push opens use 10 ms.
     * Push opens keep 30 ms with a one-in-three chance of the premium dialog while
     * MainActivity.showpremium is set.
     */
    public void openFragmentArticles(String id, boolean push) {
        int delaytime = 30;
        try {
            if (!BaseValues.premium) {
                if (!push) {
                    delaytime = 10;
                } else {
                    try {
                        Random random = new Random();
                        if (random.nextInt(3) == 1 && MainActivity.showpremium) {
                            showPremiumOptions();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        Bundle bundleO = new Bundle();
                        bundleO.putString("id", id);
                        if (firstFragment) {
                            NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.main_content_fragment2);
                            NavInflater inflater = navHostFragment.getNavController().getNavInflater();
                            NavGraph navGraph = inflater.inflate(R.navigation.nav2);

                            navHostFragment.setArguments(bundleO);
                            navGraph.setStartDestination(R.id.articleSlidingFragment);
                            navController.setGraph(navGraph, bundleO);
                            firstFragment = false;
                        } else {
                            navController.navigate(R.id.articleSlidingFragment, bundleO);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, delaytime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Logged right away, before the posted navigation runs, and even if it later fails.
            BaseValues.logAnalytics("Article page opened", id, "category page", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends night-mode and player flags to the URL, then posts navigation to the web page
     * destination after 30 ms, with fromVideo stored as params. In night mode, a URL ending
     * ?lurl=x becomes ?lurl=x&android&dark&autoPlay&rstream&videos&backstack=true, and that
     * extended URL is also the logged analytics value.
     */
    public void openFragmentVideoPlayer(String url, String title, boolean fromVideo) {
        try {
            Handler handler = new Handler();
            final String finalUrl;
            try {

                // Compares only the night bits of uiMode, so other mode bits do not affect the
                // check.
                if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                    url += "&android&dark";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            url += "&autoPlay&rstream&videos&backstack=true";
            finalUrl = url;

            Log.d("afewfawaw", "url: " + finalUrl);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {


                        Bundle bundleO = new Bundle();

                        bundleO.putString("url", finalUrl);
                        bundleO.putString("title", title);
                        bundleO.putBoolean("params", fromVideo);

                        if (firstFragment) {
                            NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.main_content_fragment2);
                            NavInflater inflater = navHostFragment.getNavController().getNavInflater();
                            NavGraph navGraph = inflater.inflate(R.navigation.nav2);

                            navHostFragment.setArguments(bundleO);
                            navGraph.setStartDestination(R.id.webviewSecondMainactivityFragment);
                            navController.setGraph(navGraph, bundleO);
                            firstFragment = false;
                        } else {
                            navController.navigate(R.id.webviewSecondMainactivityFragment, bundleO);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 30);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            BaseValues.logAnalytics("Player page opened", url, "category page", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like openFragmentVideoPlayer, but first appends the BaseValues URL parameters, omits
     * autoPlay, and sets no title or params. A null mBaseValues throws before anything is posted,
     * yet the analytics event is still logged.
     */
    public void openFragmentReader(String url, boolean fromVideo) {
        try {
            Handler handler = new Handler();
            final String finalUrl;
            url += mBaseValues.append_UrlParameters(this);

            try {

                if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                    url += "&android&dark";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            url += "&rstream&videos&backstack=true";
            finalUrl = url;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        Bundle bundleO = new Bundle();

                        bundleO.putString("url", finalUrl);


                        if (firstFragment) {
                            NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.main_content_fragment2);
                            NavInflater inflater = navHostFragment.getNavController().getNavInflater();
                            NavGraph navGraph = inflater.inflate(R.navigation.nav2);

                            navHostFragment.setArguments(bundleO);
                            navGraph.setStartDestination(R.id.webviewSecondMainactivityFragment);
                            navController.setGraph(navGraph, bundleO);
                            firstFragment = false;
                        } else {
                            navController.navigate(R.id.webviewSecondMainactivityFragment, bundleO);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 30);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            BaseValues.logAnalytics("Player page opened", url, "category page", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same flow for search pages, with fromSearch set to true in the bundle and no
     * title or params.
     */
    public void openSearch(String url, boolean fromVideo) {
        try {
            Handler handler = new Handler();
            final String finalUrl;
            try {

                if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                    url += "&android&dark";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            url += "&rstream&videos&backstack=true";
            finalUrl = url;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        Bundle bundleO = new Bundle();

                        bundleO.putString("url", finalUrl);
                        bundleO.putBoolean("fromSearch", true);


                        if (firstFragment) {
                            NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.main_content_fragment2);
                            NavInflater inflater = navHostFragment.getNavController().getNavInflater();
                            NavGraph navGraph = inflater.inflate(R.navigation.nav2);

                            navHostFragment.setArguments(bundleO);
                            navGraph.setStartDestination(R.id.webviewSecondMainactivityFragment);
                            navController.setGraph(navGraph, bundleO);
                            firstFragment = false;
                        } else {
                            navController.navigate(R.id.webviewSecondMainactivityFragment, bundleO);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 30);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            BaseValues.logAnalytics("Player page opened", url, "category page", false);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    /**
     * Loads a new Typeface from the asset on every call, with no caching.
     */
    public Typeface regular_getTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "Roboto-Regular.ttf");
    }

    /**
     * Does nothing for premium users. Otherwise it logs two analytics events, builds the premium
     * dialog with a struck-through reference price, and wires both cards to the paywall. The
     * dialog is shown only when a premium price is known.
     */
    public void showPremiumOptions() {

        Log.e("secondmain", "showing premium options");
        if (!BaseValues.premium) {
            try {


                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("language", getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en"));
                    FirebaseAnalytics.getInstance(this).logEvent("premiumDialogSecondMainActivity", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    BaseValues.logAnalytics(TAG_ANALYTICS_PREMIUM, "premium dialog shown", " Country- " + BaseValues.simcountry, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                final Dialog flashdialog = new Dialog(this);
                // Cancelable, so back or an outside tap closes it without opening the paywall.
                flashdialog.setCancelable(true);
                try {
                    flashdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                flashdialog.setContentView(R.layout.flash_dialog_premium);

                CardView premiumcardview = flashdialog.findViewById(R.id.premiumcardview);
                CardView premiumcardImage = flashdialog.findViewById(R.id.premiumcardImage);
                CardView maincardview = flashdialog.findViewById(R.id.maincardview);

                TextView textFlash = flashdialog.findViewById(R.id.textFlash);
                textFlash.setTypeface(regular_getTypeface(this));

                TextView textFlash2 = flashdialog.findViewById(R.id.textFlash2);
                textFlash2.setTypeface(Typeface.createFromAsset(getAssets(), "Roboto-Light.ttf"));

                TextView textView = flashdialog.findViewById(R.id.textView);
                textView.setTypeface(Typeface.createFromAsset(getAssets(), "Roboto-Regular.ttf"));
                textView.setText("Get " + getString(R.string.app_name_new) + " Gold");

                TextView topchiptext = flashdialog.findViewById(R.id.topchiptext);
                topchiptext.setTypeface(regular_getTypeface(this));
                TextView textPrice = flashdialog.findViewById(R.id.textPrice);
                textPrice.setTypeface(Typeface.createFromAsset(getAssets(), "Roboto-Black_2.ttf"));

                TextView textPriceOFF = flashdialog.findViewById(R.id.textPriceOFF);
                textPriceOFF.setTypeface(Typeface.createFromAsset(getAssets(), "Roboto-Light.ttf"));
                // Adds the strike-through flag to the existing paint flags without clearing the
                // others.
                textPriceOFF.setPaintFlags(textPriceOFF.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                TextView textPriceOFFpercentage = flashdialog.findViewById(R.id.textPriceOFFpercentage);
                textPriceOFFpercentage.setTypeface(Typeface.createFromAsset(getAssets(), "Roboto-Regular.ttf"));

                String premiumDisPrice = null;
                try {
                    premiumDisPrice = BaseValues.premiumPrice;
                    // A .00 ending is dropped unless the price also contains ,00, so $10.00 shows
                    // as $10.
                    if (premiumDisPrice.contains(".00") && !premiumDisPrice.contains(",00"))
                        premiumDisPrice = premiumDisPrice.replace(".00", "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                textPrice.setText(premiumDisPrice);
                // macroPrice is in millionths. Dividing by one minus 50% doubles it for the
                // struck-through figure: 4990000 gives 4.99 shown and 9.98 struck through. A zero
                // price is not greater than itself, so the percentage label is hidden.
                float originalPrice = Float.parseFloat(BaseValues.macroPrice) / 1000000;
                float discountPercentageCheck = Float.parseFloat("50");
                float discountedPrice = (originalPrice / (1 - (discountPercentageCheck / 100)));
                if (discountedPrice > originalPrice) {
                    textPriceOFFpercentage.setText(String.format("%.0f", discountPercentageCheck) + "% OFF");
                    // Keeps the non-digit characters of the shown price, with dots removed, as
                    // currency text and then appends the computed value; $4.99 with 9.98 gives
                    // $9.98.
                    String discountPriceText = BaseValues.premiumPrice.replace(".", "").replaceAll("\\d", "");
                    discountPriceText += String.format("%.2f", discountedPrice);
                    if (discountPriceText.contains(".00") && !discountPriceText.contains(",00"))
                        discountPriceText = discountPriceText.replace(".00", "");
                    textPriceOFF.setText(discountPriceText);
                } else
                    textPriceOFFpercentage.setVisibility(View.GONE);

                // Both the price card and the main card log the tap, open the paywall and dismiss
                // the dialog.
                premiumcardview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            BaseValues.logAnalytics(TAG_ANALYTICS_PREMIUM, "buy premium from dialog", " Country- " + BaseValues.simcountry, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            Random rand = new Random();
                            rand.nextInt(3);
                            buyPremiumIntent(BaseValues.premiumID);
                            try {
                                flashdialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                maincardview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            BaseValues.logAnalytics(TAG_ANALYTICS_PREMIUM, "buy premium from dialog", " Country- " + BaseValues.simcountry, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            Random rand = new Random();
                            rand.nextInt(3);
                            buyPremiumIntent(BaseValues.premiumID);
                            try {
                                flashdialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


                // The dialog stays hidden when the price is empty or 0.
                if (BaseValues.premiumPrice != null && !BaseValues.premiumPrice.isEmpty() && !BaseValues.premiumPrice.equals("0"))
                    flashdialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Hands this activity to PaywallRouter.openPaywall, and any exception is only printed.
     */
    void buyPremiumIntent(String sku) {
        try {
            PaywallRouter.openPaywall(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first locale in the configuration, or null if reading it fails.
     */
    private Locale getLocale(Configuration config) {
        Locale locRet = null;
        try {
            locRet = config.getLocales().get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return locRet;
    }


    /**
     * Applies the chosen locale only when the device's primary language is English and differs
     * from the choice. A device on en-US with fr chosen gets fr as its default locale and for its
     * resources. A device on de-DE with fr chosen is left unchanged.
     */
    public void fixupLocale(Context cx, Locale locale) {
        try {
            final Resources resources = cx.getResources();
            final Configuration currentConfiguration = resources.getConfiguration();
            final Locale systemLocale = getLocale(currentConfiguration);
            if (null != systemLocale && !systemLocale.equals(locale)) {
                final String systemLanguage = systemLocale.getLanguage();
                final String forcedLanaguage = new Locale("en").getLanguage();

                if (systemLanguage.equals(forcedLanaguage)) {
                    Locale.setDefault(locale);

                    final Configuration newConfiguration = new Configuration(currentConfiguration);
                    newConfiguration.setLocale(locale);
                    resources.updateConfiguration(newConfiguration, resources.getDisplayMetrics());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            // Only logs. The change itself is still handled by the call to super above.
            Log.e("changed", "config changed");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Speaks with QUEUE_FLUSH, which drops anything still queued, under the utterance id
     * article_speak, which the progress listener's onDone then reports. A null engine, or null or
     * empty text, only logs.
     */
    private void speakOutWithCallBack(String text) {
        try {
            Log.e("tts callback text", text);
            if (tts != null && text != null && !text.isEmpty()) {
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "article_speak");
            } else {
                Log.e("tts", "tts is null");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void stopSpeakOut() {


        try {
            if (tts != null) {
                tts.stop();
            } else {

                Log.e("ttsval", "tts is null");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Creates the speech engine and does its setup in onInit once the engine is ready. An en
     * setting uses the device's default locale, and any other setting uses its lowercased language
     * tag. If setLanguage throws, result stays 0 and the log reports success.
     */
    public void initTTS() {
        try {
            tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    try {


                        if (status == TextToSpeech.SUCCESS) {
                            int result = 0;
                            try {
                                if (getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en").equals("en")) {
                                    result = tts.setLanguage(Locale.getDefault());
                                } else
                                    result = tts.setLanguage(Locale.forLanguageTag(getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en").toLowerCase()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                                Log.e("TTS", "This Language is not supported");
                            } else {
                                Log.e("TTS", "Initilization Success!");
                            }
                            // Whenever an utterance finishes, the top CookbookWebViewFragment gets
                            // ttsEndCallBack, the same call the error path of the speak branch in
                            // openDeepLink makes.
                            tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {

                                @Override
                                public void onDone(String utteranceId) {
                                    try {
                                        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager()
                                                .findFragmentById(R.id.main_content_fragment2);
                                        int size = navHostFragment.getChildFragmentManager().getFragments().size() - 1;

                                        Fragment wf = navHostFragment.getChildFragmentManager().getFragments().get(size);
                                        if (wf != null) {


                                            if (wf instanceof CookbookWebViewFragment) {
                                                ((CookbookWebViewFragment) wf).ttsEndCallBack();
                                            }

                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(String utteranceId) {

                                }

                                @Override
                                public void onStart(String utteranceId) {

                                }
                            });
                        } else {
                            Log.e("TTS", "Initilization Failed!");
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

    @Override
    protected void onDestroy() {
        try {


            // Stops and shuts down the engine before the activity goes, then clears the field so
            // that later speak or stop calls only log.
            if (tts != null) {
                tts.stop();
                tts.shutdown();
                tts = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }
}
