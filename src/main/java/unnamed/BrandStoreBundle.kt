package unnamed

import android.os.Bundle

/**
 * Returns an empty string when the key is absent.
 */
fun getBundleBrandStoreId(bundle: Bundle): String {
    return bundle.getString("brandStoreId", "")
}

// 저장된 타입 값과 관계없이 기본 타입을 반환합니다.
fun getBundleBrandStoreType(bundle: Bundle): BrandStoreType {
    // The read value is not used.
    bundle.getString("brandStoreType", "")
    return BrandStoreType.Normal()
}
