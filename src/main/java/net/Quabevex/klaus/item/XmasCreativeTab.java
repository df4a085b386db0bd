/*
 * Declares one creative-mode tab in the "klaus" namespace that holds the spawn egg and uses it as
 * its icon; the tab is built only when the deferred register fires on the bus passed to
 * register().
 */
package net.Quabevex.klaus.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class XmasCreativeTab {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "klaus");

    /**
     * The builder lambda and icon supplier run lazily, so the spawn egg item is looked up only
     * after item registration.
     */
    public static final RegistryObject<CreativeModeTab> XMAS_ITEM_TAB = CREATIVE_MODE_TABS.register("xmas_item_tab",
            () -> CreativeModeTab.builder().icon(() -> new ItemStack(XmasItems.KLAUS_SPAWN_EGG.get()))
                    .title(Component.translatable("creativetab.klaus.xmas_item_tab"))
                    .displayItems((itemDisplayParameters, output) -> {
                        output.accept(XmasItems.KLAUS_SPAWN_EGG.get());

                    }).build());

    /**
     * Must be called during mod setup, before registry events fire, or the tab is never created.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
