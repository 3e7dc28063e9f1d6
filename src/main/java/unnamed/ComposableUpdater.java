/*
 * Function2 callback that calls FooterSection.render with the captured PageTitle and the composer
 * it is given, ignoring the flags value; changed is passed with its lowest bit set, so 4 becomes
 * 5.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
public final class ComposableUpdater extends Lambda implements Function2 {
   public final PageTitle state;
   public final int changed;

   public ComposableUpdater(PageTitle state, int changed) {
      super(2);
      this.state = state;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      Composer currentComposer = (Composer)composer;
      ((Number)flags).intValue();
      FooterSection.render(this.state, currentComposer, this.changed | 1);
      return Unit.INSTANCE;
   }
}
