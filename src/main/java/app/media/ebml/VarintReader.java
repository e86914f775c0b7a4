/*
 * Reads variable-length integers whose first byte's highest set bit gives the total length, from
 * one to eight bytes. readVarint reads that first byte, stores the length and moves state to 1,
 * then reads the remaining bytes and decodes them with parseValue. If the second read throws,
 * state stays 1, so a retry skips the first byte that was already read.
 */
package app.media.ebml;

import extractor.ExtractorInput;

public final class VarintReader {
    public static final long[] lengthMasks = {128, 64, 32, 16, 8, 4, 2, 1};
    public int state;
    public int length;
    public final byte[] scratch = new byte[8];

    public static long parseValue(int varintLength, boolean removeMask, byte[] bytes) {
        long value = bytes[0] & 255;
        if (removeMask) {
            // Clears the length marker bit, so a one-byte 0x81 decodes to 1 instead of 129.
            value &= ~lengthMasks[varintLength - 1];
        }
        for (int i = 1; i < varintLength; i++) {
            value = (value << 8) | (bytes[i] & 255);
        }
        return value;
    }

    public static int getLengthFromMask(int firstByte) {
        for (int i = 0; i < 8; i++) {
            // A first byte of 0x40 stops at i = 1, giving length 2. A zero byte matches no mask
            // and returns -1.
            if ((lengthMasks[i] & firstByte) != 0) {
                return i + 1;
            }
        }
        return -1;
    }

    // Returns -1 at end of input and -2 when the varint is longer than maxLength.
    public final long readVarint(ExtractorInput input, boolean allowEndOfInput, boolean removeMask, int maxLength) {
        byte[] bytes = this.scratch;
        if (this.state == 0) {
            if (!input.readFully(bytes, 0, 1, allowEndOfInput)) {
                return -1;
            }
            int lengthFromMask = getLengthFromMask(bytes[0] & 255);
            this.length = lengthFromMask;
            if (lengthFromMask == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            this.state = 1;
        }
        int varintLength = this.length;
        if (varintLength > maxLength) {
            // State is reset so the next call starts on a new first byte. The remaining bytes of
            // the oversized varint are not consumed.
            this.state = 0;
            return -2;
        }
        if (varintLength != 1) {
            input.readFully(bytes, 1, varintLength - 1, false);
        }
        this.state = 0;
        return parseValue(this.length, removeMask, bytes);
    }
}
