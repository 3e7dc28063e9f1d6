package unnamed;

import kotlin.Unit;
import java.awt.Desktop;
import java.io.File;

public final class OpenFileJob extends w81 implements sH {
   public final File file;

   public OpenFileJob(File file, Ai continuation) {
      super(2, continuation);
      this.file = file;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      TD0.a(result);
      File file = this.file;
      Object outcome;

      try {
         Desktop.getDesktop().open(file);
         outcome = Unit.INSTANCE;
      } catch (Throwable e) {
         outcome = new RD0(e);
      }

      Throwable error = SD0.a(outcome);
      if (error != null) {
         ExceptionUtil.report(Dispatchers2.INSTANCE, error, false, 2, null);
      }

      return new SD0(outcome);
   }

   @Override
   public final Ai create(Object value, Ai continuation) {
      return new OpenFileJob(this.file, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((OpenFileJob)this.create((mk)scope, (Ai)continuation)).invokeSuspend(Unit.INSTANCE);
   }
}
