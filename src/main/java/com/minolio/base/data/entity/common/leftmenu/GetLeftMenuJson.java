/*
 * Wraps a list of left-menu entries in a result whose status methods return constants, so every
 * instance reports success, with a null code and message and no maintenance.
 */
package com.minolio.base.data.entity.common.leftmenu;

import com.minolio.base.data.entity.result.IResult;

import java.util.ArrayList;

public class GetLeftMenuJson implements IResult {
    public ArrayList<LeftMenuJson> CTG;

    public ArrayList<LeftMenuJson> getCTG() {
        return CTG;
    }

    public void setCTG(ArrayList<LeftMenuJson> CTG) {
        this.CTG = CTG;
    }

    @Override
    public String getCode() {
        // Always null, like getMsg, so a caller reading either must handle null.
        return null;
    }

    @Override
    public String getMsg() {
        return null;
    }

    @Override
    public boolean isMaintenance() {
        return false;
    }

    @Override
    public boolean isSuccess() {
        return true;
    }
}
