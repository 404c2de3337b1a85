// Stand-in for ExoPlayer's DefaultControlDispatcher: each control action is applied to the player at once.
package com.google.android.exoplayer2;

public class DefaultControlDispatcher {
    private static final long REWIND_MS = 5000;
    private static final long FAST_FORWARD_MS = 15000;

    /** Back to the start of the current window. */
    public boolean dispatchPrevious(Player player) {
        player.seekTo(player.getCurrentWindowIndex(), 0);
        return true;
    }

    public boolean dispatchRewind(Player player) {
        player.seekTo(player.getCurrentWindowIndex(), Math.max(0, player.getCurrentPosition() - REWIND_MS));
        return true;
    }

    public boolean dispatchFastForward(Player player) {
        player.seekTo(player.getCurrentWindowIndex(), player.getCurrentPosition() + FAST_FORWARD_MS);
        return true;
    }

    public boolean dispatchSeekTo(Player player, int windowIndex, long positionMs) {
        player.seekTo(windowIndex, positionMs);
        return true;
    }

    public boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
        return true;
    }
}
