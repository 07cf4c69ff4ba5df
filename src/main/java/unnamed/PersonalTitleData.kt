/*
 * Holds a mutable title and subtitle pair; both are optional and null by default.
 */
package unnamed

data class PersonalTitleData(
    var title:String? = null,
    var subTitle:String? = null
){
    override fun toString(): String {
        return "ReviewPersonalTitleUiData(title=$title, subTitle=$subTitle)"
    }
}
