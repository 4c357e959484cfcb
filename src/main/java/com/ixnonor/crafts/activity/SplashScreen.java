/*
 * Shows a launch screen styled by stored preferences, opens MainActivity after about one second,
 * and closes itself roughly two seconds after that. onCreate reads the premium flag and the
 * language from the package-named shared preferences before super.onCreate, so the theme and
 * locale apply before the layout inflates. It then starts the timer thread, which launches
 * MainActivity (forwarding any "link" extra) and starts a countdown that finishes this activity.
 * The permission methods show a delayed dialog, request storage permission, and start the same
 * timer thread from the result callback.
 */
package com.ixnonor.crafts.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.ixnonor.crafts.R;

import java.util.Locale;

public class SplashScreen extends Activity {
    /**
     * Incremented by each requestPermission call; onRequestPermissionsResult asks again only once
     * this reaches 2.
     */
    int attempt = 0;
    /**
     * Holds the "link" Intent extra, or stays empty when it is absent; the timer thread forwards
     * it only when it is non-empty.
     */
    String link = "";

    /**
     * Requested together under request code PERMISSION_ALL.
     */
    String[] PERMISSIONS = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
    Thread timer;

    /**
     * Returns false at the first permission that is not granted. It returns true for a null
     * context, a null or empty array, or when a check throws.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            try {
                for (String permission : permissions) {
                    if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                        return false;
                    }
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Matched in onRequestPermissionsResult to recognise the answer to this activity's request.
     */
    private static final int PERMISSION_ALL = 224;

    /**
     * The worker thread reads the flag, but join blocks the caller until it ends, so the call
     * behaves as a synchronous read. The one-element array lets the Runnable write a result that
     * the enclosing method can see. If join is interrupted, the method returns false unless the
     * thread has already written.
     */
    private boolean getPremiumStatus() {
        final boolean[] pres = {false};
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                pres[0] = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getBoolean("premiumapp", false);
            }
        });
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return pres[0];
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        try {
            // The theme must be set before super.onCreate and setContentView for the inflated
            // views to use the premium style.
            if (getPremiumStatus() == true) {
                this.setTheme(R.style.Base_Theme_JuneDesignPremium);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Defaults to "en". Only a different tag, e.g. "fr", goes through fixupLocale.
            String changeto = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en");
            final Locale locale = Locale.forLanguageTag(changeto);

            if (!changeto.equals("en")) {
                fixupLocale(this, locale);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Content draws behind the system bars; the insets listener below adds top and bottom
        // padding for them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        setContentView(R.layout.splash);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main_layout), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(v.getPaddingLeft(), systemBars.top, v.getPaddingRight(), systemBars.bottom);
            return insets;
        });

        try {
            // A premium install gets a different background colour and its label text is replaced.
            if (getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getBoolean("premiumapp", false) == true) {
                findViewById(R.id.main_layout).setBackgroundColor(Color.parseColor("#D6B47D"));
                ((TextView) findViewById(R.id.textView3)).setText("PREMIUM");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (getIntent().hasExtra("link")) {
                link = getIntent().getStringExtra("link");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            TextView mTextView = (TextView) findViewById(R.id.textView3);
            TextView mTextView1 = (TextView) findViewById(R.id.textView);
            ImageView mImageView1 = (ImageView) findViewById(R.id.imageView4);
            ImageView mImageView2 = (ImageView) findViewById(R.id.imageView);

            // The typeface is loaded from assets; if that throws, the rest of this block (second
            // typeface, visibility and icon) is skipped.
            mTextView.setTypeface(regular_getTypeface(getApplicationContext()));
            mTextView1.setTypeface(regular_getTypeface(getApplicationContext()));


            mTextView.setVisibility(View.VISIBLE);
            mImageView1.setImageResource(R.drawable.ic_launcher1);
            mImageView2.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The 1000 ms interval does nothing in onTick; only onFinish matters. It closes the splash
        // 2000 ms after the timer thread starts it, about 3 seconds after onCreate.
        final CountDownTimer mCOunter = new CountDownTimer(2000, 1000) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                try {
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Because the launch is in finally, MainActivity opens even if the one-second sleep is
        // interrupted.
        timer = new Thread() {
            public void run() {
                try {
                    sleep(1000);

                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    Intent intent = new Intent(SplashScreen.this, MainActivity.class);
                    try {
                        if (!(link.isEmpty())) {
                            intent.putExtra("link", link);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The countdown starts only after MainActivity is launched, so the splash
                    // stays behind it briefly instead of closing first.
                    startActivity(intent);
                    try {
                        mCOunter.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        timer.start();


        try {
            // Written on every splash launch; apply saves asynchronously without blocking
            // onCreate.
            getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).edit().putBoolean("changeLogShown", true).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Counts the attempt, then after 800 ms shows a dialog the user cannot cancel. Its OK button
     * starts the system permission request, and the answer arrives in onRequestPermissionsResult.
     * The 1000 ms tick interval is longer than the 800 ms total, so only onFinish runs.
     */
    void requestPermission() {
        try {
            attempt++;
            CountDownTimer mCOunter = new CountDownTimer(800, 1000) {

                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    try {
                        new AlertDialog.Builder(SplashScreen.this).setCancelable(false).setMessage(R.string.promt_permissions2).setPositiveButton(R.string.ok_text, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    ActivityCompat.requestPermissions(SplashScreen.this, PERMISSIONS, PERMISSION_ALL);
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                            }
                        }).create().show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            mCOunter.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only PERMISSION_ALL is handled; other request codes fall through and are ignored.
        switch (requestCode) {
            case PERMISSION_ALL:
                try {
                    // The granted and denied branches act the same. If permission is still missing
                    // and attempt is at least 2, it asks again; otherwise the timer thread starts.
                    // For example, a denial with attempt 1 starts the timer, and a denial with
                    // attempt 2 shows the dialog again.
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (!hasPermissions(SplashScreen.this, PERMISSIONS)) {
                            if (attempt >= 2) {
                                requestPermission();
                            } else {
                                timer.start();

                            }
                        } else {
                            timer.start();
                        }
                    } else {
                        if (!hasPermissions(SplashScreen.this, PERMISSIONS)) {
                            if (attempt >= 2) {
                                requestPermission();
                            } else {
                                timer.start();
                            }
                        } else {
                            timer.start();

                        }
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                return;
        }
    }

    /**
     * Builds a new Typeface from the asset file on each call; nothing is cached.
     */
    public Typeface regular_getTypeface(Context context) {
        Typeface mTypeface;
        mTypeface = Typeface.createFromAsset(context.getAssets(),
                "Roboto-Regular.ttf");
        return mTypeface;
    }

    /**
     * Returns the first configured locale, or null if the lookup throws; fixupLocale then skips
     * the switch.
     */
    private Locale getLocale(Configuration config) {
        try {
            return config.getLocales().get(0);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Switches only when the current locale's language is English and differs from l. For example,
     * current en-US with target fr is updated, while current de is left unchanged.
     * Locale.setDefault also changes the process-wide default. The Configuration is copied before
     * setLocale, so the live object is not changed before updateConfiguration applies it.
     */
    public void fixupLocale(Context context, Locale l) {
        try {
            Resources r = context.getResources();
            Configuration config = r.getConfiguration();
            Locale currentConfigLocale = getLocale(config);
            Locale defaultLocale = new Locale("en");
            if (currentConfigLocale != null && !currentConfigLocale.equals(l) && currentConfigLocale.getLanguage().equals(defaultLocale.getLanguage())) {
                Locale.setDefault(l);
                config = new Configuration(config);
                config.setLocale(l);
                r.updateConfiguration(config, r.getDisplayMetrics());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
