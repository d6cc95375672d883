/*
 * Keeps one context and serves several platform hooks from it: emoji metadata loading on a single
 * background thread, the transport runtime's provider graph, SQLite helpers placed in the
 * no-backup directory, package and instant-app queries, and a check of a stored preference time.
 * Every method reads the single appContext field. A context-taking constructor must set it first,
 * because the no-argument constructor leaves it null. The constructors differ only in whether the
 * context is null-checked and whether its application context is stored instead.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;
import android.text.TextUtils;

import androidx.emoji2.text.EmojiCompat;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.wrappers.InstantApps;
import com.google.android.gms.internal.measurement.MeasurementLog;
import com.google.android.gms.internal.measurement.MeasurementService;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.time.Instant;
import java.time.LocalDateTime;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import transport.BackendRegistryProvider;
import transport.ClockProvider;
import transport.CombinedProvider;
import transport.DbNameProvider;
import transport.ExecutionModule;
import transport.TimeModule;
import transport.TransportRuntimeComponent;
import transport.UploaderFactory;

public final class AppContainer implements SupportSQLiteOpenHelper.Factory, EmojiCompat.MetadataRepoLoader {
    /**
     * Null after the no-argument constructor; buildTransportRuntimeComponent and create reject a
     * null value with an exception.
     */
    public Context appContext;

    public AppContainer() {
    }

    // The variant selects whether the context is checked and whether its application context is kept.
    public AppContainer(Context appContext, int variant) {
        // Variant 2 and any unlisted value store the context as given, 4 stores its application
        // context, 6 null-checks and stores it as given, and 7 null-checks both the context and
        // its application context. ViewModelFactory passes 0, which falls to default.
        switch (variant) {
            case 2:
                this.appContext = appContext;
                return;
            case 4:
                this.appContext = appContext.getApplicationContext();
                return;
            case 6:
                Preconditions.checkNotNull(appContext);
                this.appContext = appContext;
                return;
            case 7:
                {
                    Preconditions.checkNotNull(appContext);
                    Context applicationContext = appContext.getApplicationContext();
                    // The application context is checked on its own because it, not the argument,
                    // is what gets stored.
                    Preconditions.checkNotNull(applicationContext);
                    this.appContext = applicationContext;
                    return;
                }
            default:
                this.appContext = appContext;
                return;
        }
    }

    /**
     * Both flags are ignored; the result matches the default variant.
     */
    public AppContainer(Context appContext, boolean firstFlag, boolean secondFlag) {
        this.appContext = appContext;
    }

    @Override
    public final void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
        // Zero core threads and at most one worker, so tasks run one at a time; extra tasks wait
        // in the unbounded deque rather than adding threads.
        final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), runnable -> new Thread(runnable, "EmojiCompatInitializer"));
        // Lets the pool drop to no threads once the 15-second keep-alive passes, so no idle thread
        // is held.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // Returns at once; the task gets this container, the callback and the pool itself, and any
        // result reaches the caller through the callback.
        threadPoolExecutor.execute(new EmojiMetadataTask(this, callback, threadPoolExecutor));
    }

    // Builds the component and wires its providers.
    public final TransportRuntimeComponent buildTransportRuntimeComponent() {
        // Checked before any provider is built, so a missing context fails with
        // IllegalStateException and leaves no partial component.
        Context context = this.appContext;
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        TransportRuntimeComponent component = new TransportRuntimeComponent();
        // DoubleCheck makes a provider create its value once and then hand back that same
        // instance.
        component.executor = DoubleCheck.provider(ExecutionModule.EXECUTOR);
        component.applicationContext = InstanceFactory.create(context);
        component.backendRegistry = DoubleCheck.provider(new BackendRegistryProvider(component.applicationContext, new ClockProvider(component.applicationContext, 0)));
        component.uptimeClock = new ClockProvider(component.applicationContext, 1);
        Provider innerProvider = DoubleCheck.provider(new DbNameProvider(component.applicationContext));
        // This single instance fills several slots of the component, uploader and scheduler, so
        // they all share one object.
        Provider eventStore = DoubleCheck.provider(new CombinedProvider(component.uptimeClock, innerProvider));
        component.eventStore = eventStore;
        // A second DbNameProvider built with no arguments, unlike innerProvider, for the work
        // scheduler.
        DbNameProvider dbNameProvider = new DbNameProvider();
        CombinedProvider workScheduler = new CombinedProvider(component.applicationContext, eventStore, dbNameProvider);
        // eventStore is passed twice on purpose; two separate parameters take the same
        // provider.
        CombinedProvider scheduler = new CombinedProvider(component.executor, component.backendRegistry, workScheduler, eventStore, eventStore);
        // The uploader's two clocks come from fixed TimeModule providers, not from
        // component.uptimeClock.
        Provider eventClock = TimeModule.EVENT_CLOCK;
        Provider uptimeClock = TimeModule.UPTIME_CLOCK;
        UploaderFactory uploader = new UploaderFactory();
        uploader.context = component.applicationContext;
        uploader.backendRegistry = component.backendRegistry;
        uploader.eventStore = eventStore;
        uploader.workScheduler = workScheduler;
        uploader.executor = component.executor;
        uploader.guard = eventStore;
        uploader.clock = eventClock;
        uploader.uptimeClock = uptimeClock;
        uploader.clientHealthMetricsStore = eventStore;
        // The uploader has to be fully wired before this point because it is captured here inside
        // the final provider.
        component.transportRuntime = DoubleCheck.provider(new CombinedProvider(scheduler, uploader, new CombinedProvider(component.executor, eventStore, workScheduler, eventStore)));
        return component;
    }

    public final MeasurementLog getMeasurement() {
        // Fetches the shared MeasurementService for this context and runs checkLog before the log
        // is returned.
        MeasurementLog log = MeasurementService.getInstance(this.appContext, null, null).log;
        MeasurementService.checkLog(log);
        return log;
    }

    public final void logMeasurementStartup() {
        MeasurementLog log = MeasurementService.getInstance(this.appContext, null, null).log;
        MeasurementService.checkLog(log);
        // Same lookup as getMeasurement, followed by one verbose startup message.
        log.verbose.log("Local AppMeasurementService is starting up");
    }

    @Override
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // Checks run in order of callback, context, then name, so the first missing one decides
        // the exception message.
        SupportSQLiteOpenHelper.Callback callback = configuration.callback;
        if (callback == null) {
            throw new IllegalArgumentException("Must set a callback to create the configuration.");
        }
        Context context = this.appContext;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        String str = configuration.name;
        // TextUtils.isEmpty rejects both null and "" names, and the no-backup directory needs a
        // real file name.
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        // Builds a new configuration from this container's context rather than the incoming one,
        // keeping only name and callback, with useNoBackupDirectory true and
        // allowDataLossOnRecovery false.
        SupportSQLiteOpenHelper.Configuration noBackupConfiguration = new SupportSQLiteOpenHelper.Configuration(context, str, callback, true, false);
        return new FrameworkSQLiteOpenHelper(noBackupConfiguration.context, noBackupConfiguration.name, noBackupConfiguration.callback, noBackupConfiguration.useNoBackupDirectory, noBackupConfiguration.allowDataLossOnRecovery);
    }

    public final ApplicationInfo getAppInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        // The package manager throws NameNotFoundException when no package has this name;
        // getPackageInfo2 does the same.
        return this.appContext.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public final PackageInfo getPackageInfo2(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.appContext.getPackageManager().getPackageInfo(packageName, flags);
    }

    public final boolean isBeforeStoredTime() {
        LocalDateTime dateTimeFromLong = null;
        // Now, as a local date-time in the default time zone, so it compares like-for-like with
        // the stored value converted below.
        LocalDateTime dateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(new Date().getTime()), TimeZone.getDefault().toZoneId());
        Context context = this.appContext;
        String strString = context.getString(R.string.settings_key_thinking_effect_stored_time);
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.settings_preferences_file_name), 0);
        // 0 is the default when nothing is stored and means unset, which makes the method return
        // false. A stored time one hour ahead gives true; any past time gives false.
        long storedMillis = sharedPreferences.getLong(strString, 0L);
        if (storedMillis != 0) {
            dateTimeFromLong = LocalDateTime.ofInstant(Instant.ofEpochMilli(storedMillis), TimeZone.getDefault().toZoneId());
        }
        return dateTimeFromLong != null && dateTime.isBefore(dateTimeFromLong);
    }

    public final boolean isCallerInstantApp() {
        // A call from this app's own uid checks this app's instant-app status directly; other
        // callers are resolved through their package name.
        if (Binder.getCallingUid() == Process.myUid()) {
            return InstantApps.isInstantApp(this.appContext);
        }
        PackageManager packageManager = this.appContext.getPackageManager();
        String nameForUid = packageManager.getNameForUid(Binder.getCallingUid());
        // Unknown uids map to a null name and count as not instant.
        if (nameForUid != null) {
            return packageManager.isInstantApp(nameForUid);
        }
        return false;
    }
}
