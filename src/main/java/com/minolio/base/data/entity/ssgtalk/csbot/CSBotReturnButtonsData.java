/*
 * Wraps a single buttons value of any type, set once in the constructor and read from the public
 * field.
 */
package com.minolio.base.data.entity.ssgtalk.csbot;

public class CSBotReturnButtonsData {
    public Object buttons;

    public CSBotReturnButtonsData(Object buttons){
        this.buttons = buttons;
    }
}
