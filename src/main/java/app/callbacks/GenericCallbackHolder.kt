/*
 * A single callback object that implements many library interfaces and casts `target` to whatever
 * type each entry point needs. Most methods ignore `kind`; `execute` and `s0` switch on it.
 * `execute` runs SQLite transactions on a `c0.j` store: it reads dropped-event metrics, purges old
 * events, clears the dropped counts and stamps the upload time, or lists the transport contexts
 * that have events. Kind 11 builds a second holder of kind 14 for its grouped count query, and
 * `apply` reads rows of exactly that shape. `n0` turns a finished task's `Bundle` into a string or
 * an `IOException`.
 */
package app.callbacks

import D1.f
import D1.x_2
import V1.G_2
import V1.I_2
import V1.q_2
import V1.y_2
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.core.view.ContentInfoCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.compass.CompassUpdateHandler
import app.compass.PermissionRequestLambda
import app.compass.QiblaFragment
import app.prayer.PrayerBookFragment
import com.google.android.gms.tasks.RuntimeExecutionException
import java.io.IOException
import java.util.HashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.ScheduledFuture
import n0.B_2

// Shared callback object; [kind] selects the behaviour of the entry points that serve several callers.
class GenericCallbackHolder(val target: Any?, val kind: Int) :
    f,
    ActivityResultCallback<Map<String, Boolean>>,
    K0.a_2,
    K0.d_2,
    InputConnectionCompat.OnCommitContentListener,
    e1.k,
    SupportSQLiteOpenHelper.Factory,
    d0.b_2,
    c0.h,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener,
    K.PageListener {

    override fun a(item: MenuItem): Boolean {
        return NavigationUI.onNavDestinationSelected(item, target as NavController)
    }

    override fun apply(value: Any?): Any? {
        // Each row holds an int in column 0 and a string in column 1, matching the grouped
        // `COUNT(*), transport_name` query in kind 11. Each count is recorded against its
        // transport as `MESSAGE_TOO_OLD`; the cursor is not closed here.
        val cursor = value as Cursor
        val store = target as c0.j
        while (cursor.moveToNext()) {
            val count = cursor.getInt(0)
            val transportName = cursor.getString(1)
            store.e(count, Y.c.MESSAGE_TOO_OLD, transportName)
        }
        return null
    }

    /**
     * The container is ignored and the stored target is returned unchanged.
     */
    override fun c(container: x_2): Any? {
        return target
    }

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        // WorkManager's own database factory: same name and callback, kept in the no-backup directory.
        val builder = SupportSQLiteOpenHelper.Configuration.builder(target as Context)
        builder.name(configuration.name).callback(configuration.callback).noBackupDirectory(true)
        return FrameworkSQLiteOpenHelperFactory().create(builder.build())
    }

    override fun execute(): Any? {
        // The local copy lets each branch cast the same value to a different type.
        val target = this.target
        when (kind) {
            10 -> {
                val store = target as c0.j
                val metricsBuilder = y_2(8)
                val map = HashMap<Any?, Any?>()
                val database = store.a()
                database.beginTransaction()
                // `setTransactionSuccessful` is reached only if `c0.j.h` returns normally. The
                // `finally` always ends the transaction, so a thrown exception rolls back instead
                // of committing.
                val metrics = try {
                    val result = c0.j.h(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        q_2(store, map, metricsBuilder, 5)
                    ) as Y.a_2
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
                return metrics
            }
            11 -> {
                val store = target as c0.j
                // The cutoff is the store clock minus `store.p.d`. For example, a clock of 10,000
                // and a `d` of 4,000 give a cutoff of 6,000, so events stamped below 6,000 are
                // counted and then deleted.
                val cutoff = store.n.a() - store.p.d
                val database = store.a()
                database.beginTransaction()
                val deleted = try {
                    // One args array feeds both the count query and the delete, so both use the
                    // same cutoff. Counting first records the per-transport losses before the rows
                    // are gone, and both steps share one transaction.
                    val args = arrayOf(cutoff.toString())
                    c0.j.h(
                        database.rawQuery(
                            "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args
                        ),
                        GenericCallbackHolder(store, 14)
                    )
                    // The number of deleted rows becomes the method's result.
                    val count = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                    count
                } finally {
                    database.endTransaction()
                }
                return deleted
            }
            12 -> {
                // For this kind the target is a `b0.j`, and the store is read from its `i` field.
                val store = (target as b0.j).i as c0.j
                val database = store.a()
                database.beginTransaction()
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    // The timestamp is put straight into the SQL text. The clear and the stamp
                    // commit together or not at all.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.n.a())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }
            else -> {
                // Every kind other than 10, 11 and 12 reaches this branch and needs a `b0.l`
                // target.
                val initializer = target as b0.l
                val database = (initializer.b as c0.j).a()
                database.beginTransaction()
                val contexts = try {
                    val list = c0.j.h(
                        database.rawQuery(
                            "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            arrayOf<String>()
                        ),
                        E1.k(26)
                    ) as List<*>
                    database.setTransactionSuccessful()
                    list
                } finally {
                    database.endTransaction()
                }
                // The loop runs after the transaction has ended. Each distinct context is passed
                // to `initializer.c.a` with 1 and false, and an empty result does nothing.
                for (context in contexts) {
                    initializer.c.a(context as V.p_2, 1, false)
                }
                return null
            }
        }
    }

    @Throws(IOException::class)
    override fun n0(task: K0.p_2): Any? {
        // Under the task's lock, the checks run in order: completion via `B_2.k`, then
        // cancellation, then an `IOException` failure rethrown as is. Any other failure is wrapped
        // in `RuntimeExecutionException`; only with no failure is `task.e` returned.
        val result = synchronized(task.a) {
            B_2.k(task.c, "Task is not yet complete")
            if (task.d) {
                throw CancellationException("Task is already canceled.")
            }
            if (IOException::class.java.isInstance(task.f)) {
                throw IOException::class.java.cast(task.f)
            }
            val failure = task.f
            if (failure != null) {
                throw RuntimeExecutionException(failure)
            }
            task.e
        }
        // A null result becomes `SERVICE_NOT_AVAILABLE`. Otherwise `registration_id` wins, then
        // `unregistered`, then `error`.
        val bundle = result as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
        var value = bundle.getString("registration_id")
        if (value == null) {
            value = bundle.getString("unregistered")
            if (value == null) {
                val error = bundle.getString("error")
                // The error text `RST` maps to `INSTANCE_ID_RESET`, and any other error text
                // becomes the exception message. A bundle with none of the keys is logged and
                // reported as `SERVICE_NOT_AVAILABLE`.
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return value
    }

    /**
     * Below SDK 24 neither callback runs. A missing key counts as denied, and fine access is
     * checked before coarse.
     */
    override fun onActivityResult(permissions: Map<String, Boolean>) {
        val fragment = target as QiblaFragment
        val onGranted = CompassUpdateHandler(fragment, 4)
        val onDenied = PermissionRequestLambda(fragment, 1)
        if (Build.VERSION.SDK_INT >= 24) {
            var permission = "android.permission.ACCESS_FINE_LOCATION"
            val message: String
            if (permissions.getOrDefault("android.permission.ACCESS_FINE_LOCATION", false)) {
                message = "requestLocationPermission: Precise location access granted"
            } else {
                permission = "android.permission.ACCESS_COARSE_LOCATION"
                if (!permissions.getOrDefault("android.permission.ACCESS_COARSE_LOCATION", false)) {
                    Log.d("TAG", "requestLocationPermission: No location access granted.")
                    onDenied.invoke()
                    return
                }
                message = "requestLocationPermission: Only approximate location access granted."
            }
            Log.d("TAG", message)
            // The granted permission's name goes to the handler: the fine one when granted,
            // otherwise the coarse one.
            onGranted.invoke(permission)
        }
    }

    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        // Committed content goes to the view's receive-content listener; true when it took it all.
        if (Build.VERSION.SDK_INT >= 25 && flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION != 0) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                return false
            }
        }
        val clip = ClipData(inputContentInfo.description, ClipData.Item(inputContentInfo.contentUri))
        val payload = ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
            .setLinkUri(inputContentInfo.linkUri).setExtras(opts).build()
        // `performReceiveContent` returns whatever the listener left unconsumed, so null means
        // everything was taken.
        return ViewCompat.performReceiveContent(target as View, payload) == null
    }

    /** Kind 1, the prayer book's page listener: the page shown is saved so the book reopens there. */
    override fun onPageChanged(page: Int, pageCount: Int) {
        (target as PrayerBookFragment).preferences.prefs.edit().putInt("com.example.namazBookLastSeenPage", page).apply()
    }

    /**
     * The value 2 is `IMPORTANT_FOR_ACCESSIBILITY_NO` and 1 is `_YES`. `delegate.d` is hidden from
     * accessibility while touch exploration is on. Nothing changes when `delegate.h` is null or
     * `q1.c.Z` accepts it.
     */
    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        val delegate = target as n1.j
        val editText = delegate.h
        if (editText != null && !q1.c.Z(editText)) {
            val importance = if (enabled) 2 else 1
            ViewCompat.setImportantForAccessibility(delegate.d, importance)
        }
    }

    /**
     * The completed task itself is not read. Kind 4 hands its `Intent` to `G_2.b`, and kind 5
     * calls `c(null)` on the target's `b`. Any other kind cancels the `ScheduledFuture` without
     * interrupting it.
     */
    override fun s0(task: K0.p_2) {
        when (kind) {
            4 -> G_2.b(target as Intent)
            5 -> (target as I_2).b.c(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }
}
