/*
 * Combines element evaluators into one test: And matches when every counted evaluator matches, and
 * Or matches when any one does. Both share the evaluators list and the index field, and matches
 * only walks the first index entries. Code that changes the list directly must call updateIndex
 * before the new entries are checked. replace and peekPrevious both act on the entry at index - 1,
 * the last counted one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public abstract class CombiningEvaluator extends Evaluator {
    public final ArrayList<Evaluator> evaluators;
    public int index = 0;

    public CombiningEvaluator() {
        evaluators = new ArrayList<>();
    }

    public CombiningEvaluator(Collection<Evaluator> evaluators) {
        this();
        this.evaluators.addAll(evaluators);
        updateIndex();
    }

    public void replace(Evaluator evaluator) {
        // Throws IndexOutOfBoundsException when index is 0, as on an evaluator with nothing
        // counted.
        evaluators.set(index - 1, evaluator);
    }

    public Evaluator peekPrevious() {
        return index > 0 ? evaluators.get(index - 1) : null;
    }

    public void updateIndex() {
        index = evaluators.size();
    }

    public static final class And extends CombiningEvaluator {
        public And(Collection<Evaluator> evaluators) {
            super(evaluators);
        }

        public And(Evaluator... evaluators) {
            this(Arrays.asList(evaluators));
        }

        @Override
        public boolean matches(Element2 root, Element2 element) {
            // Stops at the first evaluator that fails. With index 0 the loop never runs, so an
            // empty And matches every element.
            for (int index = 0; index < this.index; index++)
                if (!evaluators.get(index).matches(root, element))
                    return false;

            return true;
        }

        @Override
        public String toString() {
            return StringUtil2.join(evaluators, " ");
        }
    }

    public static final class Or extends CombiningEvaluator {
        public Or(Collection<Evaluator> evaluators) {
            if (index > 1) {
                this.evaluators.add(new And(evaluators));
            } else { // 0 or 1
                this.evaluators.addAll(evaluators);
            }
            updateIndex();
        }

        public Or(Evaluator... evaluators) {
            this(Arrays.asList(evaluators));
        }

        public Or() {
            super();
        }

        /**
         * The updateIndex call after adding makes the new evaluator count in matches.
         */
        public void add(Evaluator evaluator) {
            evaluators.add(evaluator);
            updateIndex();
        }

        @Override
        public boolean matches(Element2 root, Element2 element) {
            // Returns on the first evaluator that matches; an empty Or matches nothing.
            for (int index = 0; index < this.index; index++)
                if (evaluators.get(index).matches(root, element))
                    return true;

            return false;
        }

        @Override
        public String toString() {
            return StringUtil2.join(evaluators, ", ");
        }
    }
}
