/*
 * Holds a rental's title and description text for display.
 */
package unnamed

data class RentalInfoUiData(

    val rentalTitle: String,

    val rentalDesc: String

)
