/*
 * Resumes a task in one of three ways: through its continuation's dispatcher, on the thread's
 * unconfined event loop, or directly in the caller. dispatchResume picks the path from the mode
 * and the delegate. resumeUnconfined turns the task's state into a Result and resumes the
 * delegate, swapping the thread context when resuming undispatched. runUnconfinedEventLoop drains
 * unconfined work that is queued while it runs.
 */
package dispatch

import continuation.DispatchedContinuation
import continuation.ThreadContext
import kotlin.coroutines.Continuation

abstract class DispatchedTask {
  companion object {
    fun dispatchResume(task: Task, mode: Int) {
      val delegate = task.delegate
      // Mode 4 skips dispatch and resumes in the caller.
      val undispatched = mode == 4
      // Dispatch needs the requested mode and the task's resumeMode to agree on reusability; for
      // example, mode 1 with resumeMode 2 qualifies, since both are reusable.
      if (!undispatched && delegate is DispatchedContinuation<*> && isReusableMode(mode) == isReusableMode(task.resumeMode)) {
        val dispatcher = delegate.dispatcher
        val context = delegate.context
        if (dispatcher.isDispatchNeeded(context)) {
          dispatcher.dispatch(context, task)
        } else {
          runUnconfinedEventLoop(task)
        }
      } else {
        resumeUnconfined(task, delegate, undispatched)
      }
    }

    fun isReusableMode(mode: Int): Boolean = mode == 1 || mode == 2
    fun isAtomicMode(mode: Int): Boolean = mode == 2

    fun resumeUnconfined(task: Task, delegate: Continuation<Any?>, undispatched: Boolean) {
      val state = task.takeState()
      val exception = task.getExceptionalResult(state)
      val result: Result<Any?> = if (exception != null) Result.failure(exception)
      else Result.success(task.getSuccessfulResult(state))
      if (undispatched) {
        val dc = delegate as DispatchedContinuation<Any?>
        val countOrElement = dc.value
        val context = dc.continuation.context
        val oldValue = ThreadContext.update(context, countOrElement)
        // ContextUpdater is only entered when update returned a real previous value; otherwise
        // restore always runs afterwards.
        val contextUpdate = if (oldValue !== ThreadContext.UNSET) ContextUpdater.enter(dc.continuation, context, oldValue) else null
        try {
          dc.continuation.resumeWith(result)
        } finally {
          if (contextUpdate == null || contextUpdate.needsRestore()) {
            // Put back the thread context that was active before resuming
            ThreadContext.restore(context, oldValue)
          }
        }
      } else {
        delegate.resumeWith(result)
      }
    }

    private fun runUnconfinedEventLoop(task: Task) {
      val eventLoop = ThreadLocalEventLoop.eventLoop
      // A loop that is already active gets the task queued instead of resumed inside it.
      if (eventLoop.isUnconfinedLoopActive) {
        eventLoop.dispatchUnconfined(task)
      } else {
        eventLoop.incrementUseCount(true)
        try {
          resumeUnconfined(task, task.delegate, true)
          // Keeps processing queued unconfined events until none remain.
          do {
          } while (eventLoop.processUnconfinedEvent())
        } catch (e: Throwable) {
          task.handleFatalException(e, null)
        } finally {
          eventLoop.decrementUseCount(true)
        }
      }
    }
  }
}
