// Minecraft stand-in.
package net.minecraft.util;

import java.util.Random;

/**
 * A class here, while Minecraft's RandomSource is an interface.
 */
public class RandomSource extends Random {
}
