/*
 * Adds a title to the message that carries an image, a text, link buttons and help buttons.
 */
package com.minolio.base.data.entity.ssgtalk.csbot;

import androidx.annotation.Nullable;

import java.util.ArrayList;

//제목, 발화내용, 이미지, 바로가기버튼, 도움말 버튼
public class ImageTitleTextButtonHelpData extends ImageTextButtonHelpData {

    private String textTitle;

    public ImageTitleTextButtonHelpData(String text, ArrayList<CSBotMenuListData> linkButtons, CSBotImageData image, CSBotImageData secondImage, String secondText, ArrayList<CSBotMenuListData> secondLinkButtons, ArrayList<CSBotHelpListData> helpButtons, String textTitle) {
        super(text, linkButtons, image, secondImage, secondText, secondLinkButtons, helpButtons);
        this.textTitle = textTitle;
    }

    /**
     * Reports the textTitle given at construction or through setTitle in place of the superclass
     * title, so it is null only when null was supplied.
     */
    @Override
    @Nullable
    public String getTitle() {
        return textTitle;
    }

    public void setTitle(String textTitle) {
        this.textTitle = textTitle;
    }
}
