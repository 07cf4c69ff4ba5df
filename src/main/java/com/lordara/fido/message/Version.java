/*
 * Holds a two-part version number as mutable fields, set through the two-argument constructor or
 * through the no-argument constructor and setters.
 */
package com.lordara.fido.message;

/**
 * FIDO UAF protocol or ASM version: major.minor.
 * Field names are those of the FIDO UAF 1.x JSON messages (Gson maps them as they are).
 */
public class Version {
    /**
     * Neither part is range-checked, and no ordering or comparison between versions is defined
     * here.
     */
    private short major;
    private short minor;

    public Version() {
    }

    public Version(short major, short minor) {
        this.major = major;
        this.minor = minor;
    }

    public short getMajor() {
        return major;
    }

    public void setMajor(short major) {
        this.major = major;
    }

    public short getMinor() {
        return minor;
    }

    public void setMinor(short minor) {
        this.minor = minor;
    }

}
