/*
 * Serializable holder of one filter notice, with public fields and plain accessors. Serializable
 * lets it be stored in a Bundle or Intent extra along with the result.
 */
package com.minolio.feature.search_old.data.entity;

import java.io.Serializable;

/**
 * Filter notice (style or size filter tutorial) of a search result's Total. type is the filter
 * the notice opens ("size", "style") and the key of its shown-count preference; text is HTML.
 */
public class FilterNotiInfo implements Serializable {

    public String type;
    public String text;

    public String getType() {return type;}

    public void setType(String type) {this.type = type;}

    public String getText() {return text;}

    public void setText(String text) {this.text = text;}
}
