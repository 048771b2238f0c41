package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** Stand-in for the game's client player: position, facing, effects, held item and armor. */
public class Player {
    public double posX, posZ;
    public float rotationYaw;
    public final BoundingBox boundingBox = new BoundingBox();
    public final Inventory inventory = new Inventory();
    public final Collection<PotionEffect> potionEffects = new ArrayList<PotionEffect>();
    public ItemStack itemInUse;

    public Collection<PotionEffect> getActivePotionEffects() {
        return potionEffects;
    }

    public ItemStack getItemInUse() {
        return itemInUse;
    }

    /** Stand-in for the player's bounding box. */
    public static class BoundingBox {
        public double minY;
    }

    /** Stand-in for the player's inventory: armor slots 0 (boots) to 3 (helmet). */
    public static class Inventory {
        public final ItemStack[] armor = new ItemStack[4];

        public ItemStack armorItemInSlot(int slot) {
            return armor[slot];
        }
    }
}
