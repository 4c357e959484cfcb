/*
 * Shows a swipeable set of articles fetched as JSON, one article per pager page, and can read each
 * article's paragraphs aloud with TextToSpeech. onCreateView inflates the view once, starts the
 * speech engine and wires the page-change listener. When the device is online it calls
 * getArticleData, whose HTTP callback parses the response into the shared articles list, reverses
 * it and starts LoadTopChipValues; that task hides the progress view, refreshes the adapter and
 * requests a share link for page 0. CustomPagerAdapter builds each page from articles, and its
 * buttons drive reading through speakOutWithCallBack. The buttons share articleTtsCount and
 * articleTtsPos with the page listener and the per-page utterance listener. Short share links are
 * created asynchronously and stored on the Article objects as pages are selected.
 */
package com.ixnonor.crafts.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.ixnonor.crafts.BaseValues;
import com.ixnonor.crafts.CustomViewPager;
import com.ixnonor.crafts.R;
import com.ixnonor.crafts.activity.SecondMainActivity;
import com.ixnonor.crafts.others.Article;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Random;

import org.json.JSONArray;

/**
 * Nearly every step sits in its own try block that prints the exception and carries on. A failing
 * step therefore leaves the screen partly set up rather than ending the fragment, and no method
 * here reports an error to its caller.
 */
public class ArticleSlidingFragment extends Fragment {

    /**
     * Tutorial overlay. Every path in this class sets it GONE: on creation, when a page after the
     * first is selected, and after the post-load timer when the user has not yet scrolled.
     */
    View overlayView;
    /**
     * Static, so every instance shares it. It is set to true each time onCreateView runs.
     */
    public static boolean showad;
    public CustomViewPager heroViewPager;
    /**
     * Loading cover, shown on creation and hidden after a load, a parse error or an HTTP failure.
     * Its empty click listener makes it clickable, so it takes the taps meant for views beneath
     * it.
     */
    private View ProgressView;

    /**
     * Inflated only once. Later onCreateView calls return the same tree and skip all setup and
     * loading.
     */
    View rootView;
    /**
     * Held by the fragment rather than by a page, so the end-of-article snackbar appears at most
     * once per fragment instance, on whichever page reaches the bottom first.
     */
    boolean shown = false;

    boolean adshown = false;
    boolean adshownSecond = false;
    /**
     * Loaded from the "scrolled" preference. It becomes true, in memory and in preferences, once a
     * page past index 1 is selected. After loading it decides between hiding the overlay and
     * showing the random swipe hint.
     */
    boolean scrolled = false;
    /**
     * Article id taken from the fragment arguments. Null or empty requests the full feed;
     * otherwise the request is for that id.
     */
    String id = "";
    CustomPagerAdapter customPagerAdapter;
    /**
     * Backing list for the pager, filled and reversed by the HTTP callback. The adapter, the page
     * listener, the speech listeners and the share-link callbacks all read it by index.
     */
    private ArrayList<Article> articles;
    BaseValues mBaseValues;
    private static final String TAG = "Articles";

    /**
     * Set by initTTS and stays null if construction threw, so every use checks for null. It is
     * stopped on pause and shut down on destroy.
     */
    public TextToSpeech tts = null;

    /**
     * The TextToSpeech constructor returns at once, and onInit runs later with the status. The
     * language is chosen only inside onInit, from the "languageset" preference.
     */
    public void initTTS() {
        try {

            tts = new TextToSpeech(getActivity(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) {
                        int result = 0;
                        try {
                            String languageSet = getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en");
                            // "en" maps to the device's default locale, not to English. Any other
                            // stored code, for example "FR", is lowercased to "fr" and parsed as a
                            // BCP 47 tag.
                            if (languageSet.equals("en")) {
                                result = tts.setLanguage(Locale.getDefault());
                            } else {
                                result = tts.setLanguage(Locale.forLanguageTag(getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en").toLowerCase()));
                            }
                        } catch (Exception e) {

                            try {
                                e.printStackTrace();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        // If reading the preference threw, result stays 0, which equals
                        // TextToSpeech.LANG_AVAILABLE, so the success branch is taken.
                        try {
                            // Missing data or an unsupported language is only logged. The engine
                            // is kept and used either way.
                            if (result == TextToSpeech.LANG_MISSING_DATA
                                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {

                                Log.e("TTS", "This Language is not supported");

                            } else {

                                Log.e("TTS", "Initilization Success!");
                            }

                        } catch (Exception e) {
                            try {
                                e.printStackTrace();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    } else {
                        try {

                            Log.e("TTS", "Initilization Failed!");
                        } catch (Exception e) {
                            try {
                                e.printStackTrace();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        try {
            // Needed for this fragment's onOptionsItemSelected to receive menu clicks.
            setHasOptionsMenu(true);
        } catch (Exception e) {
            e.printStackTrace();
        }


        showad = true;
        if (rootView == null) {

            rootView = inflater.inflate(R.layout.onboarding_viewpager, container, false);


            try {
                // Reuses the host activity's BaseValues. A null value, or a host of another type
                // that makes the cast throw ClassCastException, falls back to a new instance.
                mBaseValues = ((SecondMainActivity) getActivity()).mBaseValues;
                if (mBaseValues == null) {
                    mBaseValues = new BaseValues(getActivity(), null);
                }
            } catch (Exception e) {
                mBaseValues = new BaseValues(getActivity(), null);
            }

            try {
                ProgressView = rootView.findViewById(R.id.progressView);
                ProgressView.setVisibility(View.VISIBLE);
                ProgressView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Started before any page exists, so tts is already non-null when instantiateItem
                // builds the per-page utterance listener, unless construction failed.
                initTTS();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {

                // Tags the page-load event with the current language preference.
                Bundle bundle = new Bundle();
                bundle.putString("language", getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en"));


                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
                mFirebaseAnalytics.logEvent("articlePageLoaded", bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // getArguments can return null. The resulting NullPointerException is caught and
                // id stays the empty string, so the full feed is requested.
                Bundle bund = getArguments();
                id = bund.getString("id");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                articles = new ArrayList<>();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The adapter keeps this context for inflating pages and for Glide.
                customPagerAdapter = new CustomPagerAdapter(getContext());
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                BaseValues.logAnalytics("Articles page", "Loaded", BaseValues.simcountry, true);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                scrolled = getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE).getBoolean("scrolled", false);

            } catch (Exception e) {
                e.printStackTrace();
            }
            // This lookup and cast sit outside any try, so a missing or differently typed pager
            // view throws out of onCreateView.
            heroViewPager = (CustomViewPager) rootView.findViewById(R.id.viewpager);
            try {
                overlayView = rootView.findViewById(R.id.tutorialOverlay);
                overlayView.setVisibility(View.GONE);


            } catch (Exception e) {
                e.printStackTrace();
            }
            // articles is still empty here, so the pager has no pages until the load finishes and
            // notifyDataSetChanged runs.
            heroViewPager.setAdapter(customPagerAdapter);
            heroViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                // Called repeatedly during any drag or settle. Any page movement stops speech and
                // resets the paragraph index to 0, so the next listen tap starts at the first
                // paragraph.
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    try {
                        articleTtsCount = 0;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (tts != null && tts.isSpeaking()) {
                            tts.stop();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }


                @Override
                public void onPageSelected(int position) {
                    try {
                        articleTtsPos = position;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {


                        try {
                            // Requests short links for the selected page and the one after it when
                            // they have none. On the last page the position + 1 lookup throws
                            // IndexOutOfBoundsException, and the inner catch absorbs it.
                            if (articles.get(position).getShareUrl() == null || articles.get(position).getShareUrl().isEmpty()) {
                                generateShareUrl(position, getActivity());
                            }
                            if (articles.get(position + 1).getShareUrl() == null || articles.get(position + 1).getShareUrl().isEmpty()) {
                                generateShareUrl(position + 1, getActivity());
                            }
                        } catch (Exception e) {

                            try {
                                e.printStackTrace();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        // Selecting index 2 or later counts as having swiped on. The preference
                        // write and the analytics event repeat on every such selection, not just
                        // the first.
                        if (position > 1) {
                            scrolled = true;
                            getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE).edit().
                                    putBoolean("scrolled", true).apply();
                            try {

                                Bundle bundle = new Bundle();
                                bundle.putString("language", getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en"));

                                // Obtain the FirebaseAnalytics instance.
                                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
                                mFirebaseAnalytics.logEvent("articlePageSwipedforNext", bundle);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        if (position > 0) {
                            try {
                                overlayView.setVisibility(View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }


                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }


            });
            // When offline nothing is requested, and the progress view stays over an empty pager.
            if (BaseValues.isOnline(getContext(), true)) {
                //load articles
                getArticleData();

            }

        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        // articleTtsCount is kept across the pause, so the next listen tap goes on with the
        // paragraph after the one that was interrupted.
        try {
            if (tts != null) {
                tts.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        try {
            // shutdown releases the engine, but the field still holds the shut-down instance.
            if (tts != null) {
                tts.stop();
                tts.shutdown();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap of width by height pixels. It draws the view's
     * background drawable first, or white when there is none, then the view itself. The parameters
     * are ordered height, width, while createBitmap takes width first. At 4 bytes per pixel, 1080
     * by 1920 comes to 8,294,400 bytes.
     */
    private Bitmap getBitmapFromView(View view, int height, int width) {
        Bitmap returnedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null)
            bgDrawable.draw(canvas);
        else
            canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return returnedBitmap;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only one item id is handled here, and it is consumed with no action. Every other id goes
        // to the superclass.
        int itemId_ = item.getItemId();
        if (itemId_ == R.id.twitter) {


            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Writes the bitmap as PNG into the file given by getOutputMediaFile; the PNG encoder ignores
     * the quality value 90. It returns null only when the directory cannot be created. Write
     * errors are just logged, and the file is still returned.
     */
    private File storeImage(Bitmap bm) {

        File pictureFile = getOutputMediaFile();
        if (pictureFile == null) {
            Log.d(TAG, "Error creating media file, check storage permissions: ");
            return null;
        }
        try {
            FileOutputStream fos = new FileOutputStream(pictureFile);
            bm.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.close();
        } catch (FileNotFoundException e) {
            Log.d(TAG, "File not found: " + e.getMessage());
        } catch (IOException e) {
            Log.d(TAG, "Error accessing file: " + e.getMessage());
        }
        return pictureFile;

    }

    /**
     * Builds a path under the external storage root, in Android/data/ followed by the package name
     * and Files. Missing directories are created first, and null is returned when mkdirs fails.
     * The file name is constant, so every call points at the same file and each new image
     * overwrites the last.
     */
    private File getOutputMediaFile() {

        File mediaStorageDir = new File(Environment.getExternalStorageDirectory()
                + "/Android/data/"
                + getActivity().getPackageName()
                + "/Files");

        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {

                return null;
            }
        }


        String date = "Article_share_image";
        File mediaFile;

        mediaFile = new File(mediaStorageDir.getPath() + File.separator + date + ".jpg");


        return mediaFile;


    }

    /**
     * Two steps. First a long dynamic link wrapping the article's deep link is assembled locally;
     * then a request to shorten it is sent. The short link arrives asynchronously and is stored on
     * the Article at the same index. A failure leaves shareUrl unset, so a later selection of that
     * page asks again.
     */
    void generateShareUrl(int position, Activity activity) {

        Uri deepLink = null;
        // buildDynamicLink assembles the long URI locally. The Android parameters carry a minimum
        // app version.
        deepLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://content-feed.example/article/" + articles.get(position).getID()))
                .setDynamicLinkDomain("share-links.example")
                // Open links with this app on Android
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().setMinimumVersion(13)
                        .build())
                .buildDynamicLink().getUri();

        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(deepLink)
                .setDynamicLinkDomain("share-links.example")
                .buildShortDynamicLink()
                .addOnCompleteListener(activity, new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                        try {
                            if (task.isSuccessful()) {
                                // Short link created
                                Uri shortLink = task.getResult().getShortLink();
                                // Writes to the position captured when the request was made.
                                articles.get(position).setShareUrl(shortLink + "");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Builds the feed URL and fetches it with the async HTTP client held by BaseValues. Parsing,
     * list building and the hand-off to LoadTopChipValues all happen in the response callback. An
     * exception while building the URL or starting the request is only printed, which leaves the
     * progress view showing.
     */
    public void getArticleData() {
        try {

            String url = "";
            // Without an id, the query comes from getUrlParameters. With an id, the query starts
            // with the encoded id and append_UrlParameters adds the rest. Each branch's catch
            // rebuilds the URL without the extra app-name parameter.
            if (id == null || id.isEmpty()) {
                try {
                    // These two packages fetch the feed under the com.ixnonor.crafts app name.
                    if (getActivity().getPackageName().equals("com.ixnonor.kidscrafts") || getActivity().getPackageName().equals("rstream.diy.papercrafts")) {
                        url = "https://content-feed.example/otherapps/videoFeeds/article_json.php" + mBaseValues.getUrlParameters(getActivity()) + "&appname=com.ixnonor.crafts";

                    } else {
                        url = "https://content-feed.example/otherapps/videoFeeds/article_json.php" + mBaseValues.getUrlParameters(getActivity());

                    }
                } catch (Exception e) {
                    url = "https://content-feed.example/otherapps/videoFeeds/article_json.php" + mBaseValues.getUrlParameters(getActivity());

                    e.printStackTrace();
                }

            } else {
                try {
                    if (getActivity().getPackageName().equals("com.ixnonor.kidscrafts") || getActivity().getPackageName().equals("rstream.diy.papercrafts")) {
                        // The id is URL-encoded, so an id such as "a b" is sent as "a+b".
                        url = "https://content-feed.example/otherapps/videoFeeds/article_json.php?id=" + URLEncoder.encode(id) + mBaseValues.append_UrlParameters(getActivity()) + "&appname=com.ixnonor.crafts";

                    } else {
                        url = "https://content-feed.example/otherapps/videoFeeds/article_json.php?id=" + URLEncoder.encode(id) + mBaseValues.append_UrlParameters(getActivity());

                    }
                } catch (Exception e) {
                    url = "https://content-feed.example/otherapps/videoFeeds/article_json.php?id=" + URLEncoder.encode(id) + mBaseValues.append_UrlParameters(getActivity());

                    e.printStackTrace();
                }
            }


            // One package adds a language-specific app name for five languages: ar, ru, fr, es and
            // pl. Any other language, the default "en" included, adds nothing.
            if (getActivity().getPackageName().equals("com.ixnonor.ketorecipes")) {
                if (getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en").equals("ar")) {
                    url = url + "&appname=com.ixnonor.ketorecipes_ar";
                } else if (getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en").equals("ru")) {
                    url = url + "&appname=com.ixnonor.ketorecipes_ru";
                } else if (getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en").equals("fr")) {
                    url = url + "&appname=com.ixnonor.ketorecipes_fr";
                } else if (getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en").equals("es")) {
                    url = url + "&appname=com.ixnonor.ketorecipes_es";
                } else if (getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en").equals("pl")) {
                    url = url + "&appname=com.ixnonor.ketorecipes_pl";
                }
            }

            mBaseValues.get_asyncObj().get(getActivity(), url, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(final int statusCode, final Header[] headers, final byte[] responseBody) {
                    try {
                        // The body is decoded with the platform default charset and must be a
                        // top-level JSON array.
                        final String response = new String(responseBody);

                        JSONArray jArrayMain = new JSONArray(response);

                        // A failure in any article's main fields stops the whole list from loading
                        for (int i = 0; i < jArrayMain.length(); i++) {
                            Article article = new Article();
                            article.setName(jArrayMain.getJSONObject(i).getString("Title"));


                            article.setDbName(jArrayMain.getJSONObject(i).getString("Author"));


                            article.setID(jArrayMain.getJSONObject(i).getString("id"));
                            // img[0] becomes the header image. The remaining img entries are
                            // collected below as per-paragraph images.
                            article.setImgUrl(jArrayMain.getJSONObject(i).getJSONArray("img").getString(0));
                            // Hashtags are stored as the JSON text of the array, such as
                            // ["a","b"], not as a list.
                            article.setHashtags(jArrayMain.getJSONObject(i).getJSONArray("hastags").toString());

                            ArrayList<String> chlildItems = null;
                            try {
                                // Paragraphs come from the "decsription" key. If that key is
                                // missing the list stays null and the article is still added, but
                                // its page later shows no paragraphs.
                                JSONArray jsonArray = jArrayMain.getJSONObject(i).getJSONArray("decsription");
                                chlildItems = new ArrayList<>();

                                for (int _i = 0; _i < jsonArray.length(); _i++) {
                                    String value = jsonArray.getString(_i);
                                    chlildItems.add(value);

                                }

                            } catch (Exception e) {
                                try {
                                    e.printStackTrace();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                            ArrayList<String> imgItems = null;
                            try {
                                JSONArray jsonArray3 = jArrayMain.getJSONObject(i).getJSONArray("img");
                                imgItems = new ArrayList<>();

                                // Starts at 1 to skip the header image, so paragraph i pairs with
                                // img[i + 1]. An img array of 3 entries gives 2 paragraph images,
                                // for paragraphs 0 and 1.
                                for (int _i = 1; _i < jsonArray3.length(); _i++) {
                                    String value = jsonArray3.getString(_i);
                                    imgItems.add(value);

                                }

                            } catch (Exception e) {
                                try {
                                    e.printStackTrace();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                            article.setChildCatArrayList(chlildItems);
                            article.setImgArrayList(imgItems);

                            articles.add(article);
                        }


                        // Reverses the list so the last element of the response becomes page 0.
                        Collections.reverse(articles);


                        // Hands off to LoadTopChipValues. Its background step is empty, so its
                        // onPostExecute carries out the UI refresh.
                        new ArticleSlidingFragment.LoadTopChipValues().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } catch (Exception e) {
                        // On a parse error, articles added before the failing element stay in the
                        // list, in response order, not reversed, and the adapter is refreshed to
                        // show them.
                        try {
                            ProgressView.setVisibility(View.GONE);
                            customPagerAdapter.notifyDataSetChanged();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        try {

                            e.printStackTrace();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    try {
                        // An HTTP error or failed connection leaves the pager empty and shows a
                        // short toast.
                        ProgressView.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), "Could not load articles", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

        } catch (Exception e) {
            try {

                e.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * doInBackground does nothing, so this task only moves the post-load UI work to onPostExecute,
     * on the main thread, after a pass through the thread pool.
     */
    public class LoadTopChipValues extends AsyncTask<Void, Void, Void> {


        @Override
        protected Void doInBackground(Void... strings) {


            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            try {

                ProgressView.setVisibility(View.GONE);

            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Because getItemPosition returns POSITION_NONE, this rebuilds every page from the
                // now-filled list.
                customPagerAdapter.notifyDataSetChanged();

                // onFinish runs once after 1500 ms; onTick does nothing.
                new CountDownTimer(1500, 1000) {

                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {
                        try {
                            Random r = new Random();
                            if (!scrolled) {
                                overlayView.setVisibility(View.GONE);

                            } else {
                                // nextInt(5) returns 0 to 4, so the toast shows on about one load
                                // in five, and only for users who have already swiped.
                                if (r.nextInt(5) == 1) {
                                    Toast.makeText(getActivity(), "Swipe to read more articles", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }.start();


                try {
                    // The pager does not report a selection for the first page at start, so page
                    // 0's link is requested here. Other pages get theirs when they or the page
                    // before them are selected.
                    generateShareUrl(0, getActivity());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Index of the next paragraph to speak. Every speak call uses it and then increments it, so
     * while paragraph k is being read it holds k + 1. It goes back to 0 on any pager scroll and
     * after the last paragraph finishes.
     */
    int articleTtsCount = 0;
    /**
     * Page whose paragraphs the utterance listener goes on with. It is set on page selection and
     * on a listen tap.
     */
    int articleTtsPos = 0;

    /**
     * Builds one view per article on demand and removes it on destroy. The page count is the live
     * size of articles.
     */
    private class CustomPagerAdapter extends PagerAdapter {

        private Context mContext;

        public CustomPagerAdapter(Context context) {
            mContext = context;
        }

        /**
         * Inflates the article layout, attaches it, wires the reading controls, then fills in the
         * title, header image and paragraphs. Each stage has its own try, so a failure stops at
         * that stage and returns the partly built page. If inflation itself fails, null is
         * returned.
         */
        @Override
        public Object instantiateItem(ViewGroup collection, int position) {

            try {
                // These events log on every build of a page, so revisiting a page or rebuilding
                // after notifyDataSetChanged logs them again.
                BaseValues.logAnalytics("Article loaded", articles.get(position).getID(), BaseValues.simcountry, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                BaseValues.logAnalytics("Article loaded name", articles.get(position).getName(), BaseValues.simcountry, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (position > 0) {
                try {
                    BaseValues.logAnalytics("Article swiped", articles.get(position).getID(), BaseValues.simcountry, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            ViewGroup layout = null;

            try {

                layout = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.article_layout_new, collection, false);
            } catch (Exception e) {
                try {

                    e.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return layout;
            }
            TextView authorText, dateText, main_title;
            ImageView main_image, playAndPause, skipPrevious, stopTtsBtn, skipNext;
            LinearLayout listen_button, listen_button_on;
            CardView ttsControlView;
            try {
                // The page is attached to the pager before its content is filled in.
                collection.addView(layout);

                authorText = layout.findViewById(R.id.authorText);
                dateText = layout.findViewById(R.id.dateText);
                main_title = layout.findViewById(R.id.main_title);

                main_image = layout.findViewById(R.id.main_image);

                listen_button = layout.findViewById(R.id.listen_button);
                listen_button_on = layout.findViewById(R.id.listen_button_on);
                ttsControlView = layout.findViewById(R.id.ttsControlView);
                skipPrevious = layout.findViewById(R.id.skipPrevious);
                playAndPause = layout.findViewById(R.id.playAndPause);
                stopTtsBtn = layout.findViewById(R.id.stopTtsBtn);
                skipNext = layout.findViewById(R.id.skipNext);
            } catch (Exception e) {
                try {

                    e.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return layout;
            }

            // Stays null when tts is null. The listen button checks tts itself before registering
            // it.
            UtteranceProgressListener pageTtsListener = null;
            try {
                if (tts != null) {
                    // A TextToSpeech keeps one progress listener, so each page's listener is
                    // registered when reading starts from that page's listen button, and the
                    // buttons it resets belong to that page.
                    pageTtsListener = new UtteranceProgressListener() {
                        @Override
                        public void onStart(String utteranceId) {

                        }

                        // Speaks the next paragraph, or resets the controls after the last one
                        @Override
                        public void onDone(String utteranceId) {
                            // onDone is not called on the main thread, so the follow-up work is
                            // posted to the main looper, where views may be changed.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                            try {
                                if (tts != null) {
                                    // Paragraphs are read from articleTtsPos, the page last
                                    // selected or tapped, while the buttons reset below belong to
                                    // the page that registered this listener. With 4 paragraphs,
                                    // the count is 4 once paragraph 3 has been spoken, so the else
                                    // branch resets the controls.
                                    if (articleTtsCount < articles.get(articleTtsPos).getChildCatArrayList().size()) {
                                        speakOutWithCallBack(articles.get(articleTtsPos).getChildCatArrayList().get(articleTtsCount++));
                                    } else {

                                        try {

                                            if (tts != null && tts.isSpeaking()) {
                                                tts.stop();

                                            }

                                            listen_button.setVisibility(View.VISIBLE);
                                            listen_button_on.setVisibility(View.INVISIBLE);
                                            Animation slide_in_left = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_left);
                                            listen_button.startAnimation(slide_in_left);
                                            Log.d("articleTtsPos", "1 bottom: ");
                                        } catch (Exception e) {
                                            Log.d("articleTtsPos", "error one: " + e.getMessage());
                                            try {

                                                e.printStackTrace();
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }
                                        }


                                        try {
                                            Animation crossfade = AnimationUtils.loadAnimation(getContext(), R.anim.push_down_out);
                                            ttsControlView.startAnimation(crossfade);
                                            ttsControlView.setVisibility(View.GONE);
                                        } catch (Exception e) {
                                            try {

                                                e.printStackTrace();
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }
                                        }
                                        // Back to 0, so the next listen tap starts again at the
                                        // first paragraph.
                                        articleTtsCount = 0;
                                    }
                                }

                            } catch (Exception e) {
                                Log.d("articleTtsPos", "main error: " + e.getMessage());
                                try {

                                    e.printStackTrace();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                            Log.d("articleTtsPos", "tts ended");
                            }
                            });
                        }

                        @Override
                        public void onError(String utteranceId) {

                        }
                    };
                }
            } catch (Exception e) {
                try {

                    e.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            final UtteranceProgressListener ttsListener = pageTtsListener;
            try {
                // Header image from img[0], with a placeholder shown while it loads.
                Glide.with(mContext)
                        .load(articles.get(position).getImgUrl()).placeholder(ResourcesCompat.getDrawable(getResources(), R.drawable.tile_default_diet, null))
                        .into(main_image);

                // Goes back one paragraph, since count - 2 is the paragraph before the one
                // playing. During paragraph 3 the count is 4: it becomes 2, paragraph 2 is spoken,
                // and the count returns to 3. During paragraph 0 (count 1), paragraph 0 restarts;
                // at count 0 nothing happens. Uses this page's position, not articleTtsPos.
                skipPrevious.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (articleTtsCount > 1) {
                                articleTtsCount = articleTtsCount - 2;
                                if (tts != null && articleTtsCount < articles.get(position).getChildCatArrayList().size()) {
                                    speakOutWithCallBack(articles.get(position).getChildCatArrayList().get(articleTtsCount++));
                                    // The button shows pause because speech is now running.
                                    Glide.with(mContext)
                                            .load(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_baseline_pause_24, null)).placeholder(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_baseline_pause_24, null))
                                            .into(playAndPause);
                                }
                            } else {
                                if (articleTtsCount == 1) {
                                    articleTtsCount = 0;
                                    if (tts != null && articleTtsCount < articles.get(position).getChildCatArrayList().size()) {
                                        speakOutWithCallBack(articles.get(position).getChildCatArrayList().get(articleTtsCount++));
                                        Glide.with(mContext)
                                                .load(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_baseline_pause_24, null)).placeholder(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_baseline_pause_24, null))
                                                .into(playAndPause);
                                    }
                                }
                            }

                        } catch (Exception e) {
                            try {
                                e.printStackTrace();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                });

                // Stops speech and restores the listen button but keeps articleTtsCount, so the
                // next listen tap goes on with the paragraph after the stopped one. The controls
                // vanish at once, without the exit animation that the active listen indicator
                // plays.
                stopTtsBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {


                            if (tts != null) {
                                if (tts.isSpeaking()) {
                                    tts.stop();
                                }

                            }
                            listen_button.setVisibility(View.VISIBLE);
                            listen_button_on.setVisibility(View.INVISIBLE);
                            Animation slide_in_left = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_left);
                            listen_button.startAnimation(slide_in_left);
                        } catch (Exception e) {
                            try {
                                e.printStackTrace();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }


                        try {


                            ttsControlView.setVisibility(View.GONE);
                        } catch (Exception e) {
                            try {

                                e.printStackTrace();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }


                    }
                });

                // Speaks the paragraph at articleTtsCount, which is the one after the current
                // paragraph. During the last paragraph the count equals the list size, so the tap
                // does nothing.
                skipNext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (tts != null) {
                                if (articleTtsCount < articles.get(position).getChildCatArrayList().size()) {
                                    speakOutWithCallBack(articles.get(position).getChildCatArrayList().get(articleTtsCount++));
                                    Glide.with(mContext)
                                            .load(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_baseline_pause_24, null)).placeholder(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_baseline_pause_24, null))
                                            .into(playAndPause);
                                }

                            }
                        } catch (Exception e) {
                            try {
                                e.printStackTrace();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                });
                try {
                    // Toggles by whether the engine is speaking. Pausing stops speech with the
                    // count one past the interrupted paragraph, and resuming subtracts 1 to read
                    // that paragraph again from its start. Paused in paragraph 2 with count 3,
                    // resume speaks paragraph 2 and the count returns to 3.
                    playAndPause.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {


                                if (tts != null) {
                                    if (tts.isSpeaking()) {
                                        tts.stop();
                                        Glide.with(mContext)
                                                .load(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_baseline_play_arrow_black, null)).placeholder(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_baseline_play_arrow_black, null))
                                                .into(playAndPause);
                                    } else {
                                        Glide.with(mContext)
                                                .load(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_baseline_pause_24, null)).placeholder(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_baseline_pause_24, null))
                                                .into(playAndPause);
                                        // Resume from the paragraph that was being read
                                        if (articleTtsCount > 0) {
                                            articleTtsCount = articleTtsCount - 1;
                                            if (tts != null && articleTtsCount < articles.get(position).getChildCatArrayList().size()) {
                                                speakOutWithCallBack(articles.get(position).getChildCatArrayList().get(articleTtsCount++));
                                            }
                                        } else {
                                            // A count of 0 means nothing has been read yet, so
                                            // reading starts at paragraph 0.
                                            if (articleTtsCount == 0) {
                                                if (tts != null && articleTtsCount < articles.get(position).getChildCatArrayList().size()) {
                                                    speakOutWithCallBack(articles.get(position).getChildCatArrayList().get(articleTtsCount++));
                                                }
                                            }
                                        }
                                    }

                                }
                            } catch (Exception e) {
                                try {
                                    e.printStackTrace();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                try {
                    // The engine holds one progress listener, so this page's listener is
                    // registered first, then the next paragraph is spoken. If the count is already
                    // at the end, for example 4 of 4, nothing is spoken and the buttons are not
                    // swapped.
                    listen_button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View view) {
                            try {
                                if (tts != null) {
                                    if (articleTtsCount < articles.get(position).getChildCatArrayList().size()) {
                                        tts.setOnUtteranceProgressListener(ttsListener);
                                        speakOutWithCallBack(articles.get(position).getChildCatArrayList().get(articleTtsCount++));
                                        Animation slide_out_right = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_right);
                                        listen_button.startAnimation(slide_out_right);
                                        // The switch to the active indicator happens 470 ms after
                                        // the slide-out animation starts.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {

                                                listen_button.setVisibility(View.INVISIBLE);
                                                listen_button_on.setVisibility(View.VISIBLE);
                                            }
                                        }, 470);
                                    }

                                }
                                try {
                                    // Set after speak is called, yet in time: onDone's work is
                                    // posted to the main thread, so it cannot run until this click
                                    // handler has returned.
                                    articleTtsPos = position;
                                } catch (Exception e) {
                                    try {

                                        e.printStackTrace();
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            } catch (Exception e) {
                                try {
                                    e.printStackTrace();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                            try {


                                // The controls appear even when the block above spoke nothing.
                                ttsControlView.setVisibility(View.VISIBLE);

                                Animation crossfade = AnimationUtils.loadAnimation(getContext(), R.anim.push_up_in);
                                ttsControlView.startAnimation(crossfade);
                            } catch (Resources.NotFoundException e) {
                                try {

                                    e.printStackTrace();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }


                        }
                    });
                } catch (Exception e) {
                    try {

                        e.printStackTrace();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                try {
                    // Stops speech, restores the listen button and animates the controls out,
                    // hiding them 470 ms later. articleTtsCount is kept.
                    listen_button_on.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View view) {

                            try {
                                if (tts != null) {
                                    if (tts.isSpeaking()) {
                                        tts.stop();
                                    }
                                }
                                listen_button.setVisibility(View.VISIBLE);
                                listen_button_on.setVisibility(View.INVISIBLE);
                                Animation slide_in_left = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_left);
                                listen_button.startAnimation(slide_in_left);
                            } catch (Exception e) {
                                try {
                                    e.printStackTrace();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                            try {


                                Animation crossfade = AnimationUtils.loadAnimation(getContext(), R.anim.push_down_out);
                                ttsControlView.startAnimation(crossfade);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        ttsControlView.setVisibility(View.GONE);
                                    }
                                }, 470);


                            } catch (Resources.NotFoundException e) {
                                try {

                                    e.printStackTrace();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                        }
                    });
                } catch (Exception e) {
                    try {

                        e.printStackTrace();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                authorText.setText(articles.get(position).getDbName());

                main_title.setText(articles.get(position).getName());
                // Adds 0.1 px to each line's spacing at the normal multiplier of 1.
                main_title.setLineSpacing(0.1f, 1);


                // The typefaces are loaded from assets on every page build, and once more for each
                // paragraph below.
                Typeface authortypeface = Typeface.createFromAsset(mContext.getAssets(), "Roboto-Light.ttf");
                authorText.setTypeface(authortypeface);
                Typeface dateTypeface = Typeface.createFromAsset(mContext.getAssets(), "Roboto-Regular.ttf");
                dateText.setTypeface(dateTypeface);
                // The author text is filled and styled, then hidden.
                authorText.setVisibility(View.GONE);


                LinearLayout recyclerView = layout.findViewById(R.id.recyclerView);
                // One inflated row per paragraph. A null paragraph list throws into the outer
                // catch, leaving the page with its header and controls but no body and no scroll
                // listener.
                for (int i = 0; i < articles.get(position).getChildCatArrayList().size(); i++) {
                    View view = View.inflate(getContext(), R.layout.para_article_layout, null);

                    try {

                        TextView myFun = view.findViewById(R.id.main_title1);
                        myFun.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "Roboto-Regular.ttf"));
                        try {
                            if (i != 0) {

                                myFun.setText(articles.get(position).getChildCatArrayList().get(i));
                            } else {
                                // First paragraph gets an enlarged capital initial
                                String builder = new StringBuilder().append(articles.get(position).getChildCatArrayList().get(i).substring(0, 1).toUpperCase()).append(articles.get(position).getChildCatArrayList().get(i).substring(1)).toString();

                                // The span covers index 0 to 1, so only the first character is
                                // drawn at 2.5 times size. An empty first paragraph makes
                                // substring throw, which leaves that row's text blank.
                                SpannableString ss = new SpannableString(builder);
                                ss.setSpan(new RelativeSizeSpan(2.5f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // set size
                                myFun.setText(ss, TextView.BufferType.SPANNABLE);
                            }
                            Log.d("articledata", articles.get(position).getChildCatArrayList().get(i));
                        } catch (Exception e) {
                            try {

                                e.printStackTrace();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                    } catch (Exception e) {
                        try {

                            e.printStackTrace();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    ImageView myImg = view.findViewById(R.id.main_image1);
                    try {

                        // Row i shows imgArrayList[i] only when the list has more than i entries.
                        // A null list throws, is caught, and leaves the row without an image.
                        if (articles.get(position).getImgArrayList().size() > i) {

                            Glide.with(mContext)
                                    .load(articles.get(position).getImgArrayList().get(i)).placeholder(ResourcesCompat.getDrawable(getResources(), R.drawable.tile_default_diet, null))
                                    .into(myImg);
                        }
                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    // The row is added before its layout params are read. View.inflate with a null
                    // parent sets no params, and addView supplies LinearLayout defaults, which is
                    // what lets the cast below succeed.
                    recyclerView.addView(view);
                    if (i == articles.get(position).getChildCatArrayList().size() - 1) {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                        // Gives the last row a 50 dp bottom margin: 100 px at density 2.0, 150 px
                        // at 3.0.
                        params.bottomMargin = (int) (50 * getResources().getDisplayMetrics().density);
                        view.setLayoutParams(params);
                    }
                }

                ScrollView mainScroll = layout.findViewById(R.id.mainscroll);
                BottomNavigationView bottomNavigation = layout.findViewById(R.id.BottomNavigation);
                mainScroll.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged() {

                        try {


                            if (mainScroll != null) {
                                View view = mainScroll.getChildAt(0);
                                // diff is how far the content's bottom lies below the visible
                                // area. A child bottom of 3000, height 1000 and scrollY 2000 give
                                // 0, which counts as reaching the end.
                                int diff = (view.getBottom() - (mainScroll.getHeight() + mainScroll
                                        .getScrollY()));
                                // Reached the bottom of the article
                                if (diff <= 0) {
                                    if (!shown) {
                                        Snackbar sb = Snackbar.make(bottomNavigation, "Swipe to read more articles", Snackbar.LENGTH_SHORT);
                                        sb.show();
                                        shown = true;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            try {
                                e.printStackTrace();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                });
            } catch (Exception e) {
                try {

                    e.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            // instantiateItem returns the view itself as the page key, and isViewFromObject
            // matches it by identity.
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            // Live size of articles, so the adapter has to be notified whenever the list changes,
            // as the load path does.
            return articles.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE marks every existing page as stale, so notifyDataSetChanged destroys
            // and rebuilds all of them, logging their analytics again.
            return POSITION_NONE;
        }
    }

    /**
     * Speaks one paragraph with QUEUE_FLUSH, dropping anything queued or playing, under a fixed
     * utterance id so that onDone can continue the chain. With no engine, or a null or empty
     * paragraph, it only logs and speaks nothing. onDone then never fires, so a blank paragraph in
     * the middle ends continuous reading there.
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
            try {
                e.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
