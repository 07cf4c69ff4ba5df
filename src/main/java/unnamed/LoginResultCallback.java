/*
 * Command run with an optional callback that also carries a nullable Bundle of extra data.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;

public interface LoginResultCallback {
    void execute(@Nullable CommandCallback commandCallback);

    @Nullable
    Bundle getExtraData();

    void setExtraData(@Nullable Bundle bundle);
}
