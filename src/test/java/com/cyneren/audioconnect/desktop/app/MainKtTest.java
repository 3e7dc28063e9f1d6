package com.cyneren.audioconnect.desktop.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the program as a user would, in its own process with its own home folder.
 */
class MainKtTest {
    @TempDir
    Path home;

    private Process start(Map<String, String> env, String mainClass, String... args) throws IOException {
        List<String> command = new ArrayList<>(List.of(
                System.getProperty("java.home") + "/bin/java", "-Duser.home=" + home, "-Djava.util.prefs.userRoot=" + home,
                "-cp", System.getProperty("java.class.path"), mainClass));
        command.addAll(List.of(args));
        ProcessBuilder builder = new ProcessBuilder(command).directory(home.toFile());
        builder.environment().putAll(env);
        builder.redirectOutput(home.resolve("out-" + System.nanoTime() + ".txt").toFile());
        builder.redirectError(home.resolve("err-" + System.nanoTime() + ".txt").toFile());
        return builder.start();
    }

    private Process start(String... args) throws IOException {
        return start(Map.of(), MainKt.class.getName(), args);
    }

    private static String read(File file) throws IOException {
        return Files.readString(file.toPath());
    }

    private static int finish(Process process) throws InterruptedException {
        if (!process.waitFor(60, TimeUnit.SECONDS)) {
            process.destroyForcibly();
            throw new AssertionError("the program did not end");
        }
        return process.exitValue();
    }

    private String stdout() throws IOException {
        return newest("out-");
    }

    private String stderr() throws IOException {
        return newest("err-");
    }

    private String newest(String prefix) throws IOException {
        try (var files = Files.list(home)) {
            Path last = files.filter(p -> p.getFileName().toString().startsWith(prefix)).max(Path::compareTo).orElseThrow();
            return Files.readString(last);
        }
    }

    @Test
    void helpPrintsTheUsageWithTheOptions() throws Exception {
        assertEquals(0, finish(start("--help")));
        String out = stdout();
        assertTrue(out.startsWith("Usage: audioconnect [OPTIONS]"), out);
        assertTrue(out.contains("--hidden") && out.contains("-h, --help"), out);
        assertFalse(out.contains("--crash"), out);
    }

    @Test
    void anUnknownOptionPrintsTheUsageAndTheErrorOnStderr() throws Exception {
        assertEquals(1, finish(start("--bogus")));
        assertEquals("Usage: audioconnect [OPTIONS]\n\nError: no such option: \"--bogus\"\n", stderr());
    }

    @Test
    void theCompletionVariablePrintsAScript() throws Exception {
        assertEquals(0, finish(start(Map.of("_AUDIOCONNECT_COMPLETE", "bash"), MainKt.class.getName())));
        String out = stdout();
        assertTrue(out.startsWith("#!/usr/bin/env bash") && out.contains("complete -F"), out);
    }

    @Test
    void theCrashFlagEndsTheProcessAtOnce() throws Exception {
        int status = finish(start("--crash"));
        assertNotEquals(0, status);
        assertNotEquals(1, status, "the crash must not go through the error dialog");
        assertTrue(read(logFile()).contains("Version: 0.27.4, os: "));
    }

    @Test
    void aSecondStartHandsOverToTheFirstWhichShowsItsWindow() throws Exception {
        File attempt = home.resolve(".audioconnect/attempt").toFile();
        Process first = start("--hidden");
        try {
            long deadline = System.currentTimeMillis() + 60_000;
            while (!(logFile() != null && read(logFile()).contains("Version: 0.27.4")) && System.currentTimeMillis() < deadline) {
                Thread.sleep(200);
            }
            assertTrue(first.isAlive());
            Thread.sleep(3000);
            assertFalse(windowShown(first), "the hidden start showed its window");

            assertEquals(0, finish(start()));
            deadline = System.currentTimeMillis() + 20_000;
            while ((attempt.exists() || !windowShown(first)) && System.currentTimeMillis() < deadline) {
                Thread.sleep(200);
            }
            assertFalse(attempt.exists(), "the running copy did not notice the attempt");
            assertTrue(windowShown(first), "the running copy did not show its window");
        } finally {
            first.destroy();
        }
        assertEquals(143, finish(first));
        assertTrue(read(logFile()).contains("Instance already running, closing..."));
        try (RandomAccessFile file = new RandomAccessFile(home.resolve(".audioconnect/app.lock").toFile(), "rw");
             FileLock lock = file.getChannel().tryLock()) {
            assertNotNull(lock, "the lock was not released");
        }
    }

    @Test
    void aConnectedPhoneReceivesTheCapturedSound() throws Exception {
        Process app = start("--hidden");
        try {
            long deadline = System.currentTimeMillis() + 60_000;
            while (!(logFile() != null && read(logFile()).contains("Server state: Active")) && System.currentTimeMillis() < deadline) {
                Thread.sleep(200);
            }
            Process phone = start(Map.of(), "fakephone.FakePhone", "--server", "127.0.0.1:59101", "--address", "127.0.0.2", "--name", "Phone", "--seconds", "3");
            assertEquals(0, finish(phone));
            String out = stdout();
            assertTrue(out.matches("(?s).*: [1-9][0-9]* audio packets.*connected true.*"), out);
        } finally {
            app.destroy();
        }
        finish(app);
    }

    /** The current log file in the logs folder, or null before the first line. */
    private File logFile() {
        File[] logs = home.resolve(".audioconnect/logs").toFile().listFiles((dir, name) -> name.endsWith(".log"));
        return logs == null || logs.length == 0 ? null : logs[0];
    }

    /** Whether the process has a mapped window on the X display (xdotool). */
    private static boolean windowShown(Process process) throws Exception {
        Process search = new ProcessBuilder("xdotool", "search", "--onlyvisible", "--pid", String.valueOf(process.pid())).start();
        String found = new String(search.getInputStream().readAllBytes());
        search.waitFor();
        return !found.isBlank();
    }

    @Test
    void anUncaughtExceptionShowsTheErrorDialogAndExitsWithOne() throws Exception {
        Process probe = start(Map.of(), CrashProbe.class.getName());
        assertEquals(1, finish(probe));
        String err = stderr();
        assertTrue(err.contains("crashed due to an uncaught exception on thread 'worker'"), err);
        assertTrue(err.contains("IllegalStateException: boom"), err);
        assertTrue(stdout().contains("dialog: Copy and Exit, Exit"), stdout());
    }
}
