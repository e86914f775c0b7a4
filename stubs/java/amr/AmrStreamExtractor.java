package amr;

import extractor.StreamExtractor;

/** Stand-in for the media library's AMR extractor. */
public final class AmrStreamExtractor implements StreamExtractor {
}
