// R8 name for androidx.room.RoomOpenHelper.
package b0;

import androidx.room.RoomOpenHelper;

public class m_2 extends RoomOpenHelper {
    public m_2(b_2 configuration, RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        super(configuration.configuration, delegate, identityHash, legacyHash);
    }
}
