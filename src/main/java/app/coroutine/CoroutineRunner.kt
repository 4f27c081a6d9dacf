package app.coroutine

import coroutines.Failure
import coroutines.ResultHolder
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import scopes.Completion

object CoroutineRunner {

  /**
   * Invokes [block] directly and hands its result to [r]. Returns
   * [COROUTINE_SUSPENDED] when the block suspended or [r] is not done yet.
   */
  @JvmStatic
  fun runUndispatched(
    r: Completion,
    completion: Completion,
    block: (Completion, Completion) -> Any?
  ): Any? {
    // A throw from the block is wrapped as a Failure so it reaches r like any other result.
    val result: Any? = try {
      block.invoke(completion, r)
    } catch (exception: Throwable) {
      Failure(exception, false)
    }

    var value: Any? = COROUTINE_SUSPENDED
    if (result !== value) {
      val other = r.resume(result)
      // UNDECIDED means r has not finished, so COROUTINE_SUSPENDED is returned; a Failure from r
      // is rethrown to the caller.
      if (other !== ResultHolder.UNDECIDED) {
        when (other) {
          is Failure -> throw other.exception
          else -> value = ResultHolder.wrap(other)
        }
      }
    }
    return value
  }
}
