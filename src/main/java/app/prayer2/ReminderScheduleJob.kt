/*
 * Turns the stored prayer times for the current day into exact alarms. The worker supplies the
 * repository, the preferences, the day and month to match, and the PrayerAlarmScheduler that holds
 * the context and AlarmManager. run() picks the matching day and builds calendars for that day's
 * times. For each of seven times it may set an early reminder, then sets the main alarm. Both are
 * broadcasts to AlarmReceiver, told apart by their request codes and extras.
 */
package app.prayer2

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.util.Log
import com.garrilin.receiver.AlarmReceiver
import com.garrilin.util.ReminderWorker
import java.util.Calendar
import java.util.TimeZone

class ReminderScheduleJob(private val worker: ReminderWorker) {

    /**
     * The first entry whose dayOfMonth and month equal the worker's values is used. If there is no
     * such entry, nothing is scheduled. As a side effect, worker.selectedCalendar is replaced with
     * the current time.
     */
    suspend fun run() {
        val prayTimes = worker.indexRepository.value.getPrayerTimes(worker.preferences.value.getLocationId())
        val today = prayTimes.find { it.dayOfMonth == worker.dayOfMonth && it.month == worker.month }
        today?.let {
            worker.selectedCalendar = Calendar.getInstance(TimeZone.getDefault())
            val cal: Long = worker.selectedCalendar.timeInMillis
            // All ten calendars are seeded with the same instant, so each set() below changes only
            // the clock fields and keeps today's date.
            val hours = arrayOf(
                Calendar.getInstance(), Calendar.getInstance(),
                Calendar.getInstance(), Calendar.getInstance(),
                Calendar.getInstance(), Calendar.getInstance(),
                Calendar.getInstance(), Calendar.getInstance(),
                Calendar.getInstance(), Calendar.getInstance()
            )
            hours[0].timeInMillis = cal
            hours[1].timeInMillis = cal
            hours[2].timeInMillis = cal
            hours[3].timeInMillis = cal
            hours[5].timeInMillis = cal
            hours[4].timeInMillis = cal
            hours[6].timeInMillis = cal
            hours[7].timeInMillis = cal
            hours[8].timeInMillis = cal
            hours[9].timeInMillis = cal

            hours[0].set(Calendar.HOUR_OF_DAY, today.imsakHour())
            hours[0].set(Calendar.MINUTE, today.imsakMinute())
            hours[0].set(Calendar.SECOND, 0)

            hours[1].set(Calendar.HOUR_OF_DAY, today.fajrHour())
            hours[1].set(Calendar.MINUTE, today.fajrMinute())
            hours[1].set(Calendar.SECOND, 0)

            hours[2].set(Calendar.HOUR_OF_DAY, today.sunriseHour())
            hours[2].set(Calendar.MINUTE, today.sunriseMinute())
            hours[2].set(Calendar.SECOND, 0)

            // This slot holds sunrise plus 45 minutes; a 06:10 sunrise gives 06:55.
            hours[3].set(Calendar.HOUR_OF_DAY, today.sunriseHour())
            hours[3].set(Calendar.MINUTE, today.sunriseMinute())
            hours[3].set(Calendar.SECOND, 0)
            // 45 minutes après
            hours[3].add(Calendar.MINUTE, 45)

            // This slot holds dhuhr minus 45 minutes; add() borrows from the hour, so 12:30
            // becomes 11:45.
            hours[4].set(Calendar.HOUR_OF_DAY, today.dhuhrHour())
            hours[4].set(Calendar.MINUTE, today.dhuhrMinute())
            hours[4].set(Calendar.SECOND, 0)
            // 45 minutes avant
            hours[4].add(Calendar.MINUTE, -45)

            // dhuhr time
            hours[5].set(Calendar.HOUR_OF_DAY, today.dhuhrHour())
            hours[5].set(Calendar.MINUTE, today.dhuhrMinute())
            hours[5].set(Calendar.SECOND, 0)

            hours[6].set(Calendar.HOUR_OF_DAY, today.asrHour())
            hours[6].set(Calendar.MINUTE, today.asrMinute())
            hours[6].set(Calendar.SECOND, 0)

            hours[8].set(Calendar.HOUR_OF_DAY, today.maghribHour())
            hours[8].set(Calendar.MINUTE, today.maghribMinute())
            hours[8].set(Calendar.SECOND, 0)

            // This slot holds maghrib minus 45 minutes; a 17:20 maghrib gives 16:35.
            hours[7].set(Calendar.HOUR_OF_DAY, today.maghribHour())
            hours[7].set(Calendar.MINUTE, today.maghribMinute())
            hours[7].set(Calendar.SECOND, 0)
            // 45 minutes avant
            hours[7].add(Calendar.MINUTE, -45)

            hours[9].set(Calendar.HOUR_OF_DAY, today.ishaHour())
            hours[9].set(Calendar.MINUTE, today.ishaMinute())
            hours[9].set(Calendar.SECOND, 0)

            // Imsak, fajr, sunrise, dhuhr, asr, maghrib, isha
            val prayerHours = listOf(hours[0], hours[1], hours[2], hours[5], hours[6], hours[8], hours[9])

            // Her bir saat için AlarmClockInfo ve AlarmManager kullan
            prayerHours.forEachIndexed { index, hour ->

                val hourShown = hour.get(Calendar.HOUR_OF_DAY);
                val minuteShown = hour.get(Calendar.MINUTE);
                Log.d(
                    "ReminderWorker",
                    "example: Util.getCurrentDate $hourShown ${minuteShown}"
                )
                // The position in prayerHours (0 imsak through 6 isha) selects the preference
                // keys, titles and request codes below. Reordering that list changes which setting
                // drives which alarm.
                worker.prayerAlarmScheduler.value.let { scheduler ->
                    val settings = scheduler.settings
                    val prefs = settings.prefs
                    val alarmManager = scheduler.alarmManager
                    val context = scheduler.context
                    // Reminder alarm some minutes before the prayer time
                    val beforeMinutes = when (index) {
                        // A stored value of 0, or no stored value, means no early reminder for
                        // that prayer.
                        0 -> prefs.getInt("com.garrilin.beforeImsakRemindMinute", 0)
                        1 -> prefs.getInt("com.garrilin.beforeFajrRemindMinute", 0)
                        2 -> prefs.getInt("com.garrilin.beforeSunriseRemindMinute", 0)
                        3 -> prefs.getInt("com.garrilin.beforeDhuhrRemindMinute", 0)
                        4 -> prefs.getInt("com.garrilin.beforeAsrRemindMinute", 0)
                        5 -> prefs.getInt("com.garrilin.beforeMaghribRemindMinute", 0)
                        6 -> prefs.getInt("com.garrilin.beforeIshaRemindMinute", 0)
                        else -> 0
                    }
                    if (beforeMinutes > 0) {
                        // The reminder time is built from the current date plus the prayer's hour
                        // and minute, so it is always today. A 05:30 fajr with 10 minutes set
                        // gives 05:20.
                        val preCal = Calendar.getInstance().apply {
                            timeInMillis = System.currentTimeMillis()
                            set(Calendar.HOUR_OF_DAY, hourShown)
                            set(Calendar.MINUTE, minuteShown)
                            set(Calendar.SECOND, 0)
                            add(Calendar.MINUTE, -beforeMinutes)
                        }
                        val preTitles = arrayOf("Agyz beklemek", "Ertir", "Gün", "Öýle", "Ikindi", "Agşam", "Ýassy", "Mekruh wagty")
                        val preTitlesRu = arrayOf("Имсак", "Фаджр", "Шурук", "Зухр", "Аср", "Магриб", "Иша", "Время макруха")
                        // The index only runs 0 to 6, so only the first seven entries of each
                        // title array are reached. The title joins the two languages with " - ".
                        val preTitle = "${preTitles[index]} - ${preTitlesRu[index]}"
                        val preIntent = Intent(context, AlarmReceiver::class.java).apply {
                            putExtra("content", "$preTitle wagtyna $beforeMinutes minut galdy")
                            // The early reminder carries prayIndex -1 and soundStatus 1 instead of
                            // the prayer's index and sound preference.
                            putExtra("prayIndex", -1)
                            putExtra("soundStatus", 1)
                        }
                        // Reminder codes are 7 to 13 and main alarm codes are 0 to 6, so the two
                        // alarms for one prayer get separate PendingIntents. FLAG_UPDATE_CURRENT
                        // replaces the extras when a code is reused on a later run.
                        val preRequestCode = index + 7 // alag requestCode
                        // FLAG_IMMUTABLE exists only from API 23, so older devices get
                        // FLAG_UPDATE_CURRENT alone.
                        val preFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        else
                            PendingIntent.FLAG_UPDATE_CURRENT
                        val prePending = PendingIntent.getBroadcast(context, preRequestCode, preIntent, preFlags)
                        val preTriggerTime = preCal.timeInMillis
                        // Times already past are skipped, not moved to tomorrow. At 05:25, a 05:20
                        // reminder is not set.
                        if (System.currentTimeMillis() < preTriggerTime) {
                            // setAlarmClock schedules an exact alarm that the system shows to the
                            // user as an upcoming alarm clock.
                            alarmManager.setAlarmClock(AlarmManager.AlarmClockInfo(preTriggerTime, prePending), prePending)
                        }
                    }

                    // Mevcut namaz alarmı
                    val soundStatus = when (index) {
                        // When a sound preference was never saved, the default is 2.
                        0 -> prefs.getInt("com.garrilin.soundImsak", 2)
                        1 -> prefs.getInt("com.garrilin.soundFajr", 2)
                        2 -> prefs.getInt("com.garrilin.soundSunrise", 2)
                        3 -> prefs.getInt("com.garrilin.soundDhuhr", 2)
                        4 -> prefs.getInt("com.garrilin.soundAsr", 2)
                        5 -> prefs.getInt("com.garrilin.soundMaghrib", 2)
                        6 -> prefs.getInt("com.garrilin.soundIsha", 2)
                        else -> 0
                    }
                    // İmsak alarmı ayarlardan açık/kapalı olabilir.
                    val finalSoundStatus = if (index == 0 && !prefs.getBoolean("com.garrilin.imsakEnabled", true)) 0 else soundStatus
                    val prayerTitles = arrayOf("Agyz beklemek", "Ertir", "Gün", "Öýle", "Ikindi", "Agşam", "Ýassy", "Mekruh wagty")
                    val prayerTitlesRu = arrayOf("Имсак", "Фаджр", "Шурук", "Зухр", "Аср", "Магриб", "Иша", "Время макруха")
                    val content = "${prayerTitles[index]} - ${prayerTitlesRu[index]}"
                    val intent = Intent(context, AlarmReceiver::class.java).apply {
                        putExtra("content", content)
                        // prayIndex is the prayerHours position, so 3 means dhuhr.
                        putExtra("prayIndex", index)
                        putExtra("soundStatus", finalSoundStatus)
                    }
                    // Reusing the same code on each three-hour run returns the same PendingIntent.
                    // Setting the alarm again replaces the earlier registration rather than adding
                    // a second one.
                    val requestCode = index
                    val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    else
                        PendingIntent.FLAG_UPDATE_CURRENT
                    val pendingIntent =
                        PendingIntent.getBroadcast(context, requestCode, intent, flags)
                    // The trigger time is rebuilt from the current date with the prayer's hour and
                    // minute, which gives the same date as the seeded calendars.
                    val prayerCal = Calendar.getInstance().apply {
                        timeInMillis = System.currentTimeMillis()
                        set(Calendar.HOUR_OF_DAY, hourShown)
                        set(Calendar.MINUTE, minuteShown)
                        set(Calendar.SECOND, 0)
                    }
                    Log.d("PrayerAlarmManager", "example: setPrayerTimeAlarm ${prayerCal.timeInMillis} < ${System.currentTimeMillis()}")
                    val triggerTime = prayerCal.timeInMillis
                    // As with the reminder, a prayer time that has passed today gets no alarm.
                    // Only the remaining times of the day are registered on each run.
                    if (System.currentTimeMillis() < triggerTime) {
                        Log.d("PrayerAlarmManager", "example: setPrayerTimeAlarm setAlarmClock TRUE")
                        alarmManager.setAlarmClock(
                            AlarmManager.AlarmClockInfo(
                                triggerTime,
                                pendingIntent
                            ), pendingIntent
                        )
                    }
                }
            }
        }

    }


}
