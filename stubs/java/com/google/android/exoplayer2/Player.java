// Stand-in for ExoPlayer's Player: the state and seek calls the control dispatcher acts on, and the listener of state changes.
package com.google.android.exoplayer2;

public interface Player {
    int STATE_BUFFERING = 2;

    boolean getPlayWhenReady();

    void setPlayWhenReady(boolean playWhenReady);

    void seekTo(int windowIndex, long positionMs);

    long getCurrentPosition();

    int getCurrentWindowIndex();

    interface Listener {
        default void onPlaybackStateChanged(int state) {
        }

        default void onPlayerError(ExoPlaybackException error) {
        }
    }
}
