/*
 * Rewrites the first pipe-separated segment of a tracking area string according to the source
 * screen a search came from. For some sources the segment becomes the source name, for others it
 * becomes the prefix, an underscore and the source, and for the rest the string is left as is.
 * getTareaReplacedByFrom returns the rewritten string, while setSearchItem builds a book or
 * general search-result path and stores it as the item's reacting depth1.
 */
package unnamed;

import com.minolio.base.data.entity.ItemUnit;

public class SearchKeywordUtil {
    public static String getTareaReplacedByFrom(String tareaStr, String from, String prefix) {
        try {
            String tarea = tareaStr;
            // match keeps its sentinel unless a hash test is confirmed by equals; with the
            // sentinel, tarea is returned unchanged.
            char match = 65535;
            int hashCode = from.hashCode();
            if (hashCode != -1789122189) {
                if (hashCode != -1269017556) {
                    if (hashCode == -685124376 && from.equals("전문관_검색결과")) {
                        match = 1;
                    }
                } else if (from.equals("")) {
                    match = 2;
                }
            } else if (from.equals("")) {
                match = 0;
            }
            if (match != 0) {
                if (match == 1 || match == 2) {
                    // Example: X|Y| with prefix P and the 전문관_검색결과 source becomes P_전문관_검색결과|Y|.
                    tarea = tarea.replace(tarea.split("\\|")[0], prefix + "_" + from);
                }
            } else {
                tarea = tarea.replace(tarea.split("\\|")[0], from);
            }
            return tarea;
        } catch (Exception e) {
            return tareaStr;
        }
    }

    public static void setSearchItem(ItemUnit itemUnit, boolean isBook, String from, String prefix) {
        if (itemUnit != null) {
            try {
                // Book results use their own base path, and a source that matches nothing stores
                // that base path unchanged.
                String tarea = isBook ? "검색결과|도서취미상품_목록|" : "검색결과|상품_목록|";
                char match = 65535;
                int hashCode = from.hashCode();
                if (hashCode != -1789122189) {
                    if (hashCode == -685124376 && from.equals("전문관_검색결과")) {
                        match = 1;
                    }
                } else if (from.equals("")) {
                    match = 0;
                }
                if (match != 0) {
                    if (match != 1) {
                        itemUnit.setReactingDepth1(tarea);
                    } else {
                        itemUnit.setReactingDepth1(tarea.replace(tarea.split("\\|")[0], prefix + "_" + from));
                    }
                } else {
                    itemUnit.setReactingDepth1(tarea.replace(tarea.split("\\|")[0], from));
                }
            } catch (Exception e) {
            }
        }
    }
}
