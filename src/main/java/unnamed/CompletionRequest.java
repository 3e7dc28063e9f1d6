package unnamed;

public final class CompletionRequest extends CliFailure {
   public final boolean forceUnixLineEndings;

   public CompletionRequest(String message) {
      super(message);
      this.forceUnixLineEndings = true;
   }
}
