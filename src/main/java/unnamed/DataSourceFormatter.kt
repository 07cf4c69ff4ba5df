/*
 * Maps a Glide DataSource to a display color and a short label. The two disk caches share yellow
 * and "disk", while any other value, including null, falls to gray and "unknown".
 */
package unnamed

import android.graphics.Color
import com.bumptech.glide.load.DataSource

internal object DataSourceFormatter {

    fun toColor(dataSource: DataSource?): Int {
        return when (dataSource) {
            // LOCAL and MEMORY_CACHE share green here, but toString gives them separate labels.
            DataSource.LOCAL,
            DataSource.MEMORY_CACHE -> Color.GREEN

            DataSource.REMOTE -> Color.RED

            DataSource.DATA_DISK_CACHE,
            DataSource.RESOURCE_DISK_CACHE -> Color.YELLOW

            else -> Color.GRAY
        }
    }

    fun toString(dataSource: DataSource?): String {
        return when (dataSource) {
            DataSource.LOCAL -> "local"
            DataSource.DATA_DISK_CACHE,
            DataSource.RESOURCE_DISK_CACHE -> "disk"

            DataSource.REMOTE -> "network"
            DataSource.MEMORY_CACHE -> "memory"

            else -> "unknown"
        }
    }

}
