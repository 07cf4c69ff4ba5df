/*
 * Marker interface with no members, kept from shrinking by @Keep.
 */
package com.selverel.hairtracker.ml.frame;

import androidx.annotation.Keep;

@Keep
public interface FrameProducerFactory {
}
