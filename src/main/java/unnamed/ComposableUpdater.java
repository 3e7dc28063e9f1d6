package unnamed;

public final class ComposableUpdater extends n10 implements sH {
   public final TitleState state;
   public final int changed;

   public ComposableUpdater(TitleState state, int changed) {
      super(2);
      this.state = state;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      vd currentComposer = (vd)composer;
      ((Number)flags).intValue();
      FooterSection.render(this.state, currentComposer, this.changed | 1);
      return Ei1.a;
   }
}
