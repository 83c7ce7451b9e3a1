// Stands for the ThreadFactory lambda of androidx.emoji2.text.ConcurrencyHelpers
// .createBackgroundPriorityExecutor (R8 name androidx.emoji2.text.a_2).
package androidx.emoji2.text;

import java.util.concurrent.ThreadFactory;

public final class a_2 implements ThreadFactory {
    private final String name;

    public a_2(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Makes no setPriority call, unlike the emoji2 factory, which sets a priority on each
        // thread.
        return new Thread(runnable, name);
    }
}
