package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;
import io.sentry.JsonObjectReader;
import io.sentry.NoOpLogger;
import io.sentry.Sentry;
import io.sentry.SentryEnvelopeItemHeader;
import io.sentry.SentryItemType;
import io.sentry.clientreport.DiscardReason;
import io.sentry.DataCategory;

import java.awt.MenuItem;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import reporting.ReportServer;

class ErrorReportingTest {
    @TempDir
    File folder;

    /** What reaches the error hub's base sink. */
    private final List<String> seen = new ArrayList<>();

    private final ErrorSink recorder = new ErrorSink() {
        @Override
        public void report(Throwable throwable, boolean fatal) {
            seen.add("report " + throwable.getMessage());
        }

        @Override
        public void recordEvent(String name, Object details) {
            seen.add("event " + name + " " + details);
        }
    };

    @AfterEach
    void uninstall() {
        ErrorReports.hub.baseSink = null;
        ErrorReports.hub.primarySink = null;
        ErrorReports.hub.secondarySink = null;
        RxJavaPlugins.setErrorHandler(null);
        Sentry.close();
        System.clearProperty("report.server");
    }

    private static File await(File file) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!file.exists() && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
        }
        return file;
    }

    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    @Test
    void anInstalledReportingSendsErrorsToCrashReportingAndAnalytics() throws Exception {
        ReportServer server = new ReportServer(0, folder);
        try {
            System.setProperty("report.server", "http://127.0.0.1:" + server.port());
            ErrorReporting reporting = new ErrorReportingFactory(new ServiceContainer(null, null)).invoke();
            ErrorReports.hub.primarySink = reporting.primarySinkFactory.create();
            ErrorReports.hub.secondarySink = reporting.secondarySinkFactory.create();

            ExceptionUtil.logException(AppLog.INSTANCE, new IllegalStateException("disk gone"), false, 2, null);
            Sentry.flush(10_000);

            assertTrue(Files.readString(await(new File(folder, "001.envelope")).toPath()).contains("disk gone"));
            assertTrue(Files.readString(await(new File(folder, "events.jsonl")).toPath()).contains("java.lang.IllegalStateException"));
        } finally {
            server.stop();
        }
    }

    @Test
    void withoutTheRemoteSinksAnErrorReachesOnlyTheBaseSink() {
        ErrorReports.hub.baseSink = recorder;
        AppLog.INSTANCE.report(new IllegalStateException("local"), false);
        assertEquals(List.of("report local"), seen);
    }

    @Test
    void undeliverableIoErrorsAreReportedAndIgnoredOthersEndAsUncaught() throws Exception {
        ErrorReports.hub.baseSink = recorder;
        RxJavaPlugins.setErrorHandler(new RxErrorHandler());
        AtomicReference<Throwable> uncaught = new AtomicReference<>();
        Thread thread = new Thread(() -> {
            RxJavaPlugins.onError(new IOException("socket closed"));
            RxJavaPlugins.onError(new IllegalArgumentException("bad state"));
        });
        thread.setUncaughtExceptionHandler((t, e) -> uncaught.set(e));
        thread.start();
        thread.join();

        assertEquals("event error/undelivered_exception socket closed", seen.get(0));
        assertTrue(seen.contains("event error/uncaught_exception bad state"), seen.toString());
        assertTrue(uncaught.get() instanceof IllegalArgumentException);
    }

    @Test
    void cachedReportsAreReadBackAndSent() throws Exception {
        int port = freePort();
        System.setProperty("report.server", "http://127.0.0.1:" + port);
        PrimaryErrorSink offline = new PrimaryErrorSink();
        offline.report(new IllegalStateException("while offline"), true);
        Sentry.flush(5_000);
        Sentry.close();

        List<java.nio.file.Path> cached;
        try (var files = Files.walk(new File(AppPaths.dataDir, "reports").toPath())) {
            cached = files.filter(path -> path.toString().endsWith(".envelope")).toList();
        }
        assertEquals(1, cached.size(), "not cached");
        String itemHeader = Files.readAllLines(cached.get(0)).get(1);
        SentryEnvelopeItemHeader header = (SentryEnvelopeItemHeader) new AttachmentDeserializer()
                .deserialize(new JsonObjectReader(new StringReader(itemHeader)), NoOpLogger.getInstance());
        assertSame(SentryItemType.Event, header.getType());

        ReportServer server = new ReportServer(port, folder);
        try {
            new PrimaryErrorSink();
            assertTrue(Files.readString(await(new File(folder, "001.envelope")).toPath()).contains("while offline"));
        } finally {
            server.stop();
        }
    }

    @Test
    void clientReportCountersCountPerReasonAndCategory() {
        CounterRegistry registry = new CounterRegistry();
        assertEquals(DiscardReason.values().length * DataCategory.values().length, registry.counters.size());
        AtomicLong counter = (AtomicLong) registry.counters.get(new StringPair(DiscardReason.NETWORK_ERROR.getReason(), DataCategory.Error.getCategory()));
        counter.incrementAndGet();
        assertEquals(0, ((AtomicLong) registry.counters.get(new StringPair(DiscardReason.NETWORK_ERROR.getReason(), DataCategory.Session.getCategory()))).get());
        assertEquals(1, counter.get());
    }

    @Test
    void copyUrlOkRecordsItsEventBeforeTheCallback() {
        ErrorReports.hub.baseSink = recorder;
        new CopyUrlOkAction(() -> {
            seen.add("callback");
            return kotlin.Unit.INSTANCE;
        }).invoke();
        assertEquals(List.of("event copy_url/clicked_ok null", "callback"), seen);
    }

    @Test
    void aFileThatCannotBeOpenedIsReportedNotThrown() throws Exception {
        ErrorReports.hub.baseSink = recorder;
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> DesktopFiles.open(new File(folder, "missing.txt")).join(continuation));
        assertEquals(1, seen.size(), seen.toString());
        assertTrue(seen.get(0).startsWith("report "), seen.toString());
    }

    @Test
    void theTrayMenuItemsEnableAndDisable() {
        MenuItem item = new MenuItem("Open");
        MenuItemEnabler.INSTANCE.invoke(item, false);
        assertEquals(false, item.isEnabled());
        MenuItemEnabler.INSTANCE.invoke(item, true);
        assertEquals(true, item.isEnabled());
    }
}
