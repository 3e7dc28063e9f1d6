package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/** An Observable operator over one upstream source. */
public abstract class UpstreamOperator extends Observable {
    protected final ObservableSource source;

    public UpstreamOperator(ObservableSource source) {
        this.source = source;
    }
}
