/*
 * Offers three background pictures through showChoices and stores the chosen drawable id under
 * "bg".
 */
package com.test.test;

import android.os.Bundle;

import com.android.pianotilesgame.R;

/** Lets the player pick the main screen's background. */
public class BackgrondActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showChoices("bg", R.drawable.bg_image1, R.drawable.bg_image2, R.drawable.bg_image3);
    }
}
