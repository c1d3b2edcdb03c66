/*
 * Builds the leave dialog from shrew_exit_dialog and wires its two buttons.
 */
package com.test.test;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.android.pianotilesgame.R;

/**
 * Asks before leaving: OK closes the app, Cancel goes back to the main screen, which closed when
 * this one opened.
 */
public class ExitActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shrew_exit_dialog);
        // finishAffinity closes this screen and every screen beneath it in the task.
        findViewById(R.id.btn_ok).setOnClickListener(v -> finishAffinity());
        findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            // Starts a new main screen, since none stays underneath.
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
    }
}
