/*
 * Runs collectInScope with the stored block in the scope it is given.
 */
package unnamed

class ScopedCollectionJob(
    private val block: CollectBlock
) {
    suspend fun run(scope: CollectScope) {
        collectInScope(scope, block)
    }
}
