/*
 * Builds a main-thread dispatcher on an asynchronous main-looper Handler; main stays null if
 * building it throws.
 */
package choreographer

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainDispatcherLoader
{
    @Volatile
    private var choreographer: Choreographer? = null

    val main: MainDispatcher? = runCatching { HandlerContext(createHandler(Looper.getMainLooper(), true))}.getOrNull()

    fun createHandler(looper: Looper, async: Boolean): Handler
    {
        return if (async)
            // Calls the static Handler.createAsync(Looper) by reflection, so any failure here
            // reaches main's runCatching.
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        else
            Handler(looper)
    }
}
