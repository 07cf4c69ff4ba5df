package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;

/**
 Selects elements matching a query and computes differences between element collections.
 */
public class ElementSelector {
  /**
   Find elements matching selector.

   @param query CSS selector
   @param root root element to descend into
   @return matching elements, empty if none
   */
  public static gi2 select(String query, ei2 root) {
    n8c.notEmpty(query);
    return ElementSelector.select(pm8.parse(query), root);
  }

  public static ei2 selectFirst(String query, ei2 root) {
    n8c.notEmpty(query);

    return da1.findFirst(pm8.parse(query), root);
  }

  /**
   Find elements matching selector.

   @param evaluator CSS selector
   @param root root element to descend into
   @return matching elements, empty if none
   */
  public static gi2 select(lm2 evaluator, ei2 root) {
    n8c.notNull(evaluator);
    n8c.notNull(root);
    return da1.collect(evaluator, root);
  }

  /**
   Find elements matching selector.

   @param query CSS selector
   @param roots root elements to descend into
   @return matching elements, empty if none
   */
  public static gi2 select(String query, Iterable<ei2> roots) {
    n8c.notEmpty(query);
    n8c.notNull(roots);

    lm2 evaluator = pm8.parse(query);
    ArrayList<ei2> elements = new ArrayList<>();
    // Identity keeps an element reached from overlapping roots only once, while two distinct but
    // equal elements are both kept.
    IdentityHashMap<ei2, Boolean> seenElements = new IdentityHashMap<>();
    // dedupe elements by identity, not equality

    for (ei2 root : roots) {
      final gi2 found = select(evaluator, root);
      for (ei2 el : found) {
        // The output keeps the order in which elements were first found across roots.
        if (!seenElements.containsKey(el)) {
          elements.add(el);
          seenElements.put(el, Boolean.TRUE);
        }
      }
    }
    return new gi2(elements);
  }

  public static class ElementSelectorException extends IllegalStateException {
    public ElementSelectorException(String msg, Object... params) {
      // msg is a format pattern, so a literal percent sign must be written as %%.
      super(String.format(msg, params));
    }
  }

  /**
   Gets the elements in the first collection that are not in the second one.
   <p>
   E.g. {@code [<li>One</li><li>Two</li>].difference([<li>Two</li>])} returns {@code [<li>One</li>]}.

   @param one the first element set
   @param two the other element set
   @return a new element set containing the elements of the first set that are not in the other set.
   */
  public static gi2 difference(Collection<ei2> one, Collection<ei2> two) {
    gi2 out = new gi2();
    for (ei2 oneEl : one) {
      boolean found = false;
      for (ei2 twoEl : two) {
        // Matching uses equals, not identity, so an equal but distinct element in two still
        // excludes oneEl. The cost is one.size() times two.size().
        if (oneEl.equals(twoEl)) {
          found = true;
          break;
        }
      }
      if (!found) {
        out.add(oneEl);
      }
    }
    return out;
  }
}
