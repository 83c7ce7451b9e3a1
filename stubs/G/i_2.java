// R8 name for androidx.room.RoomOpenHelper.ValidationResult, built as (message, valid).
package G;

import androidx.room.RoomOpenHelper;

public class i_2 extends RoomOpenHelper.ValidationResult {
    public i_2(String expectedFoundMessage, boolean valid) {
        super(valid, expectedFoundMessage);
    }
}
