package com.selverel.hairtracker.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Helpers of the hair kit: thread checks and model resources.
 */
public final class GeometryUtils {

    private GeometryUtils() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Copies the asset folder assetDir into the app's files (once) so native code can read it by
     * path, and returns that folder's path.
     *
     * @param name name of the folder under the app's files
     */
    public static String resolveResourcePath(Context context, String assetDir, String name) {
        File target = new File(context.getFilesDir(), name);
        try {
            copyAssetDir(context.getAssets(), assetDir, target);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot copy resources from assets/" + assetDir, e);
        }
        return target.getAbsolutePath();
    }

    private static void copyAssetDir(AssetManager assets, String assetPath, File target) throws IOException {
        String[] children = assets.list(assetPath);
        if (children == null || children.length == 0) {
            // A file: copied unless an equally long copy is there already.
            try (InputStream in = assets.open(assetPath)) {
                if (target.exists() && target.length() == in.available()) {
                    return;
                }
                File parent = target.getParentFile();
                if (parent != null && !parent.exists() && !parent.mkdirs()) {
                    throw new IOException("Cannot create " + parent);
                }
                try (OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[16 * 1024];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            return;
        }
        if (!target.exists() && !target.mkdirs()) {
            throw new IOException("Cannot create " + target);
        }
        for (String child : children) {
            copyAssetDir(assets, assetPath + "/" + child, new File(target, child));
        }
    }
}
