/*
 * Exposes the notification builder as a lazily created single, so every caller shares and changes
 * one builder.
 */
package app.di

import androidx.core.app.NotificationCompat
import org.koin.core.module.Module
import org.koin.dsl.module

object NotificationModule {
    val notificationModuleScope: Module = module(createdAtStart = false) {
        single<NotificationCompat.Builder> { NotificationBuilderDefinition.notificationBuilderDef(this, it) }
    }
}
