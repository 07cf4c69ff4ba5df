/*
 * Declares read access to a session message: its id as a String and as ByteString, an id presence
 * check, and a repeated SessionVerbosity list with count and index access.
 */
package unnamed;

import java.util.List;

public interface SessionOrBuilder extends MessageLiteOrBuilder3 {
    @Override
    MessageLite2 getDefaultInstanceForType();

    String getSessionId();

    ByteString getSessionIdBytes();

    SessionVerbosity getSessionVerbosity(int i);

    int getSessionVerbosityCount();

    List<SessionVerbosity> getSessionVerbosityList();

    boolean hasSessionId();

    @Override
    boolean isInitialized();
}
