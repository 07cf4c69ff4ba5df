/*
 * Plain holder for an app bar button's id, title, command and two flags, with one getter and one
 * setter per field and no validation.
 */
package com.minolio.base.data.entity;

public class AppBarButton {
    private String id;      // 버튼 id
    private String title;   // 버튼 타이틀
    private String func;    // 버튼 명령
    /**
     * Both flags are kept as raw strings, and no method here turns them into booleans, so callers
     * decide how to read them.
     */
    private String disabledYn;
    private String checkedYn;

    public String getCheckedYn() {
        return checkedYn;
    }

    public String getDisabledYn() {
        return disabledYn;
    }

    public String getFunc() {
        return func;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setCheckedYn(String checkedYn) {
        this.checkedYn = checkedYn;
    }

    public void setDisabledYn(String disabledYn) {
        this.disabledYn = disabledYn;
    }

    public void setFunc(String func) {
        this.func = func;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
