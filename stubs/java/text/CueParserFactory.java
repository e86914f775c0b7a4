package text;

/** Stand-in for the media library's subtitle parser factory; NONE parses no format. */
public final class CueParserFactory {
    public static final CueParserFactory NONE = new CueParserFactory();

    private CueParserFactory() {
    }
}
