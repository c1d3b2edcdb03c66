/*
 * Lists every row of the favourites table, pairing each title with the best score read from App's
 * preferences under "best" plus the song id, not the row's own best column.
 */
package com.test.test;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.test.test.model.MusicDB;
import com.test.test.utils.DbHandler;

import java.util.ArrayList;
import java.util.List;

/** The favourite songs, with their best scores. */
public class FragmentFavorite extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> songs = new ArrayList<>();
        // One line per stored row; an empty table gives an empty list and a duplicated row shows
        // twice.
        for (MusicDB music : new DbHandler(this).getAllData()) {
            songs.add(music.title + "\nBest Score: " + App.getInt("best" + music.id, 0));
        }
        ListView list = new ListView(this);
        // Each entry goes into the platform's one-text layout, its line break keeping title and
        // score on separate lines.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, songs));
        setContentView(list);
    }

    // The main screen closed when this one opened, so Back opens it again.
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
