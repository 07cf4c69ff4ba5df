/*
 * Implements cursor-style position checks and moves for a DownloadList using only its count, its
 * position and moveToPosition. Position -1 means before the first row, and position count means
 * after the last.
 */
package unnamed;

public final class CursorUtils {
    public static boolean isAfterLast(DownloadList downloadList) {
        // An empty list counts as both before-first and after-last, whatever its position.
        if (downloadList.getCount() == 0) {
            return true;
        }
        return downloadList.getPosition() == downloadList.getCount();
    }

    public static boolean isBeforeFirst(DownloadList downloadList) {
        if (downloadList.getCount() == 0) {
            return true;
        }
        return downloadList.getPosition() == -1;
    }

    public static boolean isFirst(DownloadList downloadList) {
        return downloadList.getPosition() == 0 && downloadList.getCount() != 0;
    }

    public static boolean isLast(DownloadList downloadList) {
        int count = downloadList.getCount();
        // With a count of 3, only position 2 is last. The count check stops position -1 from
        // matching on an empty list.
        return downloadList.getPosition() == count + -1 && count != 0;
    }

    public static boolean moveToFirst(DownloadList downloadList) {
        return downloadList.moveToPosition(0);
    }

    public static boolean moveToLast(DownloadList downloadList) {
        return downloadList.moveToPosition(downloadList.getCount() - 1);
    }

    public static boolean moveToNext(DownloadList downloadList) {
        // Moves are relative to the current position and leave bounds to moveToPosition. For
        // example, moveToNext at the last row asks for position count.
        return downloadList.moveToPosition(downloadList.getPosition() + 1);
    }

    public static boolean moveToPrevious(DownloadList downloadList) {
        return downloadList.moveToPosition(downloadList.getPosition() - 1);
    }
}
