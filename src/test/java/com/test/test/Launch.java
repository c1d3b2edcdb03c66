/*
 * Robolectric entry test that starts MainActivity through Host and dumps what the user would see.
 * If a dialog is up, it prints every TextView in that dialog's window. It stops there unless the
 * accept property is set; otherwise it clicks the accept view and lets the main thread settle. It
 * then prints one line per list row (title, best score and star count), walking rows until
 * Host.row returns null.
 */
package com.test.test;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.pianotilesgame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start: launches the app as Android would and prints its screen; -Daccept=true taps Accept. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() {
        MainActivity main = Host.launch().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null) {
            print(consent.getWindow().getDecorView());
            // Boolean.getBoolean reads a system property, so an absent or non-"true" accept value
            // gives false and the run ends after the dialog dump.
            if (!Boolean.getBoolean("accept")) return;
            consent.findViewById(R.id.accept).performClick();
            // Idling runs the work posted by the click, so the rows read below already exist.
            Host.idle();
        }
        // Host.row is evaluated again here and on the next line; the loop ends at the first index
        // that gives null, so an empty list prints nothing.
        for (int i = 0; Host.row(main, i) != null; i++) {
            View row = Host.row(main, i);
            System.out.println(Host.text(row, R.id.title) + " | " + Host.text(row, R.id.best) + " | stars " + Host.stars(row) + "/5");
        }
    }

    private static void print(View view) {
        // Depth-first walk of the view tree: a TextView prints its text, a ViewGroup recurses into
        // each child in order, and any other view is skipped.
        if (view instanceof TextView) System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
