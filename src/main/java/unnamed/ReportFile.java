/*
 * Exposes a report file as its endpoint filename, an optional file payload and an optional stream.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

public interface ReportFile {
    @NonNull
    String getReportsEndpointFilename();

    @Nullable
    Report.FilesPayload.FilePayload asFilePayload();

    @Nullable
    InputStream getStream();
}
