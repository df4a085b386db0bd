/*
 * Registers the mod's items in the "klaus" namespace through a deferred register, which the mod
 * attaches to its event bus through register().
 */
package net.Quabevex.klaus.item;

import net.Quabevex.klaus.entity.XmasEntities;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class XmasItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "klaus");

    /**
     * The entity type is passed as a supplier because the entity may not be registered yet when
     * items are built; the hex pair sets the egg's two colours.
     */
    public static final RegistryObject<Item> KLAUS_SPAWN_EGG = ITEMS.register("klaus_spawn_egg",
            () -> new ForgeSpawnEggItem(() -> XmasEntities.KLAUS.get(), 0x404040, 0xAA0000, new Item.Properties() ));

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
