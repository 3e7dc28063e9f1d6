package unnamed;

import io.reactivex.Completable;
import io.reactivex.Scheduler;

/** Capture through the Windows helper process. */
public interface IpcAudioCapture {
    Completable capture(IpcAudioSource source, AudioConfig config, Scheduler scheduler);
}
