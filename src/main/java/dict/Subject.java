/*
 * Value type pairing a name with its list of tags, compared by both fields.
 */
package dict;

import java.util.List;

public final class Subject {
    public final String name;
    public final List<String> tags;

    public Subject(String name, List tags) {
        this.name = name;
        this.tags = tags;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Subject)) {
            return false;
        }
        Subject subject = (Subject) obj;
        // name and tags must be non-null, since equals and hashCode call methods on them directly.
        // Tag lists compare in order.
        if (!this.name.equals(subject.name) || !this.tags.equals(subject.tags)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (this.name.hashCode() * 31) + this.tags.hashCode();
    }

    @Override
    public String toString() {
        return "Subject(name=" + this.name + ", tags=" + this.tags + ')';
    }
}
