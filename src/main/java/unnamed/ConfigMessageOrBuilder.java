/*
 * Read-only view of a config message: its name, as a string and as raw bytes, and an indexed list
 * of entries.
 */
package unnamed;

import java.util.List;

@Deprecated
public interface ConfigMessageOrBuilder extends ProtoMessageOrBuilder {

  String getConfigName();

  ProtoBytes getConfigNameBytes();

  List<ConfigEntry> getEntryList();

  ConfigEntry getEntry(int index);

  int getEntryCount();

  @Override
  ProtoMessage getDefaultInstanceForType();

  @Override
  boolean isInitialized();
}
