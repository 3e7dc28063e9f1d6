package unnamed

import java.io.File

/** Where the app keeps its data and logs: a folder in the user's home. */
object AppPaths {
    @JvmField val dataDir: File = File(System.getProperty("user.home"), ".audioconnect")
    @JvmField val logsDir: File = File(dataDir, "logs")
}

/** The lock file that keeps a second copy of the app from running. */
object FileSystemHolder {
    @JvmField val lockFile: File = File(AppPaths.dataDir, "app.lock")
    /** The app's files folder, as the error content shows it. */
    @JvmField val cacheDir: File = AppPaths.dataDir
}

object PlatformInfo {
    /** True when the app runs as a native image rather than on a JVM. */
    @JvmField val nativeMode: Boolean = System.getProperty("org.graalvm.nativeimage.imagecode") != null
    @JvmField val osName: String = System.getProperty("os.name")
    @JvmField val osVersion: String = System.getProperty("os.version")
}

/** Build-time switches, given to the JVM as system properties; an absent one takes its default. */
object BuildFlags {
    fun flag(name: String, default: Boolean): Boolean = System.getProperty(name)?.toBooleanStrictOrNull() ?: default
}

enum class DebugMode { DEFAULT }

object DebugConfig {
    @JvmField var mode: DebugMode = DebugMode.DEFAULT
    @JvmField var debug: Boolean = false
}
