/*
 * Exercises play, stop, volume and error reporting through the page bridge against the service's
 * player, with the stream served by the host's test server.
 */
package br.com.dravidor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PlaybackTest extends AppHost {
    @Test
    public void playFromIdleConnectsThenPlays() throws Exception {
        playing();
        // The page must be sent "conectando" before "tocando".
        assertTrue(ScriptLog.scripts.indexOf(state("conectando", 0)) < ScriptLog.scripts.indexOf(state("tocando", 0)));
        assertTrue(RadioService.instance.exo.isPlaying());
    }

    @Test
    public void playAskedBeforeTheConnectionHappensOnConnection() throws Exception {
        bindService();
        activity = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity main = activity.get();
        main.firstStart = false;
        // Asked to play before the service is connected, the activity only records pendingPlay;
        // start and resume then connect it, and the recorded play runs and clears the flag.
        bridge(main).tocar();
        idle(0);
        assertTrue(main.pendingPlay);
        activity.start().resume();
        await(() -> RadioService.instance.exo.isPlaying());
        assertFalse(main.pendingPlay);
    }

    @Test
    public void stopStopsAndTellsThePage() throws Exception {
        MainActivity main = playing();
        bridge(main).parar();
        idle(0);
        assertEquals(state("parado", 0), lastScript());
        assertEquals(1, RadioService.instance.exo.getPlaybackState());
        assertFalse(RadioService.instance.exo.getPlayWhenReady());
    }

    @Test
    public void volumeIsClampedToTheServicePlayer() throws Exception {
        MainActivity main = playing();
        // Each pair is the level sent and the level expected on the player: 1.5 becomes 1.0 and
        // -0.2 becomes 0.0, while 0.3 passes through.
        double[][] cases = {{0.3, 0.3}, {1.5, 1.0}, {-0.2, 0.0}};
        for (double[] level : cases) {
            bridge(main).volume(level[0]);
            idle(0);
            assertEquals(level[1], RadioService.instance.exo.getVolume(), 1e-6);
        }
    }

    @Test
    public void anUnreachableStreamIsAnError() throws Exception {
        // Stopping the server before connecting makes the play attempt end in the "erro" state.
        server.stop();
        MainActivity main = connected();
        bridge(main).tocar();
        await(() -> lastScript().equals(state("erro", 0)));
    }
}
