package unnamed

suspend fun launchWithScope(
    host: Host,
    scope: CollectScope,
    transform: Function3<Any?, Any?, Any?, Any?>,
    callback: (Any?) -> Any?
) {
    // Bundles host, scope, transform and callback into a ScopedTask and hands it to
    // Scopes.runScoped.
    Scopes.runScoped(ScopedTask(host, scope, transform, callback, null))
}
