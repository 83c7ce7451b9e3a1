/*
 * Value object pairing a name with its list of tags, compared by both.
 */
package dict;

import java.util.List;

public final class Form {
    public final String name;
    public final List<String> tags;

    public Form(String name, List tags) {
        this.name = name;
        this.tags = tags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Form other)) {
            return false;
        }
        if (!this.name.equals(other.name)) {
            return false;
        }
        // List equality depends on order, so tags ["a","b"] and ["b","a"] make two forms unequal
        // even with the same name.
        boolean sameTags = this.tags.equals(other.tags);
        return sameTags;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal forms always hash alike.
        int result = name.hashCode() * 31;
        return tags.hashCode() + result;

    }

    @Override
    public final String toString() {
        return ("Form(name=" + this.name + ", tags=" + this.tags + ")");
    }
}
