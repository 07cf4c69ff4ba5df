/*
 * Builds a ValueRecord by changing the record held in instance, which starts as the default
 * ValueRecord. Each setter or clearer first checks isBuilt. If it is set, the setter calls
 * copyOnWrite and clears the flag, then passes the change to the matching static method on
 * ValueRecord. Every setter returns this, so calls can be chained.
 */
package unnamed;

public final class ValueRecordBuilder extends BaseDelegate implements
    MetadataHolder2
{
  /**
   * Creates a builder backed by the default {@link ValueRecord}.
   */
  public ValueRecordBuilder() {
    super(ValueRecord.getDefaultInstance());
  }

  public final ValueRecordBuilder clearEnabled() {
    // Only the first change after a build calls copyOnWrite. Because the flag is cleared here,
    // later calls in the same chain change the record directly.
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    // The cast relies on instance being a ValueRecord, which the constructor's default instance
    // provides.
    ValueRecord.clearEnabled((ValueRecord) instance);
    return this;
  }

  public final ValueRecordBuilder clearCount() {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    ValueRecord.clearCount((ValueRecord) instance);
    return this;
  }

  public final ValueRecordBuilder clearLabel() {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    ValueRecord.clearLabel((ValueRecord) instance);
    return this;
  }

  public final ValueRecordBuilder setRatio(double value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    ValueRecord.setRatio((ValueRecord) instance, value);
    return this;
  }

  public final ValueRecordBuilder setTimestamp(long value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    ValueRecord.setTimestamp((ValueRecord) instance, value);
    return this;
  }

  public final ValueRecordBuilder setName(String value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    ValueRecord.setName((ValueRecord) instance, value);
    return this;
  }

  public final ValueRecordBuilder setSize(long value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    ValueRecord.setSize((ValueRecord) instance, value);
    return this;
  }

  public final ValueRecordBuilder setTitle(String value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    ValueRecord.setTitle((ValueRecord) instance, value);
    return this;
  }

  /**
   * The token is not read, so this constructor starts from the same default ValueRecord as the
   * no-argument one.
   */
  public ValueRecordBuilder(BuilderToken token) {
    super(ValueRecord.getDefaultInstance());
  }
}
