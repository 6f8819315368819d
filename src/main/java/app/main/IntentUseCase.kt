package app.main

import android.content.Context
import android.content.Intent

object IntentUseCase {

    /**
     * Create a launch activity [Intent] to start a new [Activity] from the [applicationContext]
     * using the [startActivity] context function
     * @param applicationContext Application context used to create the [Intent]
     * @param keyExtra String key with which to store string extra
     * @param throwable The error whose message is stored as a [String] extra
     * @param activity The activity class to launch
     * @return [Intent] that includes the [throwable] message string as a extra object and the
     * [Activity] flags to start a new task and clear the top activity and stack.
     */
    fun createLaunchIntent(
        applicationContext: Context,
        keyExtra: String,
        throwable: Throwable,
        activity: Class<*>
    ): Intent {
        return Intent(applicationContext, activity).apply {
            // throwable.message may be null, and then the extra is stored as null.
            putExtra(
                keyExtra,
                throwable.message
            )
            // NEW_TASK is required when starting an activity from a non-Activity context such as
            // the application context.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // CLEAR_TASK only works together with NEW_TASK; it empties the existing task so the
            // launched activity becomes its root.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
    }
}
