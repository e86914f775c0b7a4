/*
 * Applies one song change, found by the poll, to the service's shared state.
 */
package app.main;

import br.com.dravidor.app.RadioService;

import playback.MediaMetadata;

/**
 * Runs on the service's thread: records the new song as lastSongTitle and puts its metadata on the
 * player and the notification.
 */
public final class TrackUpdateTask implements Runnable {
    public final RadioService service;
    public final Track track;
    public final MediaMetadata metadata;

    public TrackUpdateTask(RadioService service, Track track, MediaMetadata metadata, int kind) {
        this.service = service;
        this.track = track;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        // The metadata must be on the player before showNotification runs, because that method
        // reads player.metadata to fill the notification's title and text.
        service.lastSongTitle = track.raw;
        service.player.metadata = metadata;
        service.showNotification();
    }
}
