package d0;

import androidx.lifecycle.q_2;

/**
 * Adds b(), which returns the d_2 that a_2's first constructor takes as its registry.
 */
public interface f extends q_2 {
    d_2 b();
}
