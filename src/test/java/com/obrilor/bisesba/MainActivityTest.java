/*
 * Drives MainActivity's navigation drawer and dashboard in Robolectric. The screen opens on a
 * DashboardFragment in the frame container. The home item replaces that fragment with a new
 * instance and shows a toast, the profile item starts ProfileActivity, and the dashboard card
 * starts ResultActivity. JUnit creates a new test instance for each test method, so the field
 * initializer gives every test a fresh activity.
 */
package com.obrilor.bisesba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.obrilor.bisesba.fragment.DashboardFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class MainActivityTest extends PortalTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private Fragment dashboard() {
        // Fragment transactions commit asynchronously, so they are run now. Otherwise
        // findFragmentById could still return the old fragment or none.
        activity.getSupportFragmentManager().executePendingTransactions();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.frame);
        assertTrue(fragment instanceof DashboardFragment);
        return fragment;
    }

    // Picks the item in the open drawer, then lets the drawer slide to rest (Robolectric draws no frames, which would step it).
    private void pick(int itemId) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer);
        drawer.openDrawer(GravityCompat.START, false);
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        drawer.computeScroll();
        // Runs the callbacks the drawer posts once it has finished closing, so the isDrawerOpen
        // check below sees the final state.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void opensOnDashboardAndHomeRefreshesIt() {
        assertFalse(activity.getSupportActionBar().isShowing());
        Fragment first = dashboard();

        pick(R.id.homeM);
        assertEquals("Refresh Home ", ShadowToast.getTextOfLatestToast());
        // assertNotSame proves the fragment was replaced, not kept. The fresh call to dashboard()
        // also checks that the new fragment is again a DashboardFragment.
        assertNotSame(first, dashboard());
        // The home item refreshes in place and launches no activity.
        assertNull(started(activity));
    }

    @Test
    public void profileItemOpensProfile() {
        pick(R.id.profileM);
        assertEquals(ProfileActivity.class.getName(), started(activity));
    }

    @Test
    public void dashboardCardOpensResultLookup() {
        activity.findViewById(R.id.cardView).performClick();
        assertEquals(ResultActivity.class.getName(), started(activity));
    }
}
