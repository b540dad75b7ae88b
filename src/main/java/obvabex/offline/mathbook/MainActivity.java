/*
 * Builds the home screen: a toolbar with a navigation drawer over a vertical list of numbered
 * chapter rows, plus a banner ad. On creation it starts the Mobile Ads SDK, requests the banner,
 * and shows the interstitial held in the static admob.mInterstitialAd if one is ready. The drawer
 * menu acts on the item id: it shows a toast, opens Dashboard, opens a share chooser, opens the
 * store page, or asks before exiting. Back presses use the same shared interstitial. Once an ad is
 * spent, the field is set to null and admob.loadInter is called, so the next screen that checks
 * the field sees the new state.
 */
package obvabex.offline.mathbook;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

import obvabex.offline.mathbook.Model.RowModel;
import obvabex.offline.mathbook.MyAdapter.Adapter;
import obvabex.offline.mathbook.ads.admob;

public class MainActivity extends AppCompatActivity {
    private AdView adView;
    RecyclerView recyclerView;
    /**
     * Rows in display order, filled in onCreate before being passed to the Adapter.
     */
    List<RowModel> modelList;
    Adapter myAdapter;
    private NavigationView navigationView;
    private DrawerLayout drawerLayout;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        recyclerView = findViewById(R.id.recyclerView);
        drawerLayout = findViewById(R.id.drawerlayoutmain);
        navigationView = findViewById(R.id.navigationviewmain);
        toolbar = findViewById(R.id.toolbar);
        // The completion listener is empty, so nothing waits on initialization and the banner
        // request below is made right away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The field is static and shared by every screen that checks it. Null means no ad is
        // ready, so this screen opens without an interstitial. The callback is attached after show
        // and handles only dismissal: it sets the field to null so no screen shows the spent ad
        // again, then calls admob.loadInter with this activity.
        if (admob.mInterstitialAd != null) {
            admob.mInterstitialAd.show(MainActivity.this);
            admob.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                @Override
                public void onAdDismissedFullScreenContent() {
                    admob.mInterstitialAd = null;
                    admob.loadInter(MainActivity.this);
                }
            });
        }
        modelList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each row holds a title, a number prefix with a trailing space, and an icon drawable.
        // List position is screen position, so index 0 shows "1. " with Percentage.
        modelList.add(new RowModel("Percentage", "1. ", R.drawable.percentage));
        modelList.add(new RowModel("Profit and Loss", "2. ", R.drawable.profitandloss));
        modelList.add(new RowModel("Discount", "3. ", R.drawable.discount));
        modelList.add(new RowModel("Simple Interest", "4. ", R.drawable.simpleinterest));
        modelList.add(new RowModel("Compound Interest", "5. ", R.drawable.compoundinterest));
        modelList.add(new RowModel("Mixture and Alligation", "6. ", R.drawable.mixture));
        modelList.add(new RowModel("Ratio and Proportion", "7. ", R.drawable.ratioproportion));
        modelList.add(new RowModel("Time and Work", "8. ", R.drawable.timeandwork));
        modelList.add(new RowModel("Pipe and Cistern", "9. ", R.drawable.tapsandhoses));
        modelList.add(new RowModel("Time, Distance and Train", "10. ", R.drawable.timedistance));
        modelList.add(new RowModel("Boat and Stream", "11. ", R.drawable.boatstream));
        modelList.add(new RowModel("Number System", "12. ", R.drawable.numbersystem));
        modelList.add(new RowModel("Power, Indices and Surd", "13. ", R.drawable.exponentiationradiation));
        modelList.add(new RowModel("Simplification", "14. ", R.drawable.simplification));
        modelList.add(new RowModel("Miscellaneous", "15. ", R.drawable.miscellaneous));
        modelList.add(new RowModel("Algebra", "16. ", R.drawable.applicationalgebraicformulas));
        modelList.add(new RowModel("Geometry and Co-ordinate", "17. ", R.drawable.coordinategeometry));
        modelList.add(new RowModel("Average", "18. ", R.drawable.average));
        modelList.add(new RowModel("LCM and HCF", "19. ", R.drawable.lcmhcf));
        modelList.add(new RowModel("Partnership", "20. ", R.drawable.partnership));
        modelList.add(new RowModel("Trigonometry", "21. ", R.drawable.trigonometry));
        modelList.add(new RowModel("Hight and Distance", "22. ", R.drawable.area));
        modelList.add(new RowModel("Mensuration", "23. ", R.drawable.mensuration));
        modelList.add(new RowModel("Statistics and Data Interpretation (D.I)", "24. ", R.drawable.piechart));
        modelList.add(new RowModel("Statistics and Data Interpretation (D.I)", "24. ", R.drawable.piechart));
        // The adapter gets this activity as its context along with the filled list.
        myAdapter = new Adapter(MainActivity.this, modelList);
        recyclerView.setAdapter(myAdapter);
        // The toolbar becomes the support action bar before the drawer toggle is tied to it.
        setSupportActionBar(toolbar);

        // The two string resources describe the open and close actions. Registering the toggle as
        // a drawer listener keeps the toolbar icon in step as the drawer slides, and syncState
        // sets its starting state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_open, R.string.navigation_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // An id that matches no branch skips them all and only closes the drawer.
                int id = item.getItemId();
                if (id == R.id.home_menu) {
                    Toast.makeText(MainActivity.this, "Home", Toast.LENGTH_SHORT).show();
                } else if (id == R.id.dashboard_menu) {
                    Intent intent = new Intent(MainActivity.this, Dashboard.class);
                    startActivity(intent);
                } else if (id == R.id.share_menu) {
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    // The shared text is the store page for this app's package name, read at run
                    // time so it follows the installed application id.
                    String shareBody = "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                    String shareSub = "Download Rakesh Yadav Math Book for Free";
                    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSub);
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(sharingIntent, "Share via"));
                } else if (id == R.id.rate_menu) {
                    // ACTION_VIEW on the store address lets the system choose which installed app
                    // opens it.
                    String url = "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } else if (id == R.id.exit_menu) {
                    //exit
                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                    builder.setMessage("Do You Want to Exit?");
                    builder.setCancelable(true);
                    // "Yes" is on the negative button and finishes this activity. "No" is on the
                    // positive button and only cancels the dialog. Setting cancelable to true also
                    // lets back or a tap outside dismiss it.
                    builder.setNegativeButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            finish();
                        }
                    });
                    builder.setPositiveButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();

                }
                // Runs after every branch, including the exit dialog, which appears as the drawer
                // closes. Returning true marks the item as handled, so it is shown as selected.
                drawerLayout.closeDrawer(GravityCompat.START);
                return true;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When an interstitial is ready, back is deferred until the ad is dismissed or fails to
        // show. With no ad, back proceeds at once.
        if (admob.mInterstitialAd != null) {
            admob.mInterstitialAd.show(MainActivity.this);
            // The callback is set after show, as in onCreate. It replaces any callback set earlier
            // on the same ad object.
            admob.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                @Override
                public void onAdDismissedFullScreenContent() {
                            admob.mInterstitialAd = null;
                            admob.loadInter(MainActivity.this);
                            // The qualified super is needed because a bare super inside the
                            // anonymous callback would refer to FullScreenContentCallback, not the
                            // activity.
                            MainActivity.super.onBackPressed();
                }
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Sending failure to the dismiss handler runs the same cleanup and still goes
                    // back, so the back press is not lost when the ad cannot appear.
                    onAdDismissedFullScreenContent();
                }
            });
        } else {
            super.onBackPressed();
        }
    }
}
