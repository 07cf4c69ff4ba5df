/*
 * Extends the text-and-buttons message with one image: the text and link buttons go to
 * TextButtonData, and the image is kept here with a getter and setter.
 */
package com.minolio.base.data.entity.ssgtalk.csbot;

import java.util.ArrayList;

public class ImageTextButtonData extends TextButtonData {

    private CSBotImageData image;

    public ImageTextButtonData(String text, ArrayList<CSBotMenuListData> linkButtons, CSBotImageData image) {
        super(text, linkButtons);
        this.image = image;

    }
    public CSBotImageData getImage(){
        return image;
    }

    public void setImage(CSBotImageData image) {
        this.image = image;
    }
}
