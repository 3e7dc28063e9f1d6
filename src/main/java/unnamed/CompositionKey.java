package unnamed;

/** A composition local as the composables name it: reads the real local and wraps its value. */
public interface CompositionKey {
    Object read(androidx.compose.runtime.Composer composer);
}
