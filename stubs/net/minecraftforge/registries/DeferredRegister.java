// Forge stand-in.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public record DeferredRegister<T>(Map<ResourceLocation, T> registry, String namespace, List<Runnable> entries) {
    public static <T> DeferredRegister<T> create(Map<ResourceLocation, T> registry, String namespace) {
        return new DeferredRegister<>(registry, namespace, new ArrayList<>());
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(ResourceLocation.fromNamespaceAndPath(namespace, name));
        entries.add(() -> registry.put(object.id, object.value = supplier.get()));
        return object;
    }

    public void register(IEventBus bus) {
        // Each RegisterEvent reruns every entry and calls the suppliers again, while Forge
        // registers only for the event's matching registry.
        bus.addListener(RegisterEvent.class, event -> entries.forEach(Runnable::run));
    }
}
