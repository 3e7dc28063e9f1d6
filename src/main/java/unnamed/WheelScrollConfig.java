/*
 * Singleton that turns an event and a packed bounds value into a packed long offset.
 */
package unnamed;

public final class WheelScrollConfig implements lK0 {
   public static final WheelScrollConfig INSTANCE = new WheelScrollConfig();

   @Override
   public final long a(Rn density, Nv0 event, long bounds) {
      long offset;
      if (Pr.b(event)) {
         offset = Pr.a(event, bounds);
      } else {
         float deltaX = hl0.c(Pr.c(event));
         // Without the Pr.b path, each axis gets its tT bounds value divided by 20 times its
         // delta; e.g. 400 and 2 give 40.
         float x = tT.b(bounds) / 20.0F * deltaX;
         float deltaY = hl0.d(Pr.c(event));
         offset = jl0.a(x, tT.a(bounds) / 20.0F * deltaY);
      }

      return hl0.a(offset, -Pr.a(event));
   }
}
