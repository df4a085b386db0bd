// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributeSupplier;
    private final Map<Attributes, AttributeSupplier.AttributeInstance> attributes = new EnumMap<>(Attributes.class);
    private final Map<MobEffects, MobEffectInstance> effects = new EnumMap<>(MobEffects.class);
    private float health;

    protected LivingEntity(EntityType<?> type, Level level) {
        this(type, level, EntityAttributeCreationEvent.ATTRIBUTES.get(type));
    }

    protected LivingEntity(EntityType<?> type, Level level, AttributeSupplier attributeSupplier) {
        super(type, level);
        this.attributeSupplier = Objects.requireNonNull(attributeSupplier, "no attributes for this type");
        this.health = getMaxHealth();
    }

    public AttributeSupplier.AttributeInstance getAttribute(Attributes attribute) {
        return attributes.computeIfAbsent(attribute, attributeSupplier::createInstance);
    }

    public float getHealth() {
        return health;
    }

    public float getMaxHealth() {
        return (float) getAttribute(Attributes.MAX_HEALTH).getValue();
    }

    public void addEffect(MobEffectInstance effect) {
        // Replaces any current effect outright, while Minecraft merges it with the existing one.
        effects.put(effect.getEffect(), effect);
    }

    public MobEffectInstance getEffect(MobEffects effect) {
        return effects.get(effect);
    }

    public boolean hurt(DamageSource source, float amount) {
        // Subtracts the full amount at once, with no armour, invulnerability time or events, and
        // always reports a hit. Minecraft's hurt can refuse damage and plays the death sound when
        // the entity dies.
        health = Math.max(0, health - amount);
        makeSound(health > 0 ? getHurtSound(source) : getDeathSound());
        return true;
    }

    protected void makeSound(SoundEvent sound) {
        if (sound != null) {
            level().playSound(sound, getSoundVolume());
        }
    }

    protected SoundEvent getHurtSound(DamageSource source) {
        return null;
    }

    protected SoundEvent getDeathSound() {
        return null;
    }

    protected float getSoundVolume() {
        return 1;
    }
}
