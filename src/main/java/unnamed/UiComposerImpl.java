package unnamed;

public class UiComposerImpl extends ComposerImpl {
    UiComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
