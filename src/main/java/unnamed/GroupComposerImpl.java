package unnamed;

public class GroupComposerImpl extends UiComposerImpl {
    GroupComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
