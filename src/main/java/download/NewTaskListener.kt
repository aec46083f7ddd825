package download

/** A listener of new download tasks. */
class NewTaskListener
