/*
 * Wraps the engine as the Player that controllers drive. Every call except play and stop passes
 * straight through. metadata is a plain field: the service's track update writes it and its
 * notification reads it.
 */
package app.main;

import playback.ExoPlayerImpl;
import playback.MediaMetadata;
import playback.Player;

/**
 * The player RadioService hands to controllers: the engine's own calls, with a play that prepares
 * an idle stream first and a stop that also drops play-when-ready, and the song's metadata.
 */
public final class RadioPlayer implements Player {
    public final ExoPlayerImpl exo;
    public MediaMetadata metadata;

    public RadioPlayer(ExoPlayerImpl exo) {
        this.exo = exo;
    }

    @Override
    public final boolean getPlayWhenReady() {
        return exo.getPlayWhenReady();
    }

    @Override
    public final Exception getPlayerError() {
        return exo.getPlayerError();
    }

    @Override
    public final boolean isPlaying() {
        return exo.isPlaying();
    }

    @Override
    public final int getPlaybackState() {
        return exo.getPlaybackState();
    }

    @Override
    public final void prepare() {
        exo.prepare();
    }

    @Override
    public final void play() {
        // In state 1 the engine is prepared before play. In any other state play is passed on as
        // it is.
        if (exo.getPlaybackState() == 1) {
            exo.prepare();
        }
        exo.play();
    }

    @Override
    public final void stop() {
        // Play-when-ready is cleared before the stop. RadioService.showNotification leaves the
        // foreground whenever that flag is false, so it sees a stopped player as not wanting to
        // play.
        exo.setPlayWhenReady(false);
        exo.stop();
    }

    @Override
    public final void setVolume(float volume) {
        exo.setVolume(volume);
    }

    @Override
    public final void addListener(Player.Listener listener) {
        exo.addListener(listener);
    }

    @Override
    public final void removeListener(Player.Listener listener) {
        exo.removeListener(listener);
    }
}
