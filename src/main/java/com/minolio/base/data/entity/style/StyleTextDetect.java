/*
 * Holds one text detection result: the coordinates as a single string, object and text accuracy
 * values as strings, the recognised text, and a list of Android Point objects. corLst and points
 * are set independently, and no method here parses the string into the point list, so the two stay
 * in step only if the caller sets both.
 */
package com.minolio.base.data.entity.style;

import android.graphics.Point;

import java.util.ArrayList;

public class StyleTextDetect {
    public String corLst;            // 좌표
    /**
     * Both accuracies are strings, so numeric comparison needs parsing by the caller.
     */
    public String cvDetecAccu;       // 물체 정확도
    public String cvTextDetecRcogAccu; // text 정확도
    public String cvTextDetecRcogVal; // text 내용
    public ArrayList<Point> points;

    public String getCorLst() {
        return corLst;
    }

    public String getCvDetecAccu() {
        return cvDetecAccu;
    }

    public String getCvTextDetecRcogAccu() {
        return cvTextDetecRcogAccu;
    }

    public String getCvTextDetecRcogVal() {
        return cvTextDetecRcogVal;
    }

    public ArrayList<Point> getPoints() {
        return points;
    }

    public void setCorLst(String corLst) {
        this.corLst = corLst;
    }

    public void setCvDetecAccu(String cvDetecAccu) {
        this.cvDetecAccu = cvDetecAccu;
    }

    public void setCvTextDetecRcogAccu(String cvTextDetecRcogAccu) {
        this.cvTextDetecRcogAccu = cvTextDetecRcogAccu;
    }

    public void setCvTextDetecRcogVal(String cvTextDetecRcogVal) {
        this.cvTextDetecRcogVal = cvTextDetecRcogVal;
    }

    public void setPoints(ArrayList<Point> points) {
        this.points = points;
    }
}
