/*
 * Holds the red, green and blue values of one palette colour as plain mutable fields, set through
 * the three-argument constructor or through the no-argument constructor and setters.
 */
package com.lordara.fido.message;

/**
 * One entry of a PNG palette.
 * Field names are those of the FIDO UAF 1.x JSON messages (Gson maps them as they are).
 */
public class RgbPalletteEntry {
    /**
     * Each channel is a short, so a value from 0 to 255 stays positive without the masking a byte
     * would need.
     */
    private short r;
    private short g;
    private short b;

    public RgbPalletteEntry() {
    }

    public RgbPalletteEntry(short r, short g, short b) {
        this.r = r;
        this.g = g;
        this.b = b;
    }

    public short getR() {
        return r;
    }

    public void setR(short r) {
        this.r = r;
    }

    public short getG() {
        return g;
    }

    public void setG(short g) {
        this.g = g;
    }

    public short getB() {
        return b;
    }

    public void setB(short b) {
        this.b = b;
    }

}
