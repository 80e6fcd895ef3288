/*
 * Schedules and cancels exact alarms that send an ACTION_DELAY_MET intent for one generational
 * work id to SystemAlarmService. Each alarm's PendingIntent uses the work's system id as its
 * request code, and that id is kept in the database's system id table. setDelayMetAlarm either
 * reuses the stored id, cancelling its old alarm first, or allocates a fresh id and records it.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.SystemAlarmService;

public abstract class AlarmUtils {
    public static final String TAG;

    static {
        String tag = MediaSource.tagWithPrefix("Alarms");
        TAG = tag;
    }

    /**
     * Rebuilds the same action, component, work id and request code that setDelayMetAlarm uses, so
     * it matches that alarm's PendingIntent. With no PendingIntent or no alarm service it returns
     * without logging or cancelling.
     */
    public static void cancelExistingAlarm(Context context, GenerationalWorkId workGenerationalId, int systemId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        String commandsTag = AlarmCommands.TAG;
        Intent intent = new Intent(context, (Class<?>) SystemAlarmService.class);
        intent.setAction("ACTION_DELAY_MET");
        AlarmCommands.putWorkId(intent, workGenerationalId);
        PendingIntent service = PendingIntent.getService(context, systemId, intent, 603979776);
        if (service == null || alarmManager == null) {
            return;
        }
        MediaSource logger = MediaSource.get();
        String str2 = TAG;
        String message = "Cancelling existing alarm with (workSpecId, systemId) (" + workGenerationalId + ", " + systemId + ")";
        logger.debug(str2, message);
        alarmManager.cancel(service);
    }

    public static void setDelayMetAlarm(Context context, WorkDatabase workDatabase, GenerationalWorkId workId, long triggerAt) {
        CommonItemBinding dao = (CommonItemBinding) workDatabase.systemIdInfoDao();
        SystemIdRecord info = dao.getSystemIdInfo(workId);
        // A stored id means an alarm may already exist for this work, so that alarm is cancelled
        // before the new one is set under the same id.
        if (info != null) {
            int i = info.systemId;
            cancelExistingAlarm(context, workId, i);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
            String commandsTag = AlarmCommands.TAG;
            Intent intent = new Intent(context, (Class<?>) SystemAlarmService.class);
            intent.setAction("ACTION_DELAY_MET");
            AlarmCommands.putWorkId(intent, workId);
            PendingIntent service = PendingIntent.getService(context, i, intent, 201326592);
            if (alarmManager != null) {
                // triggerAt is passed on unchanged as the trigger time; nothing is scheduled if
                // the alarm service is missing.
                AlarmCompat.setExact(alarmManager, 0, triggerAt, service);
            }
        } else {
            DispatchAdapter idGenerator = new DispatchAdapter(workDatabase);
            // The new id comes from a database transaction and is saved with the work spec id and
            // generation before the alarm is set, even when no alarm service is available.
            Object runInTransaction = workDatabase.runInTransaction(new IndexedCallable(idGenerator, 2));
            int intValue = ((Number) runInTransaction).intValue();
            dao.insertSystemIdInfo(new SystemIdRecord(workId.workSpecId, workId.generation, intValue));
            AlarmManager alarmManager2 = (AlarmManager) context.getSystemService("alarm");
            String commandsTag2 = AlarmCommands.TAG;
            Intent intent2 = new Intent(context, (Class<?>) SystemAlarmService.class);
            intent2.setAction("ACTION_DELAY_MET");
            AlarmCommands.putWorkId(intent2, workId);
            PendingIntent service2 = PendingIntent.getService(context, intValue, intent2, 201326592);
            if (alarmManager2 != null) {
                AlarmCompat.setExact(alarmManager2, 0, triggerAt, service2);
            }
        }
    }
}
