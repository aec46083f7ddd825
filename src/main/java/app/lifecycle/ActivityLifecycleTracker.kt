/*
 * Keeps ActivityStack.activities in step with the live activities: each activity is added when
 * created and removed when destroyed. Creation, resume and pause are also logged with the
 * activity's simple class name through XLog.b, while the start, stop and state-saving callbacks do
 * nothing.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import me.hgj.mvvmhelper.util.XLog
import ui.ActivityStack

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        XLog.b(2, null, 5, activity::class.java.simpleName)
        ActivityStack.activities.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        XLog.b(2, null, 5, activity::class.java.simpleName)
    }

    override fun onActivityPaused(activity: Activity) {
        XLog.b(2, null, 5, activity::class.java.simpleName)
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Removing on destroy stops the list from holding activities that have finished.
        ActivityStack.activities.remove(activity)
    }
}
