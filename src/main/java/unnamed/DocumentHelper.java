/*
 * Looks up a node's owner-document parser or output settings, and falls back to defaults when the
 * node has no owner.
 */
package unnamed;

public final class DocumentHelper {
    public static Parser getParser(DocumentNode documentNode) {
        Document document = documentNode.ownerDocument();
        if (document != null && document.parser() != null) {
            return document.parser();
        }
        // When there is no owning document or it has no parser, a new Parser is built on each
        // call.
        return new Parser(new i44());
    }

    public static Document.OutputSettings getOutputSettings(DocumentNode documentNode) {
        Document document = documentNode.ownerDocument();
        if (document == null) {
            document = new Document("");
        }
        return document.outputSettings();
    }
}
