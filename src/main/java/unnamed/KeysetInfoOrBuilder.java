/*
 * Read-only view of a keyset's primary key id and its indexed list of KeyInfo entries.
 */
package unnamed;

import java.util.List;

public interface KeysetInfoOrBuilder extends MessageLiteOrBuilder5 {

  int getPrimaryKeyId();

  List<KeysetInfo.KeyInfo>
      getKeyInfoList();

  KeysetInfo.KeyInfo getKeyInfo(int index);

  int getKeyInfoCount();

  @Override
  MessageLite getDefaultInstanceForType();

  @Override
  boolean isInitialized();
}
