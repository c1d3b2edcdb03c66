/*
 * Starts looping background music from the asset music.mid as soon as the service is created, and
 * hands bound clients the service itself through ServiceBinder so they can call pauseMusic. If the
 * asset cannot be opened or prepared, the IOException is logged and the service runs without
 * music.
 */
package com.test.test;

import android.app.Service;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import java.io.IOException;

/** Plays the background music, looping, from the moment the service starts. */
public class MusicService extends Service {
    private final IBinder binder = new ServiceBinder();
    MediaPlayer player;

    public class ServiceBinder extends Binder {
        public MusicService getService() {
            return MusicService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The descriptor is closed when the block ends, after the player has been set up from it.
        try (AssetFileDescriptor music = getAssets().openFd("music.mid")) {
            player = new MediaPlayer();
            player.setDataSource(music);
            player.setLooping(true);
            player.prepare();
            player.start();
        } catch (IOException e) {
            Log.e("MusicService", "No background music", e);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void pauseMusic() {
        // The null check covers a service whose music never opened; pausing only when playing
        // keeps repeat calls harmless.
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    @Override
    public void onDestroy() {
        // Frees the player when the service is destroyed, if one was created.
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }
}
