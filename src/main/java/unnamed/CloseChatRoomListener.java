/*
 * A single no-argument callback; the implementer does both the leaving and the closing.
 */
package unnamed;

/**
 * Asked to leave and close the chat room, as the report screen or the settings screen decide.
 */
public interface CloseChatRoomListener {
    void closeRoomAndOut();
}
