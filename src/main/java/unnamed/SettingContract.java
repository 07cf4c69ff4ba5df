/*
 * Two calls only: loadData takes nothing, and addData takes the chosen codes as a Gson JsonArray.
 */
package unnamed;

import com.google.gson.JsonArray;

/**
 * The alarm settings presenter (SettingPresenter) as SettingAlarmFragment drives it: load the push
 * card settings, and add the chosen card codes.
 */
public interface SettingContract {
    void loadData();

    void addData(JsonArray cardCdList);
}
