package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's item stack: a named item with its damage and rarity. */
public class ItemStack {
    private final String name;
    private final int damage, maxDamage;
    private final Rarity rarity;

    public ItemStack(String name, int damage, int maxDamage, Rarity rarity) {
        this.name = name;
        this.damage = damage;
        this.maxDamage = maxDamage;
        this.rarity = rarity;
    }

    /** The name, and with advanced tooltips the durability. */
    public List<String> getTooltip(Player player, boolean advanced) {
        List<String> lines = new ArrayList<String>();
        lines.add(name);
        if (advanced && maxDamage > 0) {
            lines.add("Durability: " + (maxDamage - damage) + " / " + maxDamage);
        }
        return lines;
    }

    public Rarity getRarity() {
        return rarity;
    }

    public int getItemDamage() {
        return damage;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    @Override
    public String toString() {
        return name;
    }

    /** Stand-in for the game's item rarity: the colour code of the item's name. */
    public enum Rarity {
        COMMON("§f"), UNCOMMON("§e"), RARE("§b"), EPIC("§d");

        public final String color;

        Rarity(String color) {
            this.color = color;
        }
    }
}
