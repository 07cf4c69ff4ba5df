/*
 * Wraps the keyword entries and their total; getItems returns the collection field, which may be
 * null, while totalcount defaults to 0.
 */
package com.minolio.base.data.entity.memo;

import java.util.List;

public class AutoKeywordData {
    public List<AutoKeyword> collection;
    public int totalcount;

    public List<AutoKeyword> getItems() { return collection; }

    public int getTotalcount() {
	return totalcount;
    }
}
