package unnamed

object UnitDisplayConfig {
    /**
     * Name of the parameter whose value is kept in isDisableUnit.
     */
    const val PARAM_DISABLE_UNIT = "disableUnit"

    /**
     * unit 을 표시하지 않을 경우 true.
     */
    var isDisableUnit = false
}
