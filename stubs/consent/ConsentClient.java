package consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for the consent SDK's client, one per process: its consent information provider and
 * the executor that consent updates run on, the main thread.
 */
public class ConsentClient {
    private static ConsentClient instance;

    public final ConsentInformationProvider informationProvider;
    public final Executor executor;

    private ConsentClient() {
        Handler handler = new Handler(Looper.getMainLooper());
        this.executor = handler::post;
        this.informationProvider = new ConsentInformationProvider(this);
    }

    public static synchronized ConsentClient getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentClient();
        }
        return instance;
    }
}
