// Stands for androidx.emoji2.text.EmojiCompat.MetadataRepoLoader (R8 name androidx.emoji2.text.h_2):
// d = load(MetadataRepoLoaderCallback).
package androidx.emoji2.text;

public interface h_2 {
    void d(T0.d_2 loaderCallback);
}
