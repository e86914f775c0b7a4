/*
 * Keeps EBML parsing state (element stack, element ID, depth, state) next to a varint reader, and
 * reads fixed-width unsigned big-endian integers through an 8-byte scratch buffer.
 */
package app.media.ebml;

import extractor.ExtractorInput;
import extractor.ExtractorOutput;

import java.util.ArrayDeque;

public final class EbmlReader {
    public ExtractorOutput output;
    public final ArrayDeque stack = new ArrayDeque();
    public final byte[] scratch = new byte[8];
    public int state;
    public long elementId;
    public int depth;
    public final VarintReader varintReader = new VarintReader();

    // Reads byteCount bytes as an unsigned big-endian integer.
    public final long readBigEndianInt(ExtractorInput input, int byteCount) {
        input.readFully(this.scratch, 0, byteCount, false);
        long value = 0;
        for (int i = 0; i < byteCount; i++) {
            // Masking with 255 stops sign extension, so bytes 0x01 0x02 give 258.
            value = (value << 8) | (this.scratch[i] & 255);
        }
        return value;
    }
}
