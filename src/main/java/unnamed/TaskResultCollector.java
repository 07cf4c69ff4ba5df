package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Continuation that ignores the task it receives. It collects getResult from every snapshot in the
 * stored collection into a new list, in iteration order.
 */
public final class TaskResultCollector implements TaskContinuation {
    public final Collection tasks;

    @Override
    public final Object then(@NonNull TaskSnapshot task) throws Exception {
        List list = new ArrayList();
        // Every element must be a TaskSnapshot, or the cast fails while iterating.
        for (TaskSnapshot snapshot : (Collection<TaskSnapshot>) this.tasks) {
            list.add(snapshot.getResult());
        }
        return list;
    }

    public TaskResultCollector(Collection tasks) {
        this.tasks = tasks;
    }
}
