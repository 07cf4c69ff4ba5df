/*
 * Holds a point card number and a point count, both as strings, in public fields.
 */
package com.minolio.base.data.entity.widget;

public class SsgPoint {
    public String sg_point_cardno;
    /**
     * The count is a string, so a caller must parse it to get a number.
     */
    public String sg_point_count;

    public String getSg_point_cardno() { return sg_point_cardno; }
    public String getSg_point_count() { return sg_point_count; }

    public void setSg_point_cardno(String sg_point_cardno) { this.sg_point_cardno = sg_point_cardno; }
    public void setSg_point_count(String sg_point_count) { this.sg_point_count = sg_point_count; }
}
