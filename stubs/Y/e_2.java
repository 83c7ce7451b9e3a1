// Stands for androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback (R8 name Y.e_2):
// j = onResultReceived, m = onDiagnosticReceived.
package Y;

import java.io.Serializable;

public interface e_2 {
    void j(int code, Serializable data);

    void m();
}
