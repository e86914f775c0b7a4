/*
 * Checks the variable-length integer reader and the big-endian reader over an in-memory input.
 */
package app.media.ebml;

import static org.junit.Assert.*;

import extractor.ExtractorInput;
import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.UncheckedIOException;
import org.junit.Test;

public class EbmlReadersTest {
    static ExtractorInput in(int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) bytes[i] = (byte) values[i];
        ByteArrayInputStream s = new ByteArrayInputStream(bytes);
        // The input returns false at a clean end only when an end is allowed. It throws a wrapped
        // EOFException when fewer bytes remain than were asked for.
        return (t, o, n, allowEnd) -> {
            if (allowEnd && s.available() == 0) return false;
            if (s.read(t, o, n) < n) throw new UncheckedIOException(new EOFException());
            return true;
        };
    }

    @Test
    public void readsVarintsAndIntegers() {
        VarintReader r = new VarintReader();
        // The leading one bit sets the length. 0x85 is one byte, and its value is 5 once the
        // marker bit is removed, which the third argument true asks for.
        assertEquals(5, r.readVarint(in(0x85), false, true, 8));
        assertEquals(127, r.readVarint(in(0x40, 0x7F), false, true, 8));
        // With the third argument false the marker stays, so 0x407F reads as 16511.
        assertEquals(16511, r.readVarint(in(0x40, 0x7F), false, false, 8));
        assertEquals(0x02030405L, r.readVarint(in(0x08, 2, 3, 4, 5), false, true, 8));
        assertEquals(0x0102030405060708L, r.readVarint(in(1, 2, 3, 4, 5, 6, 7, 8), false, false, 8));
        assertEquals(-1, r.readVarint(in(), true, true, 8));
        ExtractorInput input = in(0x20, 1, 2, 0x81);
        // 0x20 announces 3 bytes, over the limit of 2, so -2 comes back. Only that first byte is
        // consumed, as the following read of 0x0102 shows.
        assertEquals(-2, r.readVarint(input, false, true, 2));
        assertEquals(0x0102, new EbmlReader().readBigEndianInt(input, 2));
        assertEquals(1, r.readVarint(input, false, true, 2));
        // A first byte of 0 has no marker bit.
        assertThrows(IllegalStateException.class, () -> r.readVarint(in(0), false, true, 8));

        EbmlReader e = new EbmlReader();
        assertEquals(0xFF, e.readBigEndianInt(in(0xFF), 1));
        // Bytes are read unsigned, and eight bytes fill a long, so FF…FE reads as -2.
        assertEquals(-2, e.readBigEndianInt(in(0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFE), 8));
    }
}
