/*
 * Fixed-size cache of bitmaps matched by width, height and config. acquire takes a match out of
 * its slot and release puts one back; both are synchronized so that several threads can share one
 * pool.
 */
package com.selverel.hairtracker.ml.frame;

import android.graphics.Bitmap;

public class BitmapPool {
    public Bitmap[] bitmaps;
    public int nextSlot = 0;

    public BitmapPool(int size) {
        this.bitmaps = new Bitmap[size];
    }

    /**
     * A miss creates a new ARGB_8888 bitmap of the requested size, whatever config was asked for.
     */
    public synchronized Bitmap acquire(Bitmap.Config config, int width, int height) {
        int i = 0;
        for (; i < this.bitmaps.length; i++) {
            if (this.bitmaps[i] == null) {
                continue;
            }
            if (this.bitmaps[i].getWidth() != width || this.bitmaps[i].getHeight() != height) {
                continue;
            }
            if (config != this.bitmaps[i].getConfig()) {
                continue;
            }
            break;
        }
        if (i < this.bitmaps.length) {
            Bitmap result = this.bitmaps[i];
            this.bitmaps[i] = null;
            return result;
        } else {
            return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
    }

    public synchronized void release(Bitmap bitmap) {
        for (int i = 0; i < this.bitmaps.length; i++) {
            if (this.bitmaps[i] == null) {
                this.bitmaps[i] = bitmap;
                return;
            }
        }
        // Pool is full: overwrite slots in round-robin order
        this.bitmaps[this.nextSlot] = bitmap;
        // With five slots and nextSlot at 4, the bitmap lands in slot 4 and nextSlot wraps to 0;
        // the bitmap it replaces is just dropped from the pool.
        this.nextSlot = (this.nextSlot + 1) % this.bitmaps.length;
    }
}
