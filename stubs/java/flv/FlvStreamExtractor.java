package flv;

import extractor.StreamExtractor;

/** Stand-in for the media library's FLV extractor. */
public final class FlvStreamExtractor implements StreamExtractor {
}
