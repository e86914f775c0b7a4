package wav;

import extractor.StreamExtractor;

/** Stand-in for the media library's WAV extractor. */
public final class WavStreamExtractor implements StreamExtractor {
}
