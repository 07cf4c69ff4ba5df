package unnamed;

import java.io.IOException;

/**
 * An XML declaration node whose value is its name. It writes itself entirely in the head and
 * leaves the tail empty.
 */
public class DeclarationNode
  extends ValueLeafNode {
  public final boolean isBang;

  /**
   Create a new XML declaration
   @param name of declaration
   @param isBang controls if it's a '!' declaration or '?' declaration; if true generates "<! ... !>" else "<? ... ?>"
  */
  public DeclarationNode(String name, boolean isBang) {
    Validator.notNull(name);
    value = name;
    this.isBang = isBang;
  }

  @Override
  public String nodeName() {
    return "#declaration";
  }

  public String name() {
    return getValue();
  }

  /**
   Get the unencoded XML declaration
   @return XML declaration
  */
  public String getWholeDeclaration() {
    // Attributes are written with default output settings, and the trim drops the space before the
    // first attribute. An IOException is rethrown as SerializationFailure.
    StringBuilder sb = StringUtil2.borrowBuilder();
    try {
      appendAttributes(sb, new ParsedDocument.OutputSettings());
    } catch (IOException exception) {
      throw new SerializationFailure(exception);
    }
    return StringUtil2.releaseBuilder(sb).trim();
  }

  @Override
  public void outerHtmlHead(Appendable accum, int depth, ParsedDocument.OutputSettings out) throws IOException {
    // With isBang true this writes "<!name", otherwise "<?name", and the same mark is repeated
    // before ">".
    accum
      .append("<")
      .append(isBang ? "!" : "?")
      .append(getValue());
    appendAttributes(accum, out);
    accum
      .append(isBang ? "!" : "?")
      .append(">");
  }

  public final void appendAttributes(Appendable accum, ParsedDocument.OutputSettings out) throws IOException {
    // the attribute that carries the node's own name is skipped
    for (NodeAttribute attribute : attributes()) {
      // Skips only an attribute keyed "#declaration", the value nodeName returns; every other
      // attribute gets a leading space.
      if (!attribute.getKey().equals(nodeName())) {
        accum.append(' ');
        attribute.writeTo(accum, out);
      }
    }
  }

  @Override
  public void outerHtmlTail(Appendable accum, int depth, ParsedDocument.OutputSettings out) {
  }

  @Override
  public String toString() {
    return outerHtml();
  }

  @Override
  public DeclarationNode clone() {
    return (DeclarationNode) super.clone();
  }
}
