/*
 * Wraps a decoded Subtitle and shifts its timeline by offsetUs: times asked of it are reduced by
 * the offset before reaching the wrapped subtitle, and event times coming back are increased by
 * it. setContent must run before any query, and clear drops the wrapped subtitle again.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.List;

public abstract class OffsetSubtitle extends AbstractSubtitleDecoder implements Subtitle {
    public long offsetUs;
    @Nullable
    public Subtitle wrappedSource;

    @Override
    public void clear() {
        super.clear();
        this.wrappedSource = null;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        // With offsetUs 1000000, getCues(1500000) asks the wrapped subtitle for cues at 500000.
        return Preconditions8.checkNotNull(this.wrappedSource).getCues(timeUs - this.offsetUs);
    }

    @Override
    public long getEventTime(int index) {
        return Preconditions8.checkNotNull(this.wrappedSource).getEventTime(index) + this.offsetUs;
    }

    @Override
    public int getEventTimeCount() {
        return Preconditions8.checkNotNull(this.wrappedSource).getEventTimeCount();
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        return Preconditions8.checkNotNull(this.wrappedSource).getNextEventTimeIndex(timeUs - this.offsetUs);
    }

    public void setContent(long timeUs, Subtitle subtitle, long offsetUs) {
        this.timeUs = timeUs;
        this.wrappedSource = subtitle;
        // Long.MAX_VALUE means no separate offset; fall back to the buffer time.
        this.offsetUs = offsetUs != Long.MAX_VALUE ? offsetUs : timeUs;
    }
}
