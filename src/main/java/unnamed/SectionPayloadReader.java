/*
 * Reassembles table sections that may span several packet payloads and hands each complete section
 * to the SectionConsumer. init must run first; it and seek make the reader drop data until a
 * payload that starts a new unit. Across calls, consume keeps bytesRead, sectionLength and
 * sectionSyntax as it first gathers a three-byte header and then the section body in headerBuffer.
 */
package unnamed;

public final class SectionPayloadReader implements PayloadReader {
    public int bytesRead;
    public int sectionLength;
    public boolean sectionSyntax;
    public final SectionConsumer sectionConsumer;
    public final ParsableBuffer headerBuffer = new ParsableBuffer(32);
    public boolean waitingForPayloadStart;

    public SectionPayloadReader(SectionConsumer sectionConsumer) {
        this.sectionConsumer = sectionConsumer;
    }

    @Override // unnamed.PayloadReader
    public void init(StreamTimestampAdjuster timestampAdjuster, StreamOutput output, PayloadReader.TrackIdGenerator idGenerator) {
        this.sectionConsumer.init(timestampAdjuster, output, idGenerator);
        this.waitingForPayloadStart = true;
    }

    @Override // unnamed.PayloadReader
    public void seek() {
        this.waitingForPayloadStart = true;
    }

    @Override // unnamed.PayloadReader
    public void consume(ParsableBuffer data, int flags) {
        // Bit 0 of flags marks a unit start. nextSectionIndex stays -1 without it and is used only
        // when that bit is set.
        int payloadUnitStartIndicator = (flags & 1) != 0 ? 1 : 0;
        int nextSectionIndex = -1;
        if (payloadUnitStartIndicator != 0) {
            // The pointer field gives the offset of the next section after itself
            int pointerField = data.readUnsignedByte();
            nextSectionIndex = data.getPosition() + pointerField;
        }
        if (this.waitingForPayloadStart) {
            if (payloadUnitStartIndicator == 0) {
                return;
            }
            this.waitingForPayloadStart = false;
            // Skips the tail of a section begun in an earlier packet, which cannot be completed
            // after a seek or drop. When not waiting, those tail bytes instead continue the
            // section in progress.
            data.setPosition(nextSectionIndex);
            this.bytesRead = 0;
        }
        while (data.bytesLeft() > 0) {
            int currentBytesRead = this.bytesRead;
            if (currentBytesRead < 3) {
                if (currentBytesRead == 0) {
                    int tableId = data.readUnsignedByte();
                    // Peeks the table id, then rewinds so the header copy below still starts with
                    // it. An id of 255 ends the useful data in this payload.
                    data.setPosition(data.getPosition() - 1);
                    if (tableId == 255) {
                        this.waitingForPayloadStart = true;
                        return;
                    }
                }
                int headerBytesToRead = Math.min(data.bytesLeft(), 3 - this.bytesRead);
                data.readBytes(this.headerBuffer.getData(), this.bytesRead, headerBytesToRead);
                int chunkSize = this.bytesRead + headerBytesToRead;
                this.bytesRead = chunkSize;
                if (chunkSize == 3) {
                    this.headerBuffer.setPosition(0);
                    this.headerBuffer.setLimit(3);
                    this.headerBuffer.skipBytes(1);
                    int secondHeaderByte = this.headerBuffer.readUnsignedByte();
                    int thirdHeaderByte = this.headerBuffer.readUnsignedByte();
                    this.sectionSyntax = (secondHeaderByte & 0x80) != 0;
                    // The low 4 bits of the second byte and the third byte form a 12-bit length
                    // that follows the header, so 3 is added. For example, 0xB0 0x0D gives
                    // sectionSyntax true and sectionLength 13 + 3 = 16.
                    this.sectionLength = (thirdHeaderByte | ((secondHeaderByte & 15) << 8)) + 3;
                    if (this.headerBuffer.capacity() < this.sectionLength) {
                        // Grows to at least the section size, doubling if that is larger, but
                        // never past 4098, the largest value the formula above yields (4095 + 3).
                        this.headerBuffer.ensureCapacity(Math.min(4098, Math.max(this.sectionLength, this.headerBuffer.capacity() * 2)));
                    }
                } else {
                    continue;
                }
            } else {
                int bodyBytesToRead = Math.min(data.bytesLeft(), this.sectionLength - this.bytesRead);
                data.readBytes(this.headerBuffer.getData(), this.bytesRead, bodyBytesToRead);
                int chunkSize2 = this.bytesRead + bodyBytesToRead;
                this.bytesRead = chunkSize2;
                int fullLength = this.sectionLength;
                if (chunkSize2 == fullLength) {
                    if (this.sectionSyntax) {
                        // A CRC-32 seeded with -1 over the whole section, trailing CRC bytes
                        // included, is 0 only for an intact section. A failed section is dropped.
                        if (CrcUtil.crc32(this.headerBuffer.getData(), 0, this.sectionLength, -1) != 0) {
                            this.waitingForPayloadStart = true;
                            return;
                        }
                        // The limit hides the four CRC bytes from the consumer.
                        this.headerBuffer.setLimit(this.sectionLength - 4);
                    } else {
                        this.headerBuffer.setLimit(fullLength);
                    }
                    this.headerBuffer.setPosition(0);
                    this.sectionConsumer.consume(this.headerBuffer);
                    // Resetting bytesRead lets the loop start another section in the same payload.
                    this.bytesRead = 0;
                }
            }
        }
    }
}
