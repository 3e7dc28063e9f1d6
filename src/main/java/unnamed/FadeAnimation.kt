package unnamed

suspend fun fadeAnimation(animatable: AnimatedValue<Float>) {
    animatable.snapTo(1.0f)
    animatable.animateTo(0.0f, TargetValue.spec)
}
