package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.TestScheduler;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

class RxPiecesTest {
    @Test
    void errorsGatherUntilTerminated() {
        AtomicThrowable errors = new AtomicThrowable();
        IllegalStateException first = new IllegalStateException("first");
        assertTrue(errors.addThrowable(first));
        assertTrue(errors.addThrowable(new IllegalArgumentException("second")));
        Throwable gathered = errors.terminate();
        assertEquals(2, ((CompositeException) gathered).getExceptions().size());
        assertFalse(errors.addThrowable(new RuntimeException("late")));
    }

    @Test
    void delayedSignalsArriveAfterTheDelayButAnErrorAtOnce() {
        TestScheduler scheduler = new TestScheduler();
        TestObserver<Object> values = new TestObserver<>();
        new DelayOperator(Observable.just(1, 2), 100, TimeUnit.MILLISECONDS, scheduler, false).subscribe(values);
        scheduler.advanceTimeBy(99, TimeUnit.MILLISECONDS);
        values.assertNoValues();
        scheduler.advanceTimeBy(1, TimeUnit.MILLISECONDS);
        values.assertResult(1, 2);

        TestObserver<Object> failed = new TestObserver<>();
        new DelayOperator(Observable.error(new IllegalStateException()), 100, TimeUnit.MILLISECONDS, scheduler, false)
                .subscribe(failed);
        scheduler.triggerActions();
        failed.assertError(IllegalStateException.class);
    }

    @Test
    void failingSuccessCallbackBecomesTheError() {
        List<Object> seen = new ArrayList<>();
        TestObserver<Object> ok = new TestObserver<>();
        new DoOnSuccessSingle(Single.just("a"), seen::add).subscribe(ok);
        ok.assertResult("a");
        assertEquals(List.of("a"), seen);
        TestObserver<Object> failed = new TestObserver<>();
        new DoOnSuccessSingle(Single.just("b"), v -> {
            throw new IllegalStateException("callback");
        }).subscribe(failed);
        failed.assertError(IllegalStateException.class).assertNoValues();
    }
}
