/*
 * Empty marker type; the fixed serialVersionUID keeps serialized posts readable as long as the
 * class stays unchanged.
 */
package com.minolio.base.data.entity.ssgtalk;

import java.io.Serializable;

/**
 * An image of a recommended seller's post. It travels inside a Serializable post, so it is
 * Serializable too; no caller reads its fields.
 */
public class ImageData implements Serializable {
    private static final long serialVersionUID = 1L;
}
