/*
 * Runs the round on a four-by-four board held in rows, where the bottom row is index 0. A handler
 * step, every 3600 / speed milliseconds, ends the round if the bottom tile was never tapped,
 * otherwise drops that row and adds a random new row on top. Board draws rows and turns touches
 * into tap(row, lane), which scores or ends the round. endRound runs at most once, from a missed
 * step, a wrong tap or the song's end, and saves best score and stars per song id.
 */
package com.test.test;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.test.test.model.Music;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * One round of piano tiles to the chosen song: tap the lowest black tile of each row before it
 * leaves the board; a wrong tap, a missed tile or the end of the song ends the round.
 */
public class GameActivity extends AppCompatActivity {
    static final int LANES = 4;
    static final int ROWS = 4;

    // The black tile's lane in each row on the board, the bottom row first; LANES is added once it is tapped.
    final List<Integer> rows = new ArrayList<>();
    private final Random random = new Random();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Music music;
    private MediaPlayer player;
    View board;
    int score;

    /**
     * The same Runnable reposts itself, so removeCallbacks(step) stops the whole loop.
     */
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (rows.get(0) < LANES) {
                endRound();
                return;
            }
            rows.remove(0);
            rows.add(random.nextInt(LANES));
            board.invalidate();
            // Integer division: speed 9 gives 400 ms, speed 7 gives 514; speed must be above zero.
            handler.postDelayed(this, 3600 / music.speed);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent must carry a Music under "music"; its title and id are used at once.
        music = getIntent().getParcelableExtra("music");
        for (int i = 0; i < ROWS; i++) rows.add(random.nextInt(LANES));

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(music.title);
        layout.addView(title);
        board = new Board();
        layout.addView(board, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(layout);

        // music.id must name a playable raw resource, since the player is used straight away.
        player = MediaPlayer.create(this, music.id);
        // Reaching the song's end closes the round with the score so far.
        player.setOnCompletionListener(mp -> endRound());
        player.start();
        // The first step waits one whole interval, so the opening board stays still that long.
        handler.postDelayed(step, 3600 / music.speed);
    }

    void tap(int row, int lane) {
        // Finds the lowest untapped row, stopping at the top row. Example: rows [5, 2, 0, 3] gives
        // 1.
        int lowest = 0;
        while (lowest < ROWS - 1 && rows.get(lowest) >= LANES) lowest++;
        // Only the lowest black tile scores; with rows [5, 2, 0, 3], tap(1, 2) scores and marks
        // row 1 as 6.
        if (row == lowest && rows.get(row) == lane) {
            score++;
            rows.set(row, lane + LANES);
            board.invalidate();
        } else if (rows.get(row) % LANES != lane) {
            endRound();
        }
    }

    // Saves a new best score and more stars (one for every ten points, five at most), then goes back.
    void endRound() {
        // Guards against a second end, such as the song finishing after a wrong tap.
        if (isFinishing()) return;
        handler.removeCallbacks(step);
        player.pause();
        if (score > App.getInt("best" + music.id, 0)) App.put("best" + music.id, score);
        // Example: 12 points give one star, 57 give five.
        int stars = Math.min(5, score / 10);
        if (stars > App.getInt("stars" + music.id, 0)) App.put("stars" + music.id, stars);
        Toast.makeText(this, "Score: " + score, Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(step);
        player.release();
        super.onDestroy();
    }

    private class Board extends View {
        private final Paint paint = new Paint();

        Board() {
            super(GameActivity.this);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Row i is drawn from the bottom edge up, so index 0 sits lowest on screen, matching
            // the row number that onTouchEvent computes.
            float w = getWidth() / (float) LANES, h = getHeight() / (float) ROWS;
            canvas.drawColor(Color.WHITE);
            for (int i = 0; i < ROWS; i++) {
                int lane = rows.get(i) % LANES;
                // Tapped tiles stay on the board in light grey until the step drops them.
                paint.setColor(rows.get(i) < LANES ? Color.BLACK : Color.LTGRAY);
                canvas.drawRect(lane * w, getHeight() - (i + 1) * h, (lane + 1) * w, getHeight() - i * h, paint);
            }
            paint.setColor(Color.GRAY);
            for (int i = 1; i < LANES; i++) canvas.drawLine(i * w, 0, i * w, getHeight(), paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Rows count up from the bottom: on an 800-pixel board, y = 700 gives row 0, and y
                // = 0 would give 4, clamped to 3; the lane is clamped the same way at the right
                // edge.
                tap(Math.min(ROWS - 1, (int) ((getHeight() - event.getY()) * ROWS / getHeight())),
                        Math.min(LANES - 1, (int) (event.getX() * LANES / getWidth())));
            }
            return true;
        }
    }
}
