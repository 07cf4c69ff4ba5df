/*
 * A list of layers guarded by the look's lock. Every method synchronizes on the look, and
 * getLayers returns an unmodifiable snapshot, so readers can iterate while other threads add
 * layers.
 */
package com.selverel.mfemakeupkit.effects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A set of makeup layers rendered together on a face.
 */
public class MFEMakeupLook {
    public final List<MFEMakeupLayer> layers = new ArrayList<>();

    public MFEMakeupLook() {
    }

    /**
     * @param replaceSameCategory when true, layers already in the look for the same face area are
     *                            removed first, so the new shade takes their place
     */
    public synchronized void addLayer(MFEMakeupLayer layer, boolean replaceSameCategory) {
        if (replaceSameCategory) {
            // Walks backwards so that removing index i does not shift elements not yet visited;
            // for example, Lipstick layers at indexes 0 and 2 are both removed.
            for (int i = layers.size() - 1; i >= 0; i--) {
                if (layers.get(i).category == layer.category) {
                    layers.remove(i);
                }
            }
        }
        // Appends even when replaceSameCategory is false, so one face area can hold several
        // layers.
        layers.add(layer);
    }

    public synchronized List<MFEMakeupLayer> getLayers() {
        return Collections.unmodifiableList(new ArrayList<>(layers));
    }

    public synchronized boolean isEmpty() {
        return layers.isEmpty();
    }
}
