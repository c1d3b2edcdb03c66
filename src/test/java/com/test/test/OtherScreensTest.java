/*
 * Robolectric tests of the screens reached from the main screen's buttons. The open helper clicks
 * a button, checks that the started intent targets the expected class, and builds that activity
 * from the same intent, so extras carry over. Tests cover the favourites list and its back path,
 * the background and disc pickers saving their choice and returning with CLEAR_TOP, the settings
 * privacy link, and the exit screen's cancel and OK buttons.
 */
package com.test.test;

import static com.test.test.Host.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import com.android.pianotilesgame.R;
import com.test.test.isAds.SetingAds;
import com.test.test.model.DiskActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    // Starts the screen that the button opened.
    private static <T extends Activity> T open(Activity from, int buttonId, Class<T> screen) {
        from.findViewById(buttonId).performClick();
        Intent intent = next(from);
        assertEquals(screen.getName(), where(intent));
        // Building from the captured intent rather than a fresh one keeps whatever the button put
        // into it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void favouriteTabListsTheFavouritesAndBackReturns() {
        MainActivity main = launchConsented();
        row(main, 0).findViewById(R.id.simpan).performClick();
        FragmentFavorite favourites = open(main, R.id.favorite, FragmentFavorite.class);
        // Opening favourites finishes the main screen, so back must start MainActivity again
        // rather than pop to it.
        assertTrue(main.isFinishing());
        ListView list = (ListView) content(favourites);
        assertEquals(1, list.getCount());
        // Each item is the title and "Best Score: " on two lines; the score is 0 because nothing
        // was saved for that song.
        assertEquals("Canon In D\nBest Score: 0", list.getItemAtPosition(0));
        favourites.onBackPressed();
        assertEquals(MainActivity.class.getName(), where(next(favourites)));
    }

    @Test
    public void backgroundAndDiscPicksAreSavedAndReopenTheMainScreen() {
        MainActivity main = launchConsented();
        for (Activity picker : new Activity[]{open(main, R.id.imgBG, BackgrondActivity.class), open(main, R.id.discButton, DiskActivity.class)}) {
            ((ViewGroup) content(picker)).getChildAt(1).performClick();
            Intent back = next(picker);
            assertEquals(MainActivity.class.getName(), where(back));
            // The flag is tested with a bitmask because other flags may be set on the returning
            // intent too.
            assertNotEquals(0, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        assertEquals(R.drawable.bg_image2, App.getInt("bg", 0));
        assertEquals(R.drawable.disc2, App.getInt("dg", 0));
    }

    @Test
    public void settingsOpenThePrivacyPolicy() {
        SettingActivity settings = open(launchConsented(), R.id.imgMN, SettingActivity.class);
        // The settings content view itself is clicked, and that click opens
        // SetingAds.PRIVACY_POLICY.
        content(settings).performClick();
        assertEquals(SetingAds.PRIVACY_POLICY, where(next(settings)));
    }

    @Test
    public void exitFromTheMenuOrBackThenCancelReturnsAndOkCloses() {
        MainActivity main = launchConsented();
        ExitActivity cancelled = open(main, R.id.imgExt, ExitActivity.class);
        assertTrue(main.isFinishing());
        cancelled.findViewById(R.id.btn_cancel).performClick();
        assertEquals(MainActivity.class.getName(), where(next(cancelled)));

        // A second main screen is launched because the first one finished when the exit screen
        // opened.
        MainActivity again = launchConsented();
        again.onBackPressed();
        // Back on the main screen starts ExitActivity; it is built from that intent, and OK then
        // finishes it.
        ExitActivity confirmed = Robolectric.buildActivity(ExitActivity.class, next(again)).setup().get();
        confirmed.findViewById(R.id.btn_ok).performClick();
        assertTrue(confirmed.isFinishing());
    }
}
