/*
 * Holds sharing values for several social channels as public strings. Each starts empty, so its
 * getter returns "" rather than null until a setter or a direct field write replaces it.
 */
package com.minolio.base.data.entity.sns;

public class SnsData {

    public String getFaceBook() {
        return faceBook;
    }

    public String getKakaoStory() {
        return kakaoStory;
    }

    public String getKakaoTalk() {
        return kakaoTalk;
    }

    public String getKakaoWebShort() {
        return kakaoWebShort;
    }

    public String getTwitterShort() {
        return twitterShort;
    }

    public String getWebShort() {
        return webShort;
    }

    /**
     * The fields are declared after their getters; the initial "" is what a fresh instance reports
     * for every channel.
     */
    public String faceBook = "";
    public String kakaoTalk = "";
    public String kakaoStory = "";
    public String webShort = "";
    public String twitterShort = "";
    public String kakaoWebShort = "";

    /**
     * Each setter stores its argument as given, so passing null replaces the empty default with
     * null.
     */
    public void setFaceBook(String faceBook) { this.faceBook = faceBook; }

    public void setKakaoStory(String kakaoStory) { this.kakaoStory = kakaoStory; }

    public void setKakaoTalk(String kakaoTalk) { this.kakaoTalk = kakaoTalk; }

    public void setKakaoWebShort(String kakaoWebShort) { this.kakaoWebShort = kakaoWebShort; }

    public void setTwitterShort(String twitterShort) { this.twitterShort = twitterShort; }

    public void setWebShort(String webShort) {
        this.webShort = webShort;
    }
}
