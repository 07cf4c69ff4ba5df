/*
 * Clickable text span whose look follows a selected flag. updateDrawState colours the text with
 * the fixed link colour or the paint's own link colour, and paints the background colour only
 * while selected. It underlines when asked. The three-argument constructor always uses the fixed
 * link colour.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class SelectableClickableSpan extends ClickableSpan implements Selectable {
	public final int backgroundColor;
	public final int linkColor;
	public final boolean useLinkColor;
	public final boolean underlined;
	public boolean selected;

	public SelectableClickableSpan(
			int backgroundColor,
			int linkColor,
			boolean underlined
	) {
		this(backgroundColor, linkColor, true, underlined);
	}

	@Override
	public boolean isSelected() {
		return selected;
	}

	@Override
	public void select(boolean flag) {
		selected = flag;
	}

	@Override
	public void updateDrawState(TextPaint textpaint) {
		if (useLinkColor) {
			textpaint.setColor(linkColor);
		} else {
			textpaint.setColor(textpaint.linkColor);
		}
		if (selected) {
			textpaint.bgColor = backgroundColor;
		} else {
			// A bgColor of 0 is transparent, so no highlight is drawn while unselected.
			textpaint.bgColor = 0;
		}
		if (underlined) {
			textpaint.setUnderlineText(true);
		}
	}

	public SelectableClickableSpan(
			int backgroundColor,
			int linkColor,
			boolean useLinkColor,
			boolean underlined
	) {
		this.backgroundColor = backgroundColor;
		this.linkColor = linkColor;
		this.useLinkColor = useLinkColor;
		this.underlined = underlined;
	}
}
