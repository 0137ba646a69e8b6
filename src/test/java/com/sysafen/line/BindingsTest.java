/*
 * Loads each binding class named by a source file in the databinding directory, inflates it by
 * reflection into a detached FrameLayout, and collects every failure. All failures are reported in
 * one assertion message, and the number of successful bindings is then checked against a fixed
 * count.
 */
package com.sysafen.line;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each binding class inflates its layout and finds every view it binds (bind() checks them). */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingFindsItsViews() throws Exception {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        File dir = new File("src/main/java/com/sysafen/line/databinding");
        List<String> failed = new ArrayList<>();
        int count = 0;
        // The path is relative, so it resolves against the working directory the tests run in, and
        // each file name gives one class name.
        for (String name : dir.list()) {
            Class<?> cls = Class.forName("com.sysafen.line.databinding." + name.replace(".java", ""));
            Method inflate = cls.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class);
            try {
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(activity), false);
                assertTrue(binding.getRoot() != null);
                count++;
            } catch (Exception e) {
                // Method.invoke wraps the inflate error, so the cause holds the actual message,
                // such as a view that could not be found.
                failed.add(cls.getSimpleName() + ": " + (e.getCause() != null ? e.getCause() : e));
            }
        }
        assertEquals(String.join("\n", failed), 0, failed.size());
        // The fixed count makes the test fail when a binding file is added or removed without this
        // number changing.
        assertEquals(162, count);
    }
}
