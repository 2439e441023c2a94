package callbacks;

import java.util.Objects;

/** The key a layout listener is registered under: equal kind and owner make equal keys. */
public final class ListenerKey {
    public final int kind;
    public final Object owner;

    public ListenerKey(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ListenerKey)) return false;
        ListenerKey other = (ListenerKey) obj;
        return kind == other.kind && Objects.equals(owner, other.owner);
    }

    @Override
    public int hashCode() {
        return 31 * kind + Objects.hashCode(owner);
    }
}
