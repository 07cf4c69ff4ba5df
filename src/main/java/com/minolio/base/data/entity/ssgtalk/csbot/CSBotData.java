/*
 * Contract for bot data holders: accept a device type and return a typed message payload, which
 * may be null.
 */
package com.minolio.base.data.entity.ssgtalk.csbot;

import androidx.annotation.Nullable;

public interface CSBotData <T>{
     @Nullable
     void setDevice_type(String device_type);
     @Nullable
     T getMessage();

}
