/*
 * Shows one web page or bundled media player inside a WebView. The URL, title and flags come from
 * the fragment arguments. onViewCreated extends the URL with query parameters, keeps a daily video
 * streak in the package-named SharedPreferences, reads feature flags from the URL text and then
 * loads the page. Player pages are read from assets and loaded under a referral base URL; other
 * URLs load directly, and when offline a retry dialog repeats the same choice. The host activity
 * calls the public methods to drive page JavaScript for search, speech and sharing, and a
 * registered back callback decides whether to step back in the page, pause the player or leave the
 * screen. The picture-in-picture helpers share one params builder, created on API 26 and later.
 */
package com.ixnonor.crafts.fragment;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.ixnonor.crafts.BaseValues;
import com.ixnonor.crafts.CookbookmyWebClient_generic;
import com.ixnonor.crafts.R;
import com.ixnonor.crafts.activity.SecondMainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * The Class CookbookWebViewFragment is a subclass of {@link Fragment}.<b/>There are two major tasks of this class:<br>
 * <ul>
 * <li>display appropriate URL</li>
 * <li>play media from URL if needed</li>
 * </ul>
 **/
public class CookbookWebViewFragment extends Fragment {

	/**
	 * The webview represents main web view to display URL in this fragment
	 */
	WebView webview;
	/**
	 * The url_passed containing URL loaded in the web view
	 */
	String url_passed;
	/**
	 * The title containing title of current URL
	 */
	String title;
	/**
	 * The progressBar used to display progress bar while loading of the page
	 */
	ProgressWheel progress_material;
	/**
	 * BaseValues.java containing common methods used throughout the application
	 */
	BaseValues mBaseValues;
	/**
	 * The prefs used to store required data in SharedPreferences
	 */
	private SharedPreferences prefs;

	private final static String TAG = "WebViewFragment";
	/**
	 * The mBoolVideo is taken from the "video" argument
	 */
	Boolean mBoolVideo = false;
	/**
	 * The tabbed is taken from the "tabbed" argument; when true no internet dialog is shown
	 */
	Boolean tabbed = false;
	BroadcastReceiver mReceiver;
	private final String ACTION_PIP_FINISH_CONTROL = "activity_pip_finish_control";
	/**
	 * The ACTION_MEDIA_CONTROL is the action of the broadcasts sent by PIP mode controls
	 */
	private final String ACTION_MEDIA_CONTROL = "media_control";
	/**
	 * The EXTRA_CONTROL_TYPE is the extra holding the control type in PIP mode broadcasts
	 */
	private final String EXTRA_CONTROL_TYPE = "control_type";
	/**
	 * The CONTROL_TYPE_PLAY used for playing media in PIP mode of Android Oreo
	 */
	private final int CONTROL_TYPE_PLAY = 1;
	/**
	 * The CONTROL_TYPE_PAUSE used for pausing media in PIP mode of Android Oreo
	 */
	private final int CONTROL_TYPE_PAUSE = 2;
	/**
	 * The PIP_ACTION_PLAY used for playing action in PIP mode
	 */
	private final int PIP_ACTION_PLAY = 1;
	/**
	 * The PIP_ACTION_PAUSE used for pausing action in PIP mode
	 */
	private final int PIP_ACTION_PAUSE = 0;
	/**
	 * The REQUEST_PLAY is the request code of the play pending intent in Android Oreo PIP Mode
	 */
	private int REQUEST_PLAY = 1;
	/**
	 * The REQUEST_PAUSE is the request code of the pause pending intent in Android Oreo PIP Mode
	 */
	private int REQUEST_PAUSE = 2;
	/**
	 * The mPictureInPictureParamsBuilder is a param builder to display certain contents in Android Oreo PIP Mode
	 */
	private PictureInPictureParams.Builder mPictureInPictureParamsBuilder = null;

	/**
	 * Public flags that the host and this class read. onPipAllowed is cleared on every back press,
	 * backstack comes from "backstack=true" in the URL and enables history navigation in
	 * webviewBackpress, and cookingMode comes from the "cookingmode" argument.
	 */
	public boolean onPipAllowed = true;
	public boolean backstack = false;
	public boolean playerLoopBack = true;
	public boolean cookingMode = false;

	/**
	 * These flags are derived in onViewCreated by substring tests on the final URL. When
	 * cachedOffline is true, the page loads and retry succeeds without a connection; its value is
	 * also handed to the web client.
	 */
	boolean saveInstance = false;
	boolean hideTopbar = false;
	boolean cachedOffline = false;
	boolean bannerAD = false;

	/**
	 * Filters a fixed list of candidate share targets down to the packages installed on the
	 * device, keeping list order; the result is empty when none are found.
	 */
	public static ArrayList<String> getShareableApps(Context context) {
		// Array of app package names for applications you want to be displayed in Share Intent
		ArrayList<String> mAppNamesArray = new ArrayList<>();
		mAppNamesArray.add("com.whatsapp");
		mAppNamesArray.add("com.facebook.katana");
		mAppNamesArray.add("com.instagram.android");
		mAppNamesArray.add("com.facebook.orca");
		mAppNamesArray.add("jp.naver.line.android");
		mAppNamesArray.add("com.tencent.mm");
		mAppNamesArray.add("org.telegram.messenger");
		mAppNamesArray.add("com.viber.voip");
		mAppNamesArray.add("com.imo.android.imoim");
		mAppNamesArray.add("com.snapchat.android");
		mAppNamesArray.add("com.google.android.talk");
		mAppNamesArray.add("com.skype.raider");
		mAppNamesArray.add("com.bbm");
		mAppNamesArray.add("com.tumblr");
		mAppNamesArray.add("com.twitter.android");
		mAppNamesArray.add("kik.android");
		mAppNamesArray.add("com.pinterest");
		mAppNamesArray.add("com.vkontakte.android");
		mAppNamesArray.add("com.yahoo.mobile.client.android.flickr");
		mAppNamesArray.add("com.google.android.apps.plus");
		mAppNamesArray.add("com.google.android.gm");
		ArrayList<String> mAppSubNamesArray = new ArrayList<>();
		// Each candidate is probed separately, so one missing package never stops the others from
		// being kept.
		for (int i = 0; i < mAppNamesArray.size(); i++) {
			String mAppName = mAppNamesArray.get(i);
			if (isPackageExisted(context, mAppName))
				mAppSubNamesArray.add(mAppName);
		}
		return mAppSubNamesArray;
	}

	/**
	 * getPackageInfo throws NameNotFoundException for a package it cannot find, which maps to
	 * false; any successful lookup means true. On Android 11 and later, packages this app cannot
	 * see also count as absent.
	 */
	public static boolean isPackageExisted(Context context, String targetPackage) {
		PackageManager pm = context.getPackageManager();
		try {
			pm.getPackageInfo(targetPackage, PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
		return true;
	}

	/**
	 * The callback is registered with this fragment as lifecycle owner, so it intercepts back
	 * presses only while the fragment is started and goes away when it is destroyed.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		try {
			OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
				@Override
				public void handleOnBackPressed() {

					try {
						// Every failure inside the back handling is caught here, so a back press
						// can never crash the activity.
						backpressconditions();
					}
					catch (Exception e){
						e.printStackTrace();
					}
				}

			};

			try {
				requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
			}
			catch (Exception e){
				e.printStackTrace();
			}
		}
		catch (Exception e){e.printStackTrace();}

	}

	/**
	 * webviewBackpress returns false when the page itself stepped back in history, and then
	 * nothing else happens. Otherwise a loop-player page with the stored "playerLoopBack" flag
	 * only pauses the player. Every other case stops speech and pops the navigation stack, or
	 * finishes the activity when the stack is empty.
	 */
	private void backpressconditions(){
		try {


			Log.e("webviewbackpress", "backpress start");
			onPipAllowed = false;
			if (webviewBackpress()){

				Log.e("webviewbackpress", "backpress 1");
				Log.e("webviewbackpress", "url: " + url_passed);

				// Example: the flag is true and the URL contains "playLoop". The flag is cleared
				// and the pause button is clicked, so this press stays on the screen and the next
				// press leaves.
				if (getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE).getBoolean("playerLoopBack", false)
						&& url_passed.contains("playLoop")){

					getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE).edit()
							.putBoolean("playerLoopBack", false).apply();

					// Posting queues the script on the WebView's UI thread instead of running it
					// in the middle of back dispatch.
					webview.post(new Runnable() {
						@Override
						public void run() {

							try {
								webview.evaluateJavascript("if(document.querySelector('.wPause')!=undefined) document.querySelector('.wPause').click()", null);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					});
				} else {

					try {
						NavHostFragment navHostFragment = (NavHostFragment)
								getActivity().getSupportFragmentManager()
										.findFragmentById(R.id.main_content_fragment2);

						// Speech is stopped in its own try, so a host that is not a
						// SecondMainActivity still lets navigation go on.
						try {
							((SecondMainActivity) getActivity()).tts.stop();

						} catch (Exception e) {
							e.printStackTrace();
						}

						// Any entry in the nav host's child stack means there is a destination to
						// return to; zero means this is the root, so the whole activity closes.
						if (navHostFragment.getChildFragmentManager().getBackStackEntryCount() > 0)  {
							(((SecondMainActivity) getActivity())).navController.popBackStack();
						} else  {
							getActivity().finish();
						}
					}
					catch (Exception e){
						e.printStackTrace();
						getActivity().finish();
					}
				}

			}


		} catch (Exception e) {
			Log.e("webviewbackpress", "error is : " + e.getMessage());
			e.printStackTrace();
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.webview_fragment,container,false);

		RelativeLayout customize_layout = view.findViewById(R.id.web_container);
		// Pads the container's top and bottom by the system bar insets and keeps its own left and
		// right padding. The insets are returned unconsumed, so child views still receive them.
		ViewCompat.setOnApplyWindowInsetsListener(customize_layout, (v, windowInsets) -> {
			Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
			v.setPadding(v.getPaddingLeft(), insets.top, v.getPaddingRight(), insets.bottom);
			return windowInsets;
		});

		return view;
	}

	/**
	 * Order matters here: url_passed must be complete before the flag checks and the web client
	 * creation, because both read it.
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		try{
			((SecondMainActivity) getActivity()).initTTS();
		}
		catch (Exception e){
			e.printStackTrace();
		}
		// Reuses the host's shared BaseValues when the host is a SecondMainActivity, otherwise
		// builds a standalone one; a failed cast also falls back to a new instance.
		try {
			if (getActivity() instanceof SecondMainActivity)
				mBaseValues = ((SecondMainActivity) getActivity()).mBaseValues;
			else
				mBaseValues = new BaseValues(getActivity(),null);
		}
		catch (Exception e){
			mBaseValues = new BaseValues(getActivity(),null);
		}

		/*
		 * Gets the URL passed as bundle and display it in main web view
		 */
		try {
			// If the "url" argument is absent, url_passed stays null and each later contains()
			// check throws into its surrounding catch.
			url_passed = getArguments().getString("url");
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			cookingMode = getArguments().getBoolean("cookingmode");
		}
		catch (Exception e){
			e.printStackTrace();
		}

		try {

			// Parameters are added only when the "params" argument is true and the package name
			// lacks one marker. Whether a "?" is already present picks which BaseValues helper
			// supplies the suffix.
			boolean appParams = getArguments().getBoolean("params");

			if (!getContext().getPackageName().contains("thaiRecipesNew") && appParams){

				if (url_passed.contains("?")){
					url_passed += mBaseValues.append_UrlParameters(getActivity());
				}
				else {
					url_passed += mBaseValues.getUrlParameters(getActivity());
				}
			}

			try {
				// For one specific host package, loop player URLs get a fixed appname parameter.
				if (getActivity().getPackageName().equals("com.ixnonor.yogatraining") && url_passed.contains("playLoop.html")){

					url_passed += "&appname=" + "beginners.weight.loss.workout.women.yoga";
				}
			}
			catch (Exception e){e.printStackTrace();}

			try{
				// The appname comes from the stored "currentAppName" and is empty when nothing was
				// stored, which gives "&appname=".
				if (url_passed.contains("fromVideoPlan")){
					url_passed += "&appname=" + getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE).getString("currentAppName", "");
				}
			}
			catch (Exception e){e.printStackTrace();}

			try{
				// The four player pages count toward a daily streak. Example: the count is 3 and
				// the last open was on day-of-year 41. Opening on day 42 sets it to 4 and raises
				// "streakIncreased"; a second open on day 42 leaves it at 4. A stored time of 0
				// falls in 1970, so the first open moves the count from 0 to 1.
				if (url_passed.contains("playVertical.html") || url_passed.contains("playUnified.html")
						|| url_passed.contains("playRstream.html") || url_passed.contains("playLoop.html")){

					SharedPreferences pref = getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE);

					// Get streak count and last click time from shared preferences
					int streakCount = pref.getInt("VideoStreakCount", 0);
					long lastClickTime = pref.getLong("StreakLastClickTime", 0);

					// Check if it's the same day as the last click
					boolean isSameDay = isSameDay(lastClickTime);

					// If it's a new day, increase the streak count by 1
					if (!isSameDay) {
						// The flag is written with its own apply and only on a new day, so on a
						// same-day open it keeps whatever value it already had.
						pref.edit().putBoolean("streakIncreased", true).apply();
						streakCount++;
					}

					// Update shared preferences with the latest click time and streak count
					SharedPreferences.Editor editor = pref.edit();

					editor.putInt("VideoStreakCount", streakCount);

					// The click time is refreshed on every player open, even on the same day, so
					// isSameDay always compares against the most recent open.
					long currentTime = System.currentTimeMillis();
					editor.putLong("StreakLastClickTime", currentTime);
					editor.apply();
				}

				try {
					// Vertical player URLs carry the host package name with a "_shorts" suffix as
					// appname.
					if (url_passed.contains("playVertical.html")){
						url_passed += "&appname=" + getActivity().getPackageName() + "_shorts";
					}
				}
				catch (Exception e){
					e.printStackTrace();
				}
				Log.d("afewfawaw", "final url: " + url_passed);

			}
			catch (Exception e){
				e.printStackTrace();
			}

		}
		catch (Exception e){
			e.printStackTrace();
		}


		webview = (WebView) view.findViewById(R.id.webView_main);

		try {
			// Hours 19 through 23 and 0 through 5 count as night. Example: at 18:59 the hour is 18
			// and the default background stays, while at 05:30 the hour is 5 and the night colour
			// is used.
			Calendar rightNow = Calendar.getInstance();
			// 6 stands for 6am and 19 stands for 7pm
			if (rightNow.get(Calendar.HOUR_OF_DAY) >= 19 || rightNow.get(Calendar.HOUR_OF_DAY) < 6)
				webview.setBackgroundColor(getResources().getColor(R.color.night_webview_bg));
		}
		catch (Exception e){
			e.printStackTrace();
		}

		progress_material = (ProgressWheel)view.findViewById(R.id.progress_wheel);
		try{
			prefs = getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE);
		}
		catch (Exception e){
			e.printStackTrace();
		}

		try {
			// This first chrome client returns true from onConsoleMessage, which marks page
			// console output as handled so it is not logged. It is replaced further down.
			webview.getSettings().setJavaScriptEnabled(true);
			webview.setWebChromeClient(new WebChromeClient() {
				public void onProgressChanged(WebView view, int progress) {
				}

				public boolean onConsoleMessage(ConsoleMessage cm) {

					return true;
				}
			});
			// Applies storage and file access settings before any page is loaded.
			enableHTML5AppCache(webview);
		}
		catch (Exception e){
			e.printStackTrace();
		}
		/*
		Gets title passed as bundle
		 */
		try {
			// Falls back to the app name when no title is passed. The title later feeds the
			// activity title, the "nameinapp" parameter and the PiP action labels.
			if (getArguments().containsKey("title"))
				title = getArguments().getString("title");
			else
				title = getString(R.string.app_name);
		}
		catch (Exception e){
			e.printStackTrace();
		}
		/*
		Gets mBoolVideo passed as bundle
		 */
		try {
			// Each argument is read only when present, so the field defaults of false survive a
			// missing key.
			if (getArguments().containsKey("video")) {
				mBoolVideo = getArguments().getBoolean("video");
			}
		}
		catch (Exception e){
			e.printStackTrace();
		}

		try {
			if (getArguments().containsKey("tabbed")) {
				tabbed = getArguments().getBoolean("tabbed");
			}
		}
		catch (Exception e){
			e.printStackTrace();
		}

		try{
			// These are plain substring tests over the whole URL, so a marker matches wherever it
			// appears, including inside another parameter's value.
			if (url_passed.contains("saveinstance=true"))
				saveInstance = true;
		}
		catch (Exception e){
			e.printStackTrace();
		}

		try {

			try{
				if (url_passed.contains("hidetoolbar=true"))
					hideTopbar = true;
			}
			catch (Exception e){
				e.printStackTrace();
			}

			try{
				if (url_passed.contains("backstack=true"))
					backstack = true;
			}
			catch (Exception e){
				e.printStackTrace();
			}

			try{
				if (url_passed.contains("bannerad=true"))
					bannerAD = true;
			}
			catch (Exception e){
				e.printStackTrace();
			}

			// Java strings are immutable, so the client keeps the URL as it is at this point and
			// never sees the "nameinapp" suffix added below.
			webview.setWebViewClient(new CookbookmyWebClient_generic(getActivity(), getActivity(), url_passed, webview,
					progress_material, cachedOffline, mBaseValues));

			try {
				// This replaces the first chrome client, keeping only the console suppression.
				// Turning off the user-gesture requirement lets player pages start media without a
				// tap.
				webview.setWebChromeClient(new WebChromeClient() {
					public boolean onConsoleMessage(ConsoleMessage cm) {

						return true;
					}
				});
				webview.getSettings().setMediaPlaybackRequiresUserGesture(false);
			}
			catch (Exception e){
				e.printStackTrace();
			}

			try {
				// The single-argument URLEncoder.encode uses the platform default charset and form
				// encoding. For example, a title of "Easy Meals" becomes "Easy+Meals". The
				// parameter is added only when the URL already holds a "&".
				String urlParameter = "&nameinapp=" + URLEncoder.encode(title);

				if (url_passed.contains("&")){
					url_passed += urlParameter;
				}
			}
			catch (Exception e){
				e.printStackTrace();
			}

			Log.d("playerReferralUrl1", url_passed);

			/*
			Checks the network and based on it loads the URL or shows the no internet dialog
			 */
			if (BaseValues.isOnline(getActivity(), true) || cachedOffline) {

				webview.setVisibility(View.VISIBLE);

				Log.d("playerReferralUrl2", url_passed);
				if (url_passed.contains("playUnified.html")){
					String playerReferralUrl = getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE)
							.getString("playerReferralUrl", "https://player-referrer.example");


					Log.d("playerReferralUrl12", playerReferralUrl);

					String baseUrl = url_passed.replace("file:///android_asset/player/playUnified.html?", playerReferralUrl + "?");
					String mainHtml = loadAssetFileAsString("player/playUnified.html");
					webview.loadDataWithBaseURL(baseUrl, mainHtml, "text/html", "UTF-8", url_passed);
				}

				else if (url_passed.contains("playLoop.html")){
					String playerReferralUrl = getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE)
							.getString("playerReferralUrl", "https://player-referrer.example");


					Log.d("playerReferralUrl3", playerReferralUrl);
					String baseUrl = url_passed.replace("file:///android_asset/player/playLoop.html?", playerReferralUrl + "?");
					String mainHtml = loadAssetFileAsString("player/playLoop.html");
					webview.loadDataWithBaseURL(baseUrl, mainHtml, "text/html", "UTF-8", url_passed);
				}

				else if (url_passed.contains("playVertical.html")){
					String playerReferralUrl = getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE)
							.getString("playerReferralUrl", "https://player-referrer.example");


					Log.d("playerReferralUrl", playerReferralUrl);

					String baseUrl = url_passed.replace("file:///android_asset/reel/playVertical.html?", playerReferralUrl + "?");

					String mainHtml = loadAssetFileAsString("reel/playVertical.html");


					webview.loadDataWithBaseURL(baseUrl, mainHtml, "text/html", "UTF-8", url_passed);
				}

				else {
					webview.loadUrl(url_passed);
				}

			}
			else {
				/*
				 Displays no internet dialog box when internet not available
				 */
				if (!tabbed) {
					progress_material.setVisibility(View.INVISIBLE);
					AlertDialog alertDialog = makeAndShowDialogBox(getString(R.string.no_internet));
					alertDialog.show();
				}
			}
		} 
		catch (Exception e) {
			try{
				getActivity().onBackPressed();
			}
			catch (Exception exception) {exception.printStackTrace();}
			e.printStackTrace();
		}

		// The builder stays null below API 26. updatePipControls checks for null before using it.
		try{
			// Check if the system is Android Oreo or higher
			if (Build.VERSION.SDK_INT >= 26)
				mPictureInPictureParamsBuilder = new PictureInPictureParams.Builder();
		}
		catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Reads a whole asset into one buffer sized from available() and decodes it as UTF-8. On an
	 * IOException it returns the empty string, so the caller then loads an empty document.
	 */
	private String loadAssetFileAsString(String fileName) {
		String result = "";
		try {
			InputStream is = getActivity().getAssets().open(fileName);
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			result = new String(buffer, "UTF-8");
		} catch (IOException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Compares calendar day and year in the device's default time zone. Example: day 365 of one
	 * year and day 365 of the next differ by year, so the result is false.
	 */
	private boolean isSameDay(long timestamp) {
		Calendar calendar1 = Calendar.getInstance();
		int today = calendar1.get(Calendar.DAY_OF_YEAR);
		int thisYear = calendar1.get(Calendar.YEAR);

		Calendar calendar2 = Calendar.getInstance();
		calendar2.setTimeInMillis(timestamp);
		int lastDay = calendar2.get(Calendar.DAY_OF_YEAR);
		int lastYear = calendar2.get(Calendar.YEAR);

		return today == lastDay && thisYear == lastYear;
	}

	/**
	 * Build the no internet dialog box with retry and cancel options
	 * @param message Message to display on dialog box
	 * @return AlertDialog processed Dialog box to be displayed
	 */
	private AlertDialog makeAndShowDialogBox(String message) {
		AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
				.setCancelable(false)
				.setTitle(getString(R.string.no_connection))
				.setMessage(message)
				.setPositiveButton(getString(R.string.retry), new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

						try{

							// Still offline: the pressed button has already dismissed the current
							// dialog, so a fresh one is built and shown. The user can retry
							// indefinitely.
							if (!BaseValues.isOnline(getActivity(), true) && !cachedOffline) {

								AlertDialog alertDialog = makeAndShowDialogBox(getString(R.string.no_internet));
								alertDialog.show();
								return;
							}
							else {
								webview.setVisibility(View.VISIBLE);

								if (url_passed.contains("playUnified.html")){
									String playerReferralUrl = getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE)
											.getString("playerReferralUrl", "https://player-referrer.example");


									Log.d("playerReferralUrl", playerReferralUrl);

									String baseUrl = url_passed.replace("file:///android_asset/player/playUnified.html?", playerReferralUrl + "?");

									String mainHtml = loadAssetFileAsString("player/playUnified.html");


									webview.loadDataWithBaseURL(baseUrl, mainHtml, "text/html", "UTF-8", url_passed);

									return;
								}

								if (url_passed.contains("playLoop.html")){
									String playerReferralUrl = getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE)
											.getString("playerReferralUrl", "https://player-referrer.example");


									Log.d("playerReferralUrl", playerReferralUrl);

									String baseUrl = url_passed.replace("file:///android_asset/player/playLoop.html?", playerReferralUrl + "?");

									String mainHtml = loadAssetFileAsString("player/playLoop.html");


									webview.loadDataWithBaseURL(baseUrl, mainHtml, "text/html", "UTF-8", url_passed);

									return;
								}

								if (url_passed.contains("playVertical.html")){
									String playerReferralUrl = getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE)
											.getString("playerReferralUrl", "https://player-referrer.example");


									Log.d("playerReferralUrl", playerReferralUrl);

									String baseUrl = url_passed.replace("file:///android_asset/reel/playVertical.html?", playerReferralUrl + "?");

									String mainHtml = loadAssetFileAsString("reel/playVertical.html");


									webview.loadDataWithBaseURL(baseUrl, mainHtml, "text/html", "UTF-8", url_passed);

									return;
								}

								webview.loadUrl(url_passed);


							}
						}
						catch (Exception e){
							e.printStackTrace();
						}
					}

				})
				.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						try {
							// Cancel simulates a back press, which goes through the callback
							// registered in onCreate.
							getActivity().onBackPressed();
						} catch (Exception e) {e.printStackTrace();}
					}
				})
				.create();
		return alertDialog;
	}

	/*
	To resume the rendering of WebView
	 */
	@Override
	public void onResume() {
		try{
			webview.onResume();
		}
		catch (Exception e){
			e.printStackTrace();
		}

		try{
			getActivity().setTitle(title);
		}
		catch (Exception e){
			e.printStackTrace();
		}

		boolean mIsInPictureInPictureMode = mBoolVideo;

		super.onResume();

		try {
			Log.e("onResume", "webviewfragment");
		}
		catch (Exception e){e.printStackTrace();}
	}

	/**
	 * Calls to destroy WebView and set it null explicitly
	 */
	@Override
	public void onDestroy() {
		try {
			((SecondMainActivity) getActivity()).stopSpeakOut();
			ttsStopCallBack();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			webview.destroy();
			webview = null;
		}
		catch (Exception e){e.printStackTrace();}

		super.onDestroy();
	}

	@Override
	public void onPause() {
		try {
			((SecondMainActivity) getActivity()).stopSpeakOut();
			ttsStopCallBack();
		} catch (Exception e) {
			e.printStackTrace();
		}

		super.onPause();

	}

	/**
	 * Enables DOM storage, file and content URL access, and default cache behaviour. Any failure
	 * is ignored, so loading goes on with the WebView defaults.
	 */
	private void enableHTML5AppCache(WebView webView) {
		try{
			webView.getSettings().setDomStorageEnabled(true);
			webView.getSettings().setAllowFileAccess(true);
			webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
			webView.getSettings().setAllowContentAccess(true);
		}catch (Exception e) {
		}
	}

	/**
	 * Returns false only when it has handled the press by moving back in page history. That needs
	 * the backstack flag, a visible WebView and a history entry. A true result tells the caller to
	 * continue with its own back handling.
	 */
	public boolean webviewBackpress(){
		try{
			if (backstack){
				if ((webview != null) && webview.isShown() && webview.canGoBack()) {
					webview.goBack();
					return false;
				}
			}
		}
		catch (Exception e){
			e.printStackTrace();
		}
		return true;
	}

	public void navigateTo(String search){

		try{

			String webviewurl = webview.getUrl();

			try{
				webviewurl = webview.getUrl().split("#q")[0];
			}
			catch (Exception e){e.printStackTrace();}

			Log.e("webviewurl", webviewurl + "#q=" + search);

			webview.loadUrl(webviewurl + "#q=" + search);

		}
		catch (Exception e){e.printStackTrace();}
	}

	/**
	 * View.post can be called from any thread, so a speech-engine callback can use this to call
	 * the page's speechComplete() on the UI thread.
	 */
	public void ttsEndCallBack(){

		try {

			webview.post(new Runnable() {
				@Override
				public void run() {

					try{
						webview.evaluateJavascript("javascript:speechComplete()", null);
					}
					catch (Exception e){e.printStackTrace();}
				}
			});
		}
		catch (Exception e){e.printStackTrace();}

	}

	/**
	 * Calls the page's stop() on the UI thread; onPause and onDestroy use this after stopping the
	 * activity's speech.
	 */
	public void ttsStopCallBack(){

		try {

			webview.post(new Runnable() {
				@Override
				public void run() {

					try{
						webview.evaluateJavascript("javascript:stop()", null);
					}
					catch (Exception e){e.printStackTrace();}
				}
			});
		}
		catch (Exception e){e.printStackTrace();}
	}

	/**
	 * createBitmap copies the drawing cache, so the returned bitmap remains usable after the cache
	 * is disabled on the next line.
	 */
	private Bitmap takeScreenshotOfView(WebView mVideoView){
		mVideoView.setDrawingCacheEnabled(true);
		mVideoView.buildDrawingCache(true);
		Bitmap b = Bitmap.createBitmap(mVideoView.getDrawingCache());
		mVideoView.setDrawingCacheEnabled(false);
		return b;
	}

	/**
	 * Saves a screenshot of the WebView as "my_images/Image_123.png" in the external cache
	 * directory, overwriting it each time, then offers it through a chooser. The screenshot is
	 * taken twice: once for the null check and once for the file.
	 */
	public void createShareIntent(){

		if (takeScreenshotOfView(webview) != null) {
			try {

				Bitmap image = takeScreenshotOfView(webview);

				File imagedir = new File(getContext().getExternalCacheDir(), "my_images/");
				imagedir.mkdirs();

				String imageName = "Image_123.png";
				File File = new File(imageName);
				File = new File(imagedir.getAbsolutePath(), File.getName());

				FileOutputStream outStream = new FileOutputStream(File);

				// PNG compression is lossless, so the quality value of 90 has no effect on the
				// output.
				if (image != null)
					image.compress(Bitmap.CompressFormat.PNG, 90, outStream);

				outStream.flush();
				outStream.close();

				File.setReadable(true, false);

				// The authority must match a FileProvider declared in the manifest, or
				// getUriForFile throws and the share is abandoned in the catch.
				Uri bmpUri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".my.package.name.provider",File);

				Intent share = new Intent( Intent.ACTION_SEND );
				share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// The read grant lets the receiving app open the content URI without storage
				// permission.
				share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				share.setType("image/*");
				share.putExtra(Intent.EXTRA_STREAM, bmpUri);

				startActivity(Intent.createChooser(share, "Share via"));
			}
			catch (Exception e){
				Log.d("aewfca", "errorshare : " + e.getMessage());
				e.printStackTrace();
			}
		}

	}

	public void generateShortLink(Uri deep_link){

		try {
			// Tells the page, on the UI thread, that a short link is ready by calling its
			// shortLinkCreated().
			webview.post(new Runnable() {
				@Override
				public void run() {

					try{
						webview.evaluateJavascript("javascript:shortLinkCreated()", null);
					}
					catch (Exception e){
						Log.d("fewafew", "webview error:" + e.getMessage());
						e.printStackTrace();
					}
				}
			});

		}
		catch (Exception e){e.printStackTrace();}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	/**
	 * Scrolls the page to the top and starts the player. It then enters picture-in-picture when
	 * the API level and the device feature allow it, and sets the pause control because playback
	 * has just started.
	 */
	private void enterIntoPipModePlayer(){
		try{
			webview.evaluateJavascript("smoothscrollToTop();", null);
			webview.evaluateJavascript("player.play();", null);
			// Check if the device supports Picture-in-Picture mode
			boolean supportsPip = getActivity().getPackageManager().hasSystemFeature(
					PackageManager.FEATURE_PICTURE_IN_PICTURE);

			// Enter PiP mode if the device supports it
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && supportsPip) {
				getActivity().enterPictureInPictureMode(mPictureInPictureParamsBuilder
						.build());
			}
			// Show the pause action since the video is playing.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				updatePipControls(PIP_ACTION_PLAY);
			}
		}
		catch (Exception e){e.printStackTrace();}
	}

	/**
	 * PIP_ACTION_PLAY means media is playing, so a pause button is shown whose broadcast carries
	 * CONTROL_TYPE_PAUSE; PIP_ACTION_PAUSE shows a play button instead. The separate request codes
	 * keep the two PendingIntents distinct, because intents that differ only in extras would
	 * otherwise match one PendingIntent. Both actions use the fragment title as label and
	 * description.
	 */
	private void updatePipControls(int controlType) {
		try{

			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				ArrayList<RemoteAction> remoteActionArrayList = new ArrayList<>();
				// If the video is playing, add the pause action.
				if (controlType == PIP_ACTION_PLAY) {
					// Create a new RemoteAction and add it to the ArrayList.
					remoteActionArrayList.add(new RemoteAction(Icon.createWithResource(getActivity(), (R.drawable.ic_pause_24dp)),
							title, title, PendingIntent.getBroadcast(getActivity()
							,REQUEST_PAUSE
							, new Intent(ACTION_MEDIA_CONTROL)
							.putExtra(EXTRA_CONTROL_TYPE, CONTROL_TYPE_PAUSE)
							,
							PendingIntent.FLAG_IMMUTABLE
					)));
					// Set the list of actions for the PictureInPictureParams.Builder
					// and update the PiP window, to show the pause button.
					if (mPictureInPictureParamsBuilder != null) {
						// Each call replaces the full action list, so the window shows exactly one
						// control at a time.
						mPictureInPictureParamsBuilder
								.setActions(remoteActionArrayList);
						getActivity().
								setPictureInPictureParams(mPictureInPictureParamsBuilder.build());

					}
				}
				// When the video is not playing, update PiP so that it shows the play button.
				if (controlType == PIP_ACTION_PAUSE) {
					// Create a new RemoteAction and add it to the ArrayList.
					remoteActionArrayList.add(new RemoteAction(Icon.createWithResource(getActivity(), (R.drawable.ic_play_arrow_24dp)),
							title, title, PendingIntent
							.getBroadcast(getActivity(), REQUEST_PLAY
									, new Intent(ACTION_MEDIA_CONTROL)
									.putExtra(EXTRA_CONTROL_TYPE
											, CONTROL_TYPE_PLAY)
									,
									PendingIntent.FLAG_IMMUTABLE
							)));
					// Set the list of actions for the PictureInPictureParams.Builder
					// and update the PiP window, to show the play button.
					if (mPictureInPictureParamsBuilder != null) {
						mPictureInPictureParamsBuilder
								.setActions(remoteActionArrayList);
						getActivity()
								.setPictureInPictureParams(mPictureInPictureParamsBuilder.build());
					}
				}
			}
		}
		catch (Exception e){e.printStackTrace();}
	}
}
