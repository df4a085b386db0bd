/*
 * Registers one entity type, KLAUS, under the "klaus" namespace through a Forge deferred register.
 * Calling register with the mod event bus attaches that register, and only then does the builder
 * run and KLAUS resolve to a usable type.
 */
package net.Quabevex.klaus.entity;

import net.Quabevex.klaus.entity.custom.KLAUSentity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class XmasEntities {

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "klaus");

    /**
     * The builder makes KLAUSentity instances in the MONSTER category with a hitbox 0.9 blocks
     * wide and 2.9 blocks tall.
     */
    public static final RegistryObject<EntityType<KLAUSentity>> KLAUS = ENTITY_TYPES.register("klaus",
            () -> EntityType.Builder.of(KLAUSentity::new, MobCategory.MONSTER)
                    .sized(0.9F, 2.9F).build("klaus"));



    public static void register(IEventBus eventBus) {
            ENTITY_TYPES.register(eventBus);
    }
}
