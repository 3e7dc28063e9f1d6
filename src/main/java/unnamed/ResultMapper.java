/*
 * RxJava BiFunction that combines a source choice with a Boolean flag into a result state. An
 * audio source yields a ready result with an AudioStreamDescriptor, no source yields the empty
 * result, and any other choice throws NoWhenBranchMatchedException.
 */
package unnamed;

import io.reactivex.functions.BiFunction;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
public final class ResultMapper implements BiFunction {
    public final SizeOption size;
    public final MediaType mimeType;

    public final boolean isLossless;

    public final AudioConfig config;

    public ResultMapper(final SizeOption size, final MediaType mimeType, final boolean isLossless, final AudioConfig config) {
        this.size = size;
        this.mimeType = mimeType;
        this.isLossless = isLossless;
        this.config = config;
    }

    @Override
    public final Object apply(final Object p1, final Object p2) {
        final ResultState result;
        // Unboxing throws NullPointerException if the Boolean is null.
        final boolean enabled = (Boolean) p2;
        final SourceChoice choice = (SourceChoice) p1;
        FrameSize frameSize;
        SizeOption sizeOption;
        Dimensions dimensions;
        // Uses the configured dimensions when both the size option and its dimensions exist,
        // otherwise FrameSize.DEFAULT.
        if ((sizeOption = this.size) != null && (dimensions = sizeOption.dimensions) != null) {
            frameSize = new FrameSize(dimensions.width_, dimensions.height_);
        } else {
            frameSize = FrameSize.DEFAULT;
        }
        if (choice instanceof AudioSourceSpec) {
            // Throws NullPointerException here when mimeType is null; the descriptor itself does
            // not receive it.
            this.mimeType.getClass();
            result = new ResultReady(
                new AudioStreamDescriptor(this.isLossless, this.config, 960, frameSize, enabled, (AudioSourceSpec) choice)
            );
        } else {
            // Compared with equals against the NoSourceChoice singleton; a choice that is neither
            // kind throws.
            if (!Intrinsics.areEqual(choice, NoSourceChoice.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            result = ResultEmpty.INSTANCE;
        }
        return result;
    }
}
