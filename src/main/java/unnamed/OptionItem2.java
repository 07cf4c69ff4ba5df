/*
 * Holds one option node as plain mutable fields with getters and setters, and links nodes into a
 * tree through childOptionMap. Unset fields keep Java defaults: references null, totalQty 0 and
 * enableDel false. setData overwrites every field of this node from another node in one call.
 */
package unnamed;

import com.minolio.feature.product.detail.data.entity.detail.base.PDUItemList;

import java.util.LinkedHashMap;

/**
 * One node of a product's option tree: the option's name in its group, the path that identifies
 * it, the summed stock below it, the unit item it stands for and its child options. The calc
 * fields hold the inputs, name and price of a calculated (input) option. enableDel tells whether
 * the user may remove the option once it is selected.
 */
public class OptionItem2 {
    private String indetifier;
    private String groupName;
    private String optionName;
    private int totalQty;
    private PDUItemList uitemList;
    /**
     * LinkedHashMap keeps children in the order they were put, so iterating it returns options in
     * insertion order.
     */
    private LinkedHashMap<String, OptionItem2> childOptionMap;
    private String calcVal1;
    private String calcVal2;
    private String calcOptionName;
    private String calcOptionPrice;
    /**
     * False until setEnableDel(true) is called, so a new node starts as not removable.
     */
    private boolean enableDel;

    public String getIndetifier() {
        return indetifier;
    }

    public void setIndetifier(String indetifier) {
        this.indetifier = indetifier;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public int getTotalQty() {
        return totalQty;
    }

    public void setTotalQty(int totalQty) {
        this.totalQty = totalQty;
    }

    public PDUItemList getUitemList() {
        return uitemList;
    }

    public void setUitemList(PDUItemList uitemList) {
        this.uitemList = uitemList;
    }

    public LinkedHashMap<String, OptionItem2> getChildOptionMap() {
        return childOptionMap;
    }

    public void setChildOptionMap(LinkedHashMap<String, OptionItem2> childOptionMap) {
        this.childOptionMap = childOptionMap;
    }

    public String getCalcVal1() {
        return calcVal1;
    }

    public void setCalcVal1(String calcVal1) {
        this.calcVal1 = calcVal1;
    }

    public String getCalcVal2() {
        return calcVal2;
    }

    public void setCalcVal2(String calcVal2) {
        this.calcVal2 = calcVal2;
    }

    public String getCalcOptionName() {
        return calcOptionName;
    }

    public void setCalcOptionName(String calcOptionName) {
        this.calcOptionName = calcOptionName;
    }

    public String getCalcOptionPrice() {
        return calcOptionPrice;
    }

    public void setCalcOptionPrice(String calcOptionPrice) {
        this.calcOptionPrice = calcOptionPrice;
    }

    public boolean isEnableDel() {
        return enableDel;
    }

    public void setEnableDel(boolean enableDel) {
        this.enableDel = enableDel;
    }

    /**
     * Copies every value of the given item into this one (nothing when it is null), so that a
     * calculated option can be filled in without changing the node in the tree.
     */
    public void setData(OptionItem2 item) {
        if (item == null) {
            return;
        }
        // Every field is assigned, so anything set on this node before the call is replaced, nulls
        // from item included.
        indetifier = item.indetifier;
        groupName = item.groupName;
        optionName = item.optionName;
        totalQty = item.totalQty;
        // Only references are copied: uitemList and childOptionMap stay shared with item, so
        // putting a child into this node's map also changes item's map.
        uitemList = item.uitemList;
        childOptionMap = item.childOptionMap;
        calcVal1 = item.calcVal1;
        calcVal2 = item.calcVal2;
        calcOptionName = item.calcOptionName;
        calcOptionPrice = item.calcOptionPrice;
        enableDel = item.enableDel;
    }
}
