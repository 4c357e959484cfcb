/*
 * Builds a context whose resources resolve for a given locale by copying the base configuration
 * and setting the locale on the copy.
 */
package com.ixnonor.crafts.contextwrapperclas;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * A context whose resources use the chosen locale (the per-app language).
 */
public class ContextWrapper extends android.content.ContextWrapper {

    public ContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context context, Locale newLocale) {
        // Copying keeps the other settings and leaves the original context's configuration
        // untouched.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(newLocale);
        return new ContextWrapper(context.createConfigurationContext(configuration));
    }
}
