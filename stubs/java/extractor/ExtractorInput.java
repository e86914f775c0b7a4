package extractor;

/** Stand-in for the extractor library's input that the EBML readers read from. */
public interface ExtractorInput {
    /**
     * Reads exactly length bytes into target from offset and returns true. Returns false only when
     * the input is already at its end before the first byte and allowEndOfInput is set. Any other
     * end of input throws an unchecked exception wrapping a java.io.EOFException, since the readers
     * declare no checked exceptions.
     */
    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput);
}
