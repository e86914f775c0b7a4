package P;

import o.X_2;

/** Stand-in for the media library's base player: play and seek-to-default in terms of the engine's own calls. */
public abstract class d_2 implements X_2 {
    /** Seek to the default position. */
    public final void B0() {
        seekToDefaultPosition();
    }

    /** Play. */
    @Override
    public final void l() {
        setPlayWhenReady(true);
    }

    protected abstract void seekToDefaultPosition();

    public abstract void setPlayWhenReady(boolean playWhenReady);
}
