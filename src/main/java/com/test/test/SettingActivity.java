/*
 * Shows one tappable line that opens SetingAds.PRIVACY_POLICY in whichever app handles ACTION_VIEW
 * for that address.
 */
package com.test.test;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.test.test.isAds.SetingAds;

public class SettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView privacy = new TextView(this);
        privacy.setText("Privacy policy");
        privacy.setTextSize(20);
        // Padding is in pixels, not density-independent units.
        privacy.setPadding(48, 48, 48, 48);
        // With no app to handle the address, startActivity throws ActivityNotFoundException.
        privacy.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SetingAds.PRIVACY_POLICY))));
        setContentView(privacy);
    }
}
