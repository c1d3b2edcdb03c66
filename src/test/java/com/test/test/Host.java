/*
 * Sets up shared test plumbing: launch stubs media lengths, creates a real MusicService and
 * registers its binder so MainActivity's bindService reaches it, then takes MainActivity to
 * resumed and idles. The remaining helpers read views out of the main list, count filled stars by
 * drawable resource and report which screen or address was started next.
 */
package com.test.test;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.pianotilesgame.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Android's part of a start: media that plays, the real MusicService behind bindService, MainActivity launched. */
class Host {
    /**
     * Replaced on each launch, so tests assert on the latest instance.
     */
    static MusicService service;

    static ActivityController<MainActivity> launch() {
        // Sixty seconds keeps songs from ending in the middle of a test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        Application app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(MusicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class), service.onBind(null));
        // setup runs create, start and resume in order.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs whatever launch posted, such as the service connection.
        idle();
        return main;
    }

    static MainActivity launchConsented() {
        App.put("ads_consent", true);
        return launch().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void draw(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // The decor must already have a size; a zero width or height makes createBitmap throw.
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    static View row(Activity main, int position) {
        // getChildAt counts attached children, which matches the adapter position only while the
        // list is unscrolled; out of range gives null.
        return ((RecyclerView) main.findViewById(R.id.list)).getChildAt(position);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static int stars(View row) {
        int filled = 0;
        for (int id : new int[]{R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5}) {
            // A star counts when its drawable came from ic_star_fill.
            if (shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId() == R.drawable.ic_star_fill) filled++;
        }
        return filled;
    }

    static View content(Activity activity) {
        // The first child of the content frame is the view passed to setContentView.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    static Intent next(Activity activity) {
        // Each call removes the intent it returns, so a second call gives the following start, or
        // null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    static String where(Intent intent) {
        // Explicit intents give their class name; others give their data, such as the address of
        // an ACTION_VIEW.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }
}
