/*
 * Passes the config from this application's components to AppStarter once the Application is
 * created.
 */
package solsario.feature_application;

import android.app.Application;

import app.config.AppComponents;
import app.startup.AppStarter;

public class BaseApplication extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        AppStarter.start(AppComponents.from(this).appConfig);
    }

}
