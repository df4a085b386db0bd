/*
 * Registers the sound events in the "klaus" namespace. Each constant is a deferred handle that is
 * filled once register() attaches the register to the mod event bus.
 */
package net.Quabevex.klaus.sound;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class XmasSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "klaus");

    /**
     * Each call queues a registration; the returned handle stays empty until the register fires,
     * so calling get() before then throws.
     */
    public static final RegistryObject<SoundEvent> KLAUS_DEATH = registerSoundEvent("death_klaus");
    public static final RegistryObject<SoundEvent> KLAUS_HURT1 = registerSoundEvent("klaus_hurt_1");
    public static final RegistryObject<SoundEvent> KLAUS_HURT2 = registerSoundEvent("death_klaus_2");
    public static final RegistryObject<SoundEvent> KLAUS_HURT3 = registerSoundEvent("death_klaus_3");
    public static final RegistryObject<SoundEvent> KLAUS_AMBIENT_1 = registerSoundEvent("klaus_ambiant_1");
    public static final RegistryObject<SoundEvent> KLAUS_AMBIENT_2 = registerSoundEvent("klaus_ambiant_2");
    public static final RegistryObject<SoundEvent> KLAUS_AMBIENT_3 = registerSoundEvent("klaus_ambiant_3");
    public static final RegistryObject<SoundEvent> KLAUS_AMBIENT_4 = registerSoundEvent("klaus_ambiant_4");


    /**
     * The location joins the namespace "klaus" and the given name, so "klaus_hurt_1" becomes
     * klaus:klaus_hurt_1. Variable range means the audible distance scales with playback volume.
     */
    private static RegistryObject<SoundEvent> registerSoundEvent(String name) {
        return SOUND_EVENTS.register(name, () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("klaus", name)));
    }

    /**
     * Must run during mod construction so the queued entries are added when sound registration
     * happens.
     */
    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }

}
