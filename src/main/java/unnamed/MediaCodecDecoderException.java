package unnamed;

import android.media.MediaCodec;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/** Thrown when a failure occurs in a {@link MediaCodec} decoder. */
public class MediaCodecDecoderException extends BaseException {

    /** Information about the decoder that failed. May be null. */
    @Nullable public final CodecInfo codecInfo;
    
    /** An optional developer-readable diagnostic information string. May be null. */
    @Nullable public final String diagnosticInfo;
    
    public MediaCodecDecoderException(Throwable cause, @Nullable CodecInfo codecInfo) {
        super("Decoder failed: " + (codecInfo == null ? null : codecInfo.name), cause);
        this.codecInfo = codecInfo;
        diagnosticInfo = Util2.SDK_INT >= 21 ? extractDiagnosticInfo(cause) : null;
    }

    @Nullable
    @RequiresApi(21)
    public static String extractDiagnosticInfo(Throwable cause) {
        if (cause instanceof MediaCodec.CodecException) {
            return ((MediaCodec.CodecException) cause).getDiagnosticInfo();
        } else {
            return null;
        }
    }
}
