/*
 * Context source that also receives notice of Q&A action success and requests to refresh data.
 */
package unnamed;

import android.content.Context;

public interface QnaActionCallback extends ContextProvider {
    @Override
    Context getContext();

    void onQnAActionSuccess();

    void notifyDataSetChanged();
}
