/*
 * Wraps a list of order status entries; the list field is public as well as reachable through its
 * accessors.
 */
package com.minolio.base.data.entity.widget;

import java.util.ArrayList;

public class OrderPecn {
    public ArrayList<OrderPecnList> ordStatList;

    public ArrayList<OrderPecnList> getOrdStatList() {return ordStatList;}
    public void setOrdStatList(ArrayList<OrderPecnList> ordStatList) {this.ordStatList = ordStatList;}
}
