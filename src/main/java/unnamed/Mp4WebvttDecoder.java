/*
 * Decodes a subtitle sample made of boxes, each an int size followed by an int type, into a
 * FixedCueSubtitle. decodeBytes walks the top-level boxes, passes vttc boxes to parseCue and skips
 * the rest. parseCue walks the child boxes of one vttc box, taking cue settings from sttg and text
 * from payl. Headers or sizes that would run past their bounds raise AppException4.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A {@link ByteBufferDecoder} for mp4 files with wvtt atoms.
 */
public final class Mp4WebvttDecoder extends ByteBufferDecoder {

    private static final int TYPE_vttc = 0x76747463;
    private static final int TYPE_payl = 0x7061796c;
    private static final int TYPE_sttg = 0x73747467;

    public final ScratchBuffer buffer = new ScratchBuffer();

    public Mp4WebvttDecoder() {
        super("Mp4WebvttDecoder");
    }

    @Override
    public Subtitle decodeBytes(byte[] bytes, int length, boolean reset) throws AppException4 {
        buffer.reset(bytes, length);
        List<Cue> cues = new ArrayList<>();
        while (buffer.bytesLeft() > 0) {
            if (buffer.bytesLeft() < 8) {
                throw new AppException4("Incomplete Mp4Webvtt Top Level box header found.");
            }
            int boxSize = buffer.readInt();
            int boxType = buffer.readInt();
            // The size includes its own 8-byte header, so a size of 20 leaves 12 payload bytes.
            // Sizes under 8, including negative ints, and payloads longer than the bytes left are
            // rejected.
            if (boxSize < 8 || boxSize - 8 > buffer.bytesLeft()) {
                throw new AppException4("Invalid Mp4Webvtt Top Level box size: " + boxSize);
            }
            if (boxType == TYPE_vttc) {
                cues.add(parseCue(buffer, boxSize - 8));
            } else {
                // Other top-level boxes are skipped.
                buffer.skipBytes(boxSize - 8);
            }
        }
        return new FixedCueSubtitle(cues);
    }

    public static Cue parseCue(ScratchBuffer scratchBuffer, int remainingCueBoxBytes)
            throws AppException4 {
        CharSequence cueText = null;
        Cue.Builder cueBuilder = null;
        while (remainingCueBoxBytes > 0) {
            if (remainingCueBoxBytes < 8) {
                throw new AppException4("Incomplete vtt cue box header found.");
            }
            int boxSize = scratchBuffer.readInt();
            int boxType = scratchBuffer.readInt();
            remainingCueBoxBytes -= 8;
            if (boxSize < 8) {
                throw new AppException4("Invalid vtt cue box size: " + boxSize);
            }
            int payloadLength = boxSize - 8;
            // The payload must fit both inside the enclosing vttc box and inside the buffer, so a
            // child cannot read into the next top-level box.
            if (payloadLength > remainingCueBoxBytes || payloadLength > scratchBuffer.bytesLeft()) {
                throw new AppException4("Invalid vtt cue box size: " + boxSize);
            }
            // Every payload is decoded as UTF-8 and skipped, whatever its type, so unknown child
            // boxes are passed over.
            String boxPayload = Util2.fromUtf8Bytes(scratchBuffer.getData(),
                    scratchBuffer.getPosition(), payloadLength);
            scratchBuffer.skipBytes(payloadLength);
            remainingCueBoxBytes -= payloadLength;
            if (boxType == TYPE_sttg) {
                cueBuilder = WebvttCueParser.parseCueSettings(boxPayload);
            } else if (boxType == TYPE_payl) {
                cueText = WebvttCueParser.parseCueText(null, boxPayload.trim(), Collections.emptyList());
            }
        }
        // A cue with no payl box gets empty text, and one with no sttg box is built from the text
        // alone; if a type repeats, its last box wins.
        if (cueText == null) {
            cueText = "";
        }
        return cueBuilder != null ? cueBuilder.setText(cueText).build()
                : WebvttCueParser.newCueForText(cueText);
    }

}
