package unnamed;

/**
 * What the alarm settings screen runs when it closes, as the screen that opened it asks.
 */
public interface AlarmSettingData {
    void execute();
}
