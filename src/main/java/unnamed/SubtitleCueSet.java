/*
 * Serves subtitle cues and event times from a parsed source, together with its styles, regions and
 * images. The event-time array is read once at construction and backs the index-based methods,
 * while getCues passes the time and the three maps to the source on each call.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 자막 콘텐츠의 이벤트 시간별 큐를 제공합니다.
 */
public final class SubtitleCueSet implements Subtitle {

    /**
     * 이벤트 시간 (마이크로 초)
     */
    public final long[] eventTimesUs;

    /**
     * 자막 콘텐츠
     */
    public final SubtitleContent source;

    /**
     * 정의된 스타일
     */
    public final Map<String, SubtitleStyle> styles;

    /**
     * 정의된 리젼
     */
    public final Map<String, SubtitleRegion> regions;

    public final Map<String, String> images;

    public SubtitleCueSet(SubtitleContent source, Map<String, SubtitleStyle> styles, Map<String, SubtitleRegion> regions,
                          Map<String, String> images) {
        this.source = source;
        this.regions = regions;
        this.images = images;
        // A null style map becomes an empty map and a non-null one is wrapped read-only; regions
        // and images are stored as passed.
        this.styles = styles != null ? Collections.unmodifiableMap(styles) :
                Collections.<String, SubtitleStyle>emptyMap();
        this.eventTimesUs = source.getEventTimesUs();
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        return source.getCues(timeUs, styles, regions, images);
    }

    @Override
    public long getEventTime(int index) {
        return eventTimesUs[index];
    }

    @Override
    public int getEventTimeCount() {
        return eventTimesUs.length;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        int index = MediaUtil.binarySearchCeil(eventTimesUs, timeUs, false, false);
        // An index equal to the array length is reported as -1.
        return index < eventTimesUs.length ? index : -1;
    }

}
