/*
 * Comment node in a markup tree that keeps its text as the node's core value and writes it as
 * <!--text-->, with no closing output in tail. It can recognise comment text shaped like an XML
 * declaration and re-parse it into a declaration node that carries the parsed attributes.
 */
package unnamed;

import java.io.IOException;

public class CommentNode extends BaseLeafNode {
    public CommentNode(String data) {
        this.value = data;
    }

    public String getData() {
        return coreValue();
    }

    @Override
    public String nodeName() {
        return "#comment";
    }

    @Override
    public void head(Appendable appendable, int i, Document.OutputSettings outputSettings) throws IOException {
        // Indents only when pretty-printing and either outline mode is on or this comment is the
        // first child of an element whose tag formats as a block.
        if (outputSettings.prettyPrint() && ((siblingIndex() == 0 && (parentNode instanceof Element2) && ((Element2) parentNode).tag().formatAsBlock()) || outputSettings.outline())) {
            indent(appendable, i, outputSettings);
        }
        appendable.append("<!--").append(getData()).append("-->");
    }

    @Override
    public void tail(Appendable appendable, int i, Document.OutputSettings outputSettings) {
    }

    @Override
    public String toString() {
        return outerHtml();
    }

    public boolean isXmlDeclaration() {
        String data = getData();
        // Needs at least two characters and a leading ! or ?, so "?xml version=\"1.0\"?" qualifies
        // but a lone "!" does not.
        return data.length() > 1 && (data.startsWith("!") || data.startsWith("?"));
    }

    // Re-parses the comment body as an XML tag to recover the declaration and its attributes.
    public XmlDeclarationNode asXmlDeclaration() {
        String data = getData();
        // Drops the first and last characters, so "?xml version=\"1.0\"?" is parsed as <xml
        // version="1.0">. If that parse yields no element, the method returns null.
        Element2 parse = MarkupParser.parse("<" + data.substring(1, data.length() - 1) + ">", baseUri(), Parser.xmlParser());
        XmlDeclarationNode declaration = null;
        if (parse.children().size() > 0) {
            Element2 child = parse.child(0);
            // The tag name is normalized by the parser's settings, and the boolean records whether
            // the text began with "!".
            XmlDeclarationNode newDeclaration = new XmlDeclarationNode(DocumentHelper.getParser(parse).settings().normalizeTag(child.tagName()), data.startsWith("!"));
            newDeclaration.attributes().addAll(child.attributes());
            declaration = newDeclaration;
        }
        return declaration;
    }

    @Override
    public CommentNode clone() {
        return (CommentNode) super.clone();
    }

    public CommentNode setData(String data) {
        setCoreValue(data);
        return this;
    }
}
