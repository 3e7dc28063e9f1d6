package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
public final class ServerTaskErrorHandler extends Lambda implements Function1 {
    public final PhoneServer server;

    public ServerTaskErrorHandler(PhoneServer serverController) {
        super(1);
        this.server = serverController;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        ServerState state = this.server.state;
        boolean z = true;
        if (!((state instanceof ActiveState) || (state instanceof PendingState))) {
            z = false;
        }
        if (z) {
            AppLog dispatchers2 = AppLog.INSTANCE;
            dispatchers2.recordEvent("server_task_failed", new FailureDetails(th));
            dispatchers2.report(th, false);
            dispatchers2.logError("Server task failure", th);
            PhoneServer serverController = this.server;
            serverController.setState(new StoppedState(new FailureReason(th)));
            serverController.completion.complete();
        } else {
            String message = th.getMessage();
            if (message == null) {
                message = "";
            }
            EventLog.INSTANCE.logEvent("server_task_error_occurred_after_stopping", message);
        }
        return Unit.INSTANCE;
    }
}
