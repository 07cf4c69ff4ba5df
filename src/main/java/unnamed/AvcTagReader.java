/*
 * Turns video tag payloads into samples on a TrackOutput. parseHeader must run before each
 * parsePayload, since it stores the frame type that parsePayload later reads to tell keyframes
 * apart. parsePayload builds the output Format once from the first configuration packet. It then
 * rewrites each later data packet's length-prefixed NAL units as start-code-prefixed units in one
 * sample. wroteSample is cleared by seek, so output after a seek restarts at a keyframe.
 */
package unnamed;

public final class AvcTagReader extends TagPayloadReader {
    public boolean configured;
    public int frameType;
    public int nalLengthSize;
    public final ParsableByteArray nalStartCode = new ParsableByteArray(NalUnitUtil.NAL_START_CODE);
    public final ParsableByteArray nalLengthBuffer = new ParsableByteArray(4);
    public boolean wroteSample;

    public AvcTagReader(TrackOutput trackOutput) {
        super(trackOutput);
    }

    @Override // unnamed.TagPayloadReader
    public boolean parseHeader(ParsableByteArray parsableByteArray) throws TagPayloadReader.UnsupportedFormatException {
        int unsignedByte = parsableByteArray.readUnsignedByte();
        // The upper nibble is the frame type and the lower nibble is the codec id; for example,
        // byte 0x17 gives type 1 and codec 7, while 0x12 gives codec 2 and throws.
        int type = (unsignedByte >> 4) & 15;
        int codec = unsignedByte & 15;
        if (codec == 7) {
            this.frameType = type;
            // A frame type of 5 makes the header report false; every other type reports true.
            return type != 5;
        }
        throw new TagPayloadReader.UnsupportedFormatException(new StringBuilder(39).append("Video format not supported: ").append(codec).toString());
    }

    @Override // unnamed.TagPayloadReader
    public boolean parsePayload(ParsableByteArray parsableByteArray, long timeUs) throws ParserException {
        int unsignedByte = parsableByteArray.readUnsignedByte();
        // The 24-bit field is scaled from milliseconds by 1000 and added to timeUs; for example,
        // 40 at timeUs 1,000,000 gives 1,040,000.
        long readInt24 = timeUs + (parsableByteArray.readInt24() * 1000L);
        // Only the first type-0 packet is parsed; later ones fall through to the final return
        // false, leaving the format unchanged.
        if (unsignedByte == 0 && !this.configured) {
            ParsableByteArray videoSequence = new ParsableByteArray(new byte[parsableByteArray.bytesLeft()]);
            parsableByteArray.readBytes(videoSequence.getData(), 0, parsableByteArray.bytesLeft());
            AvcConfig avcConfig = AvcConfig.parse(videoSequence);
            this.nalLengthSize = avcConfig.nalUnitLengthFieldLength;
            Format format = new Format.Builder().setSampleMimeType("video/avc").setCodecs(avcConfig.codecs).setWidth(avcConfig.width).setHeight(avcConfig.height).setPixelWidthHeightRatio(avcConfig.pixelWidthHeightRatio).setInitializationData(avcConfig.initializationData).build();
            output.format(format);
            this.configured = true;
            return false;
        }
        if (unsignedByte == 1 && this.configured) {
            boolean isKeyframe = this.frameType == 1;
            // Until a sample has been written since creation or the last seek, non-keyframes are
            // dropped, so output never starts mid-group.
            if (!this.wroteSample && !isKeyframe) {
                return false;
            }
            byte[] data = this.nalLengthBuffer.getData();
            // The leading bytes are zeroed and the length is read right-aligned, so a shorter
            // length field still decodes as a big-endian int; for example, nalLengthSize 2 gives
            // offset 2.
            data[0] = 0;
            data[1] = 0;
            data[2] = 0;
            int nalLengthOffset = 4 - this.nalLengthSize;
            int sampleSize = 0;
            while (parsableByteArray.bytesLeft() > 0) {
                parsableByteArray.readBytes(this.nalLengthBuffer.getData(), nalLengthOffset, this.nalLengthSize);
                this.nalLengthBuffer.setPosition(0);
                int readUnsignedIntToInt = this.nalLengthBuffer.readUnsignedIntToInt();
                this.nalStartCode.setPosition(0);
                // Each length prefix is replaced by the 4-byte start code, and sampleSize counts
                // both the code and the NAL bytes.
                output.sampleData(this.nalStartCode, 4);
                sampleSize += 4;
                output.sampleData(parsableByteArray, readUnsignedIntToInt);
                sampleSize += readUnsignedIntToInt;
            }
            output.sampleMetadata(readInt24, isKeyframe ? 1 : 0, sampleSize, 0, null);
            this.wroteSample = true;
            return true;
        }
        return false;
    }

    @Override // unnamed.TagPayloadReader
    public void seek() {
        this.wroteSample = false;
    }
}
