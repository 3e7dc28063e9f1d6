package unnamed;

public final class TrueFlagOption extends Option {
   public final boolean flag;

   public TrueFlagOption(String name) {
      super(name, 2);
      this.flag = true;
   }
}
