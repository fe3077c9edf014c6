// Stand-in for the host app's message channel, which no registry serves: only the handler that a
// reporter's answer goes back through.
package bridge

interface Channel {
    fun interface ResultHandler {
        fun submit(result: Any?)
    }
}
