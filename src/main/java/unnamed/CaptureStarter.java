/*
 * Builds the Completable that captures audio for the selected source with the given config. The
 * backend is chosen by the source's type and resolved through the controller's factory with a
 * named qualifier. Errors are reported to the controller through CaptureErrorHandler and then
 * still propagate into a backoff retry on the capture scheduler. Nothing runs until the returned
 * Completable is subscribed.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.rx2.RxCompletableKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
public final class CaptureStarter extends Lambda implements Function1 {
    public final CaptureController controller;
    public final CaptureSelection selection;
    public final AudioConfig config;

    public CaptureStarter(CaptureController controller, CaptureSelection selection, AudioConfig config) {
        super(1);
        this.controller = controller;
        this.selection = selection;
        this.config = config;
    }

    /**
     * Static bridge that lets the doOnError consumer lambda call a Kotlin Function1.
     */
    public static final void forward(Function1 handler, Object value) {
        handler.invoke(value);
    }

    public final Completable start(Unit unit) {
        CaptureBackendFactory factory = this.controller.factory;
        AudioSource source = this.selection.source;
        AudioConfig config = this.config;
        Scheduler scheduler = SchedulerPool.captureScheduler;
        Completable task;
        if (source instanceof PortAudioDevice) {
            // PortAudio and IPC sources use their backend's capture method directly, on the shared
            // capture scheduler.
            task = ((PortAudioCapture) factory.portAudioProvider.invoke(factory.qualifierResolver.invoke(new NamedQualifier("PORTAUDIO_CAPTURE")))).capture((PortAudioDevice) source, config, scheduler);
        } else if (source instanceof IpcAudioSource) {
            task = ((IpcAudioCapture) factory.ipcProvider.invoke(factory.qualifierResolver.invoke(new NamedQualifier("IPC_AUDIO_BACKEND")))).capture((IpcAudioSource) source, config, scheduler);
        } else {
            if (!(source instanceof RtAudioDevice)) {
                // The source must be a PortAudio, IPC or RtAudio source; any other type throws
                // here, before any backend is resolved.
                throw new NoWhenBranchMatchedException();
            }
            RtAudioCapture rtAudioCapture = (RtAudioCapture) factory.rtAudioProvider.invoke(factory.qualifierResolver.invoke(new NamedQualifier("RTAUDIO_CAPTURE")));
            RtAudioDevice device = (RtAudioDevice) source;
            Completable[] tasks = new Completable[2];
            tasks[0] = rtAudioCapture.engine.start(SchedulerPool.startScheduler);
            RtAudioCaptureTask captureTask = new RtAudioCaptureTask(rtAudioCapture, device, config, null);
            tasks[1] = RxCompletableKt.rxCompletable(EmptyCoroutineContext.INSTANCE, captureTask);
            // merge subscribes to the engine start and the capture coroutine together, not one
            // after the other. It completes when both complete and fails as soon as either fails.
            task = Completable.merge(CollectionsKt.listOf(tasks));
        }
        CaptureErrorHandler errorHandler = new CaptureErrorHandler(this.controller);
        // doOnError only observes the error; the failure still reaches the retry wrapper below.
        Completable observed = task.doOnError(value -> forward(errorHandler, value));
        long initialDelay = DurationKt.toDuration(100, DurationUnit.MILLISECONDS);
        DurationUnit seconds = DurationUnit.SECONDS;
        // Wraps the task in a backoff retry that starts at 100 ms and is also given two 5 s
        // durations, all scheduled on the capture scheduler.
        return RetryPolicy.withBackoff(observed, initialDelay, DurationKt.toDuration(5, seconds), DurationKt.toDuration(5, seconds), scheduler);
    }

    @Override
    public final Object invoke(Object object) {
        // The argument must be Unit or the cast throws ClassCastException.
        return start((Unit) object);
    }
}
