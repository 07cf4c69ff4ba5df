/*
 * Mutable holder of overlay popup settings: size, backdrop color and opacity, alignment with
 * insets, show and dismiss animations, the gesture mapping, corner radius, and whether the popup
 * takes over the UI. Each getter returns its public field as stored, so a field that was never
 * assigned reads as null, zero or false.
 */
package unnamed;

import java.util.Map;

public class OverlayPopupConfig implements OverlayPopup {

    /**
     * The field is typed as Object, so any kind of parent can be stored and callers must cast it.
     */
    public Object parent;
    public int width;
    public int height;
    public String backdropColor;
    public Align verticalAlign;
    public Align horizontalAlign;
    public int verticalInset;
    public int horizontalInset;
    public float backdropOpacity;
    public Animation displayAnimation;
    public Animation dismissAnimation;
    /**
     * getGestures hands out this same map reference, so changes made through it show up in the
     * config.
     */
    public Map<Gesture, String> gestures;
    public float cornerRadius;
    public boolean uiTakeover;

    @Override
    public Object getParent() {
        return parent;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public String getBackdropColor() {
        return backdropColor;
    }

    @Override
    public Align getVerticalAlign() {
        return verticalAlign;
    }

    @Override
    public Align getHorizontalAlign() {
        return horizontalAlign;
    }

    @Override
    public int getVerticalInset() {
        return verticalInset;
    }

    @Override
    public int getHorizontalInset() {
        return horizontalInset;
    }

    @Override
    public float getBackdropOpacity() {
        return backdropOpacity;
    }

    @Override
    public Animation getDisplayAnimation() {
        return displayAnimation;
    }

    @Override
    public Animation getDismissAnimation() {
        return dismissAnimation;
    }

    @Override
    public Map<Gesture, String> getGestures() {
        return gestures;
    }

    @Override
    public float getCornerRadius() {
        return cornerRadius;
    }

    @Override
    public boolean getUITakeover() {
        return uiTakeover;
    }

}
