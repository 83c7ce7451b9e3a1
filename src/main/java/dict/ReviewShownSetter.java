package dict;

/**
 * Ignores its argument; only sets the shared flag to true, which suppresses
 * ReviewCompleteListener.
 */
public final class ReviewShownSetter implements f1.l_2 {
    public final g1.k_2 reviewShown;

    public ReviewShownSetter(g1.k_2 shownFlag) {
        this.reviewShown = shownFlag;
    }

    @Override
    public final Object e(Object it) {
        g1.k_2 shownFlag = this.reviewShown;
        g1.h_2.e(shownFlag, "$reviewShown");
        shownFlag.f = true;
        return T0.g.c;
    }
}
