package download

/** Holds the listeners of new download tasks. */
class Downloader {
    val newTaskListeners = ArrayList<NewTaskListener>()

    fun addNewTaskListener(listener: NewTaskListener) {
        newTaskListeners.add(listener)
    }
}
