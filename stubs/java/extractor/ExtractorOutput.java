package extractor;

/** Stand-in for the extractor library's output that the EBML reader holds. */
public interface ExtractorOutput {
}
