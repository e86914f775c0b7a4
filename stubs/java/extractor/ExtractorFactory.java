package extractor;

/** Stand-in for the media library's extractor factory. */
public interface ExtractorFactory {
    StreamExtractor[] createExtractors();
}
