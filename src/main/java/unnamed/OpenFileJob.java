/*
 * Coroutine body that opens a file with the desktop's default application and logs any failure to
 * AppLog instead of throwing it. invoke builds a fresh job bound to the given continuation and
 * runs its body at once. The body has no suspension point, so it finishes inside that call and
 * returns the boxed outcome.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.awt.Desktop;
import java.io.File;

public final class OpenFileJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final File file;

   public OpenFileJob(File file, Continuation continuation) {
      super(2, continuation);
      this.file = file;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result delivered on resumption is rethrown before the file is touched.
      ResultKt.throwOnFailure(result);
      Object outcome;

      try {
         Desktop.getDesktop().open(this.file);
         outcome = Unit.INSTANCE;
      } catch (Throwable e) {
         outcome = ResultKt.createFailure(e);
      }

      Throwable error = ResultUtil.exceptionOrNull(outcome);
      if (error != null) {
         ExceptionUtil.logException(AppLog.INSTANCE, error, false, 2, null);
      }

      return ResultBox.box(outcome);
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new OpenFileJob(this.file, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((OpenFileJob)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }
}
