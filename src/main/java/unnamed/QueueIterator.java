/*
 * Iterates by draining the wrapped queue: each step removes its head, and iteration ends once the
 * queue is empty.
 */
package unnamed;

import java.util.Queue;

public class QueueIterator<T> extends AbstractIterator<T> {
  public final Queue<T> queue;

  public QueueIterator(Queue<T> queue) {
    this.queue = Preconditions.checkNotNull(queue);
  }

  @Override
  public T computeNext() {
    return queue.isEmpty() ? endOfData() : queue.remove();
  }
}
