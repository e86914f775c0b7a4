package media;

import java.util.Locale;
import java.util.Map;

/** Stand-in for the media library's MIME type helper. */
public final class MimeTypeUtil {
    private static final Map<String, String> ALIASES = Map.of(
            "audio/mp3", "audio/mpeg",
            "audio/x-flac", "audio/flac",
            "audio/x-wav", "audio/wav");

    private MimeTypeUtil() {
    }

    /** Lower-cases the type and maps known aliases to their usual name; null stays null. */
    public static String normalize(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        String lower = mimeType.toLowerCase(Locale.ROOT);
        return ALIASES.getOrDefault(lower, lower);
    }
}
