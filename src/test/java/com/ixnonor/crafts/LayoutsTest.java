/*
 * Lists the binding sources to find each generated binding class. It calls each class's static
 * inflate(LayoutInflater) reflectively with a Robolectric activity's inflater, and stops at the
 * first class that throws or returns a null root.
 */
package com.ixnonor.crafts;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /** Every binding class inflates its layout with the app theme and finds each view it looks up. */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getLayoutInflater();
        // This relative path is resolved against the working directory, so the test has to run
        // from the module root.
        File dir = new File("src/main/java/com/ixnonor/crafts/databinding");
        String[] names = dir.list();
        for (String name : names) {
            Class<?> binding = Class.forName("com.ixnonor.crafts.databinding." + name.replace(".java", ""));
            Method inflate = binding.getMethod("inflate", LayoutInflater.class);
            try {
                assertNotNull(((ViewBinding) inflate.invoke(null, inflater)).getRoot());
            } catch (Exception e) {
                // Method.invoke wraps an error thrown by inflate, so unwrapping it reports the
                // real inflation failure under the file's name. A failed assertNotNull is an
                // Error, not an Exception, so it passes this catch unchanged.
                throw new AssertionError(name, e.getCause() != null ? e.getCause() : e);
            }
        }
    }
}
