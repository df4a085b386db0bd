/*
 * Registers attribute sets on the mod event bus, where Forge fires attribute creation once and the
 * KLAUS entity type receives its attributes here.
 */
package net.Quabevex.klaus.event;

import net.Quabevex.klaus.entity.XmasEntities;
import net.Quabevex.klaus.entity.custom.KLAUSentity;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "klaus", bus = Mod.EventBusSubscriber.Bus.MOD)
public class XmasEventBusEvents {
    @SubscribeEvent
    public static void entityAttributeEvent(EntityAttributeCreationEvent event) {
        // The entity type must already be registered, because get() on an unfilled RegistryObject
        // throws.
        event.put(XmasEntities.KLAUS.get(), KLAUSentity.createAttributes());
    }
}
