/*
 * Result subclass whose getter hands back the stored AdCpcExtensDispItem list itself, or null if
 * unset.
 */
package com.minolio.feature.product.detail.data.entity.cmm;

import com.minolio.base.data.entity.result.Result;

import java.util.ArrayList;

public class GetAdCpcExtensDispItem extends Result {
    private ArrayList<AdCpcExtensDispItem> dispTgtAccumDtoList;

    public ArrayList<AdCpcExtensDispItem> getDispTgtAccumDtoList() {
        return dispTgtAccumDtoList;
    }
}
