package unnamed

suspend fun fetchCacheEntry(
    key: Any?,
    cache: AnimatedValue<Any?>,
    specState: ObservableValue<MotionCurve>,
    onLoaded: ObservableValue<ComposableContent2?>
) {
    if (key == cache.targetState.value) return
    cache.animateTo(key, specState.value)
    onLoaded.value?.invoke(cache.value)
}
