/*
 * Tests the klaus mod through the stub host. A single load in @BeforeAll runs the mod constructor
 * and the registration events once, and the registries it fills stay static across all tests. Each
 * test then builds a fresh TestWorld holding a Level and a Klaus spawned from the creative tab's
 * egg. Tests drive Klaus by calling tick directly and check the results through block states, the
 * player's inventory, position and effects, the level's sound log, and the clip an animation
 * controller picks after a render. Asset files under /assets/klaus are read from the classpath to
 * confirm that clip and sound names exist there.
 */
package net.Quabevex.klaus;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.util.List;

import example.ExampleHost;
import net.Quabevex.klaus.entity.client.KLAUSrenderer;
import net.Quabevex.klaus.entity.custom.KLAUSentity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class XmasModTest {
    @BeforeAll
    static void load() throws Exception {
        ExampleHost.load();
    }

    // Klaus spawned at (0.5, 64, 0.5).
    static class TestWorld {
        final Level level = new Level(false);
        final KLAUSentity klaus = (KLAUSentity) ExampleHost.spawnFromTab(level, new BlockPos(0, 64, 0));

        // Yaw 0 looks away from Klaus, 90 at him.
        ServerPlayer player(double east, float yRot) {
            ServerPlayer player = ExampleHost.player(level);
            // The player stands east of Klaus at his height with pitch 0. By getLookAngle, yaw 0
            // gives the look vector (0, 0, 1) along +z. Yaw 90 gives (-1, 0, 0), which points back
            // west toward Klaus.
            player.moveTo(klaus.getX() + east, klaus.getY(), klaus.getZ(), yRot, 0);
            return player;
        }

        /**
         * Renders first so the controllers pick a clip, then reads the first stage's animation
         * name from the named controller. It asserts that klaus.animation.json declares that name
         * as a key, so a clip missing from the asset fails here.
         */
        String clip(String controller) throws IOException {
            ExampleHost.render(klaus);
            String clip = klaus.getAnimatableInstanceCache().getManagerForId(klaus.getId()).getAnimationControllers()
                    .get(controller).getCurrentRawAnimation().getAnimationStages().get(0).animationName();
            assertTrue(read("animations/klaus.animation.json").contains("\"" + clip + "\": {"), clip);
            return clip;
        }
    }

    static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("klaus", path);
    }

    static String read(String path) throws IOException {
        // getResourceAsStream returns null for a missing asset, which ends in a
        // NullPointerException. The bytes are decoded with the platform default charset.
        return new String(XmasModTest.class.getResourceAsStream("/assets/klaus/" + path).readAllBytes());
    }

    @Test
    void loadRegistersAllAndGivesKlausHisAttributes() {
        var klaus = new TestWorld().klaus;
        assertTrue(ForgeRegistries.ENTITY_TYPES.containsKey(id("klaus")) && ForgeRegistries.ITEMS.containsKey(id("klaus_spawn_egg"))
                && Registries.CREATIVE_MODE_TAB.containsKey(id("xmas_item_tab")));
        // Exact count of the static sound registry, so adding or removing any mod sound changes
        // this test.
        assertEquals(8, ForgeRegistries.SOUND_EVENTS.size());
        // Attributes.values() runs in enum order: MAX_HEALTH, MOVEMENT_SPEED, ATTACK_DAMAGE,
        // KNOCKBACK_RESISTANCE, FOLLOW_RANGE. Klaus therefore needs 250, 0.25, 10, 10 and 1000. An
        // attribute he lacks yields a null instance and a NullPointerException.
        assertEquals(List.of(250.0, 0.25, 10.0, 10.0, 1000.0), List.of(Attributes.values()).stream().map(attribute -> klaus.getAttribute(attribute).getValue()).toList());
    }

    @Test
    void tabShowsTheEggWhichSpawnsKlausAtFullHealth() {
        var tab = Registries.CREATIVE_MODE_TAB.get(id("xmas_item_tab"));
        var egg = (ForgeSpawnEggItem) ForgeRegistries.ITEMS.get(id("klaus_spawn_egg"));
        assertEquals("creativetab.klaus.xmas_item_tab", tab.getDisplayName().getString());
        // The egg must be both the icon and the first display item, because spawnFromTab and the
        // other tests use item 0.
        assertEquals(List.of(new ItemStack(egg), new ItemStack(egg)), List.of(tab.getIconItem(), tab.getDisplayItems().get(0)));
        var klaus = new TestWorld().klaus;
        assertEquals(new Vec3(0.5, 64, 0.5), klaus.position());
        // LivingEntity sets health from MAX_HEALTH at construction, so 250 also shows the
        // attribute was present then.
        assertEquals(250, klaus.getHealth());
    }

    @Test
    void klausTakesAPlayerWhoLooksAwayToTheSpawn() throws IOException {
        var world = new TestWorld();
        // The kidnapped player is expected at this block's centre, (100.5, 70, -19.5).
        world.level.setDefaultSpawnPos(new BlockPos(100, 70, -20));
        // Relative to Klaus's block at (0, 64, 0), the first two doors sit one block out
        // diagonally at ground level and two blocks up. The assertion below expects those two
        // removed. The door two blocks east and the one three blocks up must stay.
        var doors = List.of(new BlockPos(-1, 64, -1), new BlockPos(1, 66, 1), new BlockPos(2, 64, 0), new BlockPos(0, 67, 0));
        doors.forEach(pos -> world.level.setBlock(pos, new DoorBlock().defaultBlockState()));
        // Two blocks east, facing +z and so away from Klaus, which is inside grab range.
        var player = world.player(2, 0);
        world.klaus.tick();
        // Delta (1.5, 0, 0) points east, toward the player.
        assertEquals(new Vec3(1.5, 0, 0), world.klaus.getDeltaMovement());
        assertEquals(List.of(false, false, true, true), doors.stream().map(pos -> world.level.getBlockState(pos).getBlock() instanceof DoorBlock).toList());
        // The grab empties the inventory that ExampleHost.player filled with the tab's items.
        assertTrue(player.getInventory().isEmpty());
        assertEquals(100, player.getEffect(MobEffects.BLINDNESS).getDuration());
        assertEquals("kidnapping.klaus.oneshot", world.clip("controller"));
        // This loop adds 28 ticks, 29 in all. The player must still be at the starting spot, 0.5 +
        // 2 = 2.5 east, until the 30th tick moves it to the spawn.
        for (int tick = 2; tick < 30; tick++) {
            world.klaus.tick();
        }
        assertEquals(new Vec3(2.5, 64, 0.5), player.position());
        world.klaus.tick();
        assertEquals(new Vec3(100.5, 70, -19.5), player.position());
        assertEquals("running.klaus.cycle", world.clip("controller"));
    }

    @Test
    void grabsOnlyAPlayerLookingAwayWithinThreeBlocks() {
        // The cases are 3 blocks while facing away, then 3.1 blocks, then 2 blocks while facing
        // Klaus at yaw 90. Only the first grabs, so exactly 3 blocks is still in range and a
        // player who faces Klaus is never taken.
        assertEquals(List.of(true, false, false), List.of(grabs(3, 0), grabs(3.1, 0), grabs(2, 90)));
    }

    /**
     * A grab shows only as an emptied inventory after one tick, because the player starts holding
     * the tab's items.
     */
    private static boolean grabs(double east, float yRot) {
        var world = new TestWorld();
        var player = world.player(east, yRot);
        world.klaus.tick();
        return player.getInventory().isEmpty();
    }

    @Test
    void bossBarShowsHealthToPlayersWhoSeeKlaus() {
        var world = new TestWorld();
        var player = world.player(10, 0);
        world.klaus.startSeenByPlayer(player);
        // iterator().next() throws if startSeenByPlayer added no bar to the connection.
        var bar = player.connection.bossBars.iterator().next();
        // 125 damage on 250 health leaves 125 / 250 = 0.5, the progress checked after the tick.
        world.klaus.hurt(new DamageSource(), 125);
        world.klaus.tick();
        assertEquals(0.5f, bar.getProgress());
        world.klaus.stopSeenByPlayer(player);
        assertTrue(player.connection.bossBars.isEmpty());
    }

    @Test
    void klausPlaysHisSoundsWhichSoundsJsonNames() throws IOException {
        var world = new TestWorld();
        world.klaus.playAmbientSound();
        // 10 damage leaves 240, so a hurt sound is played. The next 240 bring health to 0, where
        // LivingEntity.hurt plays the death sound instead.
        world.klaus.hurt(new DamageSource(), 10);
        world.klaus.hurt(new DamageSource(), 240);
        var played = world.level.soundsPlayed.stream().map(sound -> sound.getKey().getLocation().getPath() + " " + sound.getValue()).toList();
        assertTrue(played.get(0).matches("klaus_ambiant_[1-4] 1.0"), played.get(0));
        assertTrue(played.get(1).matches("(klaus_hurt_1|death_klaus_[23]) 1.0"), played.get(1));
        assertEquals("death_klaus 1.0", played.get(2));
        String sounds = read("sounds.json");
        // Each registered sound must appear in sounds.json in exactly this single-entry text form
        // and have a matching .ogg file. The JSON is matched as a string, so reformatting it
        // breaks the check.
        for (var id : ForgeRegistries.SOUND_EVENTS.keySet()) {
            assertTrue(sounds.contains("\"" + id.getPath() + "\": {\"sounds\": [\"" + id + "\"]}"), id.toString());
            assertNotNull(getClass().getResource("/assets/klaus/sounds/" + id.getPath() + ".ogg"), id.toString());
        }
    }

    @Test
    void klausIsRenderedWithTheClipOfHisSpeed() throws IOException {
        var world = new TestWorld();
        assertInstanceOf(KLAUSrenderer.class, ExampleHost.render(world.klaus));
        // Before any grab, the kidnapping controller has no current animation.
        assertNull(world.klaus.getAnimatableInstanceCache().getManagerForId(0).getAnimationControllers().get("kidnappingController").getCurrentRawAnimation());
        // The horizontal length of this delta is 0.02, so the large vertical part still gives
        // idle. Only x and z decide the clip.
        world.klaus.setDeltaMovement(new Vec3(0.02, 5, 0));
        assertEquals("idle.klaus.cycle", world.clip("controller"));
        // sqrt(0.06² + 0.08²) = 0.1 horizontally, which walks.
        world.klaus.setDeltaMovement(new Vec3(0.06, 0, 0.08));
        assertEquals("walking.klaus.cycle", world.clip("controller"));
        // 0.11 horizontally, which runs.
        world.klaus.setDeltaMovement(new Vec3(0, 0, 0.11));
        assertEquals("running.klaus.cycle", world.clip("controller"));
        assertEquals(1.5, world.klaus.getAttribute(Attributes.MOVEMENT_SPEED).getValue());
    }

    @Test
    void klausGoalsAndTargetsByPriority() {
        var klaus = new TestWorld().klaus;
        // Shows priority and simple class name in insertion order, so registerGoals must add the
        // goals in this order with these priorities.
        assertEquals(List.of("1 FloatGoal", "2 KidnappingGoal", "3 MeleeAttackGoal", "4 WaterAvoidingRandomStrollGoal",
                "5 LookAtPlayerGoal", "6 RandomLookAroundGoal"), goals(klaus.goalSelector));
        assertEquals(List.of("1 HurtByTargetGoal", "2 NearestAttackableTargetGoal"), goals(klaus.targetSelector));
    }

    private static List<String> goals(GoalSelector selector) {
        return selector.getAvailableGoals().stream().map(goal -> goal.getPriority() + " " + goal.getGoal().getClass().getSimpleName()).toList();
    }
}
