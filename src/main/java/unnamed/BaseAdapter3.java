/*
 * Holds the row list, the log data and the reacting depths in fields that subclasses can reach.
 * setDatas swaps the rows and depths together and redraws, while setLogData only stores the log
 * data and triggers no redraw.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Product list adapter nested in a video holder (BaseVideoViewHolder.setItemUnits): the holder hands
 * over its log data and then the rows with their reacting depths; subclasses bind the rows and log
 * clicks with callback (the depths) and logContext.
 */
public abstract class BaseAdapter3<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final BridgeCallback bridgeCallback;
    @Nullable
    public ReactingLogData logContext;
    /**
     * The reacting depths of the holder the list sits in; clicks are logged with them.
     */
    @Nullable
    public IReacting callback;
    @Nullable
    private List<T> datas;

    public BaseAdapter3(@NonNull BridgeCallback bridgeCallback) {
        this.bridgeCallback = bridgeCallback;
    }

    @Nullable
    public List<T> getDatas() {
        return datas;
    }

    public T getData(int position) {
        // With no rows set, datas is null and this throws NullPointerException, so callers must
        // stay within getItemCount.
        return datas.get(position);
    }

    public void setLogData(@Nullable ReactingLogData logData) {
        this.logContext = logData;
    }

    /**
     * Replaces the rows and redraws the whole list.
     */
    public void setDatas(@Nullable List<T> datas, @Nullable IReacting reacting) {
        // The caller's list is kept, not copied, so later changes the caller makes to it reach the
        // adapter too.
        this.datas = datas;
        this.callback = reacting;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }
}
