/*
 * Pairs a codec buffer index with its ByteBuffer; a negative index or null buffer, as from a
 * failed dequeue, makes it invalid.
 */
package com.selverel.mfemakeupkit.video;

import java.nio.ByteBuffer;

final class CodecBuffer {
    public int index;
    public ByteBuffer buffer;

    public CodecBuffer(int index, ByteBuffer buffer) {
        this.index = index;
        this.buffer = buffer;
    }

    public boolean isValid() {
        return index >= 0 && buffer != null;
    }
}
