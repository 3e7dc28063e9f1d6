package unnamed;

/** Starts the capture of the selected source and keeps its last failure for the UI. */
public final class CaptureController {
    public final CaptureBackendFactory factory;
    public volatile Throwable lastError;
    public volatile int failures;

    public CaptureController(CaptureBackendFactory factory) {
        this.factory = factory;
    }

    /** The capture of the selection, retried after failures until disposed. */
    public final io.reactivex.Completable start(CaptureSelection selection, AudioConfig config) {
        return new CaptureStarter(this, selection, config).start(kotlin.Unit.INSTANCE);
    }
}
