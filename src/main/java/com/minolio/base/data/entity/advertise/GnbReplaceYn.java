/*
 * A Result subclass that adds one string field, gnbReplaceYn. It has a getter but no setter, so
 * the value arrives through the public field or reflection.
 */
package com.minolio.base.data.entity.advertise;

import com.minolio.base.data.entity.result.Result;

public class GnbReplaceYn extends Result {
    public String gnbReplaceYn;

    public String getGnbReplaceYn() {
        return this.gnbReplaceYn;
    }
}
