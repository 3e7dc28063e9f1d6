/*
 * Holds a failure handler and a volatile flag that chooses which exception handleFailure throws
 * after invoking the handler.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
public abstract class ExceptionHandlerBase {
  public final Function1 handler;
  public volatile boolean rethrowOnFailure;

  public ExceptionHandlerBase(Function1 handler) {
    this.handler = handler;
  }

  /**
   * Never returns normally: the handler runs first, then HandlerFailureException or
   * RuntimeException is thrown wrapping the cause.
   */
  public static final Void handleFailure(ExceptionHandlerBase base, Throwable exception) {
    if (base.rethrowOnFailure) {
      base.handler.invoke(exception);
      throw new HandlerFailureException(exception);
    }

    base.handler.invoke(exception);
    throw new RuntimeException(exception);
  }
}
