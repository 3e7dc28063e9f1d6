package unnamed;

public abstract class ExceptionHandlerBase {
  public final UnaryFunction handler;
  public volatile boolean rethrowOnFailure;

  public ExceptionHandlerBase(UnaryFunction handler) {
    this.handler = handler;
  }

  public static final Void handleFailure(ExceptionHandlerBase $this, Throwable exception) {
    if ($this.rethrowOnFailure) {
      $this.handler.invoke(exception);
      throw new HandlerFailureException(exception);
    }

    $this.handler.invoke(exception);
    throw new RuntimeException(exception);
  }
}
