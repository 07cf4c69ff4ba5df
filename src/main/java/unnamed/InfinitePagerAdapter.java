/*
 * Shows another PagerAdapter's pages repeated many times over, so a pager holding it can be swiped
 * far in either direction. Pager positions are reduced modulo the delegate's count before item
 * creation, item destruction and title lookups reach the delegate, while the other update and
 * state calls are forwarded as given. A flag makes the first finishUpdate also notify an optional
 * listener, only once.
 */
package unnamed;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

public class InfinitePagerAdapter extends PagerAdapter {

    /** Told once, after the pager's first finishUpdate. */
    public interface AdapterInstantiatedListener {
        void onAdapterInstantiated();
    }

    /**
     * Supplies the real pages; every count is read from it live, so changes to it show on the next
     * call.
     */
    public PagerAdapter delegate;
    /**
     * Real page counts at or below this value are shown as they are, without repetition.
     */
    public int defaultPagerCount = 1;
    public boolean notified;
    public AdapterInstantiatedListener adapterInstantiatedListener;

    public InfinitePagerAdapter(PagerAdapter delegate) {
        this.delegate = delegate;
        notified = false;
    }

    @Override
    public int getCount() {
        // With the default of 1, a single real page gives a count of 1 and an empty delegate gives
        // 0, so nothing repeats.
        if (getRealCount() <= defaultPagerCount) {
            return getRealCount();
        }

        // Example: 3 real pages give 3 * 100000 * 2 = 600000 positions, and position p maps to
        // page p % 3.
        return getRealCount() * 100000 * 2;
    }

    public int getRealCount() {
        return delegate.getCount();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return delegate.isViewFromObject(view, o);
    }

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        delegate.startUpdate(container);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Example: with 3 real pages, position 7 becomes 7 % 3 = 1.
        int virtualPosition = position % getRealCount();
        return delegate.instantiateItem(container, virtualPosition);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Skipping when the delegate is empty avoids a modulo by zero after its pages are removed.
        if (getRealCount() > 0) {
            delegate.destroyItem(container, position % getRealCount(), object);
        }
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        delegate.setPrimaryItem(container, position, object);
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        delegate.finishUpdate(container);
        if (!notified) {
            // Set before the callback, so the listener is told only once even if it starts another
            // update.
            notified = true;
            if (adapterInstantiatedListener != null) adapterInstantiatedListener.onAdapterInstantiated();
        }
    }

    public int getVirtualPosition(int position) {
        return position % getRealCount();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return delegate.getPageTitle(getVirtualPosition(position));
    }

    @Override
    public Parcelable saveState() {
        return delegate.saveState();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        delegate.restoreState(state, loader);
    }

    @Override
    public float getPageWidth(int position) {
        return delegate.getPageWidth(position);
    }

    @Override
    public void notifyDataSetChanged() {
        delegate.notifyDataSetChanged();
        // The delegate goes first so that when the pager refreshes, getCount already reads the
        // delegate's new count.
        super.notifyDataSetChanged();
    }

    public int getDefaultPagerCount() {
        return defaultPagerCount;
    }

    public void setDefaultPagerCount(int defaultPagerCount) {
        this.defaultPagerCount = defaultPagerCount;
    }

    public void setAdapterInstantiatedListener(AdapterInstantiatedListener adapterInstantiatedListener) {
        this.adapterInstantiatedListener = adapterInstantiatedListener;
    }

    // Always POSITION_NONE so pages are recreated on every data change
    @Override
    public int getItemPosition(Object o) {
        return -2;
    }
}
