/*
 * Does RadioService's background work, with the mode chosen at construction picking the branch.
 * The metadata path reads the stream's stats JSON and turns songtitle into a Track. It stops if
 * the raw text equals service.lastSongTitle. Otherwise it finds cover art through
 * MetadataFetcher's shared cache or an iTunes Search API query, builds MediaMetadata and posts a
 * TrackUpdateTask to service.handler. Any throwable, checked or not, leaves run unchanged.
 */
package app.main;

import br.com.dravidor.app.RadioService;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import org.json.JSONArray;
import org.json.JSONObject;

import playback.BasePlayer;
import playback.ExoPlayerImpl;
import playback.MediaMetadata;

import ranges.IntProgression;
import ranges.IntProgressionIterator;
import ranges.IntRange;

/**
 * Background work for RadioService, chosen by mode. 0 records player state and posts the status
 * runnable. 1 seeks exo to its default position, prepares and plays it, only while it plays when
 * ready. 2 polls stream metadata and looks up a cover. Any other mode only enters service.lock.
 */
public final class StreamUpdater implements Runnable {
    public final int mode;
    public final RadioService service;

    public StreamUpdater(RadioService service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final void run() {
        try {
            RadioService service = this.service;
            switch (this.mode) {
                case 0: {
                    ExoPlayerImpl exo = service.exo;
                    if (exo == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("exo");
                        throw null;
                    }
                    exo.verifyApplicationThread();
                    // Stores the current playback state and clears retryCount, then posts
                    // statusRunnable so the service reacts on its handler thread.
                    service.lastExoState = exo.playbackState;
                    service.retryCount = 0;
                    service.handler.post(service.statusRunnable);
                    return;
                }
                case 1: {
                    ExoPlayerImpl exo = service.exo;
                    if (exo == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("exo");
                        throw null;
                    }
                    // Only a player that is meant to be playing is restarted; a paused one is left
                    // alone. The seek to the default position comes before prepare and play so
                    // that playback restarts from there.
                    if (exo.getPlayWhenReady()) {
                        BasePlayer basePlayer = service.exo;
                        if (basePlayer == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("exo");
                            throw null;
                        }
                        basePlayer.seekToDefaultPosition();
                        ExoPlayerImpl exoPlayer = service.exo;
                        if (exoPlayer == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("exo");
                            throw null;
                        }
                        exoPlayer.prepare();
                        BasePlayer restartPlayer = service.exo;
                        if (restartPlayer == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("exo");
                            throw null;
                        }
                        restartPlayer.play();
                        return;
                    }
                    return;
                }
                case 2: {
                    Track track = null;
                    // A null response leaves track null, and the branch ends at the check below
                    // without touching the service.
                    String statsJson = MetadataFetcher.fetch("https://radio.example:7400/stats?sid=1&json=1");
                    if (statsJson != null) {
                        try {
                            JSONObject stats = new JSONObject(statsJson);
                            // optString gives an empty string when songtitle is missing, so a
                            // stream with no title still reaches splitTitle.
                            String songTitle = stats.optString("songtitle", "");
                            if (songTitle == null) {
                                NullPointerException nullError = new NullPointerException();
                                throw nullError;
                            } else {
                                Pair<String, String> parts = MetadataFetcher.splitTitle(songTitle);
                                String genre = stats.optString("servergenre", "");
                                Intrinsics.checkNotNullExpressionValue(genre, "optString(...)");
                                track = new Track(songTitle, parts.getFirst(), parts.getSecond(), genre);
                            }
                        } catch (Exception e) {
                            track = null;
                        }
                    }
                    // Equal raw text means the song hasn't changed, so nothing is looked up or
                    // posted; service.lastSongTitle is read here but not written.
                    if (track != null && !track.raw.equals(service.lastSongTitle)) {
                        String artist = track.artist;
                        String title = track.title;
                        MetadataFetcher fetcher = MetadataFetcher.INSTANCE;
                        String raw = track.raw;
                        // The raw title is split again to decide whether a cover lookup runs: both
                        // halves must be non-empty and raw must not match ignorePattern. Otherwise
                        // cover stays null and the text fallbacks below apply.
                        Pair<String, String> rawParts = MetadataFetcher.splitTitle(raw);
                        String rawArtist = rawParts.getFirst();
                        String rawTitle = rawParts.getSecond();
                        CoverArt cover = null;
                        if (rawArtist.length() > 0 && rawTitle.length() > 0) {
                            Regex ignorePattern = MetadataFetcher.ignorePattern;
                            ignorePattern.getClass();
                            if (!ignorePattern.containsMatchIn(raw)) {
                                String searchArtist = track.artist;
                                String searchTitle = track.title;
                                // Locking on the MetadataFetcher instance serializes lookups and
                                // cache updates; the network request below runs while the lock is
                                // held, so a slow search blocks other lookups.
                                synchronized (fetcher) {
                                    Intrinsics.checkNotNullParameter(searchArtist, "artista");
                                    Intrinsics.checkNotNullParameter(searchTitle, "titulo");
                                    // Example: artist A and title B give the key normalizeKey("A -
                                    // B"), so the same song always maps to one entry.
                                    String key = MetadataFetcher.normalizeKey(searchArtist + " - " + searchTitle);
                                    CoverCache cache = MetadataFetcher.coverCache;
                                    // containsKey is checked first because a stored miss is null,
                                    // and get alone returns null for both a stored miss and an
                                    // unknown key.
                                    if (cache.containsKey(key)) {
                                        cover = (CoverArt) cache.get(key);
                                    } else {
                                        // The search term is the artist plus the cleaned title,
                                        // URL-encoded as UTF-8, and at most 8 songs from the BR
                                        // store are requested. A null response skips caching, so
                                        // the song is searched again on the next run.
                                        String response = MetadataFetcher.fetch("https://itunes.apple.com/search?term="
                                                + URLEncoder.encode(searchArtist + " " + MetadataFetcher.cleanTitle(searchTitle), "UTF-8")
                                                + "&media=music&entity=song&limit=8&country=BR");
                                        if (response != null) {
                                            try {
                                                JSONArray results = new JSONObject(response).optJSONArray("results");
                                                int length;
                                                if (results != null) {
                                                    length = results.length();
                                                } else {
                                                    length = 0;
                                                }
                                                // Builds the index range 0..length-1; with no
                                                // results array, length is 0 and the range 0..-1 is
                                                // empty, so no items are read.
                                                IntProgression range = IntRange.EMPTY;
                                                if (length > Integer.MIN_VALUE) {
                                                    range = new IntRange(0, length - 1, 1);
                                                }
                                                Intrinsics.checkNotNullParameter(range, "<this>");
                                                int capacity = range instanceof Collection ? ((Collection) range).size() : 10;
                                                ArrayList items = new ArrayList(capacity);
                                                Iterator rangeIterator = range.iterator();
                                                // Walks the progression by hand: each index comes
                                                // from next, and when it reaches finalElement,
                                                // hasNext is cleared so the loop ends. Example: 3
                                                // results give indices 0, 1 and 2, and the loop
                                                // stops after 2.
                                                while (((IntProgressionIterator) rangeIterator).hasNext) {
                                                    IntProgressionIterator progression = (IntProgressionIterator) rangeIterator;
                                                    int index = progression.next;
                                                    if (index == progression.finalElement) {
                                                        if (!progression.hasNext) {
                                                            throw new NoSuchElementException();
                                                        }
                                                        progression.hasNext = false;
                                                    } else {
                                                        progression.next = progression.step + index;
                                                    }
                                                    if (results == null) {
                                                        NullPointerException nullError = new NullPointerException();
                                                        throw nullError;
                                                    }
                                                    items.add(results.getJSONObject(index));
                                                }
                                                // Results without a non-empty artworkUrl100 are
                                                // dropped, so any match has an image URL.
                                                ArrayList withArtwork = new ArrayList();
                                                for (Object item : items) {
                                                    String artwork = ((JSONObject) item).optString("artworkUrl100");
                                                    Intrinsics.checkNotNullExpressionValue(artwork, "optString(...)");
                                                    if (artwork.length() > 0) {
                                                        withArtwork.add(item);
                                                    }
                                                }
                                                JSONObject match = null;
                                                // The first choice is the earliest result whose
                                                // artistName sameName-matches the searched artist;
                                                // the title is not compared in this pass.
                                                Iterator artistIterator = withArtwork.iterator();
                                                while (artistIterator.hasNext()) {
                                                    JSONObject candidate = (JSONObject) artistIterator.next();
                                                    String artistName = candidate.optString("artistName");
                                                    Intrinsics.checkNotNullExpressionValue(artistName, "optString(...)");
                                                    if (MetadataFetcher.sameName(artistName, searchArtist)) {
                                                        match = candidate;
                                                        break;
                                                    }
                                                }
                                                boolean inverted;
                                                if (match == null) {
                                                    // Tenta com artista e título trocados
                                                    Iterator swappedIterator = withArtwork.iterator();
                                                    // In this pass both fields must cross-match:
                                                    // artistName against the searched title and
                                                    // trackName against the searched artist. inverted
                                                    // then records that the stream had the two fields
                                                    // the other way round.
                                                    JSONObject swapped = null;
                                                    while (swappedIterator.hasNext()) {
                                                        JSONObject candidate = (JSONObject) swappedIterator.next();
                                                        String artistName = candidate.optString("artistName");
                                                        Intrinsics.checkNotNullExpressionValue(artistName, "optString(...)");
                                                        if (!(MetadataFetcher.sameName(artistName, searchTitle))) {
                                                            continue;
                                                        }
                                                        String trackName = candidate.optString("trackName");
                                                        Intrinsics.checkNotNullExpressionValue(trackName, "optString(...)");
                                                        if (MetadataFetcher.sameName(trackName, searchArtist)) {
                                                            swapped = candidate;
                                                            break;
                                                        }
                                                    }
                                                    match = swapped;
                                                    inverted = match != null;
                                                } else {
                                                    inverted = false;
                                                }
                                                if (match != null) {
                                                    String artwork = match.optString("artworkUrl100");
                                                    Intrinsics.checkNotNullExpressionValue(artwork, "optString(...)");
                                                    // The 100x100 size token in the artwork URL is
                                                    // replaced with 600x600; a URL without that token is
                                                    // kept as it is.
                                                    cover = new CoverArt(artwork.replace("100x100", "600x600"), inverted);
                                                } else {
                                                    cover = null;
                                                }
                                                // The entry is stored even when cover is null, so a
                                                // song with no match isn't searched again until the
                                                // entry is evicted.
                                                MetadataFetcher.coverCache.put(key, cover);
                                            } catch (Exception e) {
                                                cover = null;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // An inverted match means the stream had the fields swapped, so the
                        // displayed artist and title are exchanged.
                        if (cover != null && cover.inverted) {
                            artist = track.title;
                            title = track.artist;
                        }
                        // Empty parts fall back in turn: the title falls back to a fixed station
                        // name, and the artist falls back to the genre, then to a fixed string
                        // when the genre is empty too.
                        if (title.length() == 0) {
                            title = "Emissora Demo";
                        }
                        if (artist.length() == 0) {
                            artist = track.genre;
                            if (artist.length() == 0) {
                                artist = "FlashBack Anos 70 80 90";
                            }
                        }
                        // The cover URL passed here is null when no cover was found.
                        MediaMetadata metadata = service.buildMetadata(title, artist, cover != null ? cover.url : null);
                        TrackUpdateTask update = new TrackUpdateTask(service, track, metadata, 0);
                        // Applying the new track to the service is left to TrackUpdateTask on
                        // service.handler.
                        service.handler.post(update);
                        return;
                    }
                    return;
                }
                default:
                    // Takes and releases service.lock with nothing inside, so this returns only
                    // once no other thread holds the lock.
                    synchronized (service.lock) {
                    }
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Relança exceções verificadas sem declará-las
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
