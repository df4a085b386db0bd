// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

/**
 * Just five attributes in an enum. Minecraft's attributes are registered objects.
 */
public enum Attributes { MAX_HEALTH, MOVEMENT_SPEED, ATTACK_DAMAGE, KNOCKBACK_RESISTANCE, FOLLOW_RANGE }
