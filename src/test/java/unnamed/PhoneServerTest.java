package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import fakephone.FakePhone;
import io.reactivex.subjects.PublishSubject;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PhoneServerTest {
    final PublishSubject<ByteChunk> audio = PublishSubject.create();
    final NavigatorImpl navigator = new NavigatorImpl();
    final List<Message> keys = new CopyOnWriteArrayList<>();
    final EncoderController encoder = new EncoderController(new EncoderSettings(new EncoderTarget(128, false)));
    PhoneServer server;
    String address;

    @BeforeEach
    void start() {
        server = new PhoneServer(new NetworkConfig("127.0.0.1", 0, 1400), audio, navigator, keys::add,
                new BitrateAdjuster(encoder, new AudioStreamDescriptor(new StreamFormat(128))));
        address = "127.0.0.1:" + server.start();
    }

    @AfterEach
    void stop() {
        server.stop();
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    List<DeviceSession> sessions() {
        return server.getSessions().blockingFirst();
    }

    @Test
    void phoneConnectsAppearsAsSessionAndDisconnects() throws Exception {
        try (FakePhone phone = new FakePhone("Pixel", "127.0.0.11").connect(address)) {
            await(() -> sessions().size() == 1);
            DeviceSession session = sessions().get(0);
            assertEquals("Pixel", session.deviceName);
            assertEquals("127.0.0.11", session.host);
            assertTrue(session.isConnected());
        }
        await(() -> sessions().isEmpty());
    }

    @Test
    void aFailedRequestEndsTheSession() throws Exception {
        try (FakePhone phone = new FakePhone("Request", "127.0.0.26").connect(address)) {
            await(() -> sessions().size() == 1);
            sessions().get(0).sendRequest(new RequestSpec("volume"), request -> io.reactivex.Observable.error(new java.io.IOException("lost"))).test();
            await(() -> sessions().isEmpty() && !phone.connected());
        }
    }

    @Test
    void audioReachesEveryPhoneAndKeepAlivesFlowWhileSilent() throws Exception {
        try (FakePhone one = new FakePhone("One", "127.0.0.12").connect(address);
             FakePhone two = new FakePhone("Two", "127.0.0.13").connect(address)) {
            await(() -> sessions().size() == 2);
            // the first keep-alives show that the shared packet stream runs (and listens to the audio)
            await(() -> one.keepAlives.get() >= 1 && two.keepAlives.get() >= 1);
            for (int i = 0; i < 10; i++) {
                audio.onNext(new ByteChunk(new byte[3000])); // cut into 1400 + 1400 + 200
                Thread.sleep(20);
            }
            await(() -> one.audioPackets.get() == 30 && two.audioPackets.get() == 30);
            assertEquals(30000, one.audioBytes.get());
            long before = one.keepAlives.get();
            await(() -> one.keepAlives.get() >= before + 2 && two.keepAlives.get() >= 3);
            assertEquals(30, one.audioPackets.get());
        }
    }

    @Test
    void notificationsReachEverySession() throws Exception {
        try (FakePhone one = new FakePhone("One", "127.0.0.14").connect(address);
             FakePhone two = new FakePhone("Two", "127.0.0.15").connect(address)) {
            await(() -> sessions().size() == 2);
            server.broadcast(new StatusNotification("capturing")).blockingAwait();
            server.broadcast(new ResultNotification("done")).blockingAwait();
            for (FakePhone phone : List.of(one, two)) {
                await(() -> phone.events.size() == 2);
                assertEquals("StatusEvent(capturing)", phone.events.get(0).toString());
                assertEquals("ResultEvent(done)", phone.events.get(1).toString());
            }
        }
    }

    @Test
    void mediaKeysBecomeOutgoingMessages() throws Exception {
        int[] codes = {8, 3, 4, 7, 1, 2, 0};
        try (FakePhone phone = new FakePhone("Keys", "127.0.0.16").connect(address)) {
            for (int code : codes) {
                phone.sendMediaKey(code);
            }
            phone.sendMediaKey(5); // no such key: nothing goes out
            await(() -> keys.size() == codes.length);
            for (int i = 0; i < codes.length; i++) {
                assertEquals(4, keys.get(i).payloadCase);
                assertEquals(codes[i], keys.get(i).mediaKey.keyCode);
            }
            assertArrayEquals(new byte[]{34, 2, 8, 8}, keys.get(0).toByteArray());
            assertEquals("XF86AudioPlay", KeyInjector.KEYSYMS.get(keys.get(0).mediaKey.keyCode));
            Thread.sleep(200);
            assertEquals(codes.length, keys.size());
        }
    }

    @Test
    void stopNoticeEndsTheStreamAndPremiumPromptStays() throws Exception {
        try (FakePhone user = new FakePhone("User", "127.0.0.17").connect(address)) {
            await(() -> sessions().size() == 1);
            user.sendStop(0);
            await(() -> sessions().isEmpty() && !user.connected());
            assertEquals(new StopNotice(), navigator.getDestination().getValue());
        }
        try (FakePhone multi = new FakePhone("Multi", "127.0.0.18").connect(address)) {
            multi.sendStop(1);
            await(() -> !multi.connected());
            assertEquals(new PremiumPrompt(), navigator.getDestination().getValue());
        }
        try (FakePhone unknown = new FakePhone("Later", "127.0.0.19").connect(address)) {
            await(() -> sessions().size() == 1);
            Thread.sleep(100);
            assertEquals(new PremiumPrompt(), navigator.getDestination().getValue());
            unknown.sendStop(9);
            await(() -> !unknown.connected());
            assertEquals(new GenericStopNotice(), navigator.getDestination().getValue());
        }
    }

    @Test
    void multiSessionSettingReachesTheServer() throws Exception {
        try (FakePhone first = new FakePhone("First", "127.0.0.20").connect(address)) {
            await(() -> sessions().size() == 1);
            server.applySetting((SessionSetting) MultiSessionMapper.INSTANCE.invoke(false));
            await(() -> !sessions().get(0).currentState.config.multiSessionEnabled);
            try (FakePhone second = new FakePhone("Second", "127.0.0.21").connect(address)) {
                await(() -> !second.connected());
                assertEquals(1, sessions().size());
            }
            server.applySetting(new MultiSessionEnabled(true));
            try (FakePhone third = new FakePhone("Third", "127.0.0.22").connect(address)) {
                await(() -> sessions().size() == 2);
            }
        }
    }

    @Test
    void linkChangeSetsTheEncoderBitrate() throws Exception {
        try (FakePhone phone = new FakePhone("Link", "127.0.0.23").connect(address)) {
            phone.sendLink(true);
            await(() -> encoder.settings.target.bitrate == 96 && encoder.settings.target.adaptive);
            phone.sendLink(false);
            await(() -> encoder.settings.target.bitrate == 25 && !encoder.settings.target.adaptive);
        }
    }

    @Test
    void bitrateShareGrowsWithTheStreamOnAnUnmeteredLink() {
        int[][] cases = {{64, 32}, {100, 50}, {1000, 750}, {2000, 1800}};
        for (int[] c : cases) {
            EncoderController controller = new EncoderController(new EncoderSettings(new EncoderTarget(0, false)));
            new BitrateAdjuster(controller, new AudioStreamDescriptor(new StreamFormat(c[0])))
                    .invoke(new LinkState(new Network(new NetworkCapabilities(true))));
            assertEquals(c[1], controller.settings.target.bitrate);
        }
    }

    @Test
    void serverTaskFailureStopsTheServerWithItsReason() throws Exception {
        FakePhone phone = new FakePhone("Failing", "127.0.0.24").connect(address);
        await(() -> sessions().size() == 1);
        IllegalStateException failure = new IllegalStateException("accept failed");
        new ServerTaskErrorHandler(server).invoke(failure);
        assertEquals(new FailureReason(failure), ((StoppedState) server.state).reason);
        assertTrue(server.completion.isCompleted());
        await(() -> !phone.connected() && sessions().isEmpty());
        phone.close();
        assertThrows(java.io.IOException.class, () -> new FakePhone("Late", "127.0.0.25").connect(address));
        // a failure after the stop is only logged
        new ServerTaskErrorHandler(server).invoke(new IllegalStateException("late"));
        assertEquals(new FailureReason(failure), ((StoppedState) server.state).reason);
    }
}
