// Stand-in for ExoPlayer's SimpleExoPlayer: keeps the playback state and reports buffering (or an error for a URI it cannot open) on prepare; decodes nothing.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/**
 * Unlike ExoPlayer, which loads and decodes media and moves on to ready and ended, this stub
 * decodes nothing: prepare only reports buffering or an error, and seeks just store the given
 * position.
 */
public class SimpleExoPlayer implements Player {
    private final ArrayList<Player.Listener> listeners = new ArrayList<>();
    private MediaItem mediaItem;
    private boolean playWhenReady;
    private int windowIndex;
    private long position;

    public void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    @Override
    public void seekTo(int windowIndex, long positionMs) {
        this.windowIndex = windowIndex;
        position = positionMs;
    }

    @Override
    public long getCurrentPosition() {
        return position;
    }

    @Override
    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    public void addListener(Player.Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Player.Listener listener) {
        listeners.remove(listener);
    }

    /** On the main looper: STATE_BUFFERING, or onPlayerError when the URI is empty or not http(s)/file. */
    public void prepare() {
        String uri = mediaItem.uri;
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean playable = uri.matches("(?i)(https?|file):.+");
            for (Player.Listener listener : new ArrayList<>(listeners)) {
                if (playable) listener.onPlaybackStateChanged(STATE_BUFFERING);
                else listener.onPlayerError(new ExoPlaybackException("Cannot open \"" + uri + "\""));
            }
        });
    }

    /** Stops reporting to the listeners. */
    public void release() {
        listeners.clear();
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder setTrackSelector(DefaultTrackSelector trackSelector) {
            return this;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer();
        }
    }
}
