/*
 * Parses, formats and compares date strings and epoch milliseconds against the device clock. Much
 * of it works with the fourteen-digit yyyyMMddHHmmss timestamp that getTodayWithTime produces and
 * several methods here parse back. Every method is static and keeps no state. Each method that
 * parses or formats builds its own SimpleDateFormat per call, so no formatter is shared between
 * threads. Parsing and formatting use the default time zone, with Locale.KOREA or the default
 * locale depending on the method. Where a method catches a failure it returns a fallback (false,
 * 0, -1, an empty string, null or the input itself), so a caller cannot tell bad input from a
 * genuine result of that value.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateUtils {

    /**
     * Inclusive check that the current time lies between two "yyyy/MM/dd HH:mm:ss" strings read in
     * the default time zone. It returns false when either string is empty or fails to parse, or
     * when end is earlier than start.
     */
    public static boolean checkTimeWithCurTime(String startTime , String endTime) {

        boolean isNowInTime = false;

        try {
            if(!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.KOREA);
                long start = sdf.parse(startTime).getTime();
                long end = sdf.parse(endTime).getTime();
                long now = new Date(System.currentTimeMillis()).getTime();

                isNowInTime = now >= start && now <= end;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return isNowInTime;
    }

    /**
     * Same inclusive window check, but with a pattern supplied by the caller. A null or invalid
     * pattern is caught and gives false.
     */
    public static boolean checkTimeWithCurTime(String startTime , String endTime, String format) {

        boolean isNowInTime = false;

        try {
            if(!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.KOREA);
                long start = sdf.parse(startTime).getTime();
                long end = sdf.parse(endTime).getTime();
                long now = new Date(System.currentTimeMillis()).getTime();

                isNowInTime = now >= start && now <= end;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return isNowInTime;
    }

    /**
     * True when the yyyyMMddHHmmss timestamp falls on the same calendar day as now. Both instants
     * are reduced to "yyyy.MM.dd" text and compared as strings, so the time of day is ignored:
     * 000000 and 235959 on today's date both match.
     */
    public static boolean compareWithToday(String timeStamp) {

        boolean isEqual;

        try {
            if (timeStamp != null && !timeStamp.isEmpty()) {
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA);
                long timeStampMilliSeconds = format.parse(timeStamp).getTime();

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.KOREA);
                String tempDate = simpleDateFormat.format(new Date(timeStampMilliSeconds));
                String today = simpleDateFormat.format(new Date(System.currentTimeMillis()));
                isEqual = today.equals(tempDate);
            } else return false;
        } catch (Exception e) {
            e.printStackTrace();
            isEqual = false;
        }
        return isEqual;
    }

    /**
     * Returns epoch milliseconds for the string under the given pattern, or 0 on any failure. That
     * 0 cannot be told apart from an input that really means the epoch.
     */
    public static long convertMillisecond(String pDateString, String pFormat) {
        try{
            Date lStartDate = new SimpleDateFormat(pFormat, Locale.KOREA).parse(pDateString);
            return lStartDate.getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 입력받은 시간 기준, 현재시간 까지의 시간차
     * 양수는 아직 안옴. 음수는 지남
     */
    public static long diffOfTimeAtThisTime(String pDateString, String pFormat) {
        // Stays 0 for empty input or a parse failure, which is the same value as an exact match
        // with now.
        long diff = 0;

        try {
            if (pDateString != null && !pDateString.isEmpty()) {
                SimpleDateFormat format = new SimpleDateFormat(pFormat, Locale.KOREA);
                long tempTimeMilliSeconds = format.parse(pDateString).getTime();
                long now = new Date(System.currentTimeMillis()).getTime();
                diff = tempTimeMilliSeconds - now;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return diff;
    }

    /**
     * Shortcut for the fourteen-digit yyyyMMddHHmmss form.
     */
    public static long diffOfTimeAtThisTime(String pDateString) {
        return diffOfTimeAtThisTime(pDateString, "yyyyMMddHHmmss");
    }

    /**
     * Splits the time left until dateTime into one countdown field chosen by type. Type 1 gives
     * whole days capped at 99, type 2 hours within the day, type 3 minutes within the hour, and
     * any other type gives 0. Example: 90,061,000 ms left (1 d 1 h 1 min 1 s) gives 1 for each of
     * the three types.
     */
    public static int diffOfTimeForBanner(String dateTime, int type) {

        long diff = diffOfTimeAtThisTime(dateTime);

        // A past or current target gives -1, and so does an empty or unparseable one, because the
        // helper returns 0 for those.
        if (diff <= 0) return -1;

        long second = diff / 1000;

        // Under a minute left is rounded up to exactly one minute, so type 3 shows 1 rather than
        // 0. For example, 30,000 ms becomes 60,000 ms, which gives 0 days, 0 hours and 1 minute.
        if (second < 60) {
            second = 1;
            diff = second * 60000;
        }

        switch (type) {
            case 1:
                long date = diff/24/60/60/1000;
                if (date > 99) return 99;
                else return (int) date;

            case 2:
                return (int) (diff/60/60/1000 % 24);

            case 3:
                return (int) (diff/60/1000 % 60);
        }

        return 0;
    }

    /**
     * Turns a yyyyMMdd string into "MM월 dd일". When isJf is set and that text equals today's, it
     * appends the today string resource. The match compares only the formatted month and day. Any
     * exception, including one from a null date, returns an empty string.
     */
    public static String getDate(Context ctx, String date, boolean isJf) {
        String value = "";

        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            Date tempDate = simpleDateFormat.parse(date);

            simpleDateFormat = new SimpleDateFormat("MM월 dd일");
            value = simpleDateFormat.format(tempDate);
            String today = simpleDateFormat.format(new Date(System.currentTimeMillis())).toString();

            if (value.equals(today) && isJf) {
                value += ctx.getResources().getString(StringIds.today);

            }

        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
        return value;
    }

    /**
     * Reformats a yyyyMMddHHmmss timestamp as "yyyy.MM.dd". Empty input or a parse failure gives
     * an empty string.
     */
    public static String getDateFormat(String timeStamp) {
        String value = "";
        try {
            if (timeStamp != null && !timeStamp.isEmpty()) {
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA);
                long timeStampMilliSeconds = format.parse(timeStamp).getTime();

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.KOREA);
                String tempDate = simpleDateFormat.format(new Date(timeStampMilliSeconds));
                return tempDate;
            } else return "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * General form: parses with pInFormat and formats with pOutFormat, both in Locale.KOREA. It
     * returns an empty string for empty input, a failed parse or an invalid pattern.
     */
    public static String getDateFormat(String pInFormat, String pOutFormat, String pDateString) {
        String value = "";
        try {
            if (pDateString != null && !pDateString.isEmpty()) {
                SimpleDateFormat format = new SimpleDateFormat(pInFormat, Locale.KOREA);
                long timeStampMilliSeconds = format.parse(pDateString).getTime();

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pOutFormat, Locale.KOREA);
                String tempDate = simpleDateFormat.format(new Date(timeStampMilliSeconds));
                return tempDate;
            } else return "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Converts yyyyMMdd to "yyyy-MM-dd" in the default locale. value is assigned only after the
     * parse succeeds, so a failure leaves it empty.
     */
    public static String getDateFormat2(String date) {
        String value = "";
        try {
            if (date != null && !date.isEmpty()) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                Date tempDate = simpleDateFormat.parse(date);

                simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                value = simpleDateFormat.format(tempDate);


            } else return "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Converts a yyyyMMddHHmmss timestamp to month and day as "MM/dd", dropping the year and time.
     */
    public static String getDateFormat3(String timeStamp) {
        String value = "";
        try {
            if (timeStamp != null && !timeStamp.isEmpty()) {
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA);
                long timeStampMilliSeconds = format.parse(timeStamp).getTime();

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd", Locale.KOREA);
                String tempDate = simpleDateFormat.format(new Date(timeStampMilliSeconds));
                return tempDate;
            } else return "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Converts a yyyyMMddHHmmss timestamp to the Korean long form "yyyy년 MM월 dd일".
     */
    public static String getDateFormat4(String timeStamp) {
        String value = "";
        try {
            if (timeStamp != null && !timeStamp.isEmpty()) {
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA);
                long timeStampMilliSeconds = format.parse(timeStamp).getTime();

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy년 MM월 dd일", Locale.KOREA);
                String tempDate = simpleDateFormat.format(new Date(timeStampMilliSeconds));
                return tempDate;
            } else return "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Produces the same Korean long form, but from an eight-digit yyyyMMdd date rather than a full
     * timestamp.
     */
    public static String getDateFormat5(String targetDate) {

        if (TextUtils.isEmpty(targetDate)) return "";

        // On a parse failure the input is returned unchanged
        String value = targetDate;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.KOREA);
            Date date = format.parse(targetDate);
            SimpleDateFormat targetFormatter = new SimpleDateFormat("yyyy년 MM월 dd일", Locale.KOREA);
            return targetFormatter.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return value;
    }

    /**
     * Parses date with the caller's pattern, then picks one of two output patterns from string
     * resources. The first is used when the minute is non-zero and the second when the time falls
     * on the hour. Example: 14:30 uses ssglive_date_formate1 and 14:00 uses ssglive_date_formate2.
     * Empty input or any failure returns an empty string.
     */
    public static String getDateFormatForSsgLiveMinCheck(Context context, String dateFormat, String date) {
        String value = "";
        try {
            if (date != null && !date.isEmpty()) {
                SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.getDefault());
                long timeStampMilliSeconds = format.parse(date).getTime();

                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(context.getString(StringIds.ssglive_date_formate1), Locale.getDefault());
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(context.getString(StringIds.ssglive_date_formate2), Locale.getDefault());

                Date date2 = new Date(timeStampMilliSeconds);

                // getMinutes reads the minute field in the default time zone, which is the same
                // zone the string was parsed in.
                if (date2.getMinutes() > 0){
                    return simpleDateFormat1.format(date2);
                } else {
                    return simpleDateFormat2.format(date2);
                }
            } else return "";
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }

    /**
     * Locale.KOREA overload of the method below.
     */
    @Nullable public static String getFormattedDate(String input, String defaultInputFormat, String expectedOutputFormat) {
        return getFormattedDate(input, defaultInputFormat, expectedOutputFormat, Locale.KOREA);
    }

    /**
     * Returns null, not an empty string, for empty input or a failed parse, so callers must
     * null-check. Both patterns use the same locale and the default time zone.
     */
    @Nullable public static String getFormattedDate(String input, String defaultInputFormat, String expectedOutputFormat, Locale locale) {
        if(!TextUtils.isEmpty(input)) {
            SimpleDateFormat inputFm = new SimpleDateFormat(defaultInputFormat, locale);
            inputFm.setTimeZone(TimeZone.getDefault());
            SimpleDateFormat outputFm = new SimpleDateFormat(expectedOutputFormat, locale);

            try {
                Date date = inputFm.parse(input);

                if (date != null) {
                    return outputFm.format(date);
                }

            } catch ( Exception e) { }
        }

        return null;
    }

    @Nullable
    public static String getFormattedMillis(String millis, String expectedOutputFormat) {
        return getFormattedMillis(millis, expectedOutputFormat, Locale.KOREA);
    }

    /**
     * Formats epoch milliseconds given as decimal text. Empty input gives null. Non-numeric text
     * throws NumberFormatException to the caller, because parseLong sits outside any try block.
     */
    @Nullable
    public static String getFormattedMillis(String millis, String expectedOutputFormat, Locale locale) {

        String outputDate = null;
        if(!TextUtils.isEmpty(millis)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(Long.parseLong(millis));

            SimpleDateFormat outputDateFormat = new SimpleDateFormat(expectedOutputFormat, locale);
            SimpleDateFormat simpleDateFormat = outputDateFormat;

            outputDate = simpleDateFormat.format(calendar.getTime());
        }
        return outputDate;
    }

    /**
     * Milliseconds from timeStamp to timeStampTo, both yyyyMMddHHmmss. The result is positive when
     * timeStampTo is later and 0 if either fails to parse. Two stamps one minute thirty seconds
     * apart give 90,000.
     */
    public static long getTimeDiff(String timeStamp, String timeStampTo) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA);
        long diff = 0;

        try {
            long startTime = format.parse(timeStamp).getTime();
            long endTime = format.parse(timeStampTo).getTime();

            diff = endTime - startTime;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return diff;
    }

    /**
     * Milliseconds elapsed since the timestamp, computed as now minus it. This is positive for the
     * past, the opposite sign to diffOfTimeAtThisTime. Empty input or a parse failure gives 0.
     */
    public static long getTimeDiffWithCurTime(String timeStamp) {

        long diff = 0;

        try {
            if (timeStamp != null && !timeStamp.isEmpty()) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA);
                long tempTimeMilliSeconds = dateFormat.parse(timeStamp).getTime();
                long now = new Date(System.currentTimeMillis()).getTime();
                diff = now - tempTimeMilliSeconds;
            } else return 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return diff;
    }

    /**
     * Returns only the hour and minute of a yyyyMMddHHmmss timestamp, as "HH:mm".
     */
    public static String getToday3(String timeStamp) {
        String value = "";
        try {
            if (timeStamp != null && !timeStamp.isEmpty()) {
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA);
                long timeStampMilliSeconds = format.parse(timeStamp).getTime();

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.KOREA);
                String tempDate = simpleDateFormat.format(new Date(timeStampMilliSeconds));
                return tempDate;
            } else return "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * The separator goes into the pattern unquoted. Letters in it are read as pattern letters and
     * a single quote starts a literal, while "." or "-" pass through as they are.
     */
    public static String getTodayYYYYMMDD(String separator) {
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy" + separator + "MM" + separator + "dd");
        return mSimpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    public static String getTodayUsingDot() {
        return getTodayYYYYMMDD(".");
    }

    /**
     * Today's date in the Korean long form, using the default locale.
     */
    public static String getTodayUsingKorean() {
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy년 MM월 dd일");
        return mSimpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Current time in the yyyyMMddHHmmss form that the parsing methods here read, so this output
     * can be fed back to them.
     */
    public static String getTodayWithTime() {
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA);
        return mSimpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * True when the given instant is already in the past. -1 is checked explicitly as a value that
     * also returns true.
     */
    public static boolean isJustForToday(long milliseconds) {
        long now = new Date(System.currentTimeMillis()).getTime();
        long diff = milliseconds - now;
        if (milliseconds == -1 || diff < 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True only when now is strictly after the instant given as decimal millisecond text. Empty,
     * non-numeric, current or future input gives false.
     */
    public static boolean isTodayPassedInMillis(String startMilliseconds) {
        boolean isPassed = false;

        try {
            if(!TextUtils.isEmpty(startMilliseconds)) {
                final Calendar mCalendarForStart = Calendar.getInstance();
                mCalendarForStart.setTimeInMillis(Long.parseLong(startMilliseconds));

                Date mStartDate = mCalendarForStart.getTime();


                final Calendar mCalendarForCurrent = Calendar.getInstance();
                mCalendarForCurrent.setTimeInMillis(System.currentTimeMillis());

                Date mCurrentDate = mCalendarForCurrent.getTime();

                isPassed = mCurrentDate.after(mStartDate);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isPassed;
    }

    /**
     * Same strict after-check, but the start is parsed from text under a caller pattern in
     * Locale.KOREA. Both arguments must be non-empty.
     */
    public static boolean isTodayPassedInDate(String startDate, String format) {
        boolean isPassed = false;

        try {
            if(!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(format)) {

                Date mStartDate = new SimpleDateFormat(format, Locale.KOREA).parse(startDate);

                final Calendar mCalendarForCurrent = Calendar.getInstance();
                mCalendarForCurrent.setTimeInMillis(System.currentTimeMillis());

                Date mCurrentDate = mCalendarForCurrent.getTime();

                isPassed = mCurrentDate.after(mStartDate);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isPassed;
    }

    /**
     * Inclusive check that now lies between two instants given as decimal millisecond text. Any
     * parse failure gives false.
     */
    public static boolean isTodayInBetweenMillis(String startMilliseconds, String endMilliseconds) {

        boolean isInBetween = false;

        try {
            if(!TextUtils.isEmpty(startMilliseconds) && !TextUtils.isEmpty(startMilliseconds)) {
                final Calendar mCalendarForStart = Calendar.getInstance();
                mCalendarForStart.setTimeInMillis(Long.parseLong(startMilliseconds));

                Date mStartDate = mCalendarForStart.getTime();

                final Calendar mCalendarForEnd = Calendar.getInstance();
                mCalendarForEnd.setTimeInMillis(Long.parseLong(endMilliseconds));

                Date mEndDate = mCalendarForEnd.getTime();

                final Calendar mCalendarForCurrent = Calendar.getInstance();
                mCalendarForCurrent.setTimeInMillis(System.currentTimeMillis());

                Date mCurrentDate = mCalendarForCurrent.getTime();

                // Negating before and after makes both ends inclusive, so now equal to start or
                // end counts as inside.
                isInBetween = !mCurrentDate.before(mStartDate) && !mCurrentDate.after(mEndDate);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isInBetween;
    }

    /**
     * True when now is strictly earlier than when, parsed under format in the default locale. Any
     * exception, including one from a null argument, is swallowed and gives false.
     */
    public static boolean isTodayBeforeThenWhen(String when, String format) {

        boolean isTodayBefore = false;

        try {
            Date mWhenDate = new SimpleDateFormat(format).parse(when);
            Date mCurrentDate = Calendar.getInstance().getTime();
            isTodayBefore = mCurrentDate.before(mWhenDate);
        } catch (Exception ignored) { }

        return isTodayBefore;
    }

    /**
     * Writes the instant to the TextView as year, two-digit month and day, then a one-character
     * Korean weekday in parentheses, using the default time zone. For example, month index 0, day
     * 5, Monday ends in ".01.05(월)".
     */
    public static void setCalendarDate(long pMilliSecond, TextView pTextView) {
        try {
            final Calendar mCalendar = Calendar.getInstance();
            mCalendar.setTimeInMillis(pMilliSecond);

            int mYear = mCalendar.get(Calendar.YEAR);
            int mMonth = mCalendar.get(Calendar.MONTH);
            int mDayOfMonth = mCalendar.get(Calendar.DAY_OF_MONTH);
            int mDayOfWeek = mCalendar.get(Calendar.DAY_OF_WEEK);

            final StringBuilder mDateBuilder = new StringBuilder();

            String mDayOfWeekStr = "일";
            switch (mDayOfWeek) {
                case Calendar.SUNDAY: mDayOfWeekStr = "일"; break;
                case Calendar.MONDAY: mDayOfWeekStr = "월"; break;
                case Calendar.TUESDAY: mDayOfWeekStr = "화"; break;
                case Calendar.WEDNESDAY: mDayOfWeekStr = "수"; break;
                case Calendar.THURSDAY: mDayOfWeekStr = "목"; break;
                case Calendar.FRIDAY: mDayOfWeekStr = "금"; break;
                case Calendar.SATURDAY: mDayOfWeekStr = "토"; break;
            }

            mDateBuilder.append(mYear);
            mDateBuilder.append(".");
            // Calendar.MONTH is zero-based, so 1 is added: index 0 prints as 01.
            mDateBuilder.append(String.format("%02d", (mMonth + 1)));
            mDateBuilder.append(".");
            mDateBuilder.append(String.format("%02d", mDayOfMonth));
            mDateBuilder.append("(");
            mDateBuilder.append(mDayOfWeekStr);
            mDateBuilder.append(")");

            pTextView.setText(mDateBuilder.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps only the first eight characters, the yyyyMMdd part of a longer timestamp such as
     * yyyyMMddHHmmss. It then shows that day at local midnight through setCalendarDate. Empty
     * input clears the view.
     */
    public static void setCalendarDateForCsbot(String pMilliSecond, TextView pTextView) {
        try {
            long curTime = 0;

            if(!TextUtils.isEmpty(pMilliSecond)) {
                // Input shorter than eight characters throws StringIndexOutOfBoundsException,
                // which propagates because only ParseException is handled.
                pMilliSecond = pMilliSecond.substring(0, 8);

                final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
                final java.util.Date mDate = simpleDateFormat.parse(pMilliSecond);

                curTime = mDate.getTime();

                setCalendarDate(curTime, pTextView);

            } else {
                pTextView.setText("");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Breaks a duration into days, leftover hours, minutes and seconds in slots 0 to 3, writing
     * into and returning the caller's array. It returns null if the array is null or shorter than
     * 4. Example: 90,061,000 ms has totals of 1 day, 25 h, 1501 min and 90061 s, stored as [1, 1,
     * 1, 1].
     */
    public static int[] milisecToDate(long pMilliSeconds, int[] pResultArray) {
        if (pResultArray == null || pResultArray.length < 4) return null;
        long mTempDay = TimeUnit.MILLISECONDS.toDays(pMilliSeconds);
        long mTempHour = TimeUnit.MILLISECONDS.toHours(pMilliSeconds);
        long mTempMin = TimeUnit.MILLISECONDS.toMinutes(pMilliSeconds);
        long mTempSec = TimeUnit.MILLISECONDS.toSeconds(pMilliSeconds);
        pResultArray[0] = (int) mTempDay;
        // Each unit subtracts the next larger total converted down to this unit, leaving only the
        // remainder.
        pResultArray[1] = (int) (mTempHour - (24 * mTempDay));
        pResultArray[2] = (int) (mTempMin - (mTempHour * 60));
        pResultArray[3] = (int) (mTempSec - (mTempMin * 60));
        return pResultArray;
    }

    /**
     * Formats a duration as "HH:mm:ss", prefixed with "N일 " once it reaches a day. Zero or
     * negative gives "00:00:00". Example: 3,723,000 ms gives "01:02:03" and 90,061,000 ms gives
     * "1일 01:01:01".
     */
    public static String milisecToDate(long pMilliSeconds) {
        if(pMilliSeconds <= 0) return "00:00:00";

        // 1000 * 60 * 60 * 24 is 86,400,000, which is still within int range, so the divisor does
        // not overflow.
        final int mDay = (int) (pMilliSeconds / (1000 * 60 * 60 * 24));
        final int mHour = (int) ((pMilliSeconds / (1000 * 60 * 60)) % 24);
        final int mMin = (int) ((pMilliSeconds / (1000 * 60 )) % 60);
        final int mSec = (int) (pMilliSeconds / 1000) % 60;

        return mDay == 0 ? String.format("%02d:%02d:%02d", mHour, mMin, mSec) : String.format("%d일 %02d:%02d:%02d", mDay, mHour, mMin, mSec);
    }

}
