/*
 * Stores a leaf node's attributes lazily in the single value field: it holds either a plain String
 * for the one attribute keyed by the node's own name, or an AttributeMap once any other attribute
 * is needed. attr reads and writes use the string shortcut while no map exists. Accessors that
 * need a full map call ensureAttributes first, which moves the string into a new map under
 * nodeName(). The node has no children, so the child accessors return a shared empty list and
 * empty() changes nothing.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class AttributeLeafNode extends DocumentNode {
    public static final List<DocumentNode> EMPTY_CHILD_NODES = Collections.emptyList();
    /**
     * Either null, a String or an AttributeMap, and hasAttributes tells which; any other type
     * would fail the casts in attr and ensureAttributes.
     */
    public Object value;

    @Override
    public String absUrl(String key) {
        ensureAttributes();
        return super.absUrl(key);
    }

    @Override
    public String attr(String attributeKey) {
        Validation.notNull(attributeKey);
        if (!hasAttributes()) {
            // With no map, only the node-name key can have a value; any other key reads as an
            // empty string, and a null value is returned as null.
            return attributeKey.equals(nodeName()) ? (String) this.value : "";
        }
        return super.attr(attributeKey);
    }

    @Override
    public final AttributeMap attributes() {
        ensureAttributes();
        return (AttributeMap) this.value;
    }

    @Override
    public String baseUri() {
        return hasParent() ? parent().baseUri() : "";
    }

    @Override
    public int childNodeSize() {
        return 0;
    }

    @Override
    public List<DocumentNode> ensureChildNodes() {
        return EMPTY_CHILD_NODES;
    }

    @Override
    public DocumentNode empty() {
        return this;
    }

    @Override
    public boolean hasAttr(String key) {
        ensureAttributes();
        return super.hasAttr(key);
    }

    @Override
    public final boolean hasAttributes() {
        return this.value instanceof AttributeMap;
    }

    @Override
    public DocumentNode removeAttr(String attributeKey) {
        ensureAttributes();
        return super.removeAttr(attributeKey);
    }

    @Override
    public void setText(String text) {
    }

    public void setValue(String value) {
        attr(nodeName(), value);
    }

    public String getValue() {
        return attr(nodeName());
    }

    @Override
    public AttributeLeafNode shallowClone(DocumentNode documentNode) {
        AttributeLeafNode attributeLeafNode = (AttributeLeafNode) super.shallowClone(documentNode);
        if (hasAttributes()) {
            // Gives the clone its own copy of the map, so later attribute edits on one node do not
            // show on the other.
            attributeLeafNode.value = ((AttributeMap) this.value).clone();
        }
        return attributeLeafNode;
    }

    public final void ensureAttributes() {
        if (!hasAttributes()) {
            Object obj = this.value;
            AttributeMap attributeMap = new AttributeMap();
            this.value = attributeMap;
            if (obj != null) {
                // Carries the earlier string over, e.g. value "x" on a node named "foo" becomes a
                // map holding foo=x; a null value leaves the map empty.
                attributeMap.put(nodeName(), (String) obj);
            }
        }
    }

    @Override
    public DocumentNode attr(String attributeKey, String attributeValue) {
        // Setting the node-name key while no map exists just replaces the string; every other key
        // forces the promotion to a map first.
        if (!hasAttributes() && attributeKey.equals(nodeName())) {
            this.value = attributeValue;
        } else {
            ensureAttributes();
            super.attr(attributeKey, attributeValue);
        }
        return this;
    }
}
