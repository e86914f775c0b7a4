package heif;

import extractor.StreamExtractor;

/** Stand-in for the media library's HEIF extractor. */
public final class HeifStreamExtractor implements StreamExtractor {
}
