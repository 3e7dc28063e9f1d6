package unnamed

import io.sentry.SendCachedEnvelopeFireAndForgetIntegration
import io.sentry.SendFireAndForgetEnvelopeSender
import io.sentry.Sentry
import io.sentry.SentryLevel
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.File
import java.io.IOException

/** Installs remote error reporting on the error hub once the settings allow it. */
class ErrorReporting(
    @JvmField val primarySinkFactory: SinkFactory<PrimaryErrorSink>,
    @JvmField val secondarySinkFactory: SinkFactory<SecondaryErrorSink>,
) {
    @JvmField var installed: Boolean = false
}

fun interface SinkFactory<T> {
    fun create(): T
}

class ErrorReportingFactory(@JvmField val container: ServiceContainer) : () -> ErrorReporting {
    override fun invoke() = ErrorReporting({ PrimaryErrorSink() }, { SecondaryErrorSink() })
}

/**
 * Where the reports go: the setting `report.server` (a system property, e.g. http://127.0.0.1:8900)
 * names the crash-report and analytics server; without it nothing leaves the machine.
 */
object ReportSettings {
    @JvmStatic
    fun server(): String? = System.getProperty("report.server")
}

/**
 * Crash reporting through the Sentry client: errors are sent to the server's crash-report service, and
 * kept in the data folder until they are sent, at the latest at the next start. The app's events become breadcrumbs of the next report.
 */
class PrimaryErrorSink : ErrorSink {
    init {
        Sentry.init { options ->
            options.dsn = ReportSettings.server()?.let { it.replaceFirst("://", "://public@") + "/1" } ?: ""
            options.release = "0.27.4"
            options.cacheDirPath = File(AppPaths.dataDir, "reports").path
            options.addIntegration(SendCachedEnvelopeFireAndForgetIntegration(SendFireAndForgetEnvelopeSender { options.cacheDirPath }))
        }
    }

    override fun report(throwable: Throwable, fatal: Boolean) {
        Sentry.captureException(throwable) { scope -> scope.level = if (fatal) SentryLevel.FATAL else SentryLevel.ERROR }
    }

    override fun recordEvent(name: String, details: Any?) {
        Sentry.addBreadcrumb(if (details == null) name else "$name: $details")
    }
}

/** Event tracking: each event, and each error as an event, goes to the server's analytics service. */
class SecondaryErrorSink : ErrorSink {
    private val client = OkHttpClient()

    override fun report(throwable: Throwable, fatal: Boolean) = send(if (fatal) "fatal_error" else "error", throwable.javaClass.name)

    override fun recordEvent(name: String, details: Any?) = send(name, details?.toString())

    private fun send(name: String, details: String?) {
        val server = ReportSettings.server() ?: return
        val body = kotlinx.serialization.json.buildJsonObject {
            put("name", kotlinx.serialization.json.JsonPrimitive(name))
            put("details", kotlinx.serialization.json.JsonPrimitive(details))
        }.toString()
        val request = Request.Builder().url("$server/events").post(body.toRequestBody("application/json".toMediaType())).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = LogConfig.backend.warn("Event $name not sent: ${e.message}")

            override fun onResponse(call: Call, response: Response) = response.close()
        })
    }
}

/** The app-level crash-reporting client: at exit it sends what is pending. */
class CrashReportingClient : AutoCloseable {
    override fun close() = Sentry.close()
}

interface EventTracker {
    fun track(category: String, action: String)
}

/** The app's event tracker: each event goes to the error hub, and so to analytics while it is on. */
object EventTracking {
    @JvmField
    var tracker: EventTracker = object : EventTracker {
        override fun track(category: String, action: String) = AppLog.INSTANCE.recordEvent("$category/$action", null)
    }
}

object ExceptionMatcher {
    /** Whether the throwable is an instance of one of the classes. */
    @JvmStatic
    fun matchesAny(throwable: Throwable, classes: List<kotlin.reflect.KClass<*>>): Boolean = classes.any { it.isInstance(throwable) }
}

/** Reads an envelope item's type from its label, as the header deserializer (AttachmentDeserializer) needs. */
class ItemTypeDeserializer : io.sentry.JsonDeserializer<io.sentry.SentryItemType> {
    override fun deserialize(reader: io.sentry.JsonObjectReader, logger: io.sentry.ILogger): io.sentry.SentryItemType =
        io.sentry.SentryItemType.valueOfLabel(reader.nextString())
}
