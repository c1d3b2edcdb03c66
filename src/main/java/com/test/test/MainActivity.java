/*
 * Main song-list screen. On creation it binds to and starts the music service and loads the
 * favourites table. It then waits for the in-app ads consent dialog and the ad setup before
 * inflating the layout, so the views, the list adapter and every button listener exist only after
 * both callbacks have run. Song rows come from reflecting over the raw resources; each song's best
 * score, stars and favourite flag are read from App's key-value store at bind time, and a
 * favourite toggle writes both that store and the DbHandler table. Tapping play pauses the
 * service's music and starts GameActivity behind an interstitial ad, and a remote status flag can
 * show a blocking message two seconds after start.
 */
package com.test.test;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.pianotilesgame.R;
import com.android.pianotilesgame.databinding.ActivityMainBinding;
import com.android.pianotilesgame.databinding.DialogConsentBinding;
import com.android.pianotilesgame.databinding.HolderItemBinding;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.makeramen.roundedimageview.RoundedImageView;
import com.test.test.isAds.SetingAds;
import com.test.test.model.DiskActivity;
import com.test.test.model.Music;
import com.test.test.model.MusicDB;
import com.test.test.support.CustomDialog;
import com.test.test.support.SectionAdapter;
import com.test.test.support.StickyItemDecoration;
import com.test.test.support.Utils;
import com.test.test.utils.Constant;
import com.test.test.utils.DbHandler;
import com.test.test.utils.PausableRotateAnimation;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    protected static final String TAG = "MainActivity";

    Music musics;
    PausableRotateAnimation rotateAnimation;
    PausableRotateAnimation rotate;
    Boolean lastChecked = null;

    private ActivityMainBinding binding;
    /**
     * Set by Scon when the bind completes and cleared on disconnect, so it is null until then;
     * every use in this class checks for null first.
     */
    private MusicService mServ;

    private SectionAdapter adapter;
    private SectionAdapter.SectionList listMusic;

    DbHandler databaseHandler;
    MusicDB post;
    /**
     * Overwritten on each row bind, so it only ever holds the favourite state of the most recently
     * bound row.
     */
    Boolean favorit;
    RoundedImageView roundedImageView, round;
    private RelativeLayout bannerAdContainer;
    private FrameLayout adContainerView;
    private AdView adView;
    private com.facebook.ads.AdView bannerAdView;

    private ConsentInformation consentInformation;
    /**
     * Lets doUnbindService call unbindService only once per bind; it is set as soon as bindService
     * is requested, not when the connection arrives.
     */
    private boolean mIsBound = false;
    private ConsentForm consentForm;

    /**
     * Back never returns to a previous screen: it opens ExitActivity and finishes this one.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), ExitActivity.class));
        finish();
    }

    /**
     * Turns the binder into a MusicService reference on connect and drops it on disconnect, so
     * mServ follows the connection state.
     */
    private ServiceConnection Scon = new ServiceConnection() {

        public void onServiceConnected(ComponentName name, IBinder
                binder) {
            mServ = ((MusicService.ServiceBinder) binder).getService();
        }

        public void onServiceDisconnected(ComponentName name) {
            mServ = null;
        }
    };

    /**
     * BIND_AUTO_CREATE creates the service if needed; the binder arrives later through Scon, so
     * mServ is still null when this method returns.
     */
    void doBindService() {
        bindService(new Intent(this, MusicService.class),
                Scon, Context.BIND_AUTO_CREATE);
        mIsBound = true;
    }

    void doUnbindService() {
        if (mIsBound) {
            unbindService(Scon);
            mIsBound = false;
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding gives this activity a handle for pausing, while startService keeps the service
        // running independently of the binding, so the unbind in onDestroy does not by itself stop
        // it.
        doBindService();
        Intent music = new Intent();
        music.setClass(MainActivity.this, MusicService.class);
        startService(music);

        //DB HELPER
        databaseHandler = new DbHandler(getApplicationContext());
        databaseHandler.getAllData();
        // Everything that builds the screen runs inside these nested callbacks: first the consent
        // check, then initAds, whose callback inflates the layout. Until consent is accepted,
        // binding, adapter and listMusic stay null, which is why onResume checks adapter before
        // using it.
        checkAdsConsent(new Runnable() {
            @Override
            public void run() {
                initAds(savedInstanceState, new AdCallback() {
                    @Override
                    public void run() {
                        // Inflates and installs the layout; the findViewById calls below find
                        // their views only after this line.
                        binding = DataBindingUtil.setContentView(MainActivity.this, R.layout.activity_main);

                        RelativeLayout bgImage = findViewById(R.id.root_layout);
                        RoundedImageView disk = findViewById(R.id.image);

                        // Resource ids stored under "bg" and "dg" pick the background and disc
                        // drawables, falling back to the bundled defaults when nothing is stored.
                        int bgImg = App.getInt("bg", R.drawable.bg_image1);
                        int dg = App.getInt("dg", R.drawable.disc);
                        Resources res = getResources();
                        Drawable myDrawable = res.getDrawable(bgImg);
                        Drawable discDraw = res.getDrawable(dg);

                        bgImage.setBackground(myDrawable);
                        disk.setImageDrawable(discDraw);

                        roundedImageView = binding.image;

                        // Starts the disc spinning and also begins the consent-status request in
                        // newRotateAnim.
                        newRotateAnim();

                        ImageView imgHome = findViewById(R.id.imgHome);
                        ImageView imgBG = findViewById(R.id.imgBG);
                        ImageView imgMN = findViewById(R.id.imgMN);
                        ImageView imgExt = findViewById(R.id.imgExt);
                        FrameLayout btnDisc = findViewById(R.id.discButton);
                        FrameLayout btnRate = findViewById(R.id.rateButton);

                        // One section whose rows use holder_item and whose items come from
                        // getMusics, in the order the raw fields are returned.
                        listMusic = new SectionAdapter.SectionList<Music, HolderItemBinding>(R.layout.holder_item, getMusics()) {
                            @Override
                            protected void onBindItem(HolderItemBinding binding, Music item, int position) {
                                // Best score, stars and favourite flag are re-read on every bind,
                                // so values written to App under these keys appear once onResume
                                // calls notifyDataSetChanged.
                                item.best = App.getInt("best" + item.id, 0);
                                item.stars = App.getInt("stars" + item.id, 0);
                                // The favourite flag is stored as the string "true" or "false",
                                // not a boolean, so it is compared with equals.
                                item.fave = App.getString("fave" + item.id, "false");
                                binding.title.setText(item.title);
                                binding.number.setText(String.valueOf(position + 1));
                                binding.number.setVisibility(View.GONE);
                                binding.best.setText(String.format("Best Score: %s", item.best));
                                Log.d(TAG, "tittle = " + item.title + "best " + item.best);
                                if (item.fave.equals("true")) {
                                    binding.simpan.setChecked(true);
                                    favorit = true;
                                } else {
                                    binding.simpan.setChecked(false);
                                    favorit = false;
                                }
                                binding.simpan.setClickable(true);
                                // All five stars are reset to empty first because holders are
                                // recycled; for example stars = 3 fills star1 to star3 and leaves
                                // star4 and star5 empty, any value above 5 looks like 5, and 0
                                // leaves all five empty.
                                binding.star1.setImageResource(R.drawable.ic_star_border);
                                binding.star2.setImageResource(R.drawable.ic_star_border);
                                binding.star3.setImageResource(R.drawable.ic_star_border);
                                binding.star4.setImageResource(R.drawable.ic_star_border);
                                binding.star5.setImageResource(R.drawable.ic_star_border);
                                if (item.stars >= 1) binding.star1.setImageResource(R.drawable.ic_star_fill);
                                if (item.stars >= 2) binding.star2.setImageResource(R.drawable.ic_star_fill);
                                if (item.stars >= 3) binding.star3.setImageResource(R.drawable.ic_star_fill);
                                if (item.stars >= 4) binding.star4.setImageResource(R.drawable.ic_star_fill);
                                if (item.stars >= 5) binding.star5.setImageResource(R.drawable.ic_star_fill);
                                // This listener is set on the activity's header toggle, not on the
                                // row, and is reassigned on every bind, so the last assignment is
                                // the one in effect. Choosing favourite opens FragmentFavorite and
                                // finishes this screen; choosing songs only logs.
                                MainActivity.this.binding.toggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                                        if (checkedId == R.id.songs) {
                                            Log.d(TAG, "Songs selected");
                                        } else if (checkedId == R.id.favorite) {
                                            Log.d(TAG, "Fave selected");
                                            startActivity(new Intent(getBaseContext(), FragmentFavorite.class));
                                            finish();
                                        }
                                    }
                                });
                            }

                            @Override
                            protected void onClick(View v, HolderItemBinding hld, Music item, int position) {
                                if (v.getId() == R.id.simpan) {
                                    // Existing favourite rows for this song id are fetched first
                                    // so the branches below can avoid a duplicate insert or a
                                    // needless removal.
                                    List<MusicDB> list = databaseHandler.getFavRow(item.id);
                                    if (hld.simpan.isChecked()) {
                                        App.put("fave" + item.id, "true");
                                        Log.d("DBsql", item.title + " simpan is checked " + item.fave);
                                        Log.d("DBsql", "item.fave = " + item.id + "-->" + item.title);
                                        Log.d("DBsql", "post.fave = " + item.id);
                                        // A row is inserted only when none exists, so checking an
                                        // already saved song adds nothing. The new row copies
                                        // speed, best and stars as they were at the last bind.
                                        if (list.size() == 0) {
                                            databaseHandler.AddtoFavorite(new MusicDB(item.id, item.title, item.speed, item.best, item.stars, "true"));
                                        }
                                    } else {
                                        // The App key is cleared whether or not a database row
                                        // exists, so the checkbox state and the table are updated
                                        // separately.
                                        App.put("fave" + item.id, "false");
                                        Log.d("DBsql", item.title + " simpan unchecked " + item.fave);
                                        Log.d("DBsql", (list.size() > 0 ? list.get(0).getId() : "none") + " -->  " + item.id);
                                        // Only the first returned row, if any, is compared, and it is
                                        // removed only when its id matches this song.
                                        if (list.size() > 0 && list.get(0).getId() == item.id) {
                                            databaseHandler.RemoveFav(new MusicDB(item.id));
                                        }
                                    }
                                    databaseHandler.getAllData();
                                }else if (v.getId() == R.id.play) {
                                    Intent activity = new Intent(MainActivity.this, GameActivity.class);
                                    // The cast needs Music to implement Parcelable, otherwise a
                                    // ClassCastException is thrown here.
                                    activity.putExtra("music", (Parcelable) listMusic.getItems().get(position));
                                    // Background music is paused before the game is launched; if
                                    // the service has not connected yet, nothing is paused.
                                    if (mServ != null) mServ.pauseMusic();
                                    Log.i(TAG, "data_list_music" + position);

                                    // The first song only shows an interstitial; the others ask before showing an ad
                                    if (position == 0) {
                                        // The game is started inside the ad callback, so it opens
                                        // only when the ad flow calls back; super.run() then runs
                                        // the base callback's own run.
                                        showInterAd1(new AdCallback() {
                                            @Override
                                            public void run() {
                                                Log.i(TAG, "Inter1");
                                                startActivity(activity);
                                                super.run();
                                            }
                                        });
                                    } else {

                                        // The dialog cannot be dismissed by tapping outside; Yes
                                        // shows the interstitial and then starts the game, while
                                        // No only closes the dialog and no game starts.
                                        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                                        builder.setMessage("To continue you will watch a video ad")
                                                .setIcon(R.mipmap.ic_launcher)
                                                .setCancelable(false)
                                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        showInterAd(new AdCallback() {
                                                            @Override
                                                            public void run() {
                                                                Log.i(TAG, "Inter");
                                                                startActivity(activity);
                                                                super.run();
                                                            }
                                                        });
                                                    }
                                                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.cancel();
                                            }
                                        });
                                        AlertDialog alertDialog = builder.create();
                                        alertDialog.show();
                                    }
                                }
                            }
                        }.setClickableViews(R.id.simpan, R.id.play);

                        // The adapter holds just the single song section built above.
                        adapter = new SectionAdapter();
                        adapter.addSection(listMusic);
                        binding.list.setLayoutManager(new LinearLayoutManager(MainActivity.this));
                        // Declares that item changes do not resize the list, which lets
                        // RecyclerView skip a relayout of itself on item updates.
                        binding.list.setHasFixedSize(true);
                        binding.list.setAdapter(adapter);

                        // Fades the sticky header in with scroll distance: the alpha is dy capped
                        // at 225, so dy = 100 gives alpha 100 and dy = 300 gives 225, leaving the
                        // header slightly translucent at most.
                        binding.list.addItemDecoration(new StickyItemDecoration(binding.header, true) {
                            @Override
                            public void onScroll(float dy) {
                                super.onScroll(dy);
                                if (binding.header.getBackground() != null) {
                                    binding.header.getBackground().setAlpha((int) Math.min(dy, 225));
                                    binding.headerToggle.getBackground().setAlpha((int) Math.min(dy, 225));
                                }
                            }
                        });
                        // Runs the base AdCallback's run once the list is attached; the button
                        // listeners below are attached later in this same call.
                        super.run();

                        imgExt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The bottom bar background is switched to mark the pressed tab
                                // before navigating; only this exit tab finishes the screen, the
                                // others leave it on the back stack with the new highlight.
                                binding.menuBawah.setBackground(getResources().getDrawable(R.drawable.bgtool4));
                                startActivity(new Intent(getApplicationContext(), ExitActivity.class));
                                finish();
                            }
                        });
                        imgMN.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                binding.menuBawah.setBackground(getResources().getDrawable(R.drawable.bgtool3));
                                startActivity(new Intent(MainActivity.this, SettingActivity.class));
                            }
                        });
                        imgBG.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                binding.menuBawah.setBackground(getResources().getDrawable(R.drawable.bgtool2));
                                startActivity(new Intent(MainActivity.this, BackgrondActivity.class));
                            }
                        });
                        btnDisc.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the disc picker; the chosen disc is read from "dg" only
                                // when this screen is created again.
                                startActivity(new Intent(MainActivity.this, DiskActivity.class));
                            }
                        });
                        btnRate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the fixed link with gotoUrl, which, unlike openStore, has
                                // no fallback if no app can handle it.
                                gotoUrl("https://play.google.com/store/apps/details?id=com.example.musicapp");
                            }
                        });
                    }
                });
            }
        });

        // Runs independently of the consent callbacks: when the remote status is "1", a timer
        // waits 2000 ms, ignores its ticks, and then shows a non-cancelable message whose only
        // button opens SetingAds.LINK.
        if (SetingAds.STATUS.equals("1")) {
            Log.i(TAG, "Status = " + SetingAds.STATUS);
            new CountDownTimer(2000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    new AlertDialog.Builder(MainActivity.this)
                            .setMessage(SetingAds.PESAN)
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface di, int i) {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SetingAds.LINK)));
                                    // MainActivity.super.onBackPressed() skips this class's
                                    // override, so ExitActivity is not opened when leaving through
                                    // this dialog.
                                    MainActivity.super.onBackPressed();
                                    finish();
                                }
                            }).show();
                }
            }.start();
        }
    }


    public void newRotateAnim() {
        // One full turn about the image centre; linear interpolation keeps the speed steady, and an
        // INFINITE repeat count makes it spin forever, one turn every Constant.rotateSpeed
        // milliseconds.
        rotateAnimation = new PausableRotateAnimation(
                0, 360,
                Animation.RELATIVE_TO_SELF, .5f,
                Animation.RELATIVE_TO_SELF, .5f);
        rotateAnimation.setDuration(Constant.rotateSpeed);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        // The image is looked up again here, so the animation is attached to whatever view
        // currently has this id.
        roundedImageView = findViewById(R.id.image);
        roundedImageView.startAnimation(rotateAnimation);

        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .build();
        // Caps the content rating of all later ad requests from this app at G before the consent
        // status is requested.
        final RequestConfiguration requestConfiguration = MobileAds.getRequestConfiguration().toBuilder()
                .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_G)
                .build();
        MobileAds.setRequestConfiguration(requestConfiguration);
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // Asks the consent platform for the current status; when a form is available, loadForm
        // loads it and decides whether to show it.
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        // The consent information state was updated.
                        // You are now ready to check if a form is available.
                        if (consentInformation.isConsentFormAvailable()) {
                            loadForm();
                        }
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                    }
                });

    }

    /**
     * Shows the loaded form only while the status is REQUIRED. Dismissing it calls loadForm again,
     * which shows it again only if the status is still REQUIRED, so the loop ends once consent is
     * no longer required.
     */
    public void loadForm() {

        UserMessagingPlatform.loadConsentForm(
                this,
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                        // The loaded form is stored on the activity, replacing any earlier one.
                        MainActivity.this.consentForm = consentForm;
                        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            consentForm.show(
                                    MainActivity.this,
                                    new ConsentForm.OnConsentFormDismissedListener() {
                                        @Override
                                        public void onConsentFormDismissed(FormError formError) {
                                            // Handle dismissal by reloading form.
                                            loadForm();
                                        }
                                    });
                        }
                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                    }
                }
        );

    }

    @Override
    protected void onResume() {
        super.onResume();
        // adapter is null until the consent and ad callbacks have built the list; afterwards each
        // resume rebinds every row so fresh scores, stars and favourite flags appear.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void openStore(String storeName) {
        if (storeName.contains("pub:")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + storeName));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (ActivityNotFoundException anfe) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=" + storeName));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        } else {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + storeName));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (ActivityNotFoundException anfe) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + storeName));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }

    // Builds the song list from the raw resources, skipping SDK files
    public List<Music> getMusics() {
        List<Music> list = new ArrayList<>();
        // Reflection lists the generated static int fields of R.raw; getFields returns them in no
        // guaranteed order, and that order becomes the list order.
        Field[] fields = R.raw.class.getFields();
        for (int i = 0; i < fields.length; i++) {
            try {
                // Underscores become spaces before filtering, so a resource named "my_song"
                // becomes "my song" before Utils.wordFirstCap; any name containing "sdk" or
                // "onesignal" anywhere is skipped.
                String t = fields[i].getName().replace("_", " ");
                if (t.contains("sdk") || t.contains("onesignal")) continue;
                final int finalI = i;
                list.add(new Music() {{
                    // The fields are static, so the argument to getInt is ignored. The value is
                    // the raw resource id, which also serves as the song's key in App and in the
                    // favourites table. Every song gets speed 9.
                    id = fields[finalI].getInt(fields[finalI]);
                    this.title = Utils.wordFirstCap(t);
                    this.speed = 9;
                }});
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Consent is asked once: after Accept, "ads_consent" is stored and later launches run the
     * callback straight away. Accept runs the callback before closing the dialog; Decline leaves
     * through super.onBackPressed, skipping this class's ExitActivity override, and the callback
     * never runs.
     */
    private void checkAdsConsent(Runnable runnable) {
        if (!App.getBoolean("ads_consent", false)) {
            CustomDialog.with(this, R.style.AppTheme, R.layout.dialog_consent, false, new CustomDialog.BindingListener<DialogConsentBinding>() {
                @Override
                public void onShow(DialogInterface dlg, DialogConsentBinding binding) {
                    binding.accept.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            App.put("ads_consent", true);
                            runnable.run();
                            dlg.dismiss();
                        }
                    });
                    binding.decline.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MainActivity.super.onBackPressed();
                            dlg.dismiss();
                        }
                    });
                }
            }).show();
        } else {
            runnable.run();
        }
    }

    /**
     * show() comes first because AlertDialog installs its own content when first shown; setting
     * the window content afterwards replaces it with the custom layout.
     */
    private void showExitGameAlert() {
        final AlertDialog dlg = new AlertDialog.Builder(this).create();
        dlg.show();
        Window window = dlg.getWindow();
        window.setContentView(R.layout.shrew_exit_dialog);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity closes this activity and all activities below it in the same
                // task.
                finishAffinity();
            }
        });
        window.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.cancel();
            }
        });
    }

    /**
     * Music is paused while mServ is still set, because after doUnbindService the connection is
     * released; the started service itself keeps running after the unbind.
     */
    @Override
    public void onDestroy() {
        Log.d("bsmusci", "ondestroy");
        super.onDestroy();
        if (mServ != null) {
            mServ.pauseMusic();
        }
        doUnbindService();
    }

    /**
     * The URL is opened with ACTION_VIEW and no fallback, so if no app can handle it startActivity
     * throws ActivityNotFoundException.
     */
    void gotoUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
