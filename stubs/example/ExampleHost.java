// The example host, standing in for Forge and Minecraft.
package example;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Finds the mod's classes by scanning the folder that holds META-INF/mods.toml, constructs and
 * subscribes them, fires the setup events, then spawns and renders the tab's entity.
 */
public class ExampleHost {
    // Forge's part: finds the mod's classes beside mods.toml.
    public static void load() throws Exception {
        IEventBus modEventBus = new IEventBus();
        Path root = Path.of(ExampleHost.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
                Class<?> type = Class.forName(name, false, ExampleHost.class.getClassLoader());
                if (type.isAnnotationPresent(Mod.class)) {
                    type.getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext(modEventBus));
                }
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                // Unlike Forge, which subscribes a class only on the sides named in its value(),
                // this stub ignores that value.
                if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD) {
                    modEventBus.register(type);
                }
            }
        }
        // Forge fires RegisterEvent once per registry; here a single event is posted.
        modEventBus.post(new RegisterEvent());
        modEventBus.post(new EntityAttributeCreationEvent());
        // Forge fires this only on the physical client; here it is always posted.
        modEventBus.post(new FMLClientSetupEvent());
    }

    public static void main(String[] args) throws Exception {
        load();
        Level level = new Level(false);
        level.setDefaultSpawnPos(new BlockPos(0, 64, 0));
        level.setBlock(new BlockPos(11, 64, 10), new DoorBlock().defaultBlockState());
        Entity klaus = spawnFromTab(level, new BlockPos(10, 64, 10));
        ServerPlayer player = player(level);
        player.setPos(12.5, 64, 10.5);
        for (int tick = 0; tick < 100 && !player.blockPosition().equals(level.getSharedSpawnPos()); tick++) {
            klaus.tick();
        }
        System.out.println(render(klaus).getClass().getSimpleName() + " found the model's files");
    }

    // Uses the tab's first item, the egg.
    public static Entity spawnFromTab(Level level, BlockPos pos) {
        return ((ForgeSpawnEggItem) tabItems().get(0).getItem()).useOn(level, pos);
    }

    public static ServerPlayer player(Level level) {
        ServerPlayer player = new ServerPlayer(level);
        tabItems().forEach(player.getInventory()::add);
        level.addFreshEntity(player);
        return player;
    }

    private static List<ItemStack> tabItems() {
        return Registries.CREATIVE_MODE_TAB.get(ResourceLocation.fromNamespaceAndPath("klaus", "xmas_item_tab")).getDisplayItems();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static EntityRenderer<?> render(Entity entity) {
        EntityRenderer renderer = EntityRenderers.PROVIDERS.get(entity.getType()).create(new EntityRendererProvider.Context());
        renderer.render(entity);
        return renderer;
    }
}
