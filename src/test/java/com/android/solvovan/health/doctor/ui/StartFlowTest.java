package com.android.solvovan.health.doctor.ui;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    @Test
    public void launcherOpens() {
        LoadingActivity a = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        assertNotNull(a);
    }
}
