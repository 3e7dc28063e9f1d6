package unnamed;

import androidx.compose.runtime.RememberObserver;
import kotlinx.coroutines.CoroutineScope;

/** A remembered coroutine scope of the composition: cancelled when it leaves the composition. */
public final class ScopeHolder extends RememberedValue implements RememberObserver {
    private final CoroutineScope real;

    public ScopeHolder(CoroutineScope real) {
        super(real);
        this.real = real;
    }

    @Override
    public void onRemembered() {
        if (real instanceof RememberObserver) {
            ((RememberObserver) real).onRemembered();
        }
    }

    @Override
    public void onForgotten() {
        if (real instanceof RememberObserver) {
            ((RememberObserver) real).onForgotten();
        }
    }

    @Override
    public void onAbandoned() {
        if (real instanceof RememberObserver) {
            ((RememberObserver) real).onAbandoned();
        }
    }
}
