package com.minolio.base.data.entity;

/**
 * Bottom menu entry; lnkdType decides whether lnkdUrl is opened as a URL or read as a screen id.
 */
public class BottomMenu {
    public String imgFileNm;//아이콘 이미지 주소
    public String lnkdType;//링크 타입 I:화면아이디(앱코드)
    public String lnkdUrl;//링크 url
    public String menuId;//메뉴 아이디
    public String title;//타이틀

    public String getImgFileNm() {
        return imgFileNm;
    }

    public String getLnkdType() {
        return lnkdType;
    }

    public String getLnkdUrl() {
        return lnkdUrl;
    }

    public String getMenuId() {
        return menuId;
    }

    public String getTitle() {
        return title;
    }
}
