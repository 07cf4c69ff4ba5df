/*
 * Carries the sizes used to fit an image into a target area: the source size, the current image
 * size, the destination size, an offset, a scale factor and a rectangle. No computation happens
 * here. Callers fill the fields either directly, since all are public, or through the accessors.
 */
package com.minolio.feature.search_old.data.entity;

import android.graphics.RectF;

/**
 * 이미지 사이즈 계산 데이터 객체
 *
 */
public class StyleScaleInfo {

    public int srcW; // 원본W
    public int srcH; // 원본H
    public int imgW; // 현재이미지W
    public int imgH; // 현재이미지H
    public int dstW; // 대상W
    public int dstH; // 대상H
    public int offsetX; // offset X
    public int offsetY; // offset Y

    public float scale; // scale

    /**
     * Null until assigned; neither constructor creates it.
     */
    public RectF imgRect;

    public int getSrcW() {
        return srcW;
    }

    public void setSrcW(int srcW) {
        this.srcW = srcW;
    }

    public int getSrcH() {
        return srcH;
    }

    public void setSrcH(int srcH) {
        this.srcH = srcH;
    }

    public int getImgW() {
        return imgW;
    }

    public void setImgW(int imgW) {
        this.imgW = imgW;
    }

    public int getImgH() {
        return imgH;
    }

    public void setImgH(int imgH) {
        this.imgH = imgH;
    }

    public int getDstW() {
        return dstW;
    }

    public void setDstW(int dstW) {
        this.dstW = dstW;
    }

    public int getDstH() {
        return dstH;
    }

    public void setDstH(int dstH) {
        this.dstH = dstH;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public RectF getImgRect() {
        return imgRect;
    }

    public void setImgRect(RectF imgRect) {
        this.imgRect = imgRect;
    }

    public StyleScaleInfo() {

    }

    /**
     * Sets only the source and destination sizes. imgW, imgH, offsetX, offsetY and scale stay 0
     * and imgRect stays null until a caller fills them.
     */
    public StyleScaleInfo(int srcW, int srcH, int dstW, int dstH) {
        this.srcW = srcW;
        this.srcH = srcH;

        this.dstW = dstW;
        this.dstH = dstH;
    }
}
