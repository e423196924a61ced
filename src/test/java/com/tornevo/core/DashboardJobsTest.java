package com.tornevo.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tornevo.core.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.HomeFragment4;

/** The dashboard's own entries: the home tiles, the toolbar menu, the bottom tabs and the drawer. */
@RunWith(RobolectricTestRunner.class)
public class DashboardJobsTest extends SignedInTestBase {

    @Test
    public void tilesSettingSwitchesOnTheTilesDashboardAndATileOpensItsScreen() throws Exception {
        MainActivity main = startAppWithTiles();
        assertTrue(main.currentFragment instanceof HomeFragment4);
        Activity screen = tapTile(main, "JOB_ALERTS");
        assertEquals("JobAlertActivity", screen.getClass().getSimpleName());
    }
}
