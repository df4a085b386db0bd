/*
 * Entry point of the klaus mod. The constructor takes the mod event bus from the loading context
 * and passes it to the item, creative tab, entity and sound classes so each can add its own
 * registrations. The nested client-only subscriber binds the Klaus entity type to its renderer
 * when client setup fires.
 */
package net.Quabevex.klaus;

import net.Quabevex.klaus.entity.XmasEntities;
import net.Quabevex.klaus.entity.client.KLAUSrenderer;
import net.Quabevex.klaus.item.XmasCreativeTab;
import net.Quabevex.klaus.item.XmasItems;
import net.Quabevex.klaus.sound.XmasSounds;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("klaus")
public class XmasMod {
    public XmasMod(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();

        XmasItems.register(modEventBus);
        XmasCreativeTab.register(modEventBus);
        XmasEntities.register(modEventBus);
        XmasSounds.register(modEventBus);
    }

    @Mod.EventBusSubscriber(modid = "klaus", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // The host posts client setup after the registration events, so the entity type is
            // already available when it is fetched here.
            EntityRenderers.register(XmasEntities.KLAUS.get(), KLAUSrenderer::new);
        }
    }
}
