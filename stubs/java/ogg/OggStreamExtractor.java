package ogg;

import extractor.StreamExtractor;

/** Stand-in for the media library's Ogg extractor. */
public final class OggStreamExtractor implements StreamExtractor {
}
