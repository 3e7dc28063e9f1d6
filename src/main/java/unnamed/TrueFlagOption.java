package unnamed;

public final class TrueFlagOption extends CliFailure {
   public final boolean printError;

   public TrueFlagOption(String name) {
      super(name);
      this.printError = true;
   }
}
