package media;

/** Stand-in for the media library's track label in one language. */
public final class LocalizedLabel {
    public static final String KEY_LANGUAGE = "language";
    public static final String KEY_VALUE = "value";

    public final String language;
    public final String value;

    public LocalizedLabel(String language, String value) {
        this.language = language;
        this.value = value;
    }
}
