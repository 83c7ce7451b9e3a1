/*
 * Sets the shared reviewShown flag to true, whatever argument it is invoked with, so the paired
 * ReviewCompleteListener stops calling onReviewFinished.
 */
package dict;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ReviewShownSetter implements Function1 {
    public final Ref.BooleanRef reviewShown;

    public ReviewShownSetter(Ref.BooleanRef shownFlag) {
        this.reviewShown = shownFlag;
    }

    @Override
    public final Object invoke(Object it) {
        Ref.BooleanRef shownFlag = this.reviewShown;
        Intrinsics.checkNotNullParameter(shownFlag, "$reviewShown");
        // The argument is ignored; only the flag changes.
        shownFlag.element = true;
        return Unit.INSTANCE;
    }
}
