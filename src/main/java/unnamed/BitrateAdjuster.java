/*
 * Kotlin one-argument lambda that takes a LinkState and rewrites the controller's target bitrate
 * from the audio descriptor's bitrate. It also copies the link's unmetered flag into the target's
 * adaptive flag. The descriptor is cast to AudioStreamDescriptor on every call, so any other
 * descriptor type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
public final class BitrateAdjuster extends Lambda implements Function1 {
    public final EncoderController controller;
    public final StreamDescriptor descriptor;

    public BitrateAdjuster(final EncoderController controller, final StreamDescriptor descriptor) {
        super(1);
        this.controller = controller;
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke(final Object p1) {
        final LinkState linkState = (LinkState) p1;
        final EncoderController controller = this.controller;
        final StreamDescriptor descriptor = this.descriptor;
        final EncoderSettings settings = controller.settings;
        final int bitrate = ((AudioStreamDescriptor) descriptor).format.bitrate;
        double scaled;
        // Larger streams keep a bigger share of their bitrate on a fast link.
        if (linkState.network.capabilities.unmetered) {
            int adjusted;
            // On an unmetered link: 100 or less keeps half (80 → 40), up to 1000 keeps three
            // quarters (400 → 300), above that 90% (2000 → 1800); the int casts truncate toward
            // zero.
            if (bitrate <= 100) {
                adjusted = (int) (bitrate * 0.5);
            } else {
                if (bitrate <= 1000) {
                    scaled = bitrate * 0.75;
                } else {
                    scaled = bitrate * 0.9;
                }
                adjusted = (int) scaled;
            }
            settings.target.bitrate = adjusted;
        } else {
            // A metered link keeps a fifth, for example 500 becomes 100.
            settings.target.bitrate = (int) (bitrate * 0.2);
        }
        controller.settings.target.adaptive = linkState.network.capabilities.unmetered;
        return Unit.INSTANCE;
    }
}
