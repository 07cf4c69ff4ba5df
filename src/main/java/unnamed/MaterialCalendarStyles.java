/*
 * Reads the Material calendar style from the context's theme and builds a DayStyle for each day
 * and year sub-style it references, plus a Paint for range fill. resolveOrThrow finds the style
 * resource, and obtainStyledAttributes reads the MaterialCalendar attributes from it. The typed
 * array is recycled only after every value has been read.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.google.android.material.datepicker.MaterialCalendar;

public final class MaterialCalendarStyles {

    @NonNull
    public final DayStyle dayStyle;

    @NonNull
    public final DayStyle dayInvalidStyle;

    @NonNull
    public final DayStyle daySelectedStyle;

    @NonNull
    public final DayStyle dayTodayStyle;

    @NonNull
    public final Paint rangePaint;

    @NonNull
    public final DayStyle yearStyle;

    @NonNull
    public final DayStyle yearSelectedStyle;

    @NonNull
    public final DayStyle yearTodayStyle;

    public MaterialCalendarStyles(@NonNull Context context) {
        // The calendar style is resolved from the materialCalendarStyle theme attribute, and the
        // MaterialCalendar class name is passed along to resolveOrThrow.
        TypedArray calendarAttributes =
                context.obtainStyledAttributes(
                        ThemeUtils.resolveOrThrow(
                                context, AttrIds.materialCalendarStyle, MaterialCalendar.class.getCanonicalName()),
                        StyleableIds.MaterialCalendar);
        // An absent sub-style attribute yields resource id 0, which is handed to DayStyle.create
        // unchanged; the same holds for each style below.
        dayStyle =
                DayStyle.create(
                        context, calendarAttributes.getResourceId(StyleableIds.MaterialCalendar_dayStyle, 0));
        dayInvalidStyle =
                DayStyle.create(
                        context,
                        calendarAttributes.getResourceId(StyleableIds.MaterialCalendar_dayInvalidStyle, 0));
        daySelectedStyle =
                DayStyle.create(
                        context,
                        calendarAttributes.getResourceId(StyleableIds.MaterialCalendar_daySelectedStyle, 0));
        dayTodayStyle =
                DayStyle.create(
                        context,
                        calendarAttributes.getResourceId(StyleableIds.MaterialCalendar_dayTodayStyle, 0));
        // The range color is read here, before the array is recycled, even though the Paint is
        // built later.
        ColorStateList rangeFillColor =
                ColorUtils2.getColorStateList(
                        context, calendarAttributes, StyleableIds.MaterialCalendar_rangeFillColor);
        yearStyle =
                DayStyle.create(
                        context,
                        calendarAttributes.getResourceId(StyleableIds.MaterialCalendar_yearStyle, 0));
        yearSelectedStyle =
                DayStyle.create(
                        context,
                        calendarAttributes.getResourceId(StyleableIds.MaterialCalendar_yearSelectedStyle, 0));
        yearTodayStyle =
                DayStyle.create(
                        context,
                        calendarAttributes.getResourceId(StyleableIds.MaterialCalendar_yearTodayStyle, 0));
        rangePaint = new Paint();
        // Only the list's default color is used, so state-specific colors never reach the range
        // paint.
        rangePaint.setColor(rangeFillColor.getDefaultColor());
        // Recycling returns the TypedArray to a shared pool, so it must stay after the last read;
        // any read moved below it would be invalid.
        calendarAttributes.recycle();
    }
}
