package app.thread

class ThreadTag {
    // Id of the thread that created this tag
    val threadId: Long = Thread.currentThread().id

    companion object {
        /**
         * A single mutable flag shared by all instances.
         */
        var enabled: Boolean = true
    }
}
