package unnamed;

public final class FlagMessage extends DI implements qc0 {
   public static final FlagMessage DEFAULT_INSTANCE = new FlagMessage();
   public static final FlagMessageParser PARSER = new FlagMessageParser();
   public boolean enabled;
   public int value;
   public byte memoizedIsInitialized = -1;

   public FlagMessage(lI builder) {
      super(builder);
   }

   public FlagMessage() {
   }

   @Override
   public final Mi1 j() {
      return this.j;
   }

   @Override
   public final CI n() {
      return AppProto.FLAG_MESSAGE_ACCESSOR_TABLE.a(FlagMessage.class, FlagMessageBuilder.class);
   }

   @Override
   public final boolean e() {
      byte state = this.memoizedIsInitialized;
      if (state == 1) {
         return true;
      } else if (state == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public final void a(v6 output) {
      boolean enabled = this.enabled;
      if (enabled) {
         output.a(1, enabled);
      }

      int value = this.value;
      if (value != 0) {
         output.d(2, value);
      }

      this.j.a(output);
   }

   @Override
   public final int f() {
      int size = this.i;
      if (size != -1) {
         return size;
      }

      int total = 0;
      if (this.enabled) {
         total = v6.a(1) + total;
      }

      int value = this.value;
      if (value != 0) {
         total = v6.b(2, value) + total;
      }

      return this.i = this.j.f() + total;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof FlagMessage)) {
         return super.equals(other);
      } else {
         FlagMessage that = (FlagMessage)other;
         if (this.enabled != that.enabled) {
            return false;
         } else if (this.value != that.value) {
            return false;
         } else {
            return this.j.equals(that.j);
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.h;
      if (hash != 0) {
         return hash;
      }

      int seed = ProtoHashing.fieldSeed(AppProto.FLAG_MESSAGE_DESCRIPTOR, 779, 37, 1, 53);
      int partial = (((JT.a(this.enabled) + seed) * 37 + 2) * 53 + this.value) * 29;
      return this.h = this.j.hashCode() + partial;
   }

   @Override
   public final FlagMessageBuilder b() {
      FlagMessageBuilder builder;
      if (this == DEFAULT_INSTANCE) {
         builder = new FlagMessageBuilder();
      } else {
         builder = new FlagMessageBuilder().mergeFrom(this);
      }

      return builder;
   }

   @Override
   public final Yb0 a(mI parent) {
      return new FlagMessageBuilder(parent);
   }

   @Override
   public final Yb0 g() {
      return DEFAULT_INSTANCE.b();
   }

   @Override
   public final bc0 h() {
      return DEFAULT_INSTANCE;
   }
}
