package unnamed;

public final class TsPacketUtils {
  /**
   * @param data The reference of a TS packet payload data.
   * @return Program Clock Reference base.
   */
  public static long readPcrBase(byte[] data) {
    // Reads a 33-bit value from the first 33 bits of five bytes: four whole bytes shifted left by
    // 25, 17, 9 and 1, plus the top bit of the fifth. Needs at least five bytes.
    return (data[0] & 0xFFL) << 25 | (data[1] & 0xFFL) << 17 |
        (data[2] & 0xFFL) << 9 | (data[3] & 0xFFL) << 1 |
        (data[4] & 0xFFL) >> 7;
  }

  /**
   * Searches in the buffer for the next TS sync byte.
   *
   * @return The next position of a sync byte, or limit if no sync byte was found.
   */
  public static int findSyncBytePosition(byte[] data, int startOffset, int limit) {
    int searchOffset = startOffset;
    // 0x47 is the TS sync byte.
    while (searchOffset < limit && data[searchOffset] != 0x47) {
      searchOffset++;
    }
    return searchOffset;
  }

  /**
   * Verifies whether {@code offset} is the start of a TS packet in {@code data}, by looking for
   * sync bytes at 188-byte steps around it.
   */
  public static boolean isStartOfTsPacket(byte[] data, int startOffset, int endOffset,
      int offset) {
    // Five sync bytes in a row, 188 bytes apart and including offset, are needed before a position
    // counts as a packet start.
    final int requiredToFindPackets = 4;

    int packetsFound = 0;
    for (int i = -requiredToFindPackets; i <= requiredToFindPackets; ++i) {
      int positionToTest = offset + i * 188;
      // Any gap, whether out of range or not a sync byte, resets the run, so only consecutive
      // matches count.
      if (positionToTest < startOffset || positionToTest >= endOffset) {
        // positionToTest is out of the data currently inspected.
        packetsFound = 0;
        continue;
      }
      if (data[positionToTest] != 0x47) {
        packetsFound = 0;
        continue;
      }
      if (++packetsFound == requiredToFindPackets + 1) {
        return true;
      }
    }
    return false;
  }

  /**
   * Reads a PCR value from the TS packet starting at {@code startOfPacket},
   * for the given {@code pcrPid}.
   */
  public static long readPcrFromPacket(ScratchBuffer buffer, int startOfPacket, int pcrPid) {
    buffer.setPosition(startOfPacket);
    if (buffer.bytesLeft() < 5) {
      // Every rejection returns Long.MIN_VALUE + 1, which marks that no PCR was read.
      return -9223372036854775807L;
    }

    // pid: 8bits, 3bits, 13bits.
    int tsPacketHeader = buffer.readInt();
    if ((tsPacketHeader & 0x800000) != 0) { // transport_error_indicator
      // There are uncorrectable errors in this packet.
      return -9223372036854775807L;
    }
    // The 13-bit PID sits in bits 8..20 of the first four header bytes; the sync byte is in the
    // top eight bits.
    int pid = ((tsPacketHeader & 0x1FFF00) >> 8); // 13bits
    if (pid != pcrPid) {
      return -9223372036854775807L;
    }
    boolean adaptationFieldExists = (tsPacketHeader & 0x20) != 0; // adaptation_field_exists(2)
    if (!adaptationFieldExists) {
      return -9223372036854775807L;
    }

    // afLength: 8, discontinuityIndicator:1, randomAccess:1,
    // priority:1, pcrFlag:1, originalPcrFlag:1, splicingPointFlag:1, transportPrivateDataFlag:1.
    int afLength = buffer.readUnsignedByte();
    // Seven bytes cover the flags byte and the six PCR bytes, so shorter adaptation fields cannot
    // carry a PCR.
    if (afLength < 7 || buffer.bytesLeft() < 7) {
      return -9223372036854775807L;
    }
    int flags = buffer.readUnsignedByte();
    boolean pcrFlagSet = (flags & 0x10) == 0x10; // pcrFlag: 1 bit.
    if (!pcrFlagSet) {
      return -9223372036854775807L;
    }

    // programClockReferenceBase: 33bits, reserved: 6bits,
    // programClockReferenceExtension: 9bits.
    byte[] header = new byte[6];
    buffer.readBytes(header, 0, header.length);
    return TsPacketUtils.readPcrBase(header);
  }
}
