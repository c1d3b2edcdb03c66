package com.test.test;

import static com.test.test.Host.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.android.pianotilesgame.R;
import com.test.test.model.Music;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Drives MainActivity and GameActivity under Robolectric with a paused main looper, so tests idle
 * it by hand to let posted steps, callbacks and dialogs run. Host supplies launching and view
 * reading. The tests cover how a play tap reaches the game, how taps score and how a round ends
 * and stores best score and stars.
 */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    @Test
    public void firstSongPlaysAtOnceOthersAskAboutTheAdFirst() {
        MainActivity main = launchConsented();
        row(main, 0).findViewById(R.id.play).performClick();
        // Starting the first song pauses the service's background music.
        assertFalse(service.player.isPlaying());
        Intent game = next(main);
        assertEquals(GameActivity.class.getName(), where(game));
        assertEquals(R.raw.canon_in_d, ((Music) game.getParcelableExtra("music")).id);

        row(main, 1).findViewById(R.id.play).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("To continue you will watch a video ad", text(ask.getWindow().getDecorView(), android.R.id.message));
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(ask.isShowing());
        // Cancel closes the dialog and starts nothing.
        assertNull(next(main));

        row(main, 1).findViewById(R.id.play).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(R.raw.fur_elise, ((Music) next(main).getParcelableExtra("music")).id);

        // Simulates losing the service; play must still start the game without it.
        shadowOf(main.getApplication()).getBoundServiceConnections().get(0).onServiceDisconnected(null);
        row(main, 0).findViewById(R.id.play).performClick();
        assertEquals(GameActivity.class.getName(), where(next(main)));
    }

    @Test
    public void tapsScoreAndAWrongTapEndsTheRoundWithBestAndStarsShown() {
        // Consent is stored before launch, as launchConsented does.
        App.put("ads_consent", true);
        ActivityController<MainActivity> main = launch();
        row(main.get(), 0).findViewById(R.id.play).performClick();
        Intent intent = next(main.get());
        // Pausing main lets the later resume refresh its rows with the new best and stars.
        main.pause();
        GameActivity game = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
        // Each turn taps the lowest untapped tile, always row 0 here, and then one step drops it;
        // twelve turns give 12 points.
        for (int i = 0; i < 12; i++) {
            int row = 0;
            while (game.rows.get(row) >= GameActivity.LANES) row++;
            tap(game, row, game.rows.get(row));
            step();
        }
        // One lane over in the bottom row is a white cell, which ends the round.
        tap(game, 0, (game.rows.get(0) + 1) % GameActivity.LANES);
        assertTrue(game.isFinishing());
        assertEquals("Score: 12", ShadowToast.getTextOfLatestToast());
        assertEquals(12, App.getInt("best" + R.raw.canon_in_d, 0));
        // 12 points give 12 / 10 = 1 star.
        assertEquals(1, App.getInt("stars" + R.raw.canon_in_d, 0));

        main.resume();
        idle();
        assertEquals("Best Score: 12", text(row(main.get(), 0), R.id.best));
        assertEquals(1, stars(row(main.get(), 0)));
    }

    @Test
    public void aMissedTileOrTheSongsEndEndsTheRound() {
        // A 60-second song outlasts the first step, so only the untapped bottom tile ends this
        // round.
        GameActivity missed = start(60000);
        step();
        assertTrue(missed.isFinishing());

        GameActivity songEnded = start(300);
        // The 300 ms song ends before the first 400 ms step, so its end closes the round.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(songEnded.isFinishing());
    }

    private static GameActivity start(int songMillis) {
        // Gives the shadow player the song length, which decides when completion fires.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(songMillis, 0));
        Music music = new Music();
        music.id = R.raw.ode_to_joy;
        // Speed 9 makes one board step 3600 / 9 = 400 ms.
        music.speed = 9;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class).putExtra("music", music);
        return Robolectric.buildActivity(GameActivity.class, intent).setup().get();
    }

    private static void tap(GameActivity game, int row, int lane) {
        View board = game.board;
        // Aims at the middle of a cell, counting rows from the bottom as Board does: on an
        // 800-pixel board row 0 gives y = 700.
        float x = (lane + .5f) * board.getWidth() / GameActivity.LANES;
        float y = board.getHeight() - (row + .5f) * board.getHeight() / GameActivity.ROWS;
        board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    // One step of the board at speed 9.
    private static void step() {
        // 400 ms is exactly one step interval, so each call runs one step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }
}
