package app.ui;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Loads the emoji metadata from the system's emoji font provider on the loader's thread. Without a
 * provider the load fails; otherwise the library loads the font and the thread is let go.
 */
public final class EmojiMetadataTask implements Runnable {
    public final AppContainer container;
    public final EmojiCompat.MetadataRepoLoaderCallback callback;
    public final ThreadPoolExecutor executor;

    public EmojiMetadataTask(AppContainer container, EmojiCompat.MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor) {
        this.container = container;
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public final void run() {
        // Returns null when the device has no emoji font provider.
        FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(container.appContext);
        if (config == null) {
            // The failure goes to the caller's callback. Shutting down the executor lets its
            // thread end.
            callback.onFailed(new RuntimeException("EmojiCompat font provider not available on this device."));
            executor.shutdown();
            return;
        }
        // The library loads the font on this executor.
        config.setLoadingExecutor(executor);
        // When the library finishes, either way, the executor is shut down. Only a failure is
        // passed on to the callback.
        EmojiCompat.init(config).registerInitCallback(new EmojiCompat.InitCallback() {
            @Override
            public void onInitialized() {
                executor.shutdown();
            }

            @Override
            public void onFailed(Throwable throwable) {
                callback.onFailed(throwable);
                executor.shutdown();
            }
        });
    }
}
