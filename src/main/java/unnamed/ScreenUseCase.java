/*
 * Immutable description of a screen use case: title, description, icon and an optional virtual
 * audio device note. It has value equality, a matching hash and a string form listing all four
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class ScreenUseCase {
    public final String title;
    public final String description;
    public final ScreenIcon icon;
    public final String virtualAudioDeviceNote;

    public ScreenUseCase(String title, String description, ScreenIcon icon, String virtualAudioDeviceNote) {
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.virtualAudioDeviceNote = virtualAudioDeviceNote;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ScreenUseCase(title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", virtualAudioDeviceNote=");
        sb.append(this.virtualAudioDeviceNote);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        int i;
        // The title's hashCode is called directly, so the title must be non-null; title hash times
        // 31 seeds the accumulation, and the description is mixed in by StringHashes.mix.
        int partial = StringHashes.mix(this.description, this.title.hashCode() * 31, 31);
        // The icon's hashCode is also called directly, so a null icon throws here.
        int hashCode = this.icon.hashCode();
        String str = this.virtualAudioDeviceNote;
        // The note is the only field treated as nullable in the hash; a null note adds 0, so it
        // hashes like a note whose string hash is 0.
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        return ((partial + hashCode) * 31) + i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenUseCase)) {
            return false;
        }
        ScreenUseCase screenUseCase = (ScreenUseCase) obj;
        if (!Intrinsics.areEqual(this.title, screenUseCase.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, screenUseCase.description)) {
            return false;
        }
        // Icons are compared by reference, not by equals, so two distinct but equal icon objects
        // make the use cases unequal.
        if (this.icon != screenUseCase.icon) {
            return false;
        }
        return Intrinsics.areEqual(this.virtualAudioDeviceNote, screenUseCase.virtualAudioDeviceNote);
    }
}
