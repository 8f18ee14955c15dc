/*
 * Shows a two-column grid of wallpaper images whose URLs are fixed in onCreate, inside a
 * navigation drawer with a toolbar menu, plus a banner ad and an interstitial ad from the Audience
 * Network SDK. onCreate builds the layout and starts both ads. It then checks connectivity only to
 * choose a toast, fills the item list and hands it to CustomAdapter through getdata. Drawer and
 * menu taps lead to getdata, the store helpers rateme and MoreApp, a share chooser or an exit
 * dialog. Both ad objects are created in onCreate and released in onDestroy, so they must be set
 * before the activity is destroyed.
 */
package com.lorbenor.ertugrulwallpapers;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing the drawer listener interface lets the activity register itself with the
 * NavigationView at the end of onCreate, so drawer taps arrive in onNavigationItemSelected.
 */
public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Created in onCreate with this activity as its context; the exit dialogs below use their own
     * local builders of the same name.
     */
    ProgressDialog dialog;
    /**
     * Log tag taken from the class's simple name, used by every log call in the interstitial
     * listener.
     */
    private final String TAG = MainActivity.class.getSimpleName();


    private RecyclerView recyclerView;
    /**
     * Replaced by a new adapter on each getdata call, so other holders of an older reference see
     * an adapter no longer attached to the grid.
     */
    public  CustomAdapter adapter;
    /**
     * Filled once in onCreate and not changed again in this class; every adapter built by getdata
     * wraps this same list instance.
     */
    private List<Custom_Items> list;
    private Toolbar toolbar;
    /**
     * Snapshot of the active network at the moment it was queried; null means the system reported
     * no active network. It is refreshed only in the action_search branch of the options menu.
     */
    NetworkInfo info;
    /**
     * Banner owned by this activity from facebookBanner until onDestroy releases it.
     */
    private AdView adView;
    /**
     * Interstitial owned by this activity from facebookInterstitial until onDestroy releases it;
     * the listener reads this field to show the ad.
     */
    private InterstitialAd interstitialAd;

    private TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This local, not the toolbar field, is the one passed to setSupportActionBar and to the
        // drawer toggle below.
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Must run after setContentView because it looks up banner_container in the inflated
        // layout. It also initializes the ad SDK before the interstitial is created on the next
        // line.
        facebookBanner();
         facebookInterstitial();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran on the line
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        dialog = new ProgressDialog(this);


        // A null result from getActiveNetworkInfo selects the no-connection toast. The grid and
        // adapter are set up in both cases, so with no network the image loads are simply left to
        // fail.
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
        info = cm.getActiveNetworkInfo();
        if (info != null) {
            Toast.makeText(this, "Loading..", Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(this, "No Internet Connection!", Toast.LENGTH_LONG).show();
        }

        recyclerView = findViewById(R.id.recyclerview);
        // A span count of 2 lays the items out two per row, filling left then right before moving
        // down.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Declares that the RecyclerView's own size does not depend on the adapter's contents, so
        // item changes do not force a full relayout of the view.
        recyclerView.setHasFixedSize(true);

        // Each entry wraps one image URL, and insertion order is the order the grid shows them in:
        // the first add is the top-left cell and the second is the top-right.
        list = new ArrayList<>();

        list.add(new Custom_Items("https://i.pinimg.com/236x/58/5b/aa/585baad88334757ac239d53db451860e.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/23/ed/5b/23ed5b1bb861d63f6502ad755d1cc15a.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/8a/4d/ff/8a4dffa30395a07aa9276ab093ef44a0.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/dc/59/fd/dc59fd328653e33f8155677c243c963e.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/eb/94/80/eb9480f007fbc73020452384dd3e4dfa.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/e3/27/46/e327463a34fd5ba4f5b334bb9a7d2d94.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/8a/95/e1/8a95e1eaba3059b44b3e56520f516d5d.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/a6/ee/c7/a6eec794aa5b6d6a2b681cf5fdebd3a7.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/88/86/d0/8886d0430d7a6bfb7645500693e20ea0.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/36/01/f6/3601f6f18d95d6949ddea67fe2ca2bf2.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/5b/b6/b9/5bb6b9b100f1ce22d546b1c4dccef998.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/62/3b/fc/623bfcee8c1a72fc2eeb7096e1ad60a9.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/3b/45/2f/3b452f94a50566bc01fb6677fd3a04db.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/77/38/c8/7738c8908c0752cb6e859637ebee8659.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/81/05/03/81050377b4abb0e3289a6ee02fa9e60b.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/1d/97/f9/1d97f9508252d6ab43329b440760bec0.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/cc/e4/8e/cce48eb4fba2d66865cd8526b415f5fa.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/6d/3f/76/6d3f7646cfd400ad303dc141776afcff.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/de/16/69/de166988dcdf7cd8f643ff024a9d5655.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/88/39/e4/8839e47107fd53bc5c969c3010d9c153.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/85/d7/9c/85d79cc9d5b49dea4338960d776f8fed.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/5a/53/85/5a53853a0d7f788f12b2b89a4064ff10.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/87/72/0e/87720eea8ff6f163cfcd1fc08295bb00.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/e3/3d/22/e33d22c236f748a926d574443d171a14.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/0d/71/7f/0d717f7dbf51dc584c4f9e0151b748b1.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/dc/a9/fd/dca9fd0a22a46c06bf356c0831b33785.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/79/b6/eb/79b6eb103b57527d80782c115b8e5550.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/34/15/89/3415896789658fa964f9a61dc6183ba6.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/5c/bc/6a/5cbc6afadc2f0268da6d8132e9f67896.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/1c/b3/ed/1cb3edb5b92f64b6de55842edc1e560f.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/f7/66/68/f76668fa091a479d4d87dfcec5d77a01.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/85/c2/14/85c2140d16d14fffebd35438b9e7d4a5.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/58/ae/4f/58ae4f28daa854e08749c25409b50ab6.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/45/30/9b/45309b41b9ff7880e6bc10b0176b0bdb.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/ab/b8/28/abb82858b9f718ddab10431b6dafab00.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/17/e7/5c/17e75cb8da061c63bd79dc7bd47bfbe1.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/89/86/72/8986728fa424681b59f3d70666bdae63.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/d5/73/c1/d573c1389eedbaec7155c520a3b2744c.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/d7/db/06/d7db062ca605fbbad4e592bef1be7e44.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/94/eb/d4/94ebd425983d32b0f899631a07de0d80.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/bb/77/c1/bb77c1610f582ca3071798239b15d4da.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/9e/73/a5/9e73a5e22f069581bf96b3d87f56e9e1.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/45/ff/39/45ff399315bc5c661768a200386c5bdd.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/4e/31/01/4e3101c64336ec01a63d37c12700bdaa.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/d5/58/f7/d558f745cc68ba11ff9239cf27bf784a.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/f8/97/bf/f897bff1595cce6363c87fccba9c9e7b.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/42/94/fb/4294fb98d99bf73732998c2c32f90ef0.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/33/8f/a5/338fa511c4211572a064b0f4add9ea24.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/9d/dc/f8/9ddcf8b9fc730a0353ed967d4a72881b.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/b1/a4/28/b1a4289c65d12ea5dd5d11e5f2dfc121.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/ee/59/d9/ee59d9d1126a9150dc986fac603bbd2e.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/2b/49/c5/2b49c5d68dc5467d5339b7071db22f5c.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/19/49/b7/1949b7ff0fb289d183eef095ae78319c.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/46/ed/9f/46ed9f58e765695cd8c8639d0831a0d7.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/ae/da/8c/aeda8c3f84d93719d03721fecec62752.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/19/55/41/195541a51e8de7bf8ef2eb3a8cf1ff1f.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/00/33/19/003319cd5d38aa2683c6efb0980de5ab.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/17/6e/98/176e98f6bef9bdcddaf1f69448046819.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/ee/59/d9/ee59d9d1126a9150dc986fac603bbd2e.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/cb/a2/5e/cba25ebf24bdd464f6757091d8c9a8d8.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/0a/6f/ac/0a6facfa81eaa013549b741ec2528ed6.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/34/15/89/3415896789658fa964f9a61dc6183ba6.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/c4/d4/30/c4d43023d5d65d570e319e5f41b0f5d6.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/f4/64/2d/f4642dcffeb1ddbb3271d0818b12f99a.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/13/10/d7/1310d7a9f25099715f9667b26a00c841.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/01/92/fd/0192fdff68eb80f1fe5e212a09fab2f7.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/16/f0/8a/16f08a4d9dd87a8f7cd6a7bb2017db1e.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/59/d8/de/59d8dee2997b802356cd9d995252d7ff.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/fb/21/35/fb2135c6a4b41a25fe754ec35720fb1c.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/8d/13/7d/8d137d00a0d6c8add5d4b7fc24461649.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/a3/3b/73/a33b737e1b0c93433f4d1d721d3a6c10.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/c2/eb/5b/c2eb5b79335cc2b56c2c86383ad27238.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/c5/bb/35/c5bb35a41ecf774e1f1f13ed3c568eb6.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/07/83/aa/0783aa610434efce9b1ea966bbe2bd8a.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/12/34/53/123453467653b81c1edde7c8281de5ca.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/ca/67/da/ca67da70bbeef11d1c875d1447de010e.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/d9/d8/a7/d9d8a7128d905d1fa250c383b7994e81.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/45/7b/56/457b5663478984f31be8929f94043a6a.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/9b/ae/f0/9baef0fc20c14ab9d630382df7fcf76c.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/e8/3d/a7/e83da7e4d224c1cd3535de97d37229cf.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/bb/77/c1/bb77c1610f582ca3071798239b15d4da.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/87/7b/d7/877bd749f797dc7140d68d9e1183a7ec.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/d8/8a/55/d88a558aa8b400e250c294c5b56ee237.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/5d/35/60/5d35600328e43d239d6ca79d35a74ea4.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/4e/e0/19/4ee019b8e6bfcca850e73d6025151cb6.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/dd/26/3d/dd263dc4026dfc96c61124d1db021f62.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/59/e7/22/59e722dce290b6cfaf6cc85a1e388356.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/fd/6b/7e/fd6b7e7f01095442e6deecb0d382d9f9.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/d4/e4/2c/d4e42cd17445ef35b61cceff758205c2.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/aa/12/8c/aa128c68aa540c5e000b56dc631f6d17.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/4c/93/7a/4c937a45df2b15945a1d31fb1215697b.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/5e/c5/d8/5ec5d867c2398e231b987e8c19e78854.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/76/87/a1/7687a19429fd5501db6ad65d13599ddc.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/59/a0/9d/59a09d36cb681511d53a0e7ecf7b82f0.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/6f/6c/7d/6f6c7d0450909f84e380c97d602d9ec3.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/19/b1/e8/19b1e8c32370a6a01d927e7d7d1eab2e.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/1d/d2/fa/1dd2fa04b3215f45cc3180cfb3b9a0bb.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/3d/d5/ec/3dd5ecbf1f6f5633266c3a25db552d24.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/28/a0/d5/28a0d57be387669cf05928fe142a532f.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/2a/06/3f/2a063f089517b8417a8fafa27ef6097a.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/8e/9b/0f/8e9b0fb0ff339f76a91f009a3c906096.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/43/6a/56/436a56c3aa21983ffb733a86d022c960.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/80/3a/cd/803acdb3bbcf825b78001dc20b3dce71.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/45/ab/3e/45ab3e702057afef800a6c607d692964.jpg"));

        // Needs both recyclerView and list set, so it must stay after the two blocks above it.
        getdata();

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's navigation icon to the drawer, and the two string
        // resources are the accessibility descriptions for opening and closing.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Registered as a drawer listener so the icon animates as the drawer slides.
        drawer.addDrawerListener(toggle);
        // syncState makes the icon match the drawer's current open or closed state; without it the
        // icon can show the wrong state after creation.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        // Routes drawer item taps to onNavigationItemSelected in this activity.
        navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * Builds a 50dp-high banner for the given placement ID, puts it in the layout's banner
     * container and starts loading. The view is added before loadAd, so the ad shows in place once
     * it arrives without further code here.
     */
    private void facebookBanner(){
        // Initializes the Audience Network SDK, and because onCreate calls this method first, the
        // initialization also precedes the interstitial setup.
        AudienceNetworkAds.initialize(this);
        adView = new AdView(this,  "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = findViewById(R.id.banner_container);

        adContainer.addView(adView);

        adView.loadAd();
    }

    /**
     * Creates the interstitial, attaches a listener that mostly logs each ad event, then starts
     * the load. Because onAdLoaded calls show, the full-screen ad appears as soon as loading
     * finishes, with no separate trigger elsewhere.
     */
    private void facebookInterstitial(){
        // Instantiate an InterstitialAd object.
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");

        // The listener is attached before loadAd so that no load or error callback can arrive
        // without a handler.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            // On failure only the error message is logged; nothing here retries the load, so the
            // interstitial is not shown for this activity instance.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // Showing inside this callback reads the interstitialAd field, which still refers to
            // the same object that finished loading.
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        });

        // Starts the asynchronous load; the results come back through the listener set above.
        interstitialAd.loadAd();
    }

    /**
     * Wraps the shared list in a fresh CustomAdapter and attaches it to the grid, replacing any
     * previous adapter. Called from onCreate, from the wallpaper drawer item and from the
     * action_search menu branch.
     */
    private void getdata() {
        adapter = new CustomAdapter(list, this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Releases both ad objects before the superclass teardown. It relies on onCreate having
     * assigned both fields.
     */
    @Override
    protected void onDestroy() {
        adView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * Back first closes an open drawer, and only when the drawer is already closed does it take
     * the default back action.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu visible in the action bar.
        return true;
    }

    /**
     * Item IDs are checked with separate if statements rather than else-if. Every path then
     * reaches the superclass call, whose result is returned even for items handled here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Opens the developer's store page directly, with no dialog.
        if (id == R.id.more) {
            MoreApp();
        }
        // Asks before leaving: yes sends the user to the developer's store page and keeps this
        // activity, no finishes it. Dismissing the dialog any other way runs neither action.
        if (id == R.id.action_exit) {

            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setMessage("You want to download more apps?");
            dialog.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    MoreApp();
                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            dialog.create().show();
        }

        // finish followed by startActivity with this activity's own intent launches a new instance
        // that runs onCreate again. The lines after it still execute on the instance being
        // finished.
        if (id == R.id.action_search) {
            finish();
            startActivity(getIntent());
            // Re-queries the active network. A null result shows a toast instead of rebuilding the
            // adapter.
            info = ((ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (info != null) {
                getdata();
            } else {
                Toast.makeText(this, "Internet Not Connected!", Toast.LENGTH_SHORT).show();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Uses one else-if chain over the drawer item IDs. Every branch falls through to closing the
     * drawer, and returning true marks the tapped item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Rebuilds the adapter over the same list, which puts the grid back to the full set of
        // images.
        if (id == R.id.wallpaper) {
            getdata();

        } else if (id == R.id.rate_us) {
            rateme();

        } else if (id == R.id.more_app) {
            MoreApp();
        } else if (id == R.id.shere) {

            // Shares a plain-text store link built from this app's package name, so it points at
            // whatever package the app is installed under. The chooser lets the user pick the
            // receiving app.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            String share = "http://play.google.com/store/apps/details?id=" + getPackageName();
            intent.putExtra(Intent.EXTRA_SUBJECT, "Your Boday Here");
            intent.putExtra(Intent.EXTRA_TEXT, share);
            startActivity(Intent.createChooser(intent, "shere Using"));

        } else if (id == R.id.exit) {
            // Same yes or no exit dialog as the action_exit menu item.
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setMessage("You want to download more apps?");
            dialog.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    MoreApp();
                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            dialog.create().show();
        }

        // Looked up again here rather than stored as a field, and closed for every item, including
        // the ones that start another activity.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }


    /**
     * Tries the store app's market URI for this package first. If no activity handles it, it falls
     * back to the web page for the same package ID.
     */
    public void rateme() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

        // Open the store page in its own document task, kept out of history.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        }
        // ActivityNotFoundException is thrown when no installed app handles the market scheme,
        // which selects the web fallback below.
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }

    }

    /**
     * Opens the developer page in the store app through the market scheme, and falls back to the
     * https store page when no app handles that scheme. It is used by the options menu, the drawer
     * and both exit dialogs.
     */
    public void MoreApp() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=SampleStudio")));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=SampleStudio")));
        }
    }
}
