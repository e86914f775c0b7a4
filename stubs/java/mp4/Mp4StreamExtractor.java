package mp4;

import extractor.StreamExtractor;
import text.CueParserFactory;

/** Stand-in for the media library's MP4 extractor: it keeps the cue parser factory and flags it is built with. */
public final class Mp4StreamExtractor implements StreamExtractor {
    public final CueParserFactory cueParserFactory;
    public final int flags;

    public Mp4StreamExtractor(CueParserFactory cueParserFactory, int flags) {
        this.cueParserFactory = cueParserFactory;
        this.flags = flags;
    }
}
