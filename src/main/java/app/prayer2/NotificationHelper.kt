package app.prayer2

import android.content.Context

/** Holds the context FirebaseMessagingService builds a pushed message's notification from. */
class NotificationHelper(val context: Context)
