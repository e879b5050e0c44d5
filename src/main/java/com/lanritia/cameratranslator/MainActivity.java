/*
 * Runs the home screen: a navigation drawer, camera, gallery and translator buttons, and banner,
 * native and interstitial ads. The camera button opens the image cropper directly. The gallery
 * button picks an image and passes its URI to the cropper, so both paths return through
 * onActivityResult with the crop request code. The cropped image file is decoded and run through
 * the Play services text recognizer, and the text of all blocks is joined and sent to
 * TranslatorActivity. The drawer opens history, favorites, share and rate, and onStart and onStop
 * bracket a Firebase user action.
 */
package com.lanritia.cameratranslator;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.speech.tts.TextToSpeech;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdActivity;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.google.firebase.appindexing.Action;
import com.google.firebase.appindexing.FirebaseUserActions;
import com.google.firebase.appindexing.builders.Actions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.IOException;
import java.util.Locale;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    ImageButton cameraButton;
    ImageButton galleryButton;
    ImageButton translatorButton;
    /**
     * Request code that separates the gallery picker's result from the cropper's result in
     * onActivityResult.
     */
    private static final int GALLERY_REQUEST = 2;
    private Handler handler = new Handler();
    private TextToSpeech textToSpeech;
    private Locale locale ;
    /**
     * Every ad log line uses the simple class name of the ad library's interstitial activity as
     * its tag.
     */
    private final String logTag = InterstitialAdActivity.class.getSimpleName();
    private AdView bannerAd;
    private InterstitialAd interstitialAd;
    private NativeAd nativeAd;
    String bannerPlacementId = "YOUR_BANNER_PLACEMENT_ID";
    String interstitialPlacementId = "YOUR_INTERSTITIAL_PLACEMENT_ID";
    String nativePlacementId = "YOUR_NATIVE_PLACEMENT_ID";

    /**
     * Once posted to handler, this keeps re-posting itself and does nothing else, so it runs until
     * it is removed with removeCallbacks.
     */
    private Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(pollTask, 2000);  //Poll again in 2 seconds.
        }
    };

    private FirebaseAnalytics analytics;

    /**
     * Builds a new interstitial on each call and replaces the field. onAdLoaded shows the ad as
     * soon as it arrives, and a load failure is only logged.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(MainActivity.this, interstitialPlacementId);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAd.show();

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(logTag, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(logTag, "Interstitial ad impression logged!");
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(logTag, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(logTag, "Interstitial ad dismissed.");
            }

        });

        // Request an ad

        interstitialAd.loadAd();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        //analytics
        analytics = FirebaseAnalytics.getInstance(this);



        // The gradient background is set only on API 16 and above; on older devices the toolbar
        // keeps the background from its layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

            GradientDrawable G = new GradientDrawable();
            G.setColors(new int[]{
                   Color.parseColor("#358cee"),
                   Color.parseColor("#55cbf2")});
            G.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            G.setShape(GradientDrawable.RECTANGLE);

            toolbar.setBackgroundDrawable(G);

        }
        // The toolbar must be the support action bar before the drawer toggle is built against it.
        setSupportActionBar(toolbar);


        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // syncState matches the toggle icon to the drawer's current open or closed state.
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);



        cameraButton = (ImageButton) findViewById(R.id.camera);

        galleryButton = (ImageButton) findViewById(R.id.gallery);

        translatorButton = (ImageButton) findViewById(R.id.translator);


        // open the image cropper when the camera button is clicked
        cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The cropper shows guidelines while cropping, and its result comes back to
                // onActivityResult under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                CropImage.activity().setGuidelines(CropImageView.Guidelines.ON).start(MainActivity.this);
            }
        });

        galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, GALLERY_REQUEST);
            }
        });

        translatorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // An interstitial is requested before leaving this screen; it shows itself
                // whenever loading finishes.
                loadInterstitialAd();


                Intent intent = new Intent(MainActivity.this, TranslatorActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP reuses a TranslatorActivity that is already in the task
                // and closes the activities above it, instead of stacking a second copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        //Banner Ad Code
        bannerAd = new AdView(this, bannerPlacementId, AdSize.BANNER_HEIGHT_90);
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {



            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        // The banner is added to its container before loadAd, so it has a place to draw once it is
        // filled; its listener callbacks are empty.
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        //Native Ad Code
        nativeAd = new NativeAd(MainActivity.this, nativePlacementId);
        // The native ad is rendered with the library's 300-height template only after it loads,
        // and the result is appended to native_ad_container.
        nativeAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded(Ad ad) {
                // Create native UI using the ad metadata.
                View adView = NativeAdView.render(MainActivity.this, nativeAd,
                        NativeAdView.Type.HEIGHT_300);
                LinearLayout nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
                nativeAdContainer.addView(adView);

            }

            // A failed native load shows the library's error message in a long toast.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load - update UI to reflect that
                Toast.makeText(MainActivity.this, "Error: " + adError.getErrorMessage(), Toast.LENGTH_LONG).show();

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        // Request an ad
        nativeAd.loadAd();

        // Because onCreate ends here, each creation of this activity requests one interstitial,
        // which then shows itself once loaded.
        loadInterstitialAd();

    }





    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Each branch starts its own screen, chooser or store page. Any other id does nothing, but
        // the drawer still closes.
        if (id == R.id.nav_hist) {


            Intent intent = new Intent(MainActivity.this, ActivityHistoryData.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);


        } else if (id == R.id.nav_fav) {


            Intent intent = new Intent(MainActivity.this, ActivtyFavorite.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

        } else if (id == R.id.nav_share_app) {

            // Shares plain text made of a dash, the app name and a store listing address built
            // from this package name, through a chooser titled with the app name.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "-" + getApplicationContext().getResources().getString(R.string.app_name) +
                    "\n(https://play.google.com/store/apps/details?id=" + getPackageName() + "\n)");
            startActivity(Intent.createChooser(intent,  getApplicationContext().getResources().getString(R.string.app_name)));

        } else if (id == R.id.nav_rate_app) {
            try {
                // The market scheme needs a store app to handle it; if none is installed,
                // startActivity throws ActivityNotFoundException and a toast is shown instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this,  "You don't have Google Play installed",Toast.LENGTH_LONG).show();
            }
        }


        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        // Returning true marks the item as handled, so the drawer shows it as selected.
        return true;
    }


    public Action getDefaultTracker() {

        // Builds a new view action named Main on every call. onStart and onStop each call this, so
        // start and end receive actions built from the same values.
        return Actions.newView("Main", "http://[ENTER-YOUR-URL-HERE]");
    }





    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {



    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Two request codes arrive here: the gallery pick and the cropper's result. Text
        // recognition happens only in the crop branch.
        if (requestCode == GALLERY_REQUEST) {
            if (resultCode == RESULT_OK) {
                // The picked image is handed to the cropper, so recognition runs later, when the
                // crop result returns to this method.
                Uri selectedImage = data.getData();

                //Start crop
                CropImage.activity(selectedImage).start(MainActivity.this);


                String path = data.getData().toString();


                Log.d("path",path);


            }
        }

        else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // getActivityResult reads the crop outcome from the returned intent; its URI points to
            // the cropped image.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {

                Uri resultUri = result.getUri();
                Log.d("hello",resultUri.toString());

                try {
                    MediaStore.Images.Media
                            .getBitmap(this.getContentResolver(), resultUri);
                } catch (IOException e) {
                    e.printStackTrace();
                }


                // decodeFile reads from a file system path, so only the path part of the cropped
                // image's URI is passed.
                Bitmap bitmap1 = BitmapFactory.decodeFile(resultUri.getPath());

                // The recognizer comes from Play services vision, and isOperational reports
                // whether its on-device dependencies are ready for use.
                TextRecognizer detector = new TextRecognizer.Builder(this).build();
                // When detector.isOperational() is false, only the dialog is shown. No frame is built and
                // nothing is sent on.
                if (!detector.isOperational()) {

                    new AlertDialog.Builder(this)
                            .setMessage("Text scanner could not found :(")
                            .show();

                } else {
                    Frame frame = new Frame.Builder().setBitmap(bitmap1).build();
                    // detect returns blocks in a SparseArray keyed by block id, so the loop walks
                    // positions with valueAt instead of looking up keys.
                    SparseArray<TextBlock> items = detector.detect(frame);


                    String blocks = "";


                    for (int index = 0; index < items.size(); ++index) {
                        TextBlock item = items.valueAt(index);
                        if (item != null && item.getValue() != null) {

                            // Blocks are joined with no separator, so blocks reading Hello and
                            // World give HelloWorld.
                            blocks += item.getValue();

                        }


                    }

                    // When no block held text, nothing is sent on and the user only sees a toast.
                    if (blocks.isEmpty()) {

                        Toast.makeText(getApplicationContext(), "No Data Found", Toast.LENGTH_LONG).show();


                    }
                    else
                    {

                        loadInterstitialAd();

                        // Unlike the translator button, this intent sets no CLEAR_TOP flag. The
                        // recognized text travels in the cameratranslatordata extra.
                        Intent intent = new Intent(getBaseContext(), TranslatorActivity.class);
                        intent.putExtra("cameratranslatordata",blocks);
                        startActivity(intent);


                    }
                }


            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
            }
        }
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Back closes an open drawer first, and leaves the activity only when the drawer is
        // already closed.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }



       @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // When a locale is set, it is written into the new configuration and made the default, so
        // resources keep that language after the change.
        if(locale != null)
        {
            newConfig.locale = locale;
            Locale.setDefault(locale);
            getBaseContext().getResources().updateConfiguration(newConfig, getBaseContext().getResources().getDisplayMetrics());
        }
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name,context,attrs);
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return super.onCreateView(parent,name,context,attrs);
    }



    @Override
    public void onDestroy() {

        // The null check covers a speech engine that was never created. stop ends any speech in
        // progress before shutdown releases the engine.
        if(textToSpeech !=null){

            textToSpeech.stop();
            textToSpeech.shutdown();
        }

        super.onDestroy();
    }



     @Override
    protected void onStart() {
        super.onStart();
        // AppLaunchHelper.onLaunch is called before afterLaunch on every start.
        AppLaunchHelper.onLaunch(this);

        AppLaunchHelper.afterLaunch(this);


        // Starting the action here and ending it in onStop pairs the two calls around each period
        // in which the activity is visible.
        FirebaseUserActions.getInstance().start(getDefaultTracker());
    }

    @Override
    public void onStop() {
        // end runs before super.onStop, mirroring start, which runs after super.onStart.
        FirebaseUserActions.getInstance().end(getDefaultTracker());

        super.onStop();
    }

}
