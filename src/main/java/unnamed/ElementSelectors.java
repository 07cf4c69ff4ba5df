/*
 * Finds document elements that satisfy an evaluator, judged relative to a root element. collect
 * walks the subtree from the root and gathers every element that matches, while findFirst walks it
 * with a filter that halts at the first match. Nodes that are not Element2 are passed over in
 * both.
 */
package unnamed;

public class ElementSelectors {
    public static ElementList collect(Evaluator evaluator, Element2 root) {
        ElementList elements = new ElementList();
        NodeTraversal.traverse(new CollectingVisitor(root, elements, evaluator), root);
        return elements;
    }

    public static Element2 findFirst(Evaluator evaluator, Element2 root) {
        FirstMatchVisitor vis = new FirstMatchVisitor(root, evaluator);
        // The filter's STOP result ends the walk, so match holds the first match in traversal
        // order, or null when nothing matched.
        NodeTraversal.filter(vis, root);
        return vis.match;
    }

    public static class CollectingVisitor implements TraversalListener {
        /**
         * Passed to every matches call as the context element, alongside the candidate.
         */
        public final Element2 root;
        public final ElementList results;
        public final Evaluator evaluator;

        public CollectingVisitor(Element2 root, ElementList results, Evaluator evaluator) {
            this.root = root;
            this.results = results;
            this.evaluator = evaluator;
        }

        @Override
        public void head(DocumentNode node, int depth) {
            if (node instanceof Element2) {
                Element2 el = (Element2) node;
                if (this.evaluator.matches(this.root, el)) {
                    this.results.add(el);
                }
            }
        }

        @Override
        public void tail(DocumentNode node, int depth) {
        }
    }

    public static class FirstMatchVisitor implements NodeFilter {
        public final Evaluator evaluator;
        public Element2 match;
        public final Element2 root;

        public FirstMatchVisitor(Element2 root, Evaluator evaluator) {
            this.match = null;
            this.root = root;
            this.evaluator = evaluator;
        }

        @Override
        public NodeFilter.FilterResult head(DocumentNode node, int depth) {
            if (node instanceof Element2) {
                Element2 el = (Element2) node;
                if (this.evaluator.matches(this.root, el)) {
                    this.match = el;
                    return NodeFilter.FilterResult.STOP;
                }
                return NodeFilter.FilterResult.CONTINUE;
            }
            return NodeFilter.FilterResult.CONTINUE;
        }

        @Override
        public NodeFilter.FilterResult tail(DocumentNode node, int depth) {
            return NodeFilter.FilterResult.CONTINUE;
        }
    }
}
