/*
 * Base for frame sources: each holds the consumer it reports to and is driven through start, given
 * a requested size, and stop.
 */
package com.selverel.hairtracker.ml.frame;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public abstract class FrameProducer {
    public final FrameConsumer mFrameConsumer;

    public FrameProducer(@NonNull FrameConsumer consumer) {
        mFrameConsumer = consumer;
    }

    public abstract void start(int width, int height);
    public abstract void stop();
}
