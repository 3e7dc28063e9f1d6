/*
 * Error callback for a server task. If the server is still active or pending, the failure is
 * recorded, reported and logged, the server moves to a stopped state carrying the error, and its
 * completion is signalled. Otherwise only an event noting the late error is logged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
public final class ServerTaskErrorHandler extends Lambda implements Function1 {
    public final PhoneServer server;

    public ServerTaskErrorHandler(PhoneServer server) {
        super(1);
        this.server = server;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        ServerState state = this.server.state;
        boolean running = true;
        // Only ActiveState and PendingState count as running; any other state, including null,
        // takes the late-error branch.
        if (!((state instanceof ActiveState) || (state instanceof PendingState))) {
            running = false;
        }
        if (running) {
            AppLog log = AppLog.INSTANCE;
            log.recordEvent("server_task_failed", new FailureDetails(error));
            log.report(error, false);
            log.logError("Server task failure", error);
            PhoneServer serverController = this.server;
            // The stopped state is set before completion is signalled, so the stop is already
            // recorded when completion fires.
            serverController.setState(new StoppedState(new FailureReason(error)));
            serverController.completion.complete();
        } else {
            String message = error.getMessage();
            // A throwable without a message is logged with an empty string.
            if (message == null) {
                message = "";
            }
            EventLog.INSTANCE.logEvent("server_task_error_occurred_after_stopping", message);
        }
        return Unit.INSTANCE;
    }
}
