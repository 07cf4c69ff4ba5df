/*
 * Text-and-buttons message whose getTitle reports its own textTitle field in place of the
 * superclass title.
 */
package com.minolio.base.data.entity.ssgtalk.csbot;

import androidx.annotation.Nullable;

import java.util.ArrayList;

//제목과 본문과 버튼 타입
public class TitleTextButtonData extends TextButtonData {
    private String textTitle;

    public TitleTextButtonData(String text, ArrayList<CSBotMenuListData> linkButtons) {
        super(text, linkButtons);
    }

    @Override
    @Nullable
    public String getTitle() {
        return textTitle;
    }
}
