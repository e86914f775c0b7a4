/*
 * Applies a requested volume to the activity's player, clamped to the range 0 to 1.
 */
package app.main;

import br.com.dravidor.app.MainActivity;

import playback.PlayerEngine;

public final class VolumeRunnable implements Runnable {
    public final MainActivity activity;
    public final double volume;

    public VolumeRunnable(MainActivity mainActivity, double volume) {
        this.activity = mainActivity;
        this.volume = volume;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PlayerEngine player = this.activity.controller;
        // With no player yet, the request is dropped.
        if (player != null) {
            float level = (float) this.volume;
            // 1.5 becomes 1.0 and -0.2 becomes 0.0. NaN fails both tests and passes through
            // unchanged.
            if (level < 0.0f) {
                level = 0.0f;
            } else if (level > 1.0f) {
                level = 1.0f;
            }
            player.setVolume(level);
        }
    }
}
