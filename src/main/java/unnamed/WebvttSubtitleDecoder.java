/*
 * Decodes a WebVTT byte buffer into a CueTimeline. It checks the header line, then skips the rest
 * of the header up to the first empty line, then loops over blocks. nextBlockType peeks at each
 * block's first line without consuming it. NOTE blocks are skipped, STYLE blocks add rules, and
 * cue blocks are parsed against the rules gathered so far. Decoding ends when the input runs out.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class WebvttSubtitleDecoder extends ByteBufferDecoder {
    public final StyleBlockParser blockParser;
    public final ScratchBuffer parser;

    public WebvttSubtitleDecoder() {
        super("WebvttDecoder");
        this.parser = new ScratchBuffer();
        this.blockParser = new StyleBlockParser();
    }

    @Override
    public Subtitle decodeBytes(byte[] data, int reset, boolean z) throws AppException4 {
        this.parser.reset(data, reset);
        List<StyleRule> arrayList = new ArrayList<>();
        try {
            WebvttParseUtil.validateWebvttHeaderLine(this.parser);
        } catch (ParserException e) {
            // Header errors are rethrown wrapped as AppException4, the exception type this method
            // declares.
            throw new AppException4(e);
        }
        do {
        } while (!TextUtils.isEmpty(this.parser.readLine()));
        List<TimedCue> arrayList2 = new ArrayList<>();
        while (true) {
            int nextBlockType = nextBlockType(this.parser);
            if (nextBlockType == 0) {
                return new CueTimeline(arrayList2);
            }
            if (nextBlockType == 1) {
                skipNoteBlock(this.parser);
            } else if (nextBlockType == 2) {
                if (!arrayList2.isEmpty()) {
                    // Every style block has to come before the first cue, because each cue is
                    // parsed with only the rules collected up to that point.
                    throw new AppException4("A style block was found after the first cue.");
                }
                // Consumes the STYLE line that nextBlockType left in place before the block goes
                // to the parser.
                this.parser.readLine();
                arrayList.addAll(this.blockParser.parseBlock(this.parser));
            } else if (nextBlockType == 3) {
                TimedCue timedCue = CueBlockParser.parseCue(this.parser, arrayList);
                if (timedCue != null) {
                    // A null result from parseCue drops that block, and decoding carries on with
                    // the next one.
                    arrayList2.add(timedCue);
                }
            }
        }
    }

    public static void skipNoteBlock(ScratchBuffer scratchBuffer) {
        do {
        } while (!TextUtils.isEmpty(scratchBuffer.readLine()));
    }

    // Peeks the next block: 0 end of input, 1 NOTE, 2 STYLE, 3 cue; the read position is restored.
    public static int nextBlockType(ScratchBuffer scratchBuffer) {
        int nT = -1;
        int i = 0;
        while (nT == -1) {
            i = scratchBuffer.getPosition();
            String line = scratchBuffer.readLine();
            if (line == null) {
                nT = 0;
            } else if ("STYLE".equals(line)) {
                nT = 2;
            } else {
                nT = line.startsWith("NOTE") ? 1 : 3;
            }
        }
        scratchBuffer.setPosition(i);
        return nT;
    }
}
