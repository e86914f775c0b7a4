package app.main;

import o.J_2;
import o.V_2;
import o.X_2;

import v.w_2;

/**
 * The player RadioService hands to controllers: the engine's own calls, with a play that prepares
 * an idle stream first and a stop that also drops play-when-ready, and the song's metadata.
 */
public final class RadioPlayer implements X_2 {
    public final w_2 exo;
    public J_2 metadata;

    public RadioPlayer(w_2 exo) {
        this.exo = exo;
    }

    @Override
    public final boolean P() {
        return exo.P();
    }

    @Override
    public final Exception o() {
        return exo.o();
    }

    @Override
    public final boolean h0() {
        return exo.h0();
    }

    @Override
    public final int j() {
        return exo.j();
    }

    @Override
    public final void b() {
        exo.b();
    }

    @Override
    public final void l() {
        if (exo.j() == 1) {
            exo.b();
        }
        exo.l();
    }

    @Override
    public final void f() {
        exo.setPlayWhenReady(false);
        exo.f();
    }

    @Override
    public final void setVolume(float volume) {
        exo.setVolume(volume);
    }

    @Override
    public final void addListener(V_2 listener) {
        exo.addListener(listener);
    }

    @Override
    public final void U(V_2 listener) {
        exo.U(listener);
    }
}
