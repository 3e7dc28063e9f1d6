package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * The text of the crash dialog: app version, system and the stack trace of the uncaught exception.
 */
public final class CrashReport {
    public static final String[] DIALOG_OPTIONS = {"Copy and Exit", "Exit"};

    public static final String describe(Thread thread, Throwable throwable) {
        StringWriter trace = new StringWriter();
        throwable.printStackTrace(new PrintWriter(trace));
        return "Version: 0.27.4\n"
                + "OS: " + PlatformInfo.osName + " " + PlatformInfo.osVersion + "\n"
                + "Java: " + System.getProperty("java.version") + "\n"
                + "Thread: " + thread.getName() + "\n\n"
                + trace;
    }
}
