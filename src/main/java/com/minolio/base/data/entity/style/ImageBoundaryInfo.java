/*
 * Immutable box: the constructor fixes the four bounds, and they are only read afterwards.
 */
package com.minolio.base.data.entity.style;

/**
 * The bounding box of one object detected in a style search image, in image pixels, inclusive on
 * both ends (a box from minX 10 to maxX 19 is 10 pixels wide). StyleSearchAdapter keeps one per
 * StyleImgDetect to crop the detected areas.
 */
public class ImageBoundaryInfo {
    private final int minX;
    private final int maxX;
    private final int minY;
    private final int maxY;

    /**
     * The arguments come as both X bounds and then both Y bounds, not as two corners; for example,
     * (10, 19, 5, 14) is a 10 by 10 box starting at x 10, y 5.
     */
    public ImageBoundaryInfo(int minX, int maxX, int minY, int maxY) {
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
    }

    public int getMinX() {
        return minX;
    }

    public int getMaxX() {
        return maxX;
    }

    public int getMinY() {
        return minY;
    }

    public int getMaxY() {
        return maxY;
    }
}
