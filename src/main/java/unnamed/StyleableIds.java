/*
 * Exposes R.styleable arrays and indexes for CardView, MaterialCalendar, MaterialCalendarItem,
 * MaterialCardView and PagerSnapIndicator under one class. Each int[] lists attribute ids to pass
 * to Context.obtainStyledAttributes. Each Name_attr int is that attribute's position in the array,
 * used to read the returned TypedArray. An array and its indexes must come from the same group,
 * because an index read against another group's TypedArray gives a different attribute.
 */
package unnamed;

/**
 * Styleable resource ids; where no number is fixed the value comes from R.
 */
public final class StyleableIds {
    /**
     * Attribute array to pass to obtainStyledAttributes; the CardView_ ints are positions in the
     * TypedArray it returns, not attribute ids.
     */
    public static final int[] CardView = R.styleable.CardView;
    /**
     * Index for TypedArray getters such as getDimension; when the attribute is unset, the getter
     * returns the default passed to it.
     */
    public static final int CardView_cardCornerRadius = R.styleable.CardView_cardCornerRadius;
    /**
     * Array for the calendar itself; the MaterialCalendar_ indexes below belong to it, not to
     * MaterialCalendarItem.
     */
    public static final int[] MaterialCalendar = R.styleable.MaterialCalendar;
    /**
     * Separate attribute set for one calendar item; only MaterialCalendarItem_ indexes may be read
     * from its TypedArray.
     */
    public static final int[] MaterialCalendarItem = R.styleable.MaterialCalendarItem;
    /**
     * The android_ part of the name marks a framework attribute, here android:insetBottom, rather
     * than an app attribute.
     */
    public static final int MaterialCalendarItem_android_insetBottom = R.styleable.MaterialCalendarItem_android_insetBottom;
    public static final int MaterialCalendarItem_android_insetLeft = R.styleable.MaterialCalendarItem_android_insetLeft;
    public static final int MaterialCalendarItem_android_insetRight = R.styleable.MaterialCalendarItem_android_insetRight;
    public static final int MaterialCalendarItem_android_insetTop = R.styleable.MaterialCalendarItem_android_insetTop;
    /**
     * Item indexes without android_ refer to app-namespace attributes of the same set.
     */
    public static final int MaterialCalendarItem_itemFillColor = R.styleable.MaterialCalendarItem_itemFillColor;
    public static final int MaterialCalendarItem_itemShapeAppearance = R.styleable.MaterialCalendarItem_itemShapeAppearance;
    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = R.styleable.MaterialCalendarItem_itemShapeAppearanceOverlay;
    public static final int MaterialCalendarItem_itemStrokeColor = R.styleable.MaterialCalendarItem_itemStrokeColor;
    public static final int MaterialCalendarItem_itemStrokeWidth = R.styleable.MaterialCalendarItem_itemStrokeWidth;
    public static final int MaterialCalendarItem_itemTextColor = R.styleable.MaterialCalendarItem_itemTextColor;
    /**
     * These calendar indexes sit after all the MaterialCalendarItem ones here, but must still be
     * used only with the MaterialCalendar array.
     */
    public static final int MaterialCalendar_dayInvalidStyle = R.styleable.MaterialCalendar_dayInvalidStyle;
    public static final int MaterialCalendar_daySelectedStyle = R.styleable.MaterialCalendar_daySelectedStyle;
    public static final int MaterialCalendar_dayStyle = R.styleable.MaterialCalendar_dayStyle;
    public static final int MaterialCalendar_dayTodayStyle = R.styleable.MaterialCalendar_dayTodayStyle;
    public static final int MaterialCalendar_rangeFillColor = R.styleable.MaterialCalendar_rangeFillColor;
    public static final int MaterialCalendar_yearSelectedStyle = R.styleable.MaterialCalendar_yearSelectedStyle;
    public static final int MaterialCalendar_yearStyle = R.styleable.MaterialCalendar_yearStyle;
    public static final int MaterialCalendar_yearTodayStyle = R.styleable.MaterialCalendar_yearTodayStyle;
    /**
     * These indexes, framework (android_) and app ones alike, only make sense against a TypedArray
     * obtained with the matching MaterialCardView attribute set.
     */
    public static final int MaterialCardView_android_checkable = R.styleable.MaterialCardView_android_checkable;
    public static final int MaterialCardView_cardForegroundColor = R.styleable.MaterialCardView_cardForegroundColor;
    public static final int MaterialCardView_checkedIcon = R.styleable.MaterialCardView_checkedIcon;
    public static final int MaterialCardView_checkedIconMargin = R.styleable.MaterialCardView_checkedIconMargin;
    public static final int MaterialCardView_checkedIconSize = R.styleable.MaterialCardView_checkedIconSize;
    public static final int MaterialCardView_checkedIconTint = R.styleable.MaterialCardView_checkedIconTint;
    public static final int MaterialCardView_rippleColor = R.styleable.MaterialCardView_rippleColor;
    public static final int MaterialCardView_strokeColor = R.styleable.MaterialCardView_strokeColor;
    public static final int MaterialCardView_strokeWidth = R.styleable.MaterialCardView_strokeWidth;
    /**
     * Attribute set of the pager indicator; the nine PagerSnapIndicator_ ints below index its
     * TypedArray.
     */
    public static final int[] PagerSnapIndicator = R.styleable.PagerSnapIndicator;
    /**
     * The ci_ attributes are app-namespace ones, so their names have no android_ part.
     */
    public static final int PagerSnapIndicator_ci_animator = R.styleable.PagerSnapIndicator_ci_animator;
    public static final int PagerSnapIndicator_ci_animator_reverse = R.styleable.PagerSnapIndicator_ci_animator_reverse;
    public static final int PagerSnapIndicator_ci_drawable = R.styleable.PagerSnapIndicator_ci_drawable;
    public static final int PagerSnapIndicator_ci_drawable_unselected = R.styleable.PagerSnapIndicator_ci_drawable_unselected;
    public static final int PagerSnapIndicator_ci_gravity = R.styleable.PagerSnapIndicator_ci_gravity;
    public static final int PagerSnapIndicator_ci_height = R.styleable.PagerSnapIndicator_ci_height;
    public static final int PagerSnapIndicator_ci_margin = R.styleable.PagerSnapIndicator_ci_margin;
    public static final int PagerSnapIndicator_ci_orientation = R.styleable.PagerSnapIndicator_ci_orientation;
    public static final int PagerSnapIndicator_ci_width = R.styleable.PagerSnapIndicator_ci_width;
}
