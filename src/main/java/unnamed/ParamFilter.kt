package unnamed

interface ParamFilter {
    val paramList: ArrayList<FilterParam>?
}
