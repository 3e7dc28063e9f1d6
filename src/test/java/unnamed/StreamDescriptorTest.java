package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import java.util.List;
import org.junit.jupiter.api.Test;

class StreamDescriptorTest {

    @Test
    @SuppressWarnings("unchecked")
    void buildsTheDescriptorOfTheChosenSource() {
        Dimensions dimensions = new Dimensions();
        dimensions.width_ = 1280;
        dimensions.height_ = 720;
        BehaviorSubject<SourceChoice> choice = BehaviorSubject.createDefault(NoSourceChoice.INSTANCE);
        BehaviorSubject<Boolean> enabled = BehaviorSubject.createDefault(true);
        AudioSourceSpec spec = new AudioSourceSpec(IpcAudioSource.INSTANCE);

        List<Object> states = Observable.combineLatest(choice, enabled,
                        new ResultMapper(new SizeOption(dimensions), new MediaType("audio/opus"), true, AudioConfig.DEFAULT))
                .take(3).replay().autoConnect().test()
                .assertNoErrors().values();
        choice.onNext(spec);
        enabled.onNext(false);

        assertSame(ResultEmpty.INSTANCE, states.get(0));
        AudioStreamDescriptor descriptor = (AudioStreamDescriptor) ((ResultReady) states.get(2)).descriptor;
        assertEquals(true, descriptor.lossless);
        assertEquals(AudioConfig.DEFAULT, descriptor.config);
        assertEquals(960, descriptor.frameSamples);
        assertEquals(new FrameSize(1280, 720), descriptor.frameSize);
        assertEquals(false, descriptor.enabled);
        assertSame(spec, descriptor.source);
        assertEquals(1536, descriptor.format.bitrate);

        // no size asked for: the default frame size
        ResultReady ready = (ResultReady) new ResultMapper(null, new MediaType("audio/opus"), false, AudioConfig.DEFAULT).apply(spec, true);
        assertEquals(FrameSize.DEFAULT, ((AudioStreamDescriptor) ready.descriptor).frameSize);
        assertThrows(kotlin.NoWhenBranchMatchedException.class,
                () -> new ResultMapper(null, new MediaType("audio/opus"), false, AudioConfig.DEFAULT).apply(new SourceChoice() { }, true));
    }
}
