/*
 * Records one uploaded image as text fields: its id, product id, base URL, path, file name,
 * reported width and height, and two type codes, plus integer resize dimensions. getImgFullPath
 * joins the URL, path and file name into one address, and it rewrites those three fields in place
 * as it adds and trims slashes. Because the class is Serializable, instances can be written out
 * with Java serialization.
 */
package com.minolio.base.data.entity.style;

import java.io.Serializable;

public class StyleImgUploadResult implements Serializable {
    public String imgr_id;             // ID
    public String height      ;        // 이미지 높이
    public String img_file_nm ;        // 이미지명
    public String img_path_nm ;        // 이미지 경로
    public String img_url ;            // 이미지 URL
    public String imgr_crtn_div_cd ;   // 이미지매칭 생성구분코드 (I:이미지 , M:모델 , T:태그)
    public String imgr_dire_cd ;       // 카메라이미지 방향코드 (0:앞 , 1:뒤 , S:기타)
    public String item_id ;            // 상품ID
    public String width ;              // 이미지 너비
    /**
     * Both resize values start at 0, while width and height stay null until set.
     */
    public int resize_w = 0;          // 이미지 리사이즈 너비
    public int resize_h  = 0;         // 이미지 리사이즈 높이

    public String getHeight() {
        return height;
    }

    /**
     * Returns null unless the URL, path and file name are all non-null and non-empty. Otherwise it
     * adds a trailing slash to the URL and path and drops one leading slash from the path and the
     * file name. For example, url "base", path "/dir" and file "/a.jpg" give "base/dir/a.jpg".
     */
    public String getImgFullPath() {
        if(img_url != null && img_url.length() > 0
                && img_path_nm != null && img_path_nm.length() > 0
                && img_file_nm != null && img_file_nm.length() > 0){

            // These assignments write back to the fields, so the getters afterwards return the
            // normalised values rather than what was set.
            if(img_url.charAt(img_url.length() - 1) != '/'){
                img_url = img_url + "/";
            }

            if(img_path_nm.charAt(0) == '/'){
                // A path of just "/" becomes empty here, and no slash is then appended to it.
                img_path_nm = (img_path_nm.length() == 1) ? "" : img_path_nm.substring(1);
            }
            // When the path has been reduced to empty, the result is just the URL plus the file
            // name, as in "base/a.jpg".
            if(img_path_nm.length() > 0 && img_path_nm.charAt(img_path_nm.length() - 1) != '/'){
                img_path_nm = img_path_nm + "/";
            }

            // Only one leading slash is removed, so a file name of "//a.jpg" keeps one slash.
            if(img_file_nm.charAt(0) == '/'){
                img_file_nm = (img_file_nm.length() == 1) ? "" : img_file_nm.substring(1);
            }

            return img_url + img_path_nm + img_file_nm;
        }

        return null;
    }

    public String getImg_file_nm() {
        return img_file_nm;
    }

    public String getImg_path_nm() {
        return img_path_nm;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getImgr_crtn_div_cd() {
        return imgr_crtn_div_cd;
    }

    public String getImgr_dire_cd() {
        return imgr_dire_cd;
    }

    public String getImgr_id() {
        return imgr_id;
    }

    public String getItem_id() {
        return item_id;
    }

    public int getResize_h() {
        return resize_h;
    }

    public int getResize_w() {
        return resize_w;
    }

    public String getWidth() {
        return width;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setImg_file_nm(String img_file_nm) {
        this.img_file_nm = img_file_nm;
    }

    public void setImg_path_nm(String img_path_nm) {
        this.img_path_nm = img_path_nm;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setImgr_crtn_div_cd(String imgr_crtn_div_cd) {
        this.imgr_crtn_div_cd = imgr_crtn_div_cd;
    }

    public void setImgr_dire_cd(String imgr_dire_cd) {
        this.imgr_dire_cd = imgr_dire_cd;
    }

    public void setImgr_id(String imgr_id) {
        this.imgr_id = imgr_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public void setResize_h(int resize_h) {
        this.resize_h = resize_h;
    }

    public void setResize_w(int resize_w) {
        this.resize_w = resize_w;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
