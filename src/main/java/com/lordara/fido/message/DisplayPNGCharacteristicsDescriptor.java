/*
 * Describes the PNG format an authenticator's display accepts: size, bit depth, color type,
 * compression, filter, interlace and an optional palette. Width and height are longs, so values up
 * to the unsigned 32-bit maximum stay positive. The five one-byte PNG header values are held in
 * shorts. The palette has two pairs of accessors over one field.
 */
package com.lordara.fido.message;

/**
 * What a transaction-confirmation PNG must look like for the authenticator's display.
 * Field names are those of the FIDO UAF 1.x JSON messages (Gson maps them as they are).
 */
public class DisplayPNGCharacteristicsDescriptor {
    private long width;
    private long height;
    private short bitDepth;
    private short colorType;
    private short compression;
    private short filter;
    private short interlace;
    /**
     * getPlte/setPlte and getRgbPalletteEntry/setRgbPalletteEntry all read and write this one
     * field, so a palette set through either pair is seen through the other; the JSON key stays
     * "plte".
     */
    private RgbPalletteEntry[] plte;

    public DisplayPNGCharacteristicsDescriptor() {
    }

    public long getWidth() {
        return width;
    }

    public void setWidth(long width) {
        this.width = width;
    }

    public long getHeight() {
        return height;
    }

    public void setHeight(long height) {
        this.height = height;
    }

    public short getBitDepth() {
        return bitDepth;
    }

    public void setBitDepth(short bitDepth) {
        this.bitDepth = bitDepth;
    }

    public short getColorType() {
        return colorType;
    }

    public void setColorType(short colorType) {
        this.colorType = colorType;
    }

    public short getCompression() {
        return compression;
    }

    public void setCompression(short compression) {
        this.compression = compression;
    }

    public short getFilter() {
        return filter;
    }

    public void setFilter(short filter) {
        this.filter = filter;
    }

    public short getInterlace() {
        return interlace;
    }

    public void setInterlace(short interlace) {
        this.interlace = interlace;
    }

    public RgbPalletteEntry[] getPlte() {
        return plte;
    }

    public void setPlte(RgbPalletteEntry[] plte) {
        this.plte = plte;
    }


    /** Same as {@link #getPlte()}. */
    public RgbPalletteEntry[] getRgbPalletteEntry() {
        return plte;
    }

    /** Same as {@link #setPlte(RgbPalletteEntry[])}. */
    public void setRgbPalletteEntry(RgbPalletteEntry[] plte) {
        this.plte = plte;
    }
}
