/*
 * Immutable record of the features a server offers: optional compression and multi-payload
 * descriptors plus three on/off flags. Equality compares all five fields, checking the two
 * descriptors with null-aware equals. hashCode folds the same fields in the same order, so equal
 * instances hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class ServerFeatures {
    /**
     * Either descriptor may be null; toString prints null, and the hash counts a null descriptor
     * as 0.
     */
    public final CompressionFeature compressionFeature;
    public final MultiPayloadFeature multiPayloadFeature;
    public final boolean hasMessageFeature;
    public final boolean hasStreamDataFeature;
    public final boolean hasServerAudioConfigFeature;

    public ServerFeatures(CompressionFeature compression, MultiPayloadFeature multiPayload, boolean hasMessageFeature, boolean hasStreamDataFeature, boolean hasServerAudioConfigFeature) {
        this.compressionFeature = compression;
        this.multiPayloadFeature = multiPayload;
        this.hasMessageFeature = hasMessageFeature;
        this.hasStreamDataFeature = hasStreamDataFeature;
        this.hasServerAudioConfigFeature = hasServerAudioConfigFeature;
    }

    @Override
    public final String toString() {
        return "ServerFeatures(compressionFeature=" + this.compressionFeature + ", multiPayloadFeature=" + this.multiPayloadFeature + ", hasMessageFeature=" + this.hasMessageFeature + ", hasStreamDataFeature=" + this.hasStreamDataFeature + ", hasServerAudioConfigFeature=" + this.hasServerAudioConfigFeature + ')';
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int hashCode2;
        int i;
        int i2;
        CompressionFeature compression = this.compressionFeature;
        if (compression == null) {
            hashCode = 0;
        } else {
            hashCode = compression.hashCode();
        }
        // Each step multiplies the running total by 31 and adds the next field; for example, null
        // compression and null multi-payload give 0 before any flag is added.
        int i4 = hashCode * 31;
        MultiPayloadFeature multiPayload = this.multiPayloadFeature;
        if (multiPayload == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = multiPayload.hashCode();
        }
        int i5 = (i4 + hashCode2) * 31;
        boolean z = this.hasMessageFeature;
        // i6 starts at 1 and is reused for the last flag, so it ends as 1 when that flag is set
        // and 0 otherwise.
        int i6 = 1;
        if (z) {
            // Each flag adds 1 for true and 0 for false; with both descriptors null and all three
            // flags set, the result is ((0+1)*31+1)*31+1 = 993.
            i = 1;
        } else {
            i = z ? 1 : 0;
        }
        int i7 = (i5 + i) * 31;
        boolean z2 = this.hasStreamDataFeature;
        if (z2) {
            i2 = 1;
        } else {
            i2 = z2 ? 1 : 0;
        }
        int i8 = (i7 + i2) * 31;
        boolean z3 = this.hasServerAudioConfigFeature;
        if (!z3) {
            i6 = z3 ? 1 : 0;
        }
        return i8 + i6;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerFeatures)) {
            return false;
        }
        ServerFeatures serverFeatures = (ServerFeatures) obj;
        if (!Intrinsics.areEqual(this.compressionFeature, serverFeatures.compressionFeature)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.multiPayloadFeature, serverFeatures.multiPayloadFeature)) {
            return false;
        }
        if (this.hasMessageFeature != serverFeatures.hasMessageFeature) {
            return false;
        }
        if (this.hasStreamDataFeature != serverFeatures.hasStreamDataFeature) {
            return false;
        }
        return this.hasServerAudioConfigFeature == serverFeatures.hasServerAudioConfigFeature;
    }
}
