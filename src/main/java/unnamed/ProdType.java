/*
 * Four kinds of product the option bar tells apart; the constants carry no data.
 */
package unnamed;

/**
 * Kind of product for the option bar: a single unit, an option product, a pack product, or a
 * product with a calculated (input) option. See ProductOptionManager.getPDType.
 */
public enum ProdType {
    UNIT,
    OPTION,
    PACK_ITEM,
    CALCULATE_ITEM
}
