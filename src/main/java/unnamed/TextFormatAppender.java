/*
 * Element2 subclass whose formatStart and formatEnd append nothing, so these hooks add no text to
 * the output.
 */
package unnamed;

public class TextFormatAppender extends Element2 {
    public TextFormatAppender(ElementTag tag, String dateFormat, ElementAttributes attributes) {
        super(tag, dateFormat, attributes);
    }

    @Override
    public void formatStart(Appendable appendable, int level, Document.OutputSettings outputSettings) {
    }

    @Override
    public void formatEnd(Appendable appendable, int level, Document.OutputSettings outputSettings) {
    }
}
