/*
 * Holds the values that a screen sets before a click is logged and hands them to tracking through
 * the TrackingItem getters. Subclasses supply getReacting and may override the id, screen name and
 * tracking index, which otherwise read as empty strings.
 */
package com.minolio.base.data.entity.base;

import androidx.databinding.BaseObservable;

import unnamed.TrackingItem;

/**
 * Base of the entities that reacting (click) logs are sent for. The screen sets the depth-1 name,
 * the area prefix and, when the item's own name is not the one to log, a tail name; each subclass
 * builds its reacting label from these (usually through LabelBuilder) and gives its id.
 * Observable, so that subclasses can have bindable properties (CategoryTabItem.checked).
 */
public abstract class ReactingData extends BaseObservable implements TrackingItem {

    /**
     * These start as empty strings, so an item whose screen never set them logs blanks rather than
     * null.
     */
    private String reactingDepth1 = "";
    private String reactingPrefix = "";
    private String primaryReactingTailName;

    /**
     * The reacting label for the given key, built from this item's depth-1 name and prefix.
     */
    public abstract String getReacting(String key);

    @Override
    public String getReactingDepth1() {
        return reactingDepth1;
    }

    public void setReactingDepth1(String reactingDepth1) {
        this.reactingDepth1 = reactingDepth1;
    }

    public String getReactingPrefix() {
        return reactingPrefix;
    }

    public void setReactingPrefix(String reactingPrefix) {
        this.reactingPrefix = reactingPrefix;
    }

    /**
     * Returns the same field as getReactingPrefix, so setReactingPrefix changes both.
     */
    @Override
    public String getPrefix() {
        return reactingPrefix;
    }

    /**
     * The name logged after the action; null until a screen sets one, so subclasses fall back to
     * their own display name.
     */
    @Override
    public String getPrimaryReactingTailName() {
        return primaryReactingTailName;
    }

    public void setPrimaryReactingTailName(String primaryReactingTailName) {
        this.primaryReactingTailName = primaryReactingTailName;
    }

    @Override
    public String getReactingScreenName() {
        return "";
    }

    /**
     * Empty unless a subclass overrides it, as CateList does with its value.
     */
    @Override
    public String getId() {
        return "";
    }

    @Override
    public String getTrackingIndex() {
        return "";
    }
}
