/*
 * Hands out the shared UpdateInfoSerializer singleton as a kotlinx serialization KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class UpdateInfoSerializerProvider {
    public final KSerializer serializer() {
        return UpdateInfoSerializer.INSTANCE;
    }
}
