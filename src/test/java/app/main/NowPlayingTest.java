package app.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import br.com.dravidor.app.RadioService;
import playback.MediaMetadata;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class NowPlayingTest {
    static final String ART = "https://itunes.apple.com/art/";
    StandInServer server;
    RadioService service;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
        service = Robolectric.buildService(RadioService.class).create().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    MediaMetadata poll(String songTitle) {
        server.songTitle = songTitle;
        new StreamUpdater(service, 2).run();
        // The result only reaches the player after the main looper has been idled.
        shadowOf(Looper.getMainLooper()).idle();
        return service.player.metadata;
    }

    void assertShown(MediaMetadata shown, String title, String artist, String cover) {
        assertEquals(title, shown.title);
        assertEquals(artist, shown.artist);
        assertEquals(cover, shown.artworkUrl);
    }

    @Test
    public void newSongShowsItsCoverOnce() {
        MediaMetadata shown = poll("Roxette - Listen to Your Heart");
        assertShown(shown, "Listen to Your Heart", "Roxette", ART + "2/600x600bb.jpg");
        assertEquals("Roxette - Listen to Your Heart", service.lastSongTitle);
        // Polling the same title again shows the very same metadata and makes no second search.
        assertSame(shown, poll("Roxette - Listen to Your Heart"));
        assertEquals(1, server.searches.get());
    }

    @Test
    public void swappedMatchIsShownSwappedBack() {
        assertShown(poll("Take On Me - a-ha"), "Take On Me", "a-ha", ART + "3/600x600bb.jpg");
    }

    @Test
    public void missIsCachedWithoutCover() {
        // The catalogue has this song without artwork.
        assertShown(poll("Dire Straits - Sultans of Swing"), "Sultans of Swing", "Dire Straits", null);
        // Case and spacing differ but normalize to the same key, so the cached miss is used
        // without a search. The shown text keeps the raw spelling.
        assertShown(poll("DIRE STRAITS - Sultans  of Swing"), "Sultans  of Swing", "DIRE STRAITS", null);
        assertEquals(1, server.searches.get());
    }

    @Test
    public void noSongIsNotSearchedAndFallsBack() {
        server.genre = "Rock";
        // With no separator the artist is empty, and the genre takes its place.
        assertShown(poll("Vinheta"), "Vinheta", "Rock", null);
        assertShown(poll("Emissora Demo - Bom dia"), "Bom dia", "Emissora Demo", null);
        server.genre = "";
        // An empty title with no genre falls back to the station names as title and artist.
        assertShown(poll(""), "Emissora Demo", "FlashBack Anos 70 80 90", null);
        assertEquals(0, server.searches.get());
    }

    @Test
    public void badOrMissingStatsPostNothing() {
        server.statsBody = "<html>busy</html>";
        // Neither a body that is not stats nor a stopped server posts anything, so the metadata
        // and lastSongTitle stay null.
        assertNull(poll("Queen - Bohemian Rhapsody"));
        server.stop();
        assertNull(poll("Queen - Bohemian Rhapsody"));
        assertNull(service.lastSongTitle);
    }
}
