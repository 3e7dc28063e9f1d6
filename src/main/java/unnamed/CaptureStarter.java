package unnamed;

import kotlin.jvm.functions.Function1;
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

    public static final void forward(Function1 handler, Object value) {
        handler.invoke(value);
    }

    public final RetryingTask start(Unit unit) {
        CaptureBackendFactory factory = this.controller.factory;
        AudioSource source = this.selection.source;
        AudioConfig config = this.config;
        Scheduler scheduler = SchedulerPool.captureScheduler;
        CompletableTask task;
        if (source instanceof PortAudioDevice) {
            CaptureDefaults defaults = CaptureDefaults.INSTANCE;
            task = ((PortAudioCapture) factory.portAudioProvider.invoke(factory.qualifierResolver.invoke(new NamedQualifier("PORTAUDIO_CAPTURE")))).capture((PortAudioDevice) source, config, scheduler);
        } else if (source instanceof IpcAudioSource) {
            CaptureDefaults defaults = CaptureDefaults.INSTANCE;
            task = ((IpcAudioCapture) factory.ipcProvider.invoke(factory.qualifierResolver.invoke(new NamedQualifier("IPC_AUDIO_BACKEND")))).capture((IpcAudioSource) source, config, scheduler);
        } else {
            if (!(source instanceof RtAudioDevice)) {
                throw new UnmatchedBranchError();
            }
            CaptureDefaults defaults = CaptureDefaults.INSTANCE;
            RtAudioCapture rtAudioCapture = (RtAudioCapture) factory.rtAudioProvider.invoke(factory.qualifierResolver.invoke(new NamedQualifier("RTAUDIO_CAPTURE")));
            RtAudioDevice device = (RtAudioDevice) source;
            CompletableTask[] tasks = new CompletableTask[2];
            tasks[0] = rtAudioCapture.engine.start(SchedulerPool.startScheduler);
            RtAudioCaptureTask captureTask = new RtAudioCaptureTask(rtAudioCapture, device, config, null);
            tasks[1] = CoroutineCompletables.create(ContextDefaults.empty, captureTask);
            task = CompletableTask.combine(ArrayUtil.listOf(tasks));
        }
        CaptureErrorHandler errorHandler = new CaptureErrorHandler(this.controller);
        CompletableTask observed = task.doOnEach((ValueConsumer) value -> forward(errorHandler, value));
        TimeSpanCompanion companion = TimeSpan.Companion;
        long initialDelay = TimeSpans.of(100, TimeUnitKind.MILLISECONDS);
        TimeUnitKind seconds = TimeUnitKind.SECONDS;
        return RetryPolicy.withBackoff(observed, initialDelay, TimeSpans.of(5, seconds), TimeSpans.of(5, seconds), scheduler);
    }

    @Override
    public final Object invoke(Object object) {
        return start((Unit) object);
    }
}
