package unnamed

suspend fun launchWithScope(
    host: Host,
    scope: CollectScope,
    transform: ComposeNodeFactory2,
    callback: ComposableContent2
) {
    Scopes.runScoped(ScopedTask(host, scope, transform, callback, null))
}
