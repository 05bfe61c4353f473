// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.fml.Launcher;

import org.jetbrains.annotations.Nullable;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    @Nullable
    private final Item item;
    private int count;
    private int damage;
    @Nullable
    private CompoundTag tag;
    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(@Nullable ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    /**
     * Gives null for the empty stack, where the game gives air.
     */
    public Item m_41720_() { return this.item; }
    public boolean m_41619_() { return this.item == null || this.count <= 0; }
    public boolean m_150930_(Item item) { return this.item == item; }

    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(this.item, this.count);
        copy.damage = this.damage;
        copy.tag = this.tag == null ? null : this.tag.m_6426_();
        return copy;
    }

    public void m_41764_(int count) { this.count = count; }
    public int m_41773_() { return this.damage; }
    /**
     * Kept in a field with no floor; the game stores it in the tag as Damage, at least 0.
     */
    public void m_41721_(int damage) { this.damage = damage; }
    public int m_41776_() { return this.item.maxDamage; }

    public CompoundTag m_41784_() {
        if (this.tag == null) { this.tag = new CompoundTag(); }
        return this.tag;
    }

    public CompoundTag m_41698_(String key) {
        if (!this.m_41784_().m_128425_(key, 10)) { this.tag.m_128365_(key, new CompoundTag()); }
        return this.tag.m_128469_(key);
    }

    @Nullable
    public CompoundTag m_41737_(String key) {
        return this.tag != null && this.tag.m_128425_(key, 10) ? this.tag.m_128469_(key) : null;
    }

    public ItemStack m_41714_(Component name) {
        this.m_41698_("display").m_128359_("Name", Component.Serializer.m_130703_(name));
        return this;
    }

    public boolean m_41788_() {
        CompoundTag display = this.m_41737_("display");
        return display != null && display.m_128425_("Name", 8);
    }

    public Component m_41786_() {
        return this.m_41788_() ? Component.Serializer.m_130701_(this.m_41737_("display").m_128461_("Name"))
                : Component.m_237115_("item." + String.valueOf(Launcher.key(this.item)).replace(':', '.'));
    }
}
