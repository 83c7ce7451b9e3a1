// Stands for the Runnable lambda of EmojiCompatInitializer.BackgroundDefaultLoader.load, which runs
// its private doLoad(callback, executor) (R8 name androidx.emoji2.text.j_2). No job loads emoji
// metadata through it.
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

public final class j_2 implements Runnable {
    private final Object loader;
    private final EmojiCompat.MetadataRepoLoaderCallback loaderCallback;
    private final ThreadPoolExecutor executor;

    public j_2(Object loader, EmojiCompat.MetadataRepoLoaderCallback loaderCallback, ThreadPoolExecutor executor) {
        this.loader = loader;
        this.loaderCallback = loaderCallback;
        this.executor = executor;
    }

    /**
     * Empty, unlike the emoji2 lambda, which runs doLoad: the loader callback hears of neither
     * success nor failure.
     */
    @Override
    public void run() {
    }
}
