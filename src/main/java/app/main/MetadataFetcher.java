/*
 * Static helpers for the now-playing lookup; the shared pattern and cache are their only state.
 * fetch returns a page body or null, and splitTitle breaks a stream title into artist and title.
 * normalizeKey and cleanTitle reduce text so that names written differently compare equal, which
 * sameName uses and cache keys need.
 */
package app.main;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.text.Regex;

/**
 * Helpers for the now-playing lookup: fetches a url, splits and normalizes stream titles, and
 * holds the pattern of titles that are no song and the cover cache.
 */
public final class MetadataFetcher {
    /**
     * This is the only instance, because the constructor is private; every member is static.
     */
    public static final MetadataFetcher INSTANCE = new MetadataFetcher();

    /** The station's own names, which it sends as the title between songs. */
    public static final Regex ignorePattern = new Regex(Pattern.compile("Emissora Demo|FlashBack Anos 70 80 90", Pattern.CASE_INSENSITIVE));

    /** Covers by normalized "artist - title", least recently used first; null remembers a miss. */
    public static final CoverCache coverCache = new CoverCache(16, 0.75f, true);

    private MetadataFetcher() {
    }

    /** Returns the body of a 200 answer as UTF-8, or null on any other answer or failure. */
    public static String fetch(String url) {
        // Any failure lands in the catch and yields null, whether a malformed URL, a connection or
        // read error, or a timeout. Callers therefore only test for null.
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                // A dead server costs at most 8 s to connect and up to 8 s per read.
                connection.setConnectTimeout(8000);
                connection.setReadTimeout(8000);
                if (connection.getResponseCode() != 200) {
                    return null;
                }
                try (InputStream input = connection.getInputStream()) {
                    return new String(input.readAllBytes(), StandardCharsets.UTF_8);
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }

    /** Splits "artist - title" at the first " - "; without it the artist is empty. */
    public static Pair<String, String> splitTitle(String songTitle) {
        // "Queen - Bohemian Rhapsody" gives ("Queen", "Bohemian Rhapsody"), and "a - b - c" gives
        // ("a", "b - c"). "a-ha" has no spaced dash, so the whole text is the title.
        int separator = songTitle.indexOf(" - ");
        if (separator < 0) {
            return new Pair<>("", songTitle.trim());
        }
        return new Pair<>(songTitle.substring(0, separator).trim(), songTitle.substring(separator + 3).trim());
    }

    /** Folds case, accents and spacing. */
    public static String normalizeKey(String text) {
        // NFD splits an accented letter into its base letter and a combining mark, so dropping the
        // marks turns "Ação" into "Acao".
        String decomposed = Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}+", "");
        // Locale.ROOT keeps lower-casing the same whatever the device locale, so "DIRE STRAITS  x"
        // becomes "dire straits x".
        return decomposed.toLowerCase(Locale.ROOT).replaceAll("\\s+", " ").trim();
    }

    /** Drops bracketed and parenthesised parts, such as "(Remastered)", from a title. */
    public static String cleanTitle(String title) {
        // Each bracket pair becomes a space and the spacing is collapsed, so "Song (Remastered)
        // [Live]" becomes "Song". Pairs are not nested, so "a (b (c) d)" leaves "a d)".
        return title.replaceAll("\\([^)]*\\)|\\[[^\\]]*\\]", " ").replaceAll("\\s+", " ").trim();
    }

    public static boolean sameName(String first, String second) {
        return normalizeKey(first).equals(normalizeKey(second));
    }
}
