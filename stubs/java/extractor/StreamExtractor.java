package extractor;

/** Stand-in for the media library's container extractor; nothing here parses, so it has no members. */
public interface StreamExtractor {
}
