/*
 * Gives deals their own action type, adding nothing to the PDAction it extends.
 */
package com.minolio.feature.product.detail.data.entity.deal;

import com.minolio.feature.product.detail.data.entity.detail.base.PDAction;

public class DealAction extends PDAction {
}
