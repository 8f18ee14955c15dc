/*
 * Drives MainActivity through Robolectric and checks each toolbar and drawer item by what it
 * leaves behind: the intents it starts, the dialogs and toasts it shows, and whether the grid's
 * adapter is replaced. Helpers set the conditions: they remove the active network, make a fake
 * browser the only handler for chosen web URLs, and advance the main looper so drawer slides
 * finish before their state is read. Each test starts its own activity. Any condition a test needs
 * is set either before start or before the item is picked, and the tests below depend on that
 * order.
 */
package com.lorbenor.ertugrulwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Store link that the more-apps items must open while a store app can handle it.
     */
    private static final String MORE_APPS = "market://developer?id=SampleStudio";
    /**
     * Web form of the more-apps link, expected when only a browser answers.
     */
    private static final String MORE_APPS_PAGE = "https://play.google.com/store/apps/developer?id=SampleStudio";
    /**
     * Web address of the app's store page; it is both the shared text and the fallback of the rate
     * link.
     */
    private static final String STORE_PAGE = "http://play.google.com/store/apps/details?id=com.lorbenor.ertugrulwallpapers";

    /**
     * The application the activity runs in; the tests alter its ConnectivityManager and
     * PackageManager shadows.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup() runs the lifecycle through resume and visible, so the menus and the grid exist
     * before a test acts.
     */
    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * With a null active network the activity sees no connection; this affects only checks made
     * after the call.
     */
    private void withoutNetwork() {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    /**
     * The toolbar menu's result is not asserted here, whereas pickDrawer fails the test when the
     * drawer menu does not handle the id.
     */
    private void pickToolbar(MainActivity activity, int id) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(id, 0);
    }

    private void pickDrawer(MainActivity activity, int id) {
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        assertTrue(navigationView.getMenu().performIdentifierAction(id, 0));
    }

    /**
     * 100 steps of 16 ms make 1.6 seconds of looper time, and calling computeScroll on each step
     * moves the drawer's slide so an open or close reaches its end.
     */
    private DrawerLayout settledDrawer(MainActivity activity) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
        return drawer;
    }

    /**
     * Each call takes the oldest started intent not yet read, so the calls must follow the order
     * in which the activity started them.
     */
    private Intent nextStarted(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * With checkActivities on, starting an intent that nothing resolves fails, so only the listed
     * VIEW URLs reach the fake browser.
     */
    private void answerOnlyWebPages(String... urls) {
        shadowOf(app).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Page";
        for (String url : urls) {
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
        }
    }

    @Test
    public void startsWithToolbarClosedDrawerAndLoadingToast() {
        MainActivity activity = start();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Ertugrul Wallpapers", toolbar.getTitle());
        assertNotNull(toolbar.getMenu().findItem(R.id.more));
        assertFalse(settledDrawer(activity).isDrawerOpen(GravityCompat.START));
        // The start toast counts as the loading message only while a network is present; compare
        // the no-network test.
        assertEquals("Loading..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreAppsOpensTheDeveloperPageFromToolbarAndDrawer() {
        MainActivity activity = start();
        pickToolbar(activity, R.id.more);
        // Only the URI is checked for the toolbar item; the drawer item below is also checked for
        // ACTION_VIEW.
        assertEquals(Uri.parse(MORE_APPS), nextStarted(activity).getData());
        pickDrawer(activity, R.id.more_app);
        Intent intent = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(MORE_APPS), intent.getData());
    }

    @Test
    public void rateUsOpensTheStoreInItsOwnDocument() {
        MainActivity activity = start();
        pickDrawer(activity, R.id.rate_us);
        Intent intent = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("market://details?id=com.lorbenor.ertugrulwallpapers"), intent.getData());
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        // Masking with the three flags checks that all of them are set while ignoring any others.
        assertEquals(flags, intent.getFlags() & flags);
    }

    @Test
    public void storeLinksFallBackToTheWebWithoutAStoreApp() {
        // Registered before start and before any pick, so the market links find no handler and the
        // web addresses are expected instead.
        answerOnlyWebPages(STORE_PAGE, MORE_APPS_PAGE);
        MainActivity activity = start();
        pickDrawer(activity, R.id.rate_us);
        assertEquals(Uri.parse(STORE_PAGE), nextStarted(activity).getData());
        pickToolbar(activity, R.id.more);
        assertEquals(Uri.parse(MORE_APPS_PAGE), nextStarted(activity).getData());
    }

    @Test
    public void shareOffersTheStoreLinkInAChooser() {
        MainActivity activity = start();
        pickDrawer(activity, R.id.shere);
        Intent chooser = nextStarted(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser title is compared exactly as the activity spells it.
        assertEquals("shere Using", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(STORE_PAGE, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void exitAsksThenOpensMoreAppsOrFinishes() {
        MainActivity activity = start();
        pickToolbar(activity, R.id.action_exit);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the looper runs work the button click posted, before the result is read.
        ShadowLooper.idleMainLooper();
        assertEquals(Uri.parse(MORE_APPS), nextStarted(activity).getData());
        // The positive answer opens more apps but leaves the activity running.
        assertFalse(activity.isFinishing());

        pickDrawer(activity, R.id.exit);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button is labelled No and is the one that finishes the activity.
        assertEquals("No", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refreshRestartsAndSetsTheGridAgain() {
        MainActivity activity = start();
        CustomAdapter before = activity.adapter;
        pickToolbar(activity, R.id.action_search);
        // Refresh finishes this activity and starts MainActivity again, yet also puts a new
        // adapter on the grid that is still showing.
        assertTrue(activity.isFinishing());
        Intent restart = nextStarted(activity);
        assertEquals(new ComponentName(activity, MainActivity.class), restart.getComponent());
        assertNotSame(before, activity.adapter);
        assertSame(activity.adapter, ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter());
    }

    @Test
    public void withoutNetworkStartAndRefreshSaySo() {
        withoutNetwork();
        MainActivity activity = start();
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
        CustomAdapter before = activity.adapter;
        pickToolbar(activity, R.id.action_search);
        // Without a network, refresh uses a different toast from the one shown at start, and it
        // does not replace the adapter.
        assertEquals("Internet Not Connected!", ShadowToast.getTextOfLatestToast());
        assertSame(before, activity.adapter);
    }

    @Test
    public void refreshSaysSoWhenTheNetworkWentAfterStart() {
        MainActivity activity = start();
        // The network is removed only after start, so this shows that refresh checks connectivity
        // when it is picked.
        withoutNetwork();
        pickToolbar(activity, R.id.action_search);
        assertEquals("Internet Not Connected!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wallpaperSetsTheGridAfresh() {
        MainActivity activity = start();
        CustomAdapter before = activity.adapter;
        pickDrawer(activity, R.id.wallpaper);
        assertNotSame(before, activity.adapter);
        assertSame(activity.adapter, ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter());
    }

    @Test
    public void drawerOpensByToggleClosesOnPickAndOnBack() {
        MainActivity activity = start();
        ArrayList<View> toggle = new ArrayList<>();
        // The toggle is found by its content description, since the toolbar's navigation button
        // has no id to look up.
        activity.findViewById(R.id.toolbar).findViewsWithText(toggle, "Open navigation drawer",
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        toggle.get(0).performClick();
        assertTrue(settledDrawer(activity).isDrawerOpen(GravityCompat.START));
        pickDrawer(activity, R.id.wallpaper);
        assertFalse(settledDrawer(activity).isDrawerOpen(GravityCompat.START));

        toggle.get(0).performClick();
        assertTrue(settledDrawer(activity).isDrawerOpen(GravityCompat.START));
        // The first back press only closes the open drawer; the second, with the drawer closed,
        // finishes the activity.
        activity.onBackPressed();
        assertFalse(settledDrawer(activity).isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
