// Stand-in for ExoPlayer's PlayerView: a plain frame; a tap toggles play/pause through its control dispatcher.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.DefaultControlDispatcher;
import com.google.android.exoplayer2.Player;

/**
 * Unlike ExoPlayer's PlayerView, which shows or hides its controls on a tap, this stub draws
 * nothing.
 */
public class PlayerView extends FrameLayout {
    private DefaultControlDispatcher controlDispatcher = new DefaultControlDispatcher();
    private Player player;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(view -> {
            if (player != null) controlDispatcher.dispatchSetPlayWhenReady(player, !player.getPlayWhenReady());
        });
    }

    public void setControlDispatcher(DefaultControlDispatcher controlDispatcher) {
        this.controlDispatcher = controlDispatcher;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }
}
