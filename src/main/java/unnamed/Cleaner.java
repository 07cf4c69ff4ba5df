package unnamed;

import java.util.List;

/**
 * Cleans HTML input according to the rules of a {@link Whitelist}.
 */
public class Cleaner {

   public Whitelist whitelist;

   /**
    Create a new cleaner, that sanitizes documents using the supplied whitelist.
    @param whitelist white-list of permitted HTML elements
    */
   public Cleaner(Whitelist whitelist) {
       Validate.notNull(whitelist);
       this.whitelist = whitelist;
   }
   /**
    Creates a new, clean document, from the original dirty document, containing only elements allowed by the whitelist.
    The original document is not modified.
    @param dirtyDocument document to clean; must not be null
    @return cleaned document
    */
   public Document clean(Document dirtyDocument) {
       Validate.notNull(dirtyDocument);
       Document clean = Document.createShell(dirtyDocument.baseUri());
      if (dirtyDocument.body() != null) // without a body, the clean document keeps an empty body
         copySafeNodes(dirtyDocument.body(), clean.body());

      return clean;
   }

   /**
    Determines if the input document is valid against the current whitelist. It is considered valid if
    all the tags and attributes in the input HTML are allowed by the whitelist, and that there is no content
    in the <code>head</code>.
    <p>
    This method can be used as a validator for user input. An invalid document will still be cleaned successfully
    using the {@link #clean(Document)} document. If using as a validator, it is recommended to still clean the document
    to ensure enforced attributes are set correctly, and that the output is tidied.
    </p>
    @param dirtyDocument document to test
    @return true if no tags or attributes need to be removed; false if they do
    */
   public boolean isValid(Document dirtyDocument) {
       Validate.notNull(dirtyDocument);

      Document clean = Document.createShell(dirtyDocument.baseUri());
      int numDiscarded = copySafeNodes(dirtyDocument.body(), clean.body());
      return numDiscarded == 0
            && dirtyDocument.head().childNodes().isEmpty(); // because we only look at the body, but we start from a shell, make sure there's nothing in the head
   }

   /**
    Determines if the input document <b>body</b>is valid against the current whitelist. It is considered valid if
    all the tags and attributes in the input HTML are allowed by the whitelist.
    <p>
    This method can be used as a validator for user input. An invalid document will still be cleaned successfully
    using the {@link #clean(Document)} document. If using as a validator, it is recommended to still clean the document
    to ensure enforced attributes are set correctly, and that the output is tidied.
    </p>
    @param bodyHtml body HTML to test
    @return true if no tags or attributes need to be removed; false if they do
    */
   public boolean isValidBodyHtml(String bodyHtml) {
      Document clean = Document.createShell("");
      Document dirty = Document.createShell("");
      // One tracked parse error is enough to make the input invalid.
      BoundedList parseErrors = BoundedList.tracking(1);
      List<DocumentNode> nodes = Parser.parseFragment(bodyHtml, dirty.body(), "", parseErrors);
      // The parsed nodes are placed under dirty's body so copySafeNodes can walk them from there.
      dirty.body().insertChildren(0, nodes);
      int numDiscarded = copySafeNodes(dirty.body(), clean.body());
      // Malformed markup fails validation even when every tag and attribute in it is allowed.
      return numDiscarded == 0 && parseErrors.isEmpty();
   }

   /**
    Iterates the input and copies trusted nodes (tags, attributes, text) into the destination.
    */
   public final class CleaningVisitor implements TraversalListener {
      public int discarded = 0;
      public final Element2 root;
      public Element2 destination; // current element to append nodes to

      public CleaningVisitor(Element2 root, Element2 destination) {
         this.root = root;
         this.destination = destination;
      }

      /**
       * A safe element is copied and becomes the new destination, so its children land inside the
       * copy. An unsafe element is skipped and counted, but its children are still visited and go
       * into the current destination.
       */
      @Override public void head(DocumentNode source, int depth) {
         if (source instanceof Element2) {
            Element2 sourceEl = (Element2) source;

            if (whitelist.isSafeTag(sourceEl.normalName())) { // safe, clone and copy safe attrs
               CleanResult meta = createSafeElement(sourceEl);
               Element2 destChild = meta.element;
               destination.appendChild(destChild);

               discarded += meta.numDiscarded;
               destination = destChild;
            } else if (source != root) { // not a safe tag, so don't add. don't count root against discarded.
               discarded++;
            }
         } else if (source instanceof TextNode)  {
            TextNode sourceText = (TextNode) source;
            TextNode destText = new TextNode(sourceText.getWholeText());
            destination.appendChild(destText);
         } else if (source instanceof DataNode && whitelist.isSafeTag(source.parent().nodeName())) {
            DataNode sourceData = (DataNode) source;
            DataNode destData = new DataNode(sourceData.getWholeData());
            destination.appendChild(destData);
         } else { // else, we don't care about comments, xml proc instructions, etc
            discarded++;
         }
      }

      @Override public void tail(DocumentNode source, int depth) {
         // This must use the same test as head. Only safe elements moved the destination down, so
         // only they may move it back up.
         if (source instanceof Element2 && whitelist.isSafeTag(source.nodeName())) {

            destination = destination.parent(); // would have descended, so pop destination stack
         }
      }
   }

   /**
    * Returns how many nodes and attributes were dropped, where 0 means everything was allowed. An
    * unsafe source root is not counted.
    */
   public final int copySafeNodes(Element2 source, Element2 dest) {
      CleaningVisitor cleaningVisitor = new CleaningVisitor(source, dest);
      NodeTraversor.traverse(cleaningVisitor, source);
      return cleaningVisitor.discarded;
   }

   public final CleanResult createSafeElement(Element2 sourceEl) {
      String sourceTag = sourceEl.tagName();

      Attributes destAttrs = new Attributes();
      // The copy starts with an empty attribute set, and sourceEl is only read, so the dirty
      // document is left unchanged.
      Element2 dest = new Element2(Tag.valueOf(sourceTag), sourceEl.baseUri(), destAttrs);
      int numDiscarded = 0;

      for (Attribute sourceAttr : sourceEl.attributes()) {
         if (whitelist.isSafeAttribute(sourceTag, sourceEl, sourceAttr))
            destAttrs.put(sourceAttr);
         else
            numDiscarded++;
      }

      // Enforced attributes are added after filtering, so they are never counted as discarded.
      destAttrs.addAll(whitelist.getEnforcedAttributes(sourceTag));
      return new CleanResult(dest, numDiscarded);
   }

   /**
    * Pairs the copied element with the number of attributes dropped from it.
    */
   public static class CleanResult {
      public Element2 element;
      public int numDiscarded;

      public CleanResult(Element2 attrs, int numDiscarded) {
         this.element = attrs;
         this.numDiscarded = numDiscarded;
      }
   }
}
