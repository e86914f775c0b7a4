/*
 * Checks RadioService's sleep timer, reconnection, audio-focus handling and foreground
 * notification through the page bridge, advancing time with idle and waiting on conditions with
 * await. Each case reads the player and fields of the static RadioService.instance.
 */
package br.com.dravidor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.media.AudioManager;

import org.junit.Test;

import standin.StandInServer;

public class ServiceTest extends AppHost {
    @Test
    public void sleepTimerPlaysFadesAndStopsAtItsEnd() throws Exception {
        MainActivity main = connected();
        RadioService radio = RadioService.instance;
        // timer(1) starts playback and sets timerEnd about 60000 ms ahead, so the argument counts
        // minutes; the page gets "tocando" with that end.
        bridge(main).timer(1);
        await(() -> radio.exo.isPlaying());
        long end = radio.timerEnd;
        assertTrue(Math.abs(end - System.currentTimeMillis() - 60000) < 2000);
        assertEquals(state("tocando", end), lastScript());
        // Three seconds before the end the volume is already fading below 0.7; at the end the page
        // gets "parado" with no end and the volume is back at 1.
        idle(57000);
        assertTrue(radio.exo.getVolume() < 0.7f);
        idle(3000);
        assertEquals(state("parado", 0), lastScript());
        assertEquals(1f, radio.exo.getVolume(), 0f);
        // timer(0) leaves timerEnd at 0 and does not start playback.
        bridge(main).timer(0);
        idle(0);
        assertEquals(0, radio.timerEnd);
        assertFalse(radio.exo.getPlayWhenReady());
    }

    @Test
    public void cancellingTheTimerRestoresTheVolumeAndKeepsPlaying() throws Exception {
        MainActivity main = connected();
        RadioService radio = RadioService.instance;
        // Ten minutes is 600000 ms, so at 597000 the fade is under way; after cancelling and
        // passing the old end, volume must be full, playback on and no end sent.
        bridge(main).timer(10);
        await(() -> radio.exo.isPlaying());
        idle(597000);
        bridge(main).cancelarTimer();
        idle(10000);
        assertEquals(1f, radio.exo.getVolume(), 0f);
        assertTrue(radio.exo.isPlaying());
        assertEquals(state("tocando", 0), lastScript());
    }

    @Test
    public void reconnectsWhenTheStreamComesBack() throws Exception {
        MainActivity main = playing();
        RadioService radio = RadioService.instance;
        server.stop();
        // While the server is down retryCount climbs; a new server brings playback back and resets
        // the count to 0.
        await(() -> radio.retryCount >= 2);
        server = StandInServer.start();
        await(() -> radio.exo.isPlaying() && radio.retryCount == 0);
        assertEquals(3, radio.lastExoState);
    }

    @Test
    public void audioFocusChangesPauseSuspendAndResume() throws Exception {
        MainActivity main = playing();
        RadioService radio = RadioService.instance;
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(main.getSystemService(AudioManager.class))
                .getLastAudioFocusRequest().listener;
        // A transient loss pauses but keeps playWhenReady, a gain resumes, ducking keeps playing,
        // and a permanent loss stops and tells the page "parado".
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        idle(10000);
        assertTrue(radio.exo.getPlayWhenReady() && !radio.exo.isPlaying());
        // A song changed during the pause must still reach lastSongTitle once playback resumes.
        server.songTitle = "Roxette - Listen to Your Heart";
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        idle(0);
        assertTrue(radio.exo.isPlaying());
        await(() -> server.songTitle.equals(radio.lastSongTitle));
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        idle(0);
        assertTrue(radio.exo.isPlaying());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        idle(0);
        assertFalse(radio.exo.getPlayWhenReady());
        assertEquals(state("parado", 0), lastScript());
    }

    @Test
    public void playingShowsTheSongOnAirInTheForeground() throws Exception {
        MainActivity main = playing();
        RadioService radio = RadioService.instance;
        await(() -> radio.lastSongTitle != null);
        Notification shown = shadowOf(radio).getLastForegroundNotification();
        // The foreground notification shows the song on air, its name as title and artist as text,
        // with a small icon set; stopping takes the service out of the foreground.
        assertEquals("Bohemian Rhapsody", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Queen", shown.extras.getString(Notification.EXTRA_TEXT));
        assertNotEquals(0, shown.getSmallIcon().getResId());
        bridge(main).parar();
        idle(0);
        assertTrue(shadowOf(radio).isForegroundStopped());
    }
}
