/*
 * Tests for BERDecoder that feed hand-built BER byte arrays and check both the decoded value and
 * where the decoder leaves its read position. Two tests decode one element whole and then read the
 * INTEGER that follows it, so a wrong length calculation shows up as a wrong second value. The
 * third checks how a one-digit GeneralizedTime fraction turns into milliseconds.
 */
package com.lordara.asn1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;

public class BERDecoderTest {

    @Test
    public void nestedIndefiniteLengthValueIsCopiedWholeAsByteArray() throws Exception {
        // SEQUENCE (indefinite) { SEQUENCE (indefinite) { INTEGER 5 }, INTEGER 7 }, then INTEGER 9
        byte[] outer = {0x30, (byte) 0x80, 0x30, (byte) 0x80, 0x02, 0x01, 0x05, 0x00, 0x00,
                0x02, 0x01, 0x07, 0x00, 0x00};
        // Three octets go after the outer element: tag 02, length 01, value 09, a trailing INTEGER
        // 9.
        byte[] in = Arrays.copyOf(outer, outer.length + 3);
        in[outer.length] = 0x02;
        in[outer.length + 1] = 0x01;
        in[outer.length + 2] = 0x09;

        BERDecoder dec = new BERDecoder(in);
        // The copy has to run through both pairs of end-of-contents octets (00 00). If it stopped
        // at the inner pair, the next read would land on 02 01 07 and return 7 instead of 9.
        assertArrayEquals(outer, dec.decodeAnyAsByteArray());
        assertEquals(9, dec.decodeIntegerAsInt());
    }

    @Test
    public void nonMinimalLongFormLengthIsReadWhole() throws Exception {
        // INTEGER 5 with its length in a long form that needs no extra octet (81 01), then INTEGER 9
        BERDecoder dec = new BERDecoder(new byte[] {0x02, (byte) 0x81, 0x01, 0x05, 0x02, 0x01, 0x09});
        // The copied bytes 02 81 01 05 are decoded again on their own, so the copy has to keep the
        // two-octet length form intact.
        assertEquals(5, new BERDecoder(dec.decodeAnyAsByteArray()).decodeIntegerAsInt());
        assertEquals(9, dec.decodeIntegerAsInt());
    }

    @Test
    public void generalizedTimeFractionOfOneDigitIsTenthsOfASecond() throws Exception {
        byte[] text = "20070223235959.9Z".getBytes("ISO8859_1");
        byte[] in = new byte[text.length + 2];
        in[0] = 0x18;
        in[1] = (byte) text.length;
        System.arraycopy(text, 0, in, 2, text.length);
        // 2007-02-23 23:59:59.9 GMT
        assertEquals(1172275199900L, new BERDecoder(in).decodeGeneralizedTime().getTime());
    }
}
