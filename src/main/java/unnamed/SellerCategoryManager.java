/*
 * A lazily created singleton holds the category list and an id-to-bitmap map. init replaces the
 * categories and loads every non-empty image URL in one BitmapBatchLoader batch. It then refills
 * the map by looking up each category's URL in the results and storing the bitmap under the
 * category's id. The getters return the live collections themselves.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.minolio.base.data.entity.ssgtalk.RecSellerCategoryData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the seller-store categories and their icon bitmaps for the app's lifetime, so the store
 * screen requests and loads them only once. The icons are keyed by category id, as the category
 * row (SellerCategoryAdapter) reads them.
 */
public class SellerCategoryManager {

    private static SellerCategoryManager instance;

    private final ArrayList<RecSellerCategoryData> categoryData = new ArrayList<>();
    /**
     * One map for the manager's lifetime: a screen that took it before the icons arrived sees
     * them once they are loaded.
     */
    private final HashMap<String, Bitmap> categoryIconList = new HashMap<>();

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized SellerCategoryManager getInstance() {
        if (instance == null) {
            instance = new SellerCategoryManager();
        }
        return instance;
    }

    public ArrayList<RecSellerCategoryData> getCategoryData() {
        return categoryData;
    }

    public HashMap<String, Bitmap> getCategoryIconList() {
        return categoryIconList;
    }

    /**
     * Stores the categories and loads every category's icon; the callback hears once, on the
     * main thread, when the batch is done (an empty category list fails at once). Icons that
     * failed to load are left out, so an empty icon map makes the next screen load them again.
     */
    public void init(Context context, ArrayList<RecSellerCategoryData> categories, final BitmapBatchLoader.LoadCallback callback) {
        // The categories are replaced at once, before loading, so getCategoryData shows the new
        // list while the previous icons remain.
        categoryData.clear();
        if (categories != null) {
            categoryData.addAll(categories);
        }
        // Without categories there is nothing to show or select.
        if (categoryData.isEmpty()) {
            if (callback != null) {
                callback.onFail();
            }
            return;
        }

        // A snapshot, so the result is matched against this call's categories even if init runs
        // again before it finishes.
        final ArrayList<RecSellerCategoryData> loading = new ArrayList<>(categoryData);
        BitmapBatchLoader loader = new BitmapBatchLoader(context);
        for (RecSellerCategoryData category : loading) {
            // A category without a URL is not requested and never gets an icon.
            if (!TextUtils.isEmpty(category.getImgUrl())) {
                loader.add(category.getImgUrl());
            }
        }

        loader.start(new BitmapBatchLoader.LoadCallback() {
            @Override
            public void onSuccess(Map<String, Bitmap> bitmaps) {
                // Cleared only on success, so a failed load keeps the previous icons.
                categoryIconList.clear();
                for (RecSellerCategoryData category : loading) {
                    // The lookup is by URL, so two categories sharing one URL both get the same
                    // bitmap.
                    Bitmap icon = TextUtils.isEmpty(category.getImgUrl()) ? null : bitmaps.get(category.getImgUrl());
                    if (icon != null) {
                        // Stored under the category id. If an id repeats, the later category's
                        // icon wins.
                        categoryIconList.put(category.getId(), icon);
                    }
                }
                if (callback != null) {
                    // The callback receives the manager's own map, not the loader's.
                    callback.onSuccess(categoryIconList);
                }
            }

            @Override
            public void onFail() {
                if (callback != null) {
                    callback.onFail();
                }
            }
        });
    }
}
