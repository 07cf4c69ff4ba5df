/*
 * Turns an application information table section into Metadata that lists AppInfoTable entries.
 * decode accepts the buffer only when its first byte is 0x74, then wraps the backing array up to
 * limit in a ParsableBitArray for parseAit. parseAit walks the application loop and, inside each
 * application, its descriptor loop. It keeps only applications that carry both a name descriptor
 * and an HTTP-style base URL descriptor. It returns null when no application qualifies.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Decodes application information table (AIT) section data.
 */
public final class DvbAitDecoder extends BaseMetadataDecoder {

  public static final int APPLICATION_INFORMATION_TABLE_ID = 0x74;

  @Override
  @Nullable
  public Metadata decode(SubsampleInputBuffer inputBuffer, ByteBuffer buffer) {
    // buffer.get() consumes the id byte from the ByteBuffer. The bit array below is built from the
    // raw backing array, not from the buffer position.
    if (buffer.get() != APPLICATION_INFORMATION_TABLE_ID) {
      return null;
    }

    ParsableBitArray applicationInformationTable =
        new ParsableBitArray(buffer.array(), buffer.limit());
    return parseAit(applicationInformationTable);
  }

  @Nullable
  public static Metadata parseAit(ParsableBitArray applicationInformationTable) {
    // The 12 skipped bits cover an 8-bit table id and 4 flag bits, so the bit array must start at
    // the table id byte.
    applicationInformationTable.skipBits(12);
    int sectionLength = applicationInformationTable.readBits(12);
    // The 4 trailing bytes of the section are excluded from the loop. For example, at byte
    // position 3 with sectionLength 100, the applications end at byte 99.
    int sectionEndOffset = applicationInformationTable.getBytePosition() + sectionLength - 4;

    applicationInformationTable.skipBits(44);
    int commonDescriptorsLength = applicationInformationTable.readBits(12);
    applicationInformationTable.skipBytes(commonDescriptorsLength);
    // These 16 bits include the application loop length, which is ignored here. The loop is
    // bounded by sectionEndOffset instead.
    applicationInformationTable.skipBits(16);
    List<AppInfoTable> applications = new ArrayList<>();
    // Application loop
    while (applicationInformationTable.getBytePosition() < sectionEndOffset) {
      // Skips 6 bytes of application identifier before the one-byte control code.
      applicationInformationTable.skipBits(48);
      int applicationControlCode = applicationInformationTable.readBits(8);
      applicationInformationTable.skipBits(4);
      int applicationDescriptorsLength = applicationInformationTable.readBits(12);
      int applicationDescriptorEndPosition =
          applicationInformationTable.getBytePosition() + applicationDescriptorsLength;
      String applicationName = null;
      String applicationBaseUrl = null;

      // Application descriptors loop.
      while (applicationInformationTable.getBytePosition() < applicationDescriptorEndPosition) {
        int applicationDescriptorTag = applicationInformationTable.readBits(8);
        int applicationDescriptorLength = applicationInformationTable.readBits(8);
        int nextDescriptorOffset =
            applicationInformationTable.getBytePosition() + applicationDescriptorLength;
        switch (applicationDescriptorTag) {
          case 2:
            int protocolId = applicationInformationTable.readBits(16);
            applicationInformationTable.skipBits(8);
            // Only protocol id 0x03 is parsed. If several URL bases appear, each one overwrites
            // applicationBaseUrl and the last one read is kept. URL extensions are skipped by
            // their length bytes.
            if (protocolId == 0x03) {
              while (applicationInformationTable.getBytePosition() < nextDescriptorOffset) {
                int urlBaseLength = applicationInformationTable.readBits(8);
                applicationBaseUrl =
                    applicationInformationTable.readBytesAsString(
                        urlBaseLength, CharsetConstants.US_ASCII);
                int urlExtensionCount = applicationInformationTable.readBits(8);
                for (int i = 0; i < urlExtensionCount; i++) {
                  int urlExtensionStringLength = applicationInformationTable.readBits(8);
                  applicationInformationTable.skipBytes(urlExtensionStringLength);
                }
              }
            }
            break;
          case 21:
            // The whole descriptor body is read as the name.
            applicationName =
                applicationInformationTable.readBytesAsString(
                    applicationDescriptorLength, CharsetConstants.US_ASCII);
            break;
          default:
            break;
        }
        // setPosition takes a bit offset, so the byte offset is multiplied by 8. This realigns the
        // reader after partial parsing and skips descriptors of unknown tags.
        applicationInformationTable.setPosition(nextDescriptorOffset * 8);
      }
      // Jumps to the end of this application's descriptors, whatever the inner loop consumed.
      applicationInformationTable.setPosition(applicationDescriptorEndPosition * 8);
      if (applicationName != null && applicationBaseUrl != null) {
        // The entry's URL is the base URL followed directly by the name.
        applications.add(new AppInfoTable(applicationControlCode, applicationBaseUrl
            + applicationName));
      }
    }
    return !applications.isEmpty() ? new Metadata(applications) : null;
  }
}
