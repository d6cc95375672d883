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

import com.google.android.gms.internal.ads.Wt;

import e1.k_2;
import e1.n_2;
import e1.t_2;

import f1.e;

import i2.C_2;
import i2.D_2;
import i2.O_2;
import i2.j0_2;

import java.time.Instant;
import java.time.LocalDateTime;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AppContainer implements SupportSQLiteOpenHelper.Factory, EmojiCompat.MetadataRepoLoader {
    public Context appContext;

    public AppContainer() {
    }

    // The variant selects whether the context is checked and whether its application context is kept.
    public AppContainer(Context appContext, int variant) {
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
                    Preconditions.checkNotNull(applicationContext);
                    this.appContext = applicationContext;
                    return;
                }
            default:
                this.appContext = appContext;
                return;
        }
    }

    public AppContainer(Context appContext, boolean firstFlag, boolean secondFlag) {
        this.appContext = appContext;
    }

    @Override
    public final void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
        // Work runs on at most one thread named "EmojiCompatInitializer"; with zero core threads
        // and a 15 second keep-alive, the thread exits once idle.
        final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), runnable -> new Thread(runnable, "EmojiCompatInitializer"));
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The executor is handed to the task along with the callback so the task can reach the
        // same pool that runs it.
        threadPoolExecutor.execute(new EmojiMetadataTask(this, callback, threadPoolExecutor));
    }

    // Builds the component and wires its providers.
    public final k_2 b() {
        Context context = this.appContext;
        // A null context fails here, before any provider is built.
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        k_2 component = new k_2();
        component.u = g1.a_2.a(n_2.a);
        component.v = new g1.c_2(context);
        component.w = g1.a_2.a(new Wt(component.v, 12, new e(component.v, 0)));
        component.x = new e(component.v, 1);
        T3.a_2 innerProvider = g1.a_2.a(new j1.d_2(component.v));
        // This single instance fills several slots of the component, graph and combined provider,
        // so they all share one object.
        T3.a_2 sharedProvider = g1.a_2.a(new t_2(component.x, innerProvider));
        component.y = sharedProvider;
        j1.d_2 sQLiteCopyOpenHelperFactory = new j1.d_2();
        j1.e sQLiteCopyOpenHelperProvider = new j1.e(component.v, sharedProvider, sQLiteCopyOpenHelperFactory);
        // sharedProvider is passed twice on purpose; two separate parameters take the same
        // provider.
        t_2 combined = new t_2(component.u, component.w, sQLiteCopyOpenHelperProvider, sharedProvider, sharedProvider);
        C_2 schedulerFactory = n1.a_2.a;
        D_2 clockFactory = n1.a_2.b;
        W0.j_2 graph = new W0.j_2(0);
        graph.u = component.v;
        graph.v = component.w;
        graph.w = sharedProvider;
        graph.x_3 = sQLiteCopyOpenHelperProvider;
        graph.y = component.u;
        graph.z = sharedProvider;
        graph.A = schedulerFactory;
        graph.B = clockFactory;
        graph.C = sharedProvider;
        // The graph has to be fully wired before this point because it is captured here inside the
        // final provider.
        component.z = g1.a_2.a(new t_2(combined, graph, new j1.e(component.u, sharedProvider, sQLiteCopyOpenHelperProvider, sharedProvider)));
        return component;
    }

    public final O_2 getMeasurement() {
        O_2 o_2 = j0_2.b(this.appContext, null, null).C;
        j0_2.f(o_2);
        return o_2;
    }

    public final void logMeasurementStartup() {
        O_2 o_2 = j0_2.b(this.appContext, null, null).C;
        j0_2.f(o_2);
        o_2.H.g("Local AppMeasurementService is starting up");
    }

    @Override
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // The callback is checked before the context and the name, so a configuration missing
        // several of them reports the callback first.
        SupportSQLiteOpenHelper.Callback callback = configuration.callback;
        if (callback == null) {
            throw new IllegalArgumentException("Must set a callback to create the configuration.");
        }
        Context context = this.appContext;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        String str = configuration.name;
        // TextUtils.isEmpty rejects both null and "", so an unnamed database never reaches the
        // no-backup configuration.
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        // The true flag marks the copy for the no-backup directory; the three checked values are
        // passed through unchanged.
        SupportSQLiteOpenHelper.Configuration noBackupConfiguration = new SupportSQLiteOpenHelper.Configuration(context, str, callback, true, false);
        return new FrameworkSQLiteOpenHelper(noBackupConfiguration.context, noBackupConfiguration.name, noBackupConfiguration.callback, noBackupConfiguration.useNoBackupDirectory, noBackupConfiguration.allowDataLossOnRecovery);
    }

    public final ApplicationInfo getAppInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.appContext.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public final PackageInfo getPackageInfo2(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.appContext.getPackageManager().getPackageInfo(packageName, flags);
    }

    /**
     * Returns true only while the current local time is before a stored timestamp. A stored value
     * of 0 counts as unset and gives false.
     */
    public final boolean isBeforeStoredTime() {
        LocalDateTime dateTimeFromLong = null;
        // Both times are converted with the same default zone, so the comparison holds whatever
        // zone the device uses.
        LocalDateTime dateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(new Date().getTime()), TimeZone.getDefault().toZoneId());
        Context context = this.appContext;
        String strString = context.getString(R.string.settings_key_thinking_effect_stored_time);
        // Mode 0 opens the preferences file in private mode.
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.settings_preferences_file_name), 0);
        long storedMillis = sharedPreferences.getLong(strString, 0L);
        if (storedMillis != 0) {
            dateTimeFromLong = LocalDateTime.ofInstant(Instant.ofEpochMilli(storedMillis), TimeZone.getDefault().toZoneId());
        }
        return dateTimeFromLong != null && dateTime.isBefore(dateTimeFromLong);
    }

    public final boolean isCallerInstantApp() {
        // A call from this app's own process is answered from the local context, without a package
        // lookup.
        if (Binder.getCallingUid() == Process.myUid()) {
            return InstantApps.isInstantApp(this.appContext);
        }
        PackageManager packageManager = this.appContext.getPackageManager();
        String nameForUid = packageManager.getNameForUid(Binder.getCallingUid());
        // getNameForUid may return null for an unknown uid; such a caller is treated as not an
        // instant app.
        if (nameForUid != null) {
            return packageManager.isInstantApp(nameForUid);
        }
        return false;
    }
}
