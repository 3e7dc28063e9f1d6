/*
 * Collects the flow from source into a ListSink holding a new list and output.
 */
package unnamed

import java.util.ArrayList

suspend fun collectToList(source: FlowProvider, output: ValueState) {
    val list = ArrayList<Any?>()
    source.openFlow().collect(ListSink(list, output))
}
