/*
 * Combines a source state with microphone and active flags into a route value. invoke copies its
 * three values and continuation into a fresh instance and runs invokeSuspend on it at once, so the
 * receiving instance's fields are never touched. invokeSuspend reads those fields and maps the
 * state: NoSource gives NoRoute; DefaultSource and SelectedSource give an ActiveRoute whose kind
 * follows the microphone flag and which carries the active flag. Any other state type throws.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
/**
 * Four-argument suspend lambda: the first three arguments are the values and the fourth is the
 * continuation, so the arity passed to super is 4.
 */
public final class AudioStateResolver extends SuspendLambdaBase implements Function4<Object, Object, Object, Object, Object> {
    public final AudioViewModel viewModel;
    public SourceState state;
    public boolean microphone;
    public boolean active;

    public AudioStateResolver(AudioViewModel viewModel, Continuation continuation) {
        super(4, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        RouteTarget target;
        // Rethrows if the incoming result is a failure, before any field is read.
        ResultKt.throwOnFailure(obj);
        SourceState sourceState = this.state;
        boolean microphone = this.microphone;
        boolean active = this.active;
        if (Intrinsics.areEqual(sourceState, NoSource.INSTANCE)) {
            return NoRoute.INSTANCE;
        }
        if (sourceState instanceof DefaultSource) {
            RouteKind kind = microphone ? RouteKind.Microphone : RouteKind.Playback;
            // A default source that already names a device gets a null target. Only a device-less
            // default source falls back to the system or default target, chosen by the platform
            // flag.
            if (((DefaultSource) sourceState).device != null) {
                target = null;
            } else if (PlatformFeatures.primaryPlaybackTarget) {
                target = SystemTarget.INSTANCE;
            } else {
                target = DefaultTarget.INSTANCE;
            }
            return new ActiveRoute(kind, target, active);
        } else if (sourceState instanceof SelectedSource) {
            return new ActiveRoute(microphone ? RouteKind.Microphone : RouteKind.Playback, new DeviceTarget(((SelectedSource) sourceState).device), active);
        } else {
            // Reached only if the state is none of the three known types.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        SourceState sourceState = (SourceState) obj;
        boolean microphone = ((Boolean) obj2).booleanValue();
        boolean active = ((Boolean) obj3).booleanValue();
        // Each call gets its own instance, so the state and flags of one combination cannot leak
        // into another.
        AudioStateResolver copy = new AudioStateResolver(this.viewModel, (Continuation) obj4);
        copy.state = sourceState;
        copy.microphone = microphone;
        copy.active = active;
        return copy.invokeSuspend(Unit.INSTANCE);
    }
}
