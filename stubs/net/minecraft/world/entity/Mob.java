// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    public final GoalSelector goalSelector = new GoalSelector();
    public final GoalSelector targetSelector = new GoalSelector();
    private final PathNavigation navigation = new PathNavigation();

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (!level.isClientSide()) {
            registerGoals();
        }
    }

    public static AttributeSupplier createMobAttributes() {
        return new AttributeSupplier();
    }

    protected void registerGoals() {
    }

    public PathNavigation getNavigation() {
        return navigation;
    }

    protected SoundEvent getAmbientSound() {
        return null;
    }

    public void playAmbientSound() {
        makeSound(getAmbientSound());
    }

    @Override
    public void tick() {
        super.tick();
        // Ticks both selectors straight from tick. In Minecraft, they run from the server AI step.
        if (!level().isClientSide()) {
            goalSelector.tick();
            targetSelector.tick();
        }
    }

    // The host's path finding, which follows no path here.
    public static class PathNavigation {
        public void stop() {
        }
    }
}
