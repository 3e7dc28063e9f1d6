package unnamed;

import com.google.protobuf.Descriptors.Descriptor;

/** The opening of a generated message's hashCode: the descriptor, then the first field number. */
public final class ProtoHashing {
    private ProtoHashing() {
    }

    public static int fieldSeed(Descriptor descriptor, int base, int fieldMultiplier, int fieldNumber, int valueMultiplier) {
        return ((base + descriptor.hashCode()) * fieldMultiplier + fieldNumber) * valueMultiplier;
    }
}
