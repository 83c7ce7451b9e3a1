// R8 name merging org.yaml.snakeyaml.Yaml (the int constructor and i = load) with other library
// classes.
package androidx.emoji2.text;

import java.io.InputStream;

import org.yaml.snakeyaml.Yaml;

public final class t_2 {
    public final Yaml yaml;

    public t_2(int kind) {
        this.yaml = new Yaml();
    }

    public Object i(InputStream input) {
        return yaml.load(input);
    }

    // Merged role: androidx.fragment.app.FragmentStore (package-private), d = findActiveFragment(who);
    // only the dead FragmentManager result callbacks of DictionaryBridge/ForeignWordDao/DelegateHolder
    // call it.
    public androidx.fragment.app.q_2 d(String who) {
        return null;
    }
}
