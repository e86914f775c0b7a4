package playback;


/** Stand-in for the media library's base player: play and seek-to-default in terms of the engine's own calls. */
public abstract class BasePlayer implements Player {
    public final void seekToDefaultPosition() {
        seekToDefaultPositionInternal();
    }

    @Override
    public final void play() {
        setPlayWhenReady(true);
    }

    protected abstract void seekToDefaultPositionInternal();

    public abstract void setPlayWhenReady(boolean playWhenReady);
}
