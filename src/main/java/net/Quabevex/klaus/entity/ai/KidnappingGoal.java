package net.Quabevex.klaus.entity.ai;

import java.util.EnumSet;

import net.Quabevex.klaus.entity.custom.KLAUSentity;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.phys.Vec3;

/**
 * Grabs the nearest player within 3 blocks who is not facing Klaus. It blinds them, empties their
 * inventory and sends them to the level spawn 30 ticks later.
 */
public class KidnappingGoal extends Goal {
    private final KLAUSentity klaus;
    private final double range;
    private boolean isKidnapping;
    private int animationTick;
    private Player targetPlayer; // Variable pour stocker temporairement le joueur ciblé

    public KidnappingGoal(KLAUSentity klaus, double range) {
        this.klaus = klaus;
        this.range = range;
        this.isKidnapping = false;
        // MOVE and LOOK let this goal take over from lower-priority goals that claim the same
        // flags, such as melee and wandering.
        this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        // Récupérer le joueur le plus proche dans le rayon
        targetPlayer = klaus.level().getNearestPlayer(klaus, range);

        if (targetPlayer == null) {
            return false; // Aucun joueur à proximité
        }

        // Vérifier la distance entre Klaus et le joueur
        double distance = klaus.distanceToSqr(targetPlayer); // Carré de la distance
        // Squared distance avoids a square root: 3 * 3 = 9 means 3 blocks.
        if (distance <= 3 * 3) { // 3 blocs au carré
            // Vérifier si le joueur regarde Klaus
            return !isPlayerLookingAtKlaus(targetPlayer); // Kidnapping si le joueur regarde ailleurs
        }

        return false; // Trop éloigné pour kidnapper
    }

    @Override
    public boolean canContinueToUse() {
        // This ends the goal once the countdown in tick reaches zero.
        return isKidnapping && animationTick > 0;
    }

    @Override
    public void start() {
        if (isKidnapping) {
            return; // Si déjà en train de kidnapper, ne relance pas.
        }

        isKidnapping = true;
        // At 20 ticks per second, 30 ticks is 1.5 seconds.
        animationTick = 30; // Animation de 1,5 secondes

        // Propulser Klaus vers le joueur
        Vec3 playerPos = targetPlayer.position(); // Utiliser le joueur capturé dans canUse
        Vec3 klausPos = klaus.position();

        // A unit vector scaled by 1.5 launches Klaus at 1.5 blocks per tick toward the player. If
        // both positions coincide, normalize gives zero and there is no push.
        Vec3 direction = playerPos.subtract(klausPos).normalize();
        klaus.setDeltaMovement(direction.scale(1.5)); // Vitesse vers le joueur

        // Stopping the path keeps navigation from steering against the launch.
        klaus.getNavigation().stop(); // Stopper la navigation

        // Détruire les portes sur la trajectoire
        destroyDoorsInPath();

        // Immobiliser le joueur
        immobilizePlayer(targetPlayer);

        // Appliquer l'effet de cécité au joueur
        targetPlayer.addEffect(new MobEffectInstance(
                MobEffects.BLINDNESS, 100, 0, false, false
        ));

        // Déclenche l'animation
        klaus.triggerKidnappingAnimation();

        System.out.println("Klaus kidnappe le joueur lorsqu'il ne regarde pas !");
    }

    @Override
    public void tick() {
        if (isKidnapping) {
            animationTick--;

            if (animationTick <= 0) {
                isKidnapping = false;

                // Si la cible existe, téléporte au spawn
                if (targetPlayer != null) {
                    teleportPlayerToSpawn(targetPlayer);
                    releasePlayer(targetPlayer);
                    System.out.println("Kidnapping terminé, joueur téléporté au spawn !");
                }

                klaus.stopKidnappingAnimation(); // Arrêter l'animation proprement
            }
        }
    }

    /**
     * Vérifie si le joueur regarde dans la direction de Klaus.
     */
    private boolean isPlayerLookingAtKlaus(Player player) {
        Vec3 playerLookVec = player.getLookAngle().normalize();
        Vec3 directionToKlaus = klaus.position().subtract(player.position()).normalize();

        // Produit scalaire pour déterminer l'alignement de la vision
        double dotProduct = playerLookVec.dot(directionToKlaus);
        // Both vectors are unit length, so the dot product is the cosine of the angle. Above 0.2
        // means within about 78 degrees of looking straight at Klaus.
        return dotProduct > 0.2; // Ajuster la sensibilité ici (valeur proche de 1 pour être très strict)
    }

    /**
     * Détruit les portes sur la trajectoire de Klaus.
     */
    private void destroyDoorsInPath() {
        // Scans 27 blocks: a 3x3 footprint from Klaus's feet up two layers, covering his 2.9-block
        // height. Passing true to destroyBlock drops each door as an item.
        BlockPos klausPos = klaus.blockPosition();
        for (int x = -1; x <= 1; x++) {
            for (int y = 0; y <= 2; y++) {
                for (int z = -1; z <= 1; z++) {
                    BlockPos pos = klausPos.offset(x, y, z);
                    Block block = klaus.level().getBlockState(pos).getBlock();
                    if (block instanceof DoorBlock) {
                        klaus.level().destroyBlock(pos, true); // Détruire la porte
                        System.out.println("Klaus détruit une porte à : " + pos);
                    }
                }
            }
        }
    }

    /**
     * Immobilise le joueur.
     */
    private void immobilizePlayer(Player player) {
        if (player instanceof ServerPlayer serverPlayer) {
            serverPlayer.setDeltaMovement(Vec3.ZERO); // Arrêter les mouvements
            // Resending the server's own position and rotation snaps the client back to where the
            // server has the player.
            serverPlayer.connection.teleport(serverPlayer.getX(), serverPlayer.getY(), serverPlayer.getZ(), serverPlayer.getYRot(), serverPlayer.getXRot());
            System.out.println("Joueur immobilisé.");

            // Clears every slot, including armor and offhand.
            serverPlayer.getInventory().clearContent(); // Vide tout l'inventaire

        }

    }

    /**
     * Libère le joueur.
     */
    private void releasePlayer(Player player) {
        if (player instanceof ServerPlayer serverPlayer) {
            System.out.println("Joueur libéré.");
        }
    }

    private void teleportPlayerToSpawn(Player player) {
        if (player instanceof ServerPlayer serverPlayer) {
            BlockPos spawnPos = serverPlayer.level().getSharedSpawnPos();
            // Adding 0.5 centres the player on the spawn block. The spawn is that of the level the
            // player is in now.
            serverPlayer.teleportTo(spawnPos.getX() + 0.5, spawnPos.getY(), spawnPos.getZ() + 0.5);
            System.out.println("Joueur téléporté au spawn : " + spawnPos);
        }
    }

}
