package unnamed;

/** The applier of the composition the composer runs in. */
public final class UiApplier implements NodeApplier {
    public final androidx.compose.runtime.Applier real;

    public UiApplier(androidx.compose.runtime.Applier real) {
        this.real = real;
    }
}
