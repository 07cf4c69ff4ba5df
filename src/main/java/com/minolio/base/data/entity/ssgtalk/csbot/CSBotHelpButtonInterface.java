/*
 * Lets data types expose an optional list of help buttons; implementations may return null when
 * there are none.
 */
package com.minolio.base.data.entity.ssgtalk.csbot;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public interface CSBotHelpButtonInterface {
    @Nullable
    public ArrayList<CSBotHelpListData> getHelpButtonsData();
}
