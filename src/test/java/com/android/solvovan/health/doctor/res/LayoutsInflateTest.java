/*
 * Walks every file in src/main/res/layout, finds the layout id for each name, and inflates it into
 * a throwaway FrameLayout inside a started AppCompatActivity. Failures are collected, not thrown
 * at once, so one run reports every broken layout.
 */
package com.android.solvovan.health.doctor.res;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Every layout of the app inflates with the view classes it names.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The path is relative to the working directory, which must be the module root.
        File[] files = new File("src/main/res/layout").listFiles();
        List<String> failures = new ArrayList<>();
        for (File file : files) {
            String name = file.getName().replace(".xml", "");
            // An id of 0 means no layout resource has this name.
            int id = activity.getResources().getIdentifier(name, "layout", activity.getPackageName());
            if (id == 0) {
                failures.add(name + ": not in R");
                continue;
            }
            // A merge layout can only be inflated attached to a parent, so attachToRoot is true
            // just for files whose text contains <merge.
            boolean merge = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("<merge");
            try {
                inflater.inflate(id, new FrameLayout(activity), merge);
            } catch (RuntimeException e) {
                failures.add(name + ": " + e);
            }
        }
        // The message joins every failure on its own line.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
