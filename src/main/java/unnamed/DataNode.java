package unnamed;

import java.io.IOException;

public class DataNode extends LeafNode {
    /**
     * Create a new DataNode representing this data.
     *
     * @param data data contents
     */
    public DataNode(String data) {
        this.value = data;
    }

    /**
     * baseUri is not used; only the unescaped text is stored.
     */
    public static DataNode createFromEncoded(String encodedData, String baseUri) {
        String data = Entities.unescape(encodedData);
        return new DataNode(data);
    }

    @Override
    public String nodeName() {
        return "#data";
    }

    /**
     * Get the unencoded data contained in this node.
     *
     * @return unencoded data
     */
    public String getWholeData() {
        return coreValue();
    }

    /**
     * Set the data contents of this node.
     *
     * @param data un-encoded data
     * @return this, for chaining
     */
    public DataNode setWholeData(String data) {
        coreValue(data);
        return this;
    }

    @Override
    public void outerHtmlHead(Appendable accum, int depth, Document.OutputSettings out) throws IOException {
        // Written raw, so markup or entities in the data reach the output unchanged; setWholeData
        // expects text that is not encoded.
        accum.append(getWholeData()); // data is not escaped
    }

    /**
     * Data nodes have no closing part, so nothing is appended after the content.
     */
    @Override
    public void outerHtmlTail(Appendable accum, int depth, Document.OutputSettings out) {
    }

    @Override
    public String toString() {
        return outerHtml();
    }

    @Override
    public DataNode clone() {
        return (DataNode) super.clone();
    }
}
