/*
 * Holds one image name, as a public field that is also reachable through a getter and setter.
 */
package com.minolio.base.data.entity.ssgtalk.message;

public class Emoji {
    public String imageName;
    public String getImageName() { return this.imageName; }
    public void setImageName(String imageName) { this.imageName = imageName; }
}
