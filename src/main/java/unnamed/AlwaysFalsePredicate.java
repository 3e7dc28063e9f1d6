package unnamed;

public final class AlwaysFalsePredicate extends n10 implements oH {
   public static final AlwaysFalsePredicate INSTANCE = new AlwaysFalsePredicate();

   public AlwaysFalsePredicate() {
      super(1);
   }

   @Override
   public final Object invoke(Object item) {
      ((FilterItem)item).getClass();
      return Boolean.FALSE;
   }
}
