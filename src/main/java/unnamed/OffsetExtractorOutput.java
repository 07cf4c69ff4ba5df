/*
 * Wraps an ExtractorOutput, forwarding track and endTracks calls unchanged. It replaces any seek
 * map with one that adds a fixed offset to every seek point's position, keeping times, duration
 * and seekability.
 */
package unnamed;

public final class OffsetExtractorOutput implements ExtractorOutput {
    public final ExtractorOutput output;
    public final long positionOffset;

    public OffsetExtractorOutput(long positionOffset, ExtractorOutput output) {
        this.positionOffset = positionOffset;
        this.output = output;
    }

    @Override
    public void seekMap(SeekMap seekMap) {
        // forwards a seek map whose positions are shifted by the offset
        this.output.seekMap(new SeekMap() {
            @Override
            public final boolean isSeekable() {
                return seekMap.isSeekable();
            }

            @Override
            public final long getDurationUs() {
                return seekMap.getDurationUs();
            }

            @Override
            public final SeekMap.SeekPoints getSeekPoints(long j) {
                // Example: with an offset of 1000, a point at position 200 becomes position 1200
                // with the same time; both points of the pair are shifted on every lookup.
                SeekMap.SeekPoints seekPoints = seekMap.getSeekPoints(j);
                return new SeekMap.SeekPoints(new SeekPoint(seekPoints.first.timeUs, seekPoints.first.position + OffsetExtractorOutput.this.positionOffset), new SeekPoint(seekPoints.second.timeUs, seekPoints.second.position + OffsetExtractorOutput.this.positionOffset));
            }
        });
    }

    @Override
    public void endTracks() {
        this.output.endTracks();
    }

    @Override
    public TrackOutput track(int id, int type) {
        return this.output.track(id, type);
    }
}
