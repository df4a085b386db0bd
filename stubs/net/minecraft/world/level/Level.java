// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    private static final BlockState AIR = new Block().defaultBlockState();
    private final boolean clientSide;
    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private BlockPos sharedSpawnPos = new BlockPos(0, 0, 0);
    public final List<Map.Entry<SoundEvent, Float>> soundsPlayed = new ArrayList<>();

    public Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    public boolean isClientSide() {
        return clientSide;
    }

    public void addFreshEntity(Entity entity) {
        entities.add(entity);
    }

    public Player getNearestPlayer(Entity entity, double range) {
        // Here a negative range is squared like any other range, while Minecraft treats a negative
        // range as no limit.
        return (Player) entities.stream().filter(other -> other instanceof Player && entity.distanceToSqr(other) < range * range)
                .min(Comparator.comparingDouble(entity::distanceToSqr)).orElse(null);
    }

    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, AIR);
    }

    public void setBlock(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
    }

    public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
        // dropBlock is ignored here, so nothing ever drops, unlike Minecraft.
        return blocks.remove(pos) != null;
    }

    public BlockPos getSharedSpawnPos() {
        return sharedSpawnPos;
    }

    public void setDefaultSpawnPos(BlockPos pos) {
        sharedSpawnPos = pos;
    }

    public void playSound(SoundEvent sound, float volume) {
        // Only records the sound and volume; nothing is played.
        soundsPlayed.add(Map.entry(sound, volume));
    }
}
