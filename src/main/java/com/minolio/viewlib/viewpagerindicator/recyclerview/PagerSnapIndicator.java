/*
 * Draws one small indicator view per adapter item of a RecyclerView and highlights the item that
 * its SnapHelper currently snaps to. Attributes are read once into an AnimationConfig, which sets
 * the indicator size, margin, drawables, orientation, gravity and four animators.
 * attachToRecyclerView builds the indicators and installs a scroll listener. On each scroll the
 * listener asks the SnapHelper for the snapped position and, when it changes, swaps drawables and
 * plays the select and unselect animators. Indicators are rebuilt only when the item count
 * changes, and only if the caller registers getAdapterDataObserver() on the adapter.
 */
package com.minolio.viewlib.viewpagerindicator.recyclerview;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import unnamed.StyleableIds;
import unnamed.AnimatorResIds;
import unnamed.DrawableIds;
import unnamed.AnimationConfig;

public class PagerSnapIndicator extends LinearLayout {
    public int selectedDrawable;
    public int unselectedDrawable;
    public Animator selectAnimator;
    public Animator unselectAnimator;
    public Animator selectedDefaultAnimator;
    public Animator unselectedDefaultAnimator;
    public RecyclerView recyclerView;
    public SnapHelper snapHelper;
    /**
     * Size fields stay -1 until initialize replaces them with pixel values; currentPosition -1
     * means no indicator is selected yet.
     */
    public int indicatorMargin = -1;
    public int indicatorWidth = -1;
    public int indicatorHeight = -1;
    public int currentPosition = -1;

    @Nullable
    public IndicatorCreatedListener indicatorCreatedListener;
    public PagerSnapIndicator(Context context) {
        super(context);
        init(context, null);
    }

    public PagerSnapIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PagerSnapIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PagerSnapIndicator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // Each scroll event asks the SnapHelper for the snapped item, so the selection follows
            // the snap target rather than the first visible item.
            int position = getSnapPosition(recyclerView.getLayoutManager());
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            if (currentPosition == position) {
                return;
            }

            // updateSelection reads the old currentPosition to find the indicator to deselect, so
            // the assignment below must come after this call.
            updateSelection(position);

            currentPosition = position;
        }
    };

    public void attachToRecyclerView(@NonNull RecyclerView recyclerView, @NonNull SnapHelper snapHelper) {
        /**
         * Initialize
         */
        this.recyclerView = recyclerView;
        // snapHelper must be set before createIndicators, because getSnapPosition dereferences it
        // whenever a layout manager is present.
        this.snapHelper = snapHelper;
        currentPosition = -1;

        // Create the indicators
        createIndicators();

        // Removing before adding keeps the listener registered once when the same RecyclerView is
        // attached again.
        recyclerView.removeOnScrollListener(scrollListener);
        recyclerView.addOnScrollListener(scrollListener);
    }

    public View createIndicatorView(int orientation, @DrawableRes int iconResId, Animator animator) {
        // One animator instance is shared by every indicator, so a run still aimed at an earlier
        // view is finished and cancelled before it is retargeted.
        if (animator.isRunning()) {
            animator.end();
            animator.cancel();
        }

        View indicatorView = new View(getContext());
        indicatorView.setBackgroundResource(iconResId);
        // addView with a width and height gives the child LinearLayout.LayoutParams, so the cast
        // below holds.
        addView(indicatorView, indicatorWidth, indicatorHeight);
        LayoutParams lp = (LayoutParams) indicatorView.getLayoutParams();
        // Margins go on both sides along the layout axis, so adjacent indicators sit two margins
        // apart; for example, a 5 px margin leaves a 10 px gap.
        if (orientation == HORIZONTAL) {
            lp.leftMargin = indicatorMargin;
            lp.rightMargin = indicatorMargin;
        } else {
            lp.topMargin = indicatorMargin;
            lp.bottomMargin = indicatorMargin;
        }

        indicatorView.setLayoutParams(lp);


        // With the zero-duration default animators set up in initialize, this applies the
        // animation's end state at once rather than playing it visibly.
        animator.setTarget(indicatorView);
        animator.start();

        return indicatorView;
    }

    public Animator createAnimator(AnimationConfig animationConfig) {

        Animator animator;
        // Without a reverse animator, the enter animator is played backwards
        if( animationConfig.exitAnim == 0) {
            animator = AnimatorInflater.loadAnimator(getContext(), animationConfig.enterAnim);
            // ReverseInterpolator maps progress t to |1 - t|, so the enter animation runs from its
            // end values back to its start.
            animator.setInterpolator(new ReverseInterpolator());
        } else {
            animator = AnimatorInflater.loadAnimator(getContext(), animationConfig.exitAnim);
        }

        return animator;
    }

    public Animator loadAnimator(AnimationConfig animationConfig) {
        // Each call inflates a new instance, so the select animator and the selected default
        // animator never share state.
        return AnimatorInflater.loadAnimator(getContext(), animationConfig.enterAnim);
    }

    public final void createIndicators() {
        // Old indicators are always cleared first, so a null adapter or an empty one leaves the
        // layout with no children.
        removeAllViews();

        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            return;
        }

        int count = adapter.getItemCount();
        if (count <= 0) {
            return;
        }
        // When no snap view is found this is NO_POSITION (-1), which matches no index, so every
        // indicator starts unselected.
        int selectedPosition = getSnapPosition(recyclerView.getLayoutManager());
        buildIndicators(count, selectedPosition);
    }

    public void buildIndicators(int count, int selectedPosition) {
        for (int i = 0; i < count; i++) {
            View indicator;
            if(selectedPosition == i) {
                indicator = createIndicatorView(getOrientation(), selectedDrawable, selectedDefaultAnimator);
            }else {
                indicator = createIndicatorView(getOrientation(), unselectedDrawable,unselectedDefaultAnimator);
            }

            // The listener runs after the view has been added and its default animator started, so
            // it can adjust the final view.
            if (indicatorCreatedListener != null) {
                indicatorCreatedListener.onIndicatorCreated(indicator, i);
            }
        }
    }

    public final RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();

            if (recyclerView == null) {
                return;
            }

            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // Only a change in item count triggers a rebuild; changes that keep the count (range
            // changes, moves) return early below.
            int newCount = adapter != null ? adapter.getItemCount() : 0;
            int currentCount = getChildCount();

            if (newCount == currentCount) {
                return;
            } else if (currentPosition < newCount) {
                currentPosition = getSnapPosition(recyclerView.getLayoutManager());
            } else {
                currentPosition = -1;
            }

            createIndicators();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            super.onItemRangeChanged(positionStart, itemCount);
            // Each range callback funnels into onChanged, so every kind of change is judged only
            // by the new item count.
            onChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            onChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount);
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            onChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            super.onItemRangeChanged(positionStart, itemCount, payload);
            onChanged();
        }
    };

    /**
     * Returns the AdapterDataObserver to register it into the RecyclerView's {@link RecyclerView.Adapter}.
     *
     * @return an AdapterDataObserver instance.
     */
    public RecyclerView.AdapterDataObserver getAdapterDataObserver() {
        return adapterDataObserver;
    }

    /**
     * @param layoutManager of RecyclerView.
     * @return The current item position.
     */
    @SuppressWarnings("WeakerAccess")
    public int getSnapPosition(@Nullable RecyclerView.LayoutManager layoutManager) {
        if (layoutManager == null) {
            return RecyclerView.NO_POSITION;
        }

        // Requires attachToRecyclerView to have set snapHelper; the RecyclerView's layout manager
        // is the one passed in.
        View snapView = snapHelper.findSnapView(layoutManager);
        if (snapView == null) {
            return RecyclerView.NO_POSITION;
        }

        return layoutManager.getPosition(snapView);
    }

    public final AnimationConfig readAttributes(Context context, AttributeSet attrs) {
        AnimationConfig animationConfig = new AnimationConfig();
        if(attrs == null) {
            // Without attributes the config is returned as AnimationConfig's constructor leaves
            // it, and none of the fallbacks below apply.
            return animationConfig;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.PagerSnapIndicator);
        // -1 marks an unset dimension; initialize replaces any negative value with the default
        // size.
        animationConfig.width = a.getDimensionPixelSize(StyleableIds.PagerSnapIndicator_ci_width, -1);
        animationConfig.height = a.getDimensionPixelSize(StyleableIds.PagerSnapIndicator_ci_height, -1);
        // The margin attribute is stored in cornerRadius, and initialize reads that field back as
        // the indicator margin.
        animationConfig.cornerRadius = a.getDimensionPixelSize(StyleableIds.PagerSnapIndicator_ci_margin, -1);
        animationConfig.enterAnim = a.getResourceId(StyleableIds.PagerSnapIndicator_ci_animator, AnimatorResIds.scale_with_alpha);
        animationConfig.exitAnim = a.getResourceId(StyleableIds.PagerSnapIndicator_ci_animator_reverse, 0);
        animationConfig.backgroundRes = a.getResourceId(StyleableIds.PagerSnapIndicator_ci_drawable, DrawableIds.white_radius);
        // If no unselected drawable is given, both states use the same resource and only the
        // animators tell them apart.
        animationConfig.iconRes = a.getResourceId(StyleableIds.PagerSnapIndicator_ci_drawable_unselected, animationConfig.backgroundRes);

        // The orientation attribute is stored in gravityOffset, and initialize compares that field
        // with VERTICAL.
        animationConfig.gravityOffset = a.getInt(StyleableIds.PagerSnapIndicator_ci_orientation, -1);
        animationConfig.gravity = a.getInt(StyleableIds.PagerSnapIndicator_ci_gravity, -1);
        a.recycle();
        return animationConfig;
    }


    public final void init(Context context, AttributeSet attrs) {
        AnimationConfig animationConfig = readAttributes(context, attrs);
        initialize(animationConfig);
    }

    public void initialize(AnimationConfig animationConfig) {

        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The default size is 5 dp rounded to pixels; at density 2.0 it is 10 + 0.5, truncated to
        // 10, and at density 1.5 it is 7.5 + 0.5 = 8.
        int defaultSize = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, dm) + 0.5f);
        int size = animationConfig.width;
        indicatorWidth = (size < 0) ? defaultSize : size;
        size = animationConfig.height;
        indicatorHeight = (size < 0) ? defaultSize : size;
        size = animationConfig.cornerRadius;
        indicatorMargin = (size < 0) ? defaultSize : size;

        // Two animators come from the enter animation and two from createAnimator; the
        // zero-duration copies set the initial look of freshly built indicators without a visible
        // run.
        selectAnimator = loadAnimator(animationConfig);
        selectedDefaultAnimator = loadAnimator(animationConfig);
        selectedDefaultAnimator.setDuration(0);
        unselectAnimator =  createAnimator(animationConfig);
        unselectedDefaultAnimator =  createAnimator(animationConfig);
        unselectedDefaultAnimator.setDuration(0);


        int id = animationConfig.backgroundRes;
        selectedDrawable = (id == 0) ? DrawableIds.white_radius : id;
        id = animationConfig.iconRes;
        // A zero unselected id falls back to the configured selected resource, not to the library
        // default used on the line above.
        unselectedDrawable = (id == 0) ? animationConfig.backgroundRes : id;

        // Only an exact VERTICAL value gives a vertical layout; -1 or any other value falls back
        // to HORIZONTAL.
        int orientation = animationConfig.gravityOffset == VERTICAL ? VERTICAL : HORIZONTAL;
        setOrientation(orientation);

        int gravity = animationConfig.gravity;
        gravity = gravity < 0 ? Gravity.CENTER : gravity;
        setGravity(gravity);
    }

    public void updateSelection(int position) {
        // Ending and then cancelling snaps the previous target to its final state before the
        // animator is retargeted, so no indicator is left half-animated.
        if (unselectAnimator.isRunning()) {
            unselectAnimator.end();
            unselectAnimator.cancel();
        }

        if (selectAnimator.isRunning()) {
            selectAnimator.end();
            selectAnimator.cancel();
        }

        View currentIndicator;
        if (currentPosition >= 0) {
            // getChildAt returns null for an index outside the children, for example after a
            // rebuild with fewer items, hence the null checks.
            currentIndicator = getChildAt(currentPosition);

            if(currentIndicator != null) {
                currentIndicator.setBackgroundResource(unselectedDrawable);
                unselectAnimator.setTarget(currentIndicator);
                unselectAnimator.start();
            }
        }

        currentIndicator = getChildAt(position);

        if(currentIndicator != null) {
            currentIndicator.setBackgroundResource(selectedDrawable);
            selectAnimator.setTarget(currentIndicator);
            selectAnimator.start();
        }
    }

    public void setIndicatorCreatedListener(@Nullable IndicatorCreatedListener indicatorCreatedListener) {
        this.indicatorCreatedListener = indicatorCreatedListener;
    }

    public interface IndicatorCreatedListener {

        /**
         * @param view     the created indicator.
         * @param position the position of the indicator.
         */
        void onIndicatorCreated(View view, int position);
    }

    public class ReverseInterpolator implements Interpolator {
        @Override
        public float getInterpolation(float paramFloat) {
            // Maps 0 to 1, 0.25 to 0.75 and 1 to 0, turning any animation into its reverse.
            return Math.abs(1.0f - paramFloat);
        }
    }
}
