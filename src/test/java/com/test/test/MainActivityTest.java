/*
 * Robolectric tests of MainActivity driven through the static Host helpers. They cover the consent
 * dialog on first launch, a decline that closes the screen, saved look and song scores on a later
 * launch, and the favourite check box keeping App preferences and DbHandler in step. They also
 * cover the rate, store and status-message links. App preferences and the static SetingAds fields
 * are shared state across tests, so reset puts STATUS back after each one.
 */
package com.test.test;

import static com.test.test.Host.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.android.pianotilesgame.R;
import com.makeramen.roundedimageview.RoundedDrawable;
import com.makeramen.roundedimageview.RoundedImageView;
import com.test.test.isAds.SetingAds;
import com.test.test.utils.DbHandler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void reset() {
        // STATUS is static and survives between tests; the links test sets it to "1" to get the
        // delayed message dialog, so every later test must see "0" again.
        SetingAds.STATUS = "0";
    }

    @Test
    public void firstLaunchAsksConsentAndAcceptBuildsTheMainScreen() {
        MainActivity main = launch().get();
        assertTrue(service.player.isPlaying());
        // Before consent is accepted, the main screen is not built, so the list view does not
        // exist yet even though music is already playing.
        assertNull(main.findViewById(R.id.list));
        ShadowDialog.getLatestDialog().findViewById(R.id.accept).performClick();
        // The click posts the screen-building work; without idling, the list would still be
        // missing below.
        idle();
        assertTrue(App.getBoolean("ads_consent", false));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Six adapter items means one row per song in the built-in list.
        assertEquals(6, ((RecyclerView) main.findViewById(R.id.list)).getAdapter().getItemCount());
    }

    @Test
    public void declineClosesTheScreenWithoutBuildingIt() {
        ActivityController<MainActivity> main = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.decline).performClick();
        assertTrue(main.get().isFinishing());
        assertNull(main.get().findViewById(R.id.list));
        assertFalse(App.getBoolean("ads_consent", false));
        // Destroying the activity must release the service it bound; exactly one unbound
        // connection shows the single binding was undone.
        main.destroy();
        assertEquals(1, shadowOf(main.get().getApplication()).getUnboundServiceConnections().size());
    }

    @Test
    public void laterLaunchShowsSavedLookSongsAndFadingHeader() {
        // Per-song keys are the prefix plus the raw resource id, e.g. "best" + R.raw.canon_in_d
        // stores 42 for the first row.
        App.put("bg", R.drawable.bg_image2);
        App.put("best" + R.raw.canon_in_d, 42);
        App.put("stars" + R.raw.canon_in_d, 3);
        MainActivity main = launchConsented();
        // launchConsented starts the screen without any dialog being shown, unlike the
        // first-launch test.
        assertNull(ShadowDialog.getLatestDialog());

        assertEquals(R.drawable.bg_image2, shadowOf(main.findViewById(R.id.root_layout).getBackground()).getCreatedFromResId());
        RoundedImageView disc = main.findViewById(R.id.image);
        assertEquals(R.drawable.disc, shadowOf(((RoundedDrawable) disc.getDrawable()).getSourceBitmap()).getCreatedFromResId());
        assertEquals(Animation.INFINITE, disc.getAnimation().getRepeatCount());

        assertEquals("Canon In D", text(row(main, 0), R.id.title));
        assertEquals("Best Score: 42", text(row(main, 0), R.id.best));
        assertEquals(3, stars(row(main, 0)));
        // The second row has no saved "stars" value, so it shows zero filled stars.
        assertEquals(0, stars(row(main, 1)));

        View header = main.findViewById(R.id.header);
        // A draw pass is needed before reading the header alpha, since the value checked here is 0
        // at the top of the list.
        draw(main);
        assertEquals(0, header.getBackground().getAlpha());
        ((RecyclerView) main.findViewById(R.id.list)).scrollBy(0, 100);
        draw(main);
        int alpha = header.getBackground().getAlpha();
        assertTrue(alpha > 0 && alpha < 255);
        assertEquals(0, header.getTranslationY(), 0);
    }

    @Test
    public void checkingAFavouriteAddsOneRowAndUncheckingRemovesIt() {
        App.put("fave" + R.raw.fur_elise, "true");
        MainActivity main = launchConsented();
        DbHandler db = new DbHandler(main);
        // The box from row 0 is kept so the same view can be clicked a second time below to
        // uncheck it.
        View box = row(main, 0).findViewById(R.id.simpan);
        box.performClick();
        // The test relies on row 1 starting checked from the fur_elise "fave" preference set
        // above, so this click unchecks it and leaves no database row; that is why getAllData is
        // empty at the end.
        row(main, 1).findViewById(R.id.simpan).performClick();
        assertEquals("true", App.getString("fave" + R.raw.canon_in_d, null));
        // Checking adds exactly one row for that song id in DbHandler, matching the "true"
        // preference.
        assertEquals(1, db.getFavRow(R.raw.canon_in_d).size());
        box.performClick();
        assertEquals("false", App.getString("fave" + R.raw.canon_in_d, null));
        assertEquals(0, db.getFavRow(R.raw.canon_in_d).size());
        assertEquals(0, db.getAllData().size());
    }

    @Test
    public void rateStoreNamesAndStatusMessageOpenTheirLinks() {
        SetingAds.STATUS = "1";
        SetingAds.PESAN = "A new version is out";
        MainActivity main = launchConsented();
        main.findViewById(R.id.rateButton).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.musicapp", where(next(main)));
        main.openStore("pub:Maker");
        assertEquals("market://search?q=pub:Maker", where(next(main)));
        main.openStore("com.example.game");
        assertEquals("market://details?id=com.example.game", where(next(main)));

        // With STATUS "1", the message dialog is shown only after a delay, so the main looper is
        // advanced two seconds before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AlertDialog message = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(SetingAds.PESAN, text(message.getWindow().getDecorView(), android.R.id.message));
        // Pressing the positive button opens SetingAds.LINK and also finishes the main screen,
        // both checked after idling.
        message.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(SetingAds.LINK, where(next(main)));
        assertTrue(main.isFinishing());
    }
}
