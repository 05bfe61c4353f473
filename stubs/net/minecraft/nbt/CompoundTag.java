// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new HashMap<>();
    @Override
    public byte m_7060_() { return 10; }
    public Tag m_128365_(String key, Tag tag) { return this.tags.put(key, tag); }
    public void m_128359_(String key, String value) { this.tags.put(key, new StringTag(value)); }
    public void m_128405_(String key, int value) { this.tags.put(key, new IntTag(value)); }

    public boolean m_128425_(String key, int type) {
        Tag tag = this.tags.get(key);
        return tag != null && tag.m_7060_() == type;
    }

    public String m_128461_(String key) {
        return this.m_128425_(key, 8) ? ((StringTag) this.tags.get(key)).value() : "";
    }

    /**
     * Only an IntTag gives its value here; the game's CompoundTag also reads any other numeric
     * tag, such as a byte or short, as an int.
     */
    public int m_128451_(String key) { return this.m_128425_(key, 3) ? ((IntTag) this.tags.get(key)).value() : 0; }

    public CompoundTag m_128469_(String key) {
        return this.m_128425_(key, 10) ? (CompoundTag) this.tags.get(key) : new CompoundTag();
    }

    /** The list under key if it is empty or holds elements of that type, else a new empty list. */
    public ListTag m_128437_(String key, int type) {
        if (this.m_128425_(key, 9)) {
            ListTag list = (ListTag) this.tags.get(key);
            if (list.isEmpty() || list.get(0).m_7060_() == type) { return list; }
        }
        return new ListTag();
    }

    @Override
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        this.tags.forEach((key, tag) -> copy.tags.put(key, tag.m_6426_()));
        return copy;
    }

    @Override
    public boolean equals(Object o) { return o instanceof CompoundTag other && this.tags.equals(other.tags); }
    @Override
    public int hashCode() { return this.tags.hashCode(); }
}
