package unnamed

/**
 * Task context carrying only a mode; afterTask does nothing.
 */
class ModeTask(override val taskMode: Int) : TaskContext {


    override fun afterTask() {
    }
}
