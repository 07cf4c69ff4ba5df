/*
 * Estimates a weighted percentile over a sliding window of recent samples whose total weight is
 * capped at maxWeight. Samples live in one list that is re-sorted lazily: by arrival index when
 * adding, so the oldest sample sits first for eviction, and by value when reading a percentile.
 * sortMode records the current order (-1 none, 1 index, 0 value), and up to five evicted Sample
 * objects are kept for reuse.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class PercentileEstimator {
    public static final Comparator<Sample> BY_VALUE = (PercentileEstimator::compareByValue);
    public static final Comparator<Sample> BY_INDEX = (PercentileEstimator::compareByIndex);
    public final int maxWeight;
    public int nextIndex;
    public int poolSize;
    public final Sample[] pool = new Sample[5];
    public final ArrayList<Sample> samples = new ArrayList<>();
    public int sortMode = -1;
    public int totalWeight;

    public static int compareByValue(Sample s1, Sample s2) {
        return Float.compare(s1.value, s2.value);
    }

    public static int compareByIndex(Sample s1, Sample s2) {
        return s1.index - s2.index;
    }

    public static class Sample {
        public int index;
        public float value;
        public int weight;

        public Sample() {
        }
    }

    public PercentileEstimator(int maxWeight) {
        this.maxWeight = maxWeight;
    }

    public void addSample(int weight, float value) {
        ensureSortedByIndex();
        // Reuse a pooled sample when one is available
        Sample sample = this.poolSize > 0 ? this.pool[--this.poolSize] : new Sample();
        sample.index = this.nextIndex;
        this.nextIndex++;
        sample.weight = weight;
        sample.value = value;
        this.samples.add(sample);
        this.totalWeight += weight;
        // Drop or shrink the oldest samples until the total weight fits
        while (this.totalWeight > this.maxWeight) {
            int excessWeight = this.totalWeight - this.maxWeight;
            Sample excessSample = this.samples.get(0);
            if (excessSample.weight <= excessWeight) {
                this.totalWeight -= excessSample.weight;
                this.samples.remove(0);
                if (this.poolSize < this.pool.length) {
                    Sample[] sampleArr = this.pool;
                    int i = this.poolSize;
                    this.poolSize = i + 1;
                    sampleArr[i] = excessSample;
                }
            } else {
                excessSample.weight -= excessWeight;
                this.totalWeight -= excessWeight;
            }
        }
    }

    public final void ensureSortedByIndex() {
        if (this.sortMode != 1) {
            Collections.sort(this.samples, BY_INDEX);
            this.sortMode = 1;
        }
    }

    public final void ensureSortedByValue() {
        if (this.sortMode != 0) {
            Collections.sort(this.samples, BY_VALUE);
            this.sortMode = 0;
        }
    }

    public float getPercentile(float percentile) {
        ensureSortedByValue();
        // Example: values 1, 3 and 5 with weights 2, 3 and 5 give a total of 10. Percentile 0.5
        // targets 5; the cumulative weight reaches 2, then 5, so 3 is returned.
        float targetWeight = this.totalWeight * percentile;
        int cumulativeWeight = 0;
        for (int i = 0; i < this.samples.size(); i++) {
            Sample sample = this.samples.get(i);
            cumulativeWeight += sample.weight;
            if (cumulativeWeight >= targetWeight) {
                return sample.value;
            }
        }
        // Reached only when no cumulative weight meets the target, for example with a percentile
        // above 1; an empty list gives NaN.
        return this.samples.isEmpty() ? Float.NaN : this.samples.get(this.samples.size() - 1).value;
    }

    public void reset() {
        this.samples.clear();
        this.sortMode = -1;
        this.nextIndex = 0;
        this.totalWeight = 0;
    }
}
