@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda

/**
 * The runtime's RestrictedSuspendLambda (a `sequence {}` block) for the hand-written state machines.
 * They override invokeSuspend(Any?) and create(Any?, Continuation?), which the sequence's iterator calls.
 */
abstract class RestrictedSuspendLambdaBase(arity: Int, completion: Continuation<Any?>?) : RestrictedSuspendLambda(arity, completion) {
    override fun invokeSuspend(result: Result<Any?>): Any? = throw AbstractMethodError("invokeSuspend")
}
