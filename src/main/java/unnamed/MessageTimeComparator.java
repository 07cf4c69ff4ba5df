/*
 * Uses Long.compare on getCreatedAt, so equal times tie at 0 and times far apart cannot overflow
 * the way a subtraction could.
 */
package unnamed;

import com.minolio.base.data.entity.ssgtalk.csbot.CSBotItem;

import java.util.Comparator;

/**
 * Orders CS-bot messages by creation time, oldest first.
 */
public class MessageTimeComparator implements Comparator<CSBotItem> {
    @Override
    public int compare(CSBotItem o1, CSBotItem o2) {
        return Long.compare(o1.getCreatedAt(), o2.getCreatedAt());
    }
}
